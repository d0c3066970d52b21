/*
 * Drives the news list, the story reader and the games grid through Robolectric against a local
 * backend server, checking what each screen shows and which activity a tap starts. Tests that need
 * a different server answer run their steps inside withBackend, which points the backend URL
 * system property at that server and puts the default back afterwards, even when an assertion
 * fails. News rows are compared by their visible titles. The reader test builds its own three
 * posts, stamped three hours in the past so the age label is predictable. Lists fill
 * asynchronously after setup, so several checks poll with waitUntil.
 */
package com.calvetec.messengerpro

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.calvetec.messengerpro.data.model.posts.Post
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.DaggerApplicationComponent
import com.calvetec.messengerpro.di.module.ApplicationModule
import com.calvetec.messengerpro.ui.games.GamesActivity
import com.calvetec.messengerpro.ui.games.GamesFragment
import com.calvetec.messengerpro.ui.home.MainActivity
import com.calvetec.messengerpro.ui.individualnews.IndividualNewsActivity
import com.calvetec.messengerpro.ui.topstories.NewsActivity
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.io.path.createTempDirectory
import messenger.chat.social.messenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import timber.log.Timber

class NewsGamesTest : AppTest() {

    /**
     * Computed once per test instance: 3 × 3,600,000 ms = 10,800,000 ms before now, which the
     * reader is expected to render as "3 hours ago".
     */
    private val threeHoursAgo = System.currentTimeMillis() - 3 * 3600_000L
    /**
     * ArrayList is Serializable, so putExtra stores these posts as a Serializable extra under
     * "news". Index 1, "Second story", is the page the reader test opens at.
     */
    private val posts = arrayListOf(
        Post("First story", "One.", null, "https://news.example/1", "Example Times", threeHoursAgo),
        Post("Second story", "Two.", null, "https://news.example/2", "Example Times", threeHoursAgo),
        Post("Third story", "Three.", null, "https://news.example/3", "Example Times", threeHoursAgo)
    )

    /** Points the app's services (built on first use) at the server for the block, then closes it. */
    private fun withBackend(server: BackendServer, block: () -> Unit) = try {
        // The property is set before the block runs, so services created inside the block read
        // this server's URL.
        System.setProperty("messenger.backend.url", server.url)
        block()
    } finally {
        // Because this runs in finally, the server is closed and the default URL from backend.url
        // is restored even when block() throws. Later tests then see the default backend again.
        server.close()
        System.setProperty("messenger.backend.url", backend.url)
    }

    /**
     * setup() takes the activity through create, start, resume and visible before the instance is
     * returned.
     */
    private fun news() = Robolectric.buildActivity(NewsActivity::class.java).setup().get()

    /**
     * requireViewById throws when the row has no R.id.title view, which fails the test rather than
     * returning an empty title.
     */
    private fun title(row: View) = row.requireViewById<TextView>(R.id.title).text.toString()

    @Test
    fun newsOfSavedCountryListedAndTapOpensReader() {
        // Both keys are set to "in" before the activity starts. The two titles expected below are
        // the posts served for that country.
        MessengerProSpUtils.spUtilInstance!!.run { putString("code", "in"); putString("COUNTRY_CODE", "in") }
        // The controller is kept so the same activity can be recreated below.
        val controller = Robolectric.buildActivity(NewsActivity::class.java).setup()
        val list = controller.get().requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.childCount == 2 }
        // After a rotation the restored list shows the posts again.
        val shown = controller.recreate().get().requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { shown.childCount == 2 }
        // After recreate() the controller holds the new instance, so the started intent must be
        // read from it and not from the first one.
        val activity = controller.get()
        assertEquals(listOf("Monsoon arrives early", "Metro line extended"), shown.children.map(::title).toList())

