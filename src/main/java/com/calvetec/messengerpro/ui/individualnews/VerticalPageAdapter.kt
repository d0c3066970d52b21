/*
 * Builds one vertically paged view per Post for IndividualNewsActivity. Each page binds the post
 * and its relative time, loads the image with a placeholder on failure, and wires a button that
 * opens the full article in WebViewActivity. The page's root view serves as its own key:
 * instantiateItem returns it, isViewFromObject compares against it and destroyItem removes it.
 */
package com.calvetec.messengerpro.ui.individualnews

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.PagerAdapter
import com.calvetec.messengerpro.data.model.posts.Post
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.calvetec.messengerpro.utils.callbacks.GlideCallbackListener
import com.calvetec.messengerpro.utils.common.GlideHelper
import com.calvetec.messengerpro.utils.common.TimeUtils
import java.util.Date
import messenger.chat.social.messenger.databinding.IndividualNewsBinding
import messenger.chat.social.messenger.R

class VerticalPageAdapter(
    var mContext: Context,
    var mPosts: ArrayList<Post>
) : PagerAdapter() {
    private val mLayoutInflater: LayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mPosts.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are keyed by their root view, so a view matches only the object returned for it.
        return `object` is View && view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, because the root is added to the container explicitly before
        // it is returned.
        val binding = IndividualNewsBinding.inflate(mLayoutInflater, container, false)
        val post = mPosts[position]
        binding.post = post
        val timestamp = post.timestamp
        // When the timestamp is null, the binding's timestamp is left unset; otherwise it is read
        // as epoch milliseconds.
        if (timestamp != null) {
            binding.timestamp = TimeUtils.getTimeAgo(Date(timestamp.toLong()))
        }
        // The callback replaces the image with the loaded drawable, or with the placeholder if
        // loading fails.
        GlideHelper.loadImageFromGlide(mContext,
            post.imageUrl,
            binding.imageUrl,
            object : GlideCallbackListener {
                override fun onSuccess(drawable: Drawable?) {
                    binding.imageUrl.setImageDrawable(drawable)
                }

                override fun onFailure() {
                    binding.imageUrl.setImageDrawable(
                        AppCompatResources.getDrawable(mContext, R.drawable.placeholder)
                    )
                }

            })
        // Captures this position's post, so each page opens its own article URL, with the source
        // as the page name.
        binding.readStory.setOnClickListener {
            Toast.makeText(
                mContext,
                mContext.getString(R.string.loading_complete_article),
                Toast.LENGTH_LONG
            ).show()
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("bannerAdEnabled", false)
            intent.putExtra("url", post.url)
            intent.putExtra("name", post.source)
            intent.putExtra("hideNavigation", true)
            mContext.startActivity(intent)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
