/*
 * Shows stores in a RecyclerView list and recomputes row changes with DiffUtil whenever a new list
 * is submitted. Each row loads the store icon with Glide from a remote path built from
 * `store.icon`, shows a placeholder drawable if the load fails, and displays the store name.
 * Tapping a row logs a "fastBrowsing" analytics event and then calls `onClick` with that store.
 * `mContext` is set in `onCreateViewHolder` and read later by the load-failure callback, so it
 * relies on RecyclerView creating a holder before binding one.
 */
package com.calvetec.messengerpro.ui.shopping

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.messengerpro.data.model.shoppingapps.Store
import com.calvetec.messengerpro.utils.AnalyticsManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import messenger.chat.social.messenger.databinding.SingleFreeAppsGridBinding
import messenger.chat.social.messenger.BuildConfig
import messenger.chat.social.messenger.R
import timber.log.Timber

class ShoppingListAdapter (
    var onClick: (store: Store) -> Unit
) : ListAdapter<Store, ShoppingListAdapter.ViewHolder>(DiffUtilCallback) {

    /**
     * DiffUtil treats two stores as the same row when their `id` matches. It then uses
     * `Store.equals` to decide whether that row must be rebound, so a store with the same id but
     * changed fields is rebound rather than removed and re-inserted.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<Store>() {

        override fun areItemsTheSame(oldItem: Store, newItem: Store): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Store, newItem: Store): Boolean =
            oldItem == newItem
    }

    /**
     * Set from the parent's context each time a holder is created. If it were read before any
     * holder existed, `lateinit` would throw `UninitializedPropertyAccessException`.
     */
    lateinit var mContext: Context

    inner class ViewHolder(var binding: SingleFreeAppsGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(store: Store) {
            with(binding) {
                // `into(appIcon)` replaces any earlier request on this view, so a recycled holder
                // does not show the icon of the store it held before.
                Glide.with(appIcon.context)
                    .load("http://img.stshr.co/${store.icon}")
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // `e` may be null, in which case the log line reads "null".
                            Timber.tag("ShoppingListAdapter").d("${e?.message}")
                            appIcon.setImageDrawable(AppCompatResources.getDrawable(mContext,R.drawable.placeholder))
                            // Returning true keeps Glide from then applying its (empty) error
                            // drawable to the target over the placeholder set here.
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide go on and deliver the resource to the
                            // target in its usual way.
                            appIcon.setImageDrawable(resource)
                            return false
                        }

                    })
                    .into(appIcon)
                appName.text = store.name
                // The listener is set again on every bind so that it captures the store currently
                // bound to this row.
                parentLinear.setOnClickListener {
                    // The bundle gets exactly one key, chosen by flavor, with the store name as
                    // its value. For example, flavor "mpro" with store "Shop A" gives key
                    // "clickedOn_messengerGo" and value "Shop A".
                    val bundle = Bundle()
                    // The analytics key depends on the build flavor.
                    when (BuildConfig.FLAVOR) {
                        "messengertalk" -> {
                            bundle.putString("clickedOn_messengerTalk", store.name)
                        }
                        "mpro" -> {
                            bundle.putString("clickedOn_messengerGo", store.name)
                        }
                        "messengerpro" -> {
                            bundle.putString("clickedOn_messengerPro", store.name)
                        }
                        else -> {
                            bundle.putString("clickedOn_smartSocial", store.name)
                        }
                    }
                    // The event is logged before `onClick` runs.
                    AnalyticsManager.logEvent("fastBrowsing", bundle)
                    onClick(store)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val itemBinding =
            SingleFreeAppsGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    /**
     * `getItem` reads from the list most recently submitted to the ListAdapter.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}
