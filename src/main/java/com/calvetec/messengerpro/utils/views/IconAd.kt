/*
 * Custom view that shows one in-house icon ad and opens its link when tapped. getAd calls loadAd,
 * which keeps only "icon" ads and prefers ones missing from the database list. It then picks an
 * index that avoids the one saved in preferences last time. A click reports the ad to the
 * listener, then opens a viewer or WebViewActivity. Success sets adLoaded; any failure hides the
 * view, sets adCouldNotLoad and calls onAdFailedToLoad.
 */
package com.calvetec.messengerpro.utils.views

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvetec.messengerpro.data.model.InHouseAd
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.ui.home.AdResultListener
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.bumptech.glide.Glide
import java.util.Random
import messenger.chat.social.messenger.R

class IconAd(val mContext: Activity) : LinearLayout(mContext) {

    private lateinit var parentLayout: LinearLayout
    private lateinit var title: TextView
    private lateinit var icon: ImageView
    private var adUnitId: String = ""
    /**
     * adLoaded and adCouldNotLoad are only ever set to true; no later load resets either flag.
     */
    var adLoaded = false
    var adCouldNotLoad = false

    var messengerProSpUtils = MessengerProSpUtils.spUtilInstance

    var mListener: AdResultListener? = null
    /**
     * Fallback index for two ads when the saved index is above 2; nothing in this class changes it
     * from 0.
     */
    var currentReturnCount = 0

    /**
     * Each lookup uses !!, so a layout missing any of these ids fails while the view is being
     * built.
     */
    init {
        LinearLayout.inflate(mContext, R.layout.inhouse_ad_icon, this)
        parentLayout = findViewById(R.id.parentLinear)!!
        icon = findViewById(R.id.icon)!!
        title = findViewById(R.id.title)!!
    }
    fun setListener(listener: AdResultListener) {
        mListener = listener
    }

    fun getAd(unitId: String?, iconAdsList: List<InHouseAd>, iconAdsListFromDb : List<com.calvetec.messengerpro.data.model.IconAd>) {
        // unitId must not be null: !! throws here, outside loadAd's try, so no failure callback
        // fires.
        adUnitId = unitId!!
        loadAd(iconAdsList, iconAdsListFromDb)
    }

