/*
 * Callback for an image load that reports a drawable or failure.
 */
package com.calvetec.messengerpro.utils.callbacks

import android.graphics.drawable.Drawable

interface GlideCallbackListener {
    fun onSuccess(
        drawable: Drawable?
    )

    fun onFailure()
}
