/*
 * A ListAdapter draws each SingleGame as a grid cell, loading its thumbnail with Glide and showing
 * its English name. A click logs a "gamesClick" analytics event whose key depends on the build
 * flavor, then passes the game to the onClick lambda given to the constructor. DiffUtilCallback
 * matches items by English name and compares their contents with equals, so a new list redraws
 * only the cells that changed. mContext is captured in onCreateViewHolder and read by the
 * image-failure callback, so that callback depends on a view holder having been created first.
 */
package com.calvetec.messengerpro.ui.games

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.messengerpro.data.model.games.SingleGame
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

class GamesGridAdapter(var onClick: (SingleGame) -> Unit) :
    ListAdapter<SingleGame, GamesGridAdapter.ViewHolder>(
            DiffUtilCallback
    ) {

    /**
     * This is reassigned from the parent on every onCreateViewHolder. Reading it before any holder
     * exists would throw UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        // The attachToParent argument is false because RecyclerView adds the item view to itself.
        val binding = SingleFreeAppsGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(var binding: SingleFreeAppsGridBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(singleGame: SingleGame) {
            Glide.with(binding.appIcon.context)
                .load(singleGame.assets?.thumb)
                .addListener(object : RequestListener<Drawable> {
                    // Returning true keeps Glide from applying its own (empty) error drawable.
                    // The placeholder is set directly so a failed thumbnail never leaves the
                    // previous row's icon showing.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Timber.tag("ShoppingListAdapter").d(
                            e?.message
                        )
                        binding.appIcon.setImageDrawable(
                            AppCompatResources.getDrawable(
                                mContext,
                                R.drawable.placeholder
                            )
                        )
                        return true
                    }

                    // Returning false lets Glide go on to deliver the drawable to the target as
                    // usual.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.appIcon.setImageDrawable(resource)
                        return false
                    }
                })
                .into(binding.appIcon)
            // A null name leaves the label empty, because TextView shows no text for null.
            binding.appName.text = singleGame.gameNames?.englishName
            // The listener is replaced on every bind, so the captured singleGame is always the
            // item currently bound to this holder.
            binding.parentLinear.setOnClickListener {
                val analyticsBundle = Bundle()
                // The analytics key depends on the build flavor.
                if (BuildConfig.FLAVOR == "mpro") {
                    analyticsBundle.putString(
                            "clickedOn_messengerGo",
                            singleGame.gameNames?.englishName
                    )
                } else if (BuildConfig.FLAVOR == "messengertalk") {
                    analyticsBundle.putString(
                            "clickedOn_messengerTalk",
                            singleGame.gameNames?.englishName
                    )
                } else if (BuildConfig.FLAVOR == "messengerpro") {
                    analyticsBundle.putString(
                            "clickedOn_messengerPro",
                            singleGame.gameNames?.englishName
                    )
                } else {
                    analyticsBundle.putString(
                            "clickedOn_smartSocial",
                            singleGame.gameNames?.englishName
                    )
                }
                // The event is logged before onClick runs, whatever the callback then does.
                AnalyticsManager.logEvent("gamesClick", analyticsBundle)
                onClick.invoke(singleGame)
            }
        }
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<SingleGame>() {
        /**
         * Two games with the same English name count as the same item, and so do two games that
         * both have a null name.
         */
        override fun areItemsTheSame(oldItem: SingleGame, newItem: SingleGame): Boolean =
                oldItem.gameNames?.englishName == newItem.gameNames?.englishName

        /**
         * This relies on SingleGame.equals. Without an override of equals, this is reference
         * identity, and every new instance counts as changed.
         */
        override fun areContentsTheSame(
                oldItem: SingleGame,
                newItem: SingleGame
        ): Boolean =
                oldItem == newItem
    }
}