    private fun loadAd(inHouseAds: List<InHouseAd>, iconAdsListFromDb : List<com.calvetec.messengerpro.data.model.IconAd>) {
        try {
            val iconAdsList: MutableList<InHouseAd> = ArrayList()

            for (i in 0 until inHouseAds.size) {
                if (inHouseAds[i].type == "icon") {
                    iconAdsList.add(inHouseAds[i])
                }
            }
            // When no icon ads remain, the view hides and reports failure at once.
            if (iconAdsList.size == 0){
                this.visibility = GONE
                adCouldNotLoad = true
                mListener?.onAdFailedToLoad()
                return
            }

            var filteredAdsList: MutableList<InHouseAd> = ArrayList()
            filteredAdsList.addAll(iconAdsList)

            if (iconAdsList.size >= 1){
                // Keep only the ads that are not stored in the database yet
                filteredAdsList = ArrayList()
                for (ad in iconAdsList){
                    var exists = false
                    for (adFromDb in iconAdsListFromDb.asReversed()){
                        if (adFromDb.adId == ad.id){
                            exists = true
                        }
                    }
                    if (!exists){
                        filteredAdsList.add(ad)
                    }
                }
                // Every ad is stored already: leave out a single matching one
                if (filteredAdsList.size < 1){
                    // break leaves only the inner loop, so adId ends as the first stored entry, in
                    // list order, that matches an ad. Example: stored [A, B] is walked B then A,
                    // so adId ends as A and every ad but A is kept.
                    var adId = ""
                    for (adFromDb in iconAdsListFromDb.asReversed()){
                        for (ad in iconAdsList){
                            if (adFromDb.adId == ad.id){
                                adId = ad.id!!
                                break
                            }
                        }
                    }
                    for (ad in iconAdsList){
                        if (ad.id != adId){
                            filteredAdsList.add(ad)
                        }
                    }
                }
            }

            // Reached when the only icon ad is already stored; that ad is shown anyway.
            if (filteredAdsList.size == 0){
                filteredAdsList = ArrayList()
                filteredAdsList.addAll(iconAdsList)
            }

            // The index points into filteredAdsList and is saved so the next load can avoid it.
            val randomNumber = getRandomNumber(filteredAdsList.size)
            val inHouseAd = filteredAdsList[randomNumber]

            messengerProSpUtils?.saveInt("CURRENT_AD_RANDOM_NUMBER", randomNumber)
            title.text = inHouseAd.name
            Glide.with(mContext).load("http://img.cdn.example/ads/icons/" + inHouseAd.icon).into(icon)

            parentLayout.setOnClickListener {

                // Listener errors are only printed and do not stop the link from opening.
                try {
                    val iconAdData =
                        com.calvetec.messengerpro.data.model.IconAd(
                            0,
                            inHouseAd.name.toString(),
                            inHouseAd.id.toString(), "IconAd"
                        )
                    mListener?.onAdClicked(iconAdData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                var adUrl = inHouseAd.link
                val gaid = messengerProSpUtils?.getString("GOOGLE_AD_ID", "")
                // The link must not be null. Links containing vcommission get the saved
                // advertising id appended as google_aid; that id is empty when none was saved.
                if (adUrl!!.contains("vcommission")) {
                    adUrl += "&google_aid=$gaid"
                }
                // Only the exact value "0" opens the link outside the app; any other value goes to
                // WebViewActivity.
                if (inHouseAd.openInWebview.equals("0")) {
                    try {
                        // Swaps the play_store_url text for the play_market_id text before handing
                        // the link to ACTION_VIEW.
                        adUrl = adUrl.replace(
                            this.mContext.getString(R.string.play_store_url), this.mContext.getString(
                                R.string.play_market_id
                            )
                        )
                        adUrl = adUrl.replace(
                            this.mContext.getString(R.string.play_store_url), this.mContext.getString(
                                R.string.play_market_id
                            )
                        )
                        val browserIntent = Intent(Intent.ACTION_VIEW)
                        browserIntent.data = Uri.parse(adUrl)
                        mContext.startActivity(browserIntent)
                    } catch (e: Exception) {
                        // If the launch throws, the swap is undone and the link is opened again
                        // with play_store_url restored.
                        adUrl = adUrl.replace(this.mContext.getString(R.string.play_market_id), this.mContext.getString(
                            R.string.play_store_url))
                        val browserIntent = Intent(Intent.ACTION_VIEW)
                        browserIntent.data = Uri.parse(adUrl)
                        mContext.startActivity(browserIntent)
                    }

                } else {
                    // The extras ask the page to hide navigation, show no banner and not be
                    // treated as news.
                    val intent = Intent(mContext, WebViewActivity::class.java)
                    intent.putExtra("url", adUrl)
                    intent.putExtra("hideNavigation", true)
                    intent.putExtra("isNews", false)
                    intent.putExtra("bannerAdEnabled", false)
                    mContext.startActivity(intent)
                }
            }

            // Reached only when binding succeeded; any exception above lands in the catch below.
            this.visibility = VISIBLE
            adLoaded = true

        } catch (e: Exception) {
            this.visibility = GONE
            mListener?.onAdFailedToLoad()
            adCouldNotLoad = true
        }
    }

    // Picks an index, trying not to repeat the one saved last time
    private fun getRandomNumber(size: Int): Int {
        var randomNum = 0
        val currentNum = messengerProSpUtils?.getInt("CURRENT_AD_RANDOM_NUMBER", 0)
        // With three or more ads, the index is redrawn recursively until it differs from the saved
        // one.
        if (size >= 3){
            val random = Random()
            randomNum = random.nextInt(size)
            if (currentNum == randomNum){
                randomNum = getRandomNumber(size)
            }
        }else if (size == 2){
            // With two ads the choice is fixed: saved 0 gives 1, saved 1 gives 0, saved 2 gives 1,
            // and anything higher gives currentReturnCount.
            if (currentNum!! <= size){
                randomNum =  if (currentNum == 0){
                    currentNum + 1
                } else {
                    currentNum - 1
                }
            }else{
                randomNum = currentReturnCount
            }
        }
        // A size of 0 or 1 skips both branches and returns 0.
        return  randomNum
    }

}
