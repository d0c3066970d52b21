package com.calvetec.messengerpro

import android.os.Looper
import backend.BackendServer
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.google.firebase.FirebaseApp
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for the tests: the backend stand-in on this machine, the content providers that
 * Android starts with the process, and a fresh process state for each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun startHost() {
        // Reading the lazy property starts the server once per JVM and sets messenger.backend.url
        // before any activity is built.
        backend.url
        // This runs for each test, so Picasso's provider is set up against that test's new
        // application.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /**
     * Each test stands for a new process: singletons that a process would start without are
     * cleared before the next test's application is created.
     */
    @After
    fun endProcess() {
        // set(null, null) writes the static field, so the next test does not reuse the previous
        // test's instance.
        MessengerProSpUtils::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        FirebaseApp.clearInstancesForTest()
    }

    /** Runs the main looper, letting background work post back, until the condition holds. */
    fun waitUntil(seconds: Int = 10, condition: () -> Boolean) {
        // For example, seconds = 10 gives a deadline 10000 ms ahead. The 1000L keeps the product a
        // Long.
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The condition is tested before the deadline, so it is checked at least once even
            // with seconds = 0.
            check(System.currentTimeMillis() < end) { "condition not met in $seconds s" }
            Thread.sleep(20)
        }
    }

    companion object {
        val backend: BackendServer by lazy {
            // The property is set as soon as the server exists. withBackend restores it to this
            // url afterwards.
            BackendServer().also { System.setProperty("messenger.backend.url", it.url) }
        }
    }
}
