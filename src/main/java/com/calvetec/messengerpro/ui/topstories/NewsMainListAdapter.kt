/*
 * Binds a mixed list of Post and NativeAd items and chooses the row type by the item's class. Post
 * rows get data-bound fields, a relative time, and an image loaded through GlideHelper that falls
 * back to a placeholder. The ad-free list is given separately through setNewsWithoutAds. It is
 * expected to hold the same posts in the same order, because each post row's index into it is its
 * position minus the non-post items before it.
 */
package com.calvetec.messengerpro.ui.topstories

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.messengerpro.data.model.posts.Post
import com.calvetec.messengerpro.utils.callbacks.GlideCallbackListener
import com.calvetec.messengerpro.utils.callbacks.NewsClickListener
import com.calvetec.messengerpro.utils.common.GlideHelper
import com.calvetec.messengerpro.utils.common.TimeUtils
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Date
import messenger.chat.social.messenger.databinding.NativeAdHolderBinding
import messenger.chat.social.messenger.databinding.SingleFragmentNewsBinding
import messenger.chat.social.messenger.R

/**
 * Lists posts with native ads placed between them. A tap reports the posts without ads and the
 * tapped post's index among them.
 */
class NewsMainListAdapter(
    var onClick: (ArrayList<Post>, Int) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DiffUtilCallback) {

    companion object {
        private const val VIEW_TYPE_NEWS = 0
        private const val VIEW_TYPE_NATIVE_AD = 1
    }

    /**
     * Empty until setNewsWithoutAds is called, so taps before then report an empty list.
     */
    private var mNewsWithoutAds: ArrayList<Post> = ArrayList()

    /**
     * Set in onCreateViewHolder, which runs before any bind that reads it.
     */
    lateinit var mContext: Context

    fun setNewsWithoutAds(newsWithoutAds: ArrayList<Post>) {
        mNewsWithoutAds = newsWithoutAds
    }

    /**
     * Any item that is not a NativeAd gets the news type.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is NativeAd) VIEW_TYPE_NATIVE_AD else VIEW_TYPE_NEWS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_NATIVE_AD)
            NativeAdViewHolder(NativeAdHolderBinding.inflate(inflater, parent, false))
        else
            NewsViewHolder(SingleFragmentNewsBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Ad rows, and non-Post items in news rows, are left unbound.
        if (holder is NewsViewHolder && item is Post) {
            // Ads before this row are not in the list without ads, so they are subtracted.
            val adsBefore = currentList.subList(0, position).count { it !is Post }
            // For example, with post, ad, post, ad, post, the row at position 4 has two ads before
            // it and gets index 2.
            holder.bind(item, position - adsBefore)
        }
    }

    inner class NewsViewHolder(var binding: SingleFragmentNewsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(post: Post, newsPosition: Int) {
            binding.post = post
            binding.position = newsPosition
            // The timestamp is read as epoch milliseconds; a null timestamp leaves the time text
            // null.
            binding.timeAgo = post.timestamp?.let { TimeUtils.getTimeAgo(Date(it)) }
            binding.callback = object : NewsClickListener {
                override fun onClick(position: Int) {
                    // Reports the whole ad-free list together with the clicked index.
                    this@NewsMainListAdapter.onClick(mNewsWithoutAds, position)
                }
            }
            GlideHelper.loadImageFromGlide(mContext,
                post.imageUrl,
                binding.newsImage,
                object : GlideCallbackListener {
                    override fun onSuccess(drawable: Drawable?) {
                        binding.newsImage.setImageDrawable(drawable)
                    }

                    override fun onFailure() {
                        // A failed load shows the placeholder, so the row does not keep a previous
                        // image.
                        binding.newsImage.setImageDrawable(
                            AppCompatResources.getDrawable(mContext, R.drawable.placeholder)
                        )
                    }
                })
            binding.executePendingBindings()
        }
    }

    /**
     * Holds the container a native ad would be shown in.
     */
    inner class NativeAdViewHolder(var binding: NativeAdHolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    object DiffUtilCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Posts match by url; ads and other items match only when they are the same object.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is Post && newItem is Post) oldItem.url == newItem.url
            else oldItem === newItem

        /**
         * Relies on the items' own equals.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem == newItem
    }
}
