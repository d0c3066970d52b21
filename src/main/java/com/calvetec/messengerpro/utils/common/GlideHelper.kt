/*
 * Builds Glide requests with custom HTTP headers and loads remote images into views.
 * getProtectedUrl wraps a URL with caller-supplied headers, while loadImageFromGlide adds its own
 * User-Agent header, shows a placeholder for missing URLs and reports the outcome through a
 * GlideCallbackListener. Exceptions during setup are caught and printed, not thrown.
 */
package com.calvetec.messengerpro.utils.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.calvetec.messengerpro.utils.callbacks.GlideCallbackListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import messenger.chat.social.messenger.R

object GlideHelper {

    fun getProtectedUrl(
        url: String,
        headers: Map<String, String>
    ): GlideUrl {
        val builder = LazyHeaders.Builder()
        // Each header pair is added to the builder, and a repeated key adds another value rather
        // than replacing the earlier one.
        for ((key, value) in headers) {
            builder.addHeader(key, value)
        }
        return GlideUrl(url, builder.build())
    }

    fun loadImageFromGlide(
        context: Context,
        imageUrl: String?,
        view: ImageView?,
        callback: GlideCallbackListener,
        requestOptions: RequestOptions = RequestOptions()
    ) {
        try {
            // A null or empty URL never starts a request, so the callback is not invoked in that
            // case.
            if (imageUrl == null || imageUrl.isEmpty()) {
                view?.setImageResource(R.drawable.placeholder)
            } else {
                val glideUrl = GlideUrl(
                    imageUrl, LazyHeaders.Builder().addHeader("User-Agent", "5").build()
                )
                val glideRequest = Glide.with(context)
                    .load(glideUrl)
                    .error(R.drawable.placeholder)
                    .listener(object : RequestListener<Drawable> {

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            callback.onFailure()
                            // Returning true tells Glide the failure is handled, so Glide does not
                            // set the error placeholder on the view.
                            return true
                        }

                        override fun onResourceReady(
                            resource: Drawable?, model: Any?, target: Target<Drawable>?,
                            dataSource: DataSource?, isFirstResource: Boolean
                        ): Boolean {
                            callback.onSuccess(resource)
                            // Returning true stops Glide from putting the drawable into the view,
                            // so the callback is responsible for displaying it.
                            return true
                        }
                    })
                // A null view throws here, and the catch below swallows the exception.
                glideRequest.into(view!!)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