        // Tapping the second row (index 1) should start the reader with openedAt 1 and the whole
        // list under "news", where element 1 is the tapped post.
        shown.getChildAt(1).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(IndividualNewsActivity::class.java.name, intent.component?.className)
        assertEquals(1, intent.getIntExtra("openedAt", -1))
        assertEquals("Metro line extended", (intent.getSerializableExtra("news") as List<*>).filterIsInstance<Post>()[1].title)
    }

    @Test
    fun relaunchListsCachedPostsOnceAndKeepsThemOnErrorAnswer() {
        // Two launches in a row must each show 3 items and not 6, so posts already cached are not
        // listed a second time.
        repeat(2) {
            val activity = news()
            waitUntil { activity.viewModel.newsLiveData.value != null }
            assertEquals(3, activity.requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        }
        // This server is built with a different appId. Per the comment below, it answers every
        // news request with 403.
        withBackend(BackendServer(appId = "another.app")) {
            // A new process, whose services answer every news request with 403.
            val app = RuntimeEnvironment.getApplication() as MyApplication
            // Replacing applicationComponent builds fresh services, and those read the URL
            // property that withBackend has just set.
            app.applicationComponent = DaggerApplicationComponent.builder().applicationModule(ApplicationModule(app)).build()
            val failed = AtomicBoolean()
            // The list should not change on an error, so a Timber tree that watches for the 403
            // log line gives the test something to wait on.
            Timber.plant(object : Timber.Tree() {
                override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                    if ("Request failed (403" in message) failed.set(true)
                }
            })
            val activity = news()
            waitUntil { failed.get() }
            // The tree is removed so that it stops receiving log calls from later tests.
            Timber.uprootAll()
            // The titles expected here are the cached posts from the earlier launches, still
            // listed after the failed request.
            assertEquals(
                listOf("City opens new riverside park", "Local team wins the final", "Library extends its hours"),
                activity.requireViewById<RecyclerView>(R.id.recycler_view).children.map(::title).toList()
            )
        }
    }

    @Test
    fun readerOpensAtTappedPostAndEndsWithNoMoreStories() {
        // The intent is built by hand with the three local posts and openedAt 1, so the reader
        // never touches the backend.
        val intent = Intent(RuntimeEnvironment.getApplication(), IndividualNewsActivity::class.java)
            .putExtra("news", posts).putExtra("openedAt", 1)
        val activity = Robolectric.buildActivity(IndividualNewsActivity::class.java, intent).setup().get()
        val pager = activity.requireViewById<ViewPager>(R.id.viewPager)
        assertEquals(1, pager.currentItem)
        // Opening the reader is expected to mark the slide tutorial as shown, without any toast.
        assertTrue(MessengerProSpUtils.spUtilInstance!!.newsSlideTutorialShown())
        assertNull(ShadowToast.getLatestToast())

        // A ViewPager keeps neighbouring pages attached as children, so the page is found by its
        // heading and not by child index.
        val page = pager.children.first { it.requireViewById<TextView>(R.id.heading).text == "Second story" }
        // The expected format is "Source : " + source + " | " + age; these posts are three hours
        // old.
        assertEquals("Source : Example Times | 3 hours ago", page.requireViewById<TextView>(R.id.timeAgo).text.toString())
        page.requireViewById<View>(R.id.readStory).performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertEquals("https://news.example/2", web.getStringExtra("url"))

        // Toasts shown so far are counted so that only the ones raised by the drag are checked
        // below.
        val readToasts = shadowOf(activity.application).shownToasts.size
        // The pager jumps to the last page (index 2) without animation. Three fake drags of -10 px
        // then try to move 30 px past it, which should raise the no-more-stories toast.
        pager.setCurrentItem(2, false)
        pager.beginFakeDrag()
        repeat(3) { pager.fakeDragBy(-10f) }
        pager.endFakeDrag()
        assertEquals(activity.getString(R.string.no_more_stories), ShadowToast.getTextOfLatestToast())
        // Dragging on the last page keeps one toast up rather than queuing one per scroll step.
        assertEquals(1, shadowOf(activity.application).shownToasts.drop(readToasts).distinct().size)
    }

    @Test
    fun gamesGridTapOpensGameInWebView() {
        // The games grid is expected to lay out four tiles.
        val activity = Robolectric.buildActivity(GamesActivity::class.java).setup().get()
        val grid = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { grid.childCount == 4 }

        // The first tile should open WebViewActivity with its URL and name, the toolbar hidden and
        // banner ads disabled.
        grid.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component?.className)
        assertEquals("https://games.example/stack-tower", intent.getStringExtra("url"))
        assertEquals("Stack Tower", intent.getStringExtra("name"))
        assertTrue(intent.getBooleanExtra("hideToolbar", false))
        assertFalse(intent.getBooleanExtra("bannerAdEnabled", true))
    }

    @Test
    fun gamesAnswerWithoutListLeavesMainScreenGridEmpty() {
        // The stub data directory is copied into a temporary one, so games.json can be replaced
        // without changing the shared files. The other stub answers stay as they are.
        val data = createTempDirectory().toFile().also { File("stubs/backend/data").copyRecursively(it) }
        File(data, "games.json").writeText("""{"games": null}""")
        withBackend(BackendServer(data)) {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // single() fails unless MainActivity hosts exactly one GamesFragment.
            val games = main.supportFragmentManager.fragments.filterIsInstance<GamesFragment>().single()
            // The test waits until the view model holds an answer, then expects the grid to have
            // no rows, because the answer carries a null games list.
            waitUntil { games.viewModel.singleGameLiveData.value != null }
            assertEquals(0, games.binding.contentFreeApps.recyclerView.childCount)
        }
    }

    @Test
    fun gamesCacheShownOnMainScreenWithoutNetwork() {
        // The GamesActivity grid is first filled from a separate server, which is closed when the
        // block ends. The main screen launched afterwards must still show the same four games.
        withBackend(BackendServer()) {
            val grid = Robolectric.buildActivity(GamesActivity::class.java).setup().get()
                .requireViewById<RecyclerView>(R.id.recycler_view)
            waitUntil { grid.childCount == 4 }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val games = main.supportFragmentManager.fragments.filterIsInstance<GamesFragment>().single()
        waitUntil { games.binding.contentFreeApps.recyclerView.childCount == 4 }
    }
}
