/*
 * Collects helpers used across the app: device, locale and network checks, file reads and writes
 * in the app's private storage, a hash of a timestamp and the package name, ad helpers that look
 * up per-placement URLs, fill a native ad view and log paid impressions, and starting share
 * intents. The only shared state is adId, which getGoogleAdId fills in off the main thread and
 * then saves to preferences. writeToFile and readFromFile store the games list with Java
 * serialization, so both must use the same file name. The preference instance must be set up
 * before getContentMappingUrl runs, because that method dereferences it with !!.
 */
package com.calvetec.messengerpro.utils.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.lifecycle.LifecycleCoroutineScope

import com.calvetec.messengerpro.data.model.games.SingleGame
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.utils.AnalyticsManager
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.safedk.android.utils.Logger

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.math.BigInteger
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import timber.log.Timber

object Util {
    /**
     * Used as the Timber tag when file writes or reads of the games list fail.
     */
    private var TAG = Util::class.java.simpleName

    /**
     * Holds the last advertising id. It starts empty, getGoogleAdId sets it, and it can become
     * null when the id cannot be read.
     */
    var adId: String? = ""
    /**
     * Below API 23 the overlay permission is granted at install time, so only API 23 and later
     * need the runtime check.
     */
    fun canDrawOverlays(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) true else Settings.canDrawOverlays(
            context
        )
    }

    /**
     * Parses the JSON stored under CONTENT_MAPPING_URLS and passes the built-in literal as the
     * fallback. It returns the URL for a known placement name, or "" for any other name. For
     * example, "exitNativeAd" returns the exit entry and "bannerAd" returns "". The stored JSON
     * must hold a "contentmappingurls" object with that key, or JSONObject throws JSONException.
     */
    fun getContentMappingUrl(screenName: String): String {
        val json = """{
            "contentmappingurls": {
            "storiesBottomNativeAd": "https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Stories_Bottom_Native_Ad_MessengerGo.jpg",
            "socialAppsNativeAd": "https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Socialapps_Native_Ad_MessengerGo.jpg",
            "webViewBannerAd": "https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Webview_Banner_Ad_MessengerGo.jpg",
            "shoppingAppsNativeAd": "https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Shopping_Native_Ad_MessengerGo.jpg",
            "individualNewsNativeAd": "https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Individual_News_Native_Ad_MessengerGo.jpg",
            "homeTabTopNativeAd": "https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Home_Tab_Native_Ad_MessengerGo.jpg",
            "gamesNativeAd": "https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Games_Native_Ad_MessengerGo.jpg",
            "exitNativeAd": "https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Exit_Native_Ad_MessengerGo.jpg",
            "betweenStoriesNativeAd": "https://s3.ap-southeast-1.wasabisys.com/content-mapping-urls-for-admob/Between_Stories_Native_Ad_MessengerGo.jpg"
            }
            }"""
        val jsonObject = JSONObject(
            MessengerProSpUtils.spUtilInstance!!.getString(
                "CONTENT_MAPPING_URLS",
                json
            )!!
        )
        val jsonContentMappingUrl = jsonObject.getJSONObject("contentmappingurls")
        // Each branch reads the key whose name equals screenName, so a new placement needs both a
        // JSON entry and a branch here.
        return when (screenName) {
            "socialAppsNativeAd" -> jsonContentMappingUrl.getString("socialAppsNativeAd")
            "exitNativeAd" -> jsonContentMappingUrl.getString("exitNativeAd")
            "webViewBannerAd" -> jsonContentMappingUrl.getString("webViewBannerAd")
            "gamesNativeAd" -> jsonContentMappingUrl.getString("gamesNativeAd")
            "shoppingAppsNativeAd" -> jsonContentMappingUrl.getString("shoppingAppsNativeAd")
            "homeTabTopNativeAd" -> jsonContentMappingUrl.getString("homeTabTopNativeAd")
            "storiesBottomNativeAd" -> jsonContentMappingUrl.getString("storiesBottomNativeAd")
            "betweenStoriesNativeAd" -> jsonContentMappingUrl.getString("betweenStoriesNativeAd")
            "individualNewsNativeAd" -> jsonContentMappingUrl.getString("individualNewsNativeAd")
            else -> ""
        }
    }

    /**
     * Builds a plain-text send intent with the store link for this package and lets the user pick
     * the target app.
     */
    fun shareApp(context: Context) {
        val shareBody =
            "Access all your messenger apps at one place. Get the app : https://play.google.com/store/apps/details?id=${context.packageName}"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        // The chooser makes the system show the app picker every time, even when the user has set
        // a default share target.
        startActivitySafely(context,
            Intent.createChooser(
                sharingIntent,
                "Share App Link"
            )
        )
    }

    /**
     * Asks the input method manager to hide the soft keyboard for the activity's window.
     */
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        var view = activity.currentFocus
        // When no view has focus, a new unattached View supplies the token, so the call below
        // never needs a null check.
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Returns false when there is no active network, and true only when that network reports
     * itself connected.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val conMgr =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = conMgr.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    // Runs doInBackground on the IO dispatcher; progress updates are posted on the main dispatcher.
    private fun <P, R> executeAsyncTask(
        scope: CoroutineScope,
        onPreExecute: () -> Unit,
        doInBackground: suspend (suspend (P) -> Unit) -> R,
        onPostExecute: (R) -> Unit,
        onProgressUpdate: (P) -> Unit
    ) = scope.launch {
        // Runs in the scope's own context before any background work starts.
        onPreExecute()
        // withContext suspends until doInBackground finishes on IO. onPostExecute then resumes in
        // the launch context with the result.
        val result = withContext(Dispatchers.IO) {
            doInBackground {
                withContext(Dispatchers.Main) {
                    onProgressUpdate(it)
                }
            }
        }
        onPostExecute(result)
    }

    /**
     * Fetches the advertising id and saves it to adId and to the GOOGLE_AD_ID preference. The job
     * is tied to lifecycleScope, so it is cancelled with that lifecycle.
     */
    fun getGoogleAdId(context: Context, lifecycleScope: LifecycleCoroutineScope) {
        executeAsyncTask<Int, String?>(
            lifecycleScope,
            onPreExecute = {
            },
            doInBackground = { publishProgress ->
                try {
                    // getAdvertisingIdInfo blocks, which is why it runs inside doInBackground on
                    // the IO dispatcher. If it throws, adId keeps its earlier value, and that
                    // value is returned.
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    adId = adInfo.id
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                adId
            },
            onPostExecute = { result ->
                adId = result
                MessengerProSpUtils.spUtilInstance?.putString(
                    "GOOGLE_AD_ID",
                    adId!!
                )
            },
            onProgressUpdate = {

            }
        )
    }

    /**
     * Reads a private file line by line and joins the lines without separators, because readLine
     * drops line endings. A file holding "a\nb" yields "ab". It returns null when the file cannot
     * be opened or read.
     */
    fun read(context: Context, fileName: String): String? {
        try {
            val inputStream: InputStream = context.openFileInput(fileName)
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            val stringBuilder = StringBuilder()
            var receiveString: String?
            while (bufferedReader.readLine().also { receiveString = it } != null) {
                stringBuilder.append(receiveString)
            }
            inputStream.close()
            return stringBuilder.toString()
        } catch (ignored: IOException) {
        }
        return null
    }


    /**
     * Builds the path under filesDir, the same directory openFileInput uses, so a true result
     * means read can find the file.
     */
    fun isFilePresent(context: Context, fileName: String): Boolean {
        val path: String = context.filesDir.absolutePath + "/" + fileName
        val file = File(path)
        return file.exists()
    }

    /**
     * FROM_HTML_MODE_LEGACY on API 24 and later matches how the older one-argument call parses
     * HTML.
     */
    fun fromHtml(html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }

    /**
     * Hashes the string "time|package|time" with MD5 and returns it as hex. With unixTime 42 the
     * input is "42|<package>|42".
     */
    fun getHash(mContext: Context, unixTime: Int): String {
        val hashString = unixTime.toString() + "|" + mContext.packageName + "|" + unixTime
        return try {
            val instance = MessageDigest.getInstance("MD5")
            val buffer = hashString.toByteArray()
            instance.update(buffer)
            val messageDigest: ByteArray = instance.digest()
            val number = BigInteger(1, messageDigest)
            // BigInteger drops leading zero nibbles. A digest that starts with byte 0x0a gives 31
            // hex characters, and the loop pads it back to 32.
            var hashText = number.toString(16)
            while (hashText.length < 32) {
                hashText = "0$hashText"
            }
            hashText
        } catch (e: NoSuchAlgorithmException) {
            // Turns a missing MD5 provider into an unchecked failure instead of returning a value.
            throw RuntimeException(e)
        }
    }

    /**
     * True when the upper-cased device country is in EU_COUNTRIES. A null country is looked up as
     * null.
     */
    fun getEUCountry(context: Context) =
        Constants.EU_COUNTRIES.contains(getCountry(context))

    fun getCountry(context: Context): String? {
        // API 24 added a locale list, and its first entry is the primary locale. The code
        // uppercases the country with the default locale, so "de" becomes "DE". A locale with no
        // region gives "".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return context.resources?.configuration?.locales?.get(0)?.country?.trim()
                ?.uppercase(Locale.getDefault())
        else
            return context.resources?.configuration?.locale?.country?.trim()
                ?.uppercase(Locale.getDefault())
    }

    /**
     * Returns the first IPv4 address that is not loopback, in interface enumeration order. It
     * returns "" when no such address exists or when listing the interfaces throws
     * SocketException.
     */
    fun getLocalIpAddress(): String {
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val intf = en.nextElement()
                val enumIpAddr = intf.inetAddresses
                while (enumIpAddr.hasMoreElements()) {
                    val inetAddress = enumIpAddr.nextElement()
                    if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                        return inetAddress.getHostAddress()
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Logs a paid_ad_impression event. valueMicros is the earned value times one million, so
     * 0.0025 in the given currency is sent as "2500". The network field is null when responseInfo
     * is null.
     */
    fun paidEvent(
        responseInfo: ResponseInfo?,
        adId: String,
        adValue: AdValue
    ) {
        val bundle = Bundle()
        bundle.putString("valuemicros", adValue.valueMicros.toString())
        bundle.putString("currency", adValue.currencyCode)
        bundle.putString("precision", adValue.precisionType.toString())
        bundle.putString("adunitid", adId)
        bundle.putString("network", responseInfo?.mediationAdapterClassName)
        AnalyticsManager.logEvent("paid_ad_impression", bundle)
    }

    /**
     * Serializes the whole list, or a null list, into filesDir under fileName and replaces any
     * earlier contents. Failures are only logged, so callers cannot tell whether the write
     * succeeded.
     */
    fun writeToFile(
        games: List<SingleGame>?,
        context: Context,
        fileName: String
    ) {
        try {
            val fout = FileOutputStream(File("${context.filesDir}/${fileName}"))
            val oos = ObjectOutputStream(fout)
            oos.writeObject(games)
            oos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.tag(TAG).d("write $e")
        }
    }

    /**
     * Returns the list written by writeToFile. It returns null when the file is missing, the
     * stream is not a serialized object, or the classes no longer match.
     */
    fun readFromFile(
        fileName: String,
        context: Context
    ): List<SingleGame>? {
        var list: List<SingleGame>? = null
        try {
            // use closes the file also when the stream header or the object cannot be read.
            FileInputStream(File("${context.filesDir}/${fileName}")).use { fIn ->
                val oi = ObjectInputStream(fIn)
                // Because of type erasure, this cast checks only that the object is a List.
                // Element types are checked later, when elements are used as SingleGame.
                list = oi.readObject() as List<SingleGame>
                oi.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.tag(TAG).d("read $e")
        }
        return list
    }

    /**
     * Picks the social-apps or pager-items file from the flag and writes the string's UTF-8 bytes
     * in MODE_PRIVATE, which replaces the old contents. A null jsonString leaves the file empty.
     */
    fun createFile(
        context: Context,
        jsonString: String?,
        isSocialApp: Boolean
    ) {
        val fileName = if(isSocialApp) Constants.SOCIAL_APPS_JSON_FILE else Constants.PAGER_ITEMS_JSON_FILE
        try {
            val outputStream: FileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            jsonString?.let { outputStream.write(it.toByteArray()) }
            outputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Binds a native ad's assets to the views in adView. A missing icon or price is hidden with
     * GONE. A missing star rating uses INVISIBLE, which keeps its layout space. The attribution
     * image shows only when both a price and a rating are present. Any exception, such as a
     * missing view id or a wrong view type, is printed, and nativeAd is returned either way.
     */
    fun populateUnifiedNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView
    ): NativeAd {
        try {
            val adIcon = adView.findViewById<View>(messenger.chat.social.messenger.R.id.ad_icon) as ImageView
            Timber.tag("nativead").d("ad body : ${nativeAd.body}")
            val icon = nativeAd.icon

            adView.iconView = adIcon

            if (icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(icon.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }
            adView.starRatingView = adView.findViewById<View>(com.calvetec.adsdk.R.id.ad_stars) as RatingBar
            if (nativeAd.starRating == null) {
                adView.starRatingView?.visibility = View.INVISIBLE
            } else {
                nativeAd.starRating?.let {
                    (adView.starRatingView as RatingBar).rating = it.toFloat()
                }
                adView.starRatingView?.visibility = View.VISIBLE
            }
            adView.headlineView = adView.findViewById<View>(messenger.chat.social.messenger.R.id.ad_headline) as TextView
            (adView.headlineView as TextView).text = nativeAd.headline
            adView.bodyView = adView.findViewById<View>(messenger.chat.social.messenger.R.id.ad_body) as TextView
            (adView.bodyView as TextView).text = nativeAd.body
            adView.callToActionView = adView.findViewById<View>(messenger.chat.social.messenger.R.id.ad_call_to_action) as Button
            (adView.callToActionView as Button).text = nativeAd.callToAction
            adView.priceView = adView.findViewById<View>(com.calvetec.adsdk.R.id.ad_price) as TextView
            if (nativeAd.price == null) {
                adView.priceView?.visibility = View.GONE
            } else {
                adView.priceView?.visibility = View.VISIBLE
            }
            (adView.priceView as TextView).text = nativeAd.price
            val ad_attribution = adView.findViewById<View>(messenger.chat.social.messenger.R.id.playAttribution) as ImageView
            if (nativeAd.price != null && nativeAd.starRating != null) {
                ad_attribution.visibility = View.VISIBLE
            } else {
                ad_attribution.visibility = View.GONE
            }
            // The asset views are registered before setNativeAd is called, so the ad SDK can track
            // clicks and impressions on them.
            adView.setNativeAd(nativeAd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return nativeAd
    }

    /**
     * JvmStatic lets Java callers use Util.startActivitySafely without going through INSTANCE. A
     * null intent is ignored.
     */
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent?) {
        // This log line is written before the null check, so it also appears for ignored null
        // intents.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        context.startActivity(intent)
    }
    
}
