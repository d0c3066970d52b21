package com.calvetec.messengerpro

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvetec.messengerpro.ui.onboarding.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The host's part of starting the app as a launcher would, with the backend stand-in on this
 * machine (AppTest): creates and resumes the launcher activity, runs the main looper until each
 * activity hands over, prints every activity reached with the texts on its screen, and writes a
 * screenshot of the last one to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        // The intent is built as a launcher's would be, so SplashActivity receives ACTION_MAIN
        // with CATEGORY_LAUNCHER.
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        var last: Activity? = null
        // The loop follows the chain of started activities. It ends when an activity starts
        // nothing within 30 looper seconds.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            var next: Intent? = null
            for (second in 1..30) {
                // Idling the paused clock in steps of one second runs delayed work of up to 30 s
                // without waiting in real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                next = shadowOf(activity).nextStartedActivity
                // An activity that is finishing without starting another also ends the chain.
                if (next != null || activity.isFinishing) break
            }
            println("== ${type.simpleName}: " + texts(activity.window.decorView).joinToString(" | "))
            last = activity
            intent = next
        }
        val root = last!!.window.decorView
        // coerceAtLeast(1) is needed because createBitmap rejects a zero width or height, which an
        // unlaid-out view would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: target/start.png")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view's whole subtree is skipped, so its texts are not printed even if the
        // children are visible.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
