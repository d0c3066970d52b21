/*
 * Renders a mixed list of `SocialApp`, `Data` and `IconAd` objects held as `Any`.
 * `getItemViewType` picks a view type from each item's class and from whether the host is a
 * `WebViewActivity`, and `onCreateViewHolder` inflates a matching layout and holder.
 * `onBindViewHolder` then chooses its branch by holder class and casts the item accordingly. An
 * icon tap finishes a hosting `WebViewActivity`, logs a flavor-keyed analytics event and forwards
 * the item to `SocialAppClickListener`. Ad items are live `IconAd` views that are moved into
 * whichever holder is bound to them.
 */
package com.calvetec.messengerpro.ui.socialapps

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.messengerpro.data.model.SocialApp
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.ui.home.SocialAppClickListener
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.calvetec.messengerpro.utils.AnalyticsManager
import com.calvetec.messengerpro.utils.views.IconAd
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import messenger.chat.social.messenger.BuildConfig
import messenger.chat.social.messenger.R

class SocialAppsAdapter(
    var context: Activity,
    var appsList: ArrayList<Any>,
    var lifecycle: Lifecycle,
    var socialAppClickListener: SocialAppClickListener,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view-type ids are returned by `getItemViewType` and routed by `onCreateViewHolder`, so
     * they must stay distinct.
     */
    private var SINGLE_FREE_APP = 0
    private val NAV_FREE_APP = 3
    private val ICON_AD = 1
    private val VEVE_APP = 2

    /**
     * This swaps only the list reference and calls no notify method. `getItemCount` sees the new
     * size at once, but rows already on screen stay stale until the caller notifies the adapter.
     */
    fun updateList(list: ArrayList<Any>){
        appsList = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // `VEVE_APP` (2), and any other unmatched id, falls to the `else` branch, which reuses the
        // grid layout with a `VeveAppsViewHolder`.
        return when {
            viewType == SINGLE_FREE_APP -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.single_free_apps_grid,
                    parent, false
                )
                SocialFreeAppsViewHolder(view)
            }
            // The nav layout uses the same holder class as the grid, so binding is the same for
            // both and only the layout differs.
            viewType == NAV_FREE_APP -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.nav_single_free_apps,
                    parent, false
                )
                SocialFreeAppsViewHolder(view)
            }
            viewType == ICON_AD -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.ad_holder,
                    parent, false
                )
                IconAdViewHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.single_free_apps_grid,
                    parent, false
                )
                VeveAppsViewHolder(view)
            }
        }
    }

    /**
     * Branches by holder class rather than view type. The cast in each branch depends on
     * `getItemViewType` having mapped the item to that holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SocialFreeAppsViewHolder) {
            val app = appsList[position] as SocialApp
            // The placeholder is shown while loading and also on error. `DiskCacheStrategy.ALL`
            // caches both the source data and the transformed image.
            Glide.with(context)
                .load(app.thumb)
                .apply(RequestOptions().placeholder(R.drawable.messenger_placeholder)
                .error(R.drawable.messenger_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.appIcon)
            holder.appName.text = app.name

            // Only the icon is clickable, not the whole row.
            holder.appIcon.setOnClickListener {
                // Any exception from finishing the activity or from logging is printed and
                // swallowed.
                try {
                    // Inside a WebViewActivity the current page is finished and its nav closed
                    // before the tapped app opens.
                    if (context is WebViewActivity) {
                        (context as WebViewActivity).finish()
                        (context as WebViewActivity).closeNav()
                    }
                    // One key, chosen by build flavor, holds the app name.
                    val bundle = Bundle()
                    when (BuildConfig.FLAVOR) {
                        "messengertalk" -> {
                            bundle.putString("clickedOn_messengerTalk", app.name)
                        }
                        "mpro" -> {
                            bundle.putString("clickedOn_messengerGo", app.name)
                        }
                        "messengerpro" -> {
                            bundle.putString("clickedOn_messengerPro", app.name)
                        }
                        else -> {
                            bundle.putString("clickedOn_smartSocial", app.name)
                        }
                    }
                    // The click callback below runs outside the try, so it fires even if the
                    // logging failed.
                    AnalyticsManager.logEvent("socialAppsClick", bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Called outside the try, so the listener runs even if logging failed.
                socialAppClickListener.socialAppClicked(app)
            }
        } else if (holder is VeveAppsViewHolder) {
            // A `Data` item uses `iurl` for the image and `brand` for the label.
            val app = appsList[position] as Data
            Glide.with(context)
                .load(app.iurl)
                .apply(RequestOptions().placeholder(R.drawable.messenger_placeholder)
                    .error(R.drawable.messenger_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.appIcon)
            holder.appName.text = app.brand

            holder.appIcon.setOnClickListener {
                try {
                    // Inside a WebViewActivity the activity is finished and then told to close
                    // its nav.
                    if (context is WebViewActivity) {
                        (context as WebViewActivity).finish()
                        (context as WebViewActivity).closeNav()
                    }
                    // `logVeveAppEvent` also catches its own exceptions, so this outer catch only
                    // covers `finish` and `closeNav`.
                    logVeveAppEvent(app)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                socialAppClickListener.veveAppClicked(app)
            }
        } else if (holder is IconAdViewHolder) {
            // Cleared first so that a recycled holder does not keep a previously shown ad.
            holder.parentLayout.removeAllViews()
            val adView = appsList[position] as IconAd
            // A View can have only one parent, and `addView` throws `IllegalStateException`
            // otherwise. So the same ad instance, which may still sit in an earlier holder, is
            // detached before it is added here.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            holder.parentLayout.addView(adView)
        }
    }

    /**
     * Logs only when `rank` is "1" through "8". A null rank or any other value logs nothing. For
     * example, rank "3" with brand "B" logs "veveapp3Clicked" with the flavor key set to "B".
     */
    private fun logVeveAppEvent(app: Data) {
        try {
            val bundle = Bundle()
            when (BuildConfig.FLAVOR) {
                "messengertalk" -> {
                    bundle.putString("clickedOn_messengerTalk", app.brand)
                }
                "mpro" -> {
                    bundle.putString("clickedOn_messengerGo", app.brand)
                }
                "messengerpro" -> {
                    bundle.putString("clickedOn_messengerPro", app.brand)
                }
                else -> {
                    bundle.putString("clickedOn_smartSocial", app.brand)
                }
            }
            app.rank?.let {
                when(it){
                    "1" ->{
                        AnalyticsManager.logEvent("veveapp1Clicked",bundle)
                    }
                    "2" ->{
                        AnalyticsManager.logEvent("veveapp2Clicked",bundle)
                    }
                    "3" ->{
                        AnalyticsManager.logEvent("veveapp3Clicked",bundle)
                    }
                    "4" ->{
                        AnalyticsManager.logEvent("veveapp4Clicked",bundle)
                    }
                    "5" ->{
                        AnalyticsManager.logEvent("veveapp5Clicked",bundle)
                    }
                    "6" ->{
                        AnalyticsManager.logEvent("veveapp6Clicked",bundle)
                    }
                    "7" ->{
                        AnalyticsManager.logEvent("veveapp7Clicked",bundle)
                    }
                    "8" ->{
                        AnalyticsManager.logEvent("veveapp8Clicked",bundle)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The checks run in order. A `Data` item gives `VEVE_APP` whatever the host is. Any other item
     * inside a `WebViewActivity` gives `NAV_FREE_APP`. Otherwise an `IconAd` gives `ICON_AD` and
     * everything else gives `SINGLE_FREE_APP`. For example, an `IconAd` in a non-web activity
     * yields 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (appsList[position] is Data) {
            VEVE_APP
        } else if (context is WebViewActivity) {
            NAV_FREE_APP
        } else
        {
            if (appsList[position] is IconAd)
                ICON_AD
            else if (appsList[position] is SocialApp) SINGLE_FREE_APP else SINGLE_FREE_APP

        }
    }

    /**
     * Reads the current `appsList`, including one swapped in by `updateList`.
     */
    override fun getItemCount(): Int = appsList.size

    /**
     * The `!!` requires the inflated layout to contain `app_icon` and `app_name`. Both the grid
     * layout and the nav layout are bound through this holder.
     */
    class SocialFreeAppsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var appIcon: AppCompatImageView = itemView.findViewById(R.id.app_icon)!!
        var appName: TextView = itemView.findViewById(R.id.app_name)!!
    }

    class VeveAppsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var appIcon: AppCompatImageView = itemView.findViewById(R.id.app_icon)!!
        var appName: TextView = itemView.findViewById(R.id.app_name)!!
    }

    /**
     * The `ad_holder` layout must contain a `LinearLayout` with id `parentLayout`, or construction
     * throws.
     */
    class IconAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var parentLayout: LinearLayout = itemView.findViewById(R.id.parentLayout)!!
    }
}
