package com.calvetec.pushNotifications

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.calvetec.pushNotifications.models.BitmapLoadListener
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loading runs on the calling thread, so callers must already be off the main thread. Any failure,
 * including a bad URL or an undecodable stream, is logged and leaves bitmap null.
 */
fun CoroutineScope.loadBitmap(imageUrl: String, listener: BitmapLoadListener) {
    var bitmap: Bitmap? = null
    try {
        val url = URL(imageUrl)
        // The connection is wrapped by Firebase Performance so the request is recorded as network
        // traffic.
        val connection: HttpURLConnection =
            FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.doInput = true
        connection.connect()
        val input: InputStream = connection.inputStream
        // decodeStream returns null when the bytes are not an image, so the listener can receive
        // null without any exception. use closes the stream after decoding or a read error, which
        // frees the connection's socket.
        bitmap = input.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        Log.d("CalveTecFCMService", "getBitmapFromUrl: $e")
    }
    // The listener is always notified on the main thread, with null if loading failed
    launch(Dispatchers.Default) {
        withContext(Dispatchers.Main) {
            listener.onSuccess(bitmap)
        }
    }
}
