/*
 * Displays Store entries as rows with a remote icon and a name, and reports row taps to analytics
 * before handing the Store to the onClick callback. Lists are given through submitList, and
 * DiffUtilCallback lets ListAdapter work out changes: entries with the same id are the same row,
 * and entries that are equal need no rebind. Icons load through Glide, with a listener that puts a
 * placeholder drawable in place when loading fails. mContext is captured when holders are created
 * and is used by that failure path to resolve the placeholder.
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
import messenger.chat.social.messenger.databinding.HomeShoppingAppsBinding
import messenger.chat.social.messenger.BuildConfig
import messenger.chat.social.messenger.R
import timber.log.Timber

class HomeShoppingAppsListAdapter(
    var onClick: (Store) -> Unit
) :
    ListAdapter<Store, HomeShoppingAppsListAdapter.ViewHolder>(DiffUtilCallback) {

    /**
     * Set from the parent in every onCreateViewHolder call; bind relies on it, which holds because
     * RecyclerView creates a holder before binding it.
     */
    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        return ViewHolder(
            binding = HomeShoppingAppsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val store = getItem(position)
        holder.bind(store)
    }

    inner class ViewHolder(var binding: HomeShoppingAppsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(store: Store) {
            // The icon URL is the fixed host prefix followed by store.icon; a null icon would be
            // appended as the text "null", which then fails and shows the placeholder.
            Glide.with(binding.appIcon.context)
                .load("http://img.stshr.co/" + store.icon)
                .addListener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Timber.tag("ShoppingListAdapter").d("${e?.message}")
                        // Shows the placeholder drawable when the icon cannot load. Returning
                        // true keeps Glide from then applying its (empty) error drawable to the
                        // target.
                        binding.appIcon.setImageDrawable(
                            AppCompatResources.getDrawable(
                                mContext,
                                R.drawable.placeholder
                            )
                        )
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on and also set the drawable on the target
                        // passed to into().
                        binding.appIcon.setImageDrawable(resource)
                        return false
                    }
                })
                .into(binding.appIcon)
            binding.appName.text = store.name
            // The listener is replaced on each bind so it always refers to the current store. The
            // bundle key depends on the build flavor and its value is the store name; for example
            // the "messengertalk" flavor logs key "clickedOn_messengerTalk", and any unlisted
            // flavor falls back to "clickedOn_smartSocial".
            binding.parentLinear.setOnClickListener {
                val bundle = Bundle()
                // Analytics key depends on the build flavor
                when (BuildConfig.FLAVOR) {
                    "mpro" -> {
                        bundle.putString(
                            "clickedOn_messengerGo",
                            store.name
                        )
                    }
                    "messengertalk" -> {
                        bundle.putString(
                            "clickedOn_messengerTalk",
                            store.name
                        )
                    }
                    "messengerpro" -> {
                        bundle.putString(
                            "clickedOn_messengerPro",
                            store.name
                        )
                    }
                    else -> {
                        bundle.putString(
                            "clickedOn_smartSocial",
                            store.name
                        )
                    }
                }
                // The event name is the same for every flavor, and it is logged before the
                // callback runs.
                AnalyticsManager.logEvent("fastBrowsing", bundle)
                onClick.invoke(store)
            }
        }
    }

    /**
     * Identity is compared by id alone, while content changes are found through Store's equals, so
     * a store with the same id but changed fields is rebound in place.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<Store>() {
        override fun areItemsTheSame(oldItem: Store, newItem: Store) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Store, newItem: Store) =
            oldItem == newItem
    }
}
