/*
 * Shows top stories by handing a list of posts to NewsFragment. If the launching intent supplies a
 * non-empty "newsPosts" list, that list is shown directly. Otherwise it first shows the
 * per-country cached JSON file and observes the view model's news LiveData. It then requests fresh
 * news with the country code, the current Unix time and a hash of that time. Each response
 * overwrites the cache and refreshes the fragment, so cached content stays on screen until the
 * network result arrives.
 */
package com.calvetec.messengerpro.ui.topstories

import android.os.Bundle
import android.view.MenuItem
import com.calvetec.messengerpro.data.model.posts.Post
import com.calvetec.messengerpro.data.model.posts.Posts
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.di.component.ActivityComponent
import com.calvetec.messengerpro.ui.base.BaseActivity
import com.calvetec.messengerpro.ui.home.MainViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import messenger.chat.social.messenger.R
import messenger.chat.social.messenger.databinding.ActivityNewsBinding

class NewsActivity : BaseActivity<MainViewModel, ActivityNewsBinding>() {

    /**
     * A null or empty list means the posts must be loaded from the cache and the network.
     */
    private var newsArrayList: ArrayList<Post>? = null

    @Inject
    lateinit var mNewsFragment: NewsFragment

    @set:Inject
    var mMessengerProSpUtils: MessengerProSpUtils? = null

    @set:Inject
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun getViewBinding(): ActivityNewsBinding =
        ActivityNewsBinding.inflate(layoutInflater)

    override fun injectDependencies(activityComponent: ActivityComponent) =
        activityComponent.inject(this)

    override fun setupView(savedInstanceState: Bundle?) {
        title = "Top Stories"
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        newsArrayList = ArrayList()
        val bundle = intent.extras
        // The as? cast yields null when there are no extras or the value is not an ArrayList,
        // which leads into the loading branch.
        newsArrayList = bundle?.getSerializable("newsPosts") as? ArrayList<Post>

        // Adds the fragment only on first creation; after recreation the restored fragment stays
        // in the container and is the one given the posts.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, mNewsFragment)
                .commitNow()
        } else mNewsFragment = supportFragmentManager.findFragmentById(R.id.container) as NewsFragment

        // This is true only for a non-null, non-empty list.
        if (newsArrayList?.isNotEmpty() == true) mNewsFragment.setPosts(newsArrayList)
        else {
            // The cached posts appear at once, and the observer is registered before getNews
            // starts the request.
            useNewsPresentLocally()
            fetchAndSetNewsPosts()
            // The same timestamp goes into both the time argument and the hash, so the two stay
            // consistent.
            val time = getCurrentUnixTime()
            // When the prefs object or its code is null, toString() sends the literal "null" as
            // the country.
            viewModel.getNews(
                mMessengerProSpUtils?.currentCountryCode.toString(),
                time.toString(),
                getHash(time)
            )
        }
    }

    /**
     * Every menu item, including the toolbar up arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun useNewsPresentLocally() {
        // Cleared first so that a failed read leaves the list null.
        newsArrayList = null
        try {
            // This throws FileNotFoundException when no cache exists for the country. The catch
            // below swallows it and leaves the fragment unchanged.
            val inputStream: InputStream? =
                openFileInput("news" + mMessengerProSpUtils?.currentCountryCode)

            if (inputStream != null) {
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                var receiveString: String? = ""
                val stringBuilder = StringBuilder()
                // readLine drops line breaks. Joining the lines leaves the JSON parseable.
                while (bufferedReader.readLine().also { receiveString = it } != null) {
                    stringBuilder.append(receiveString)
                }
                inputStream.close()
                val news = stringBuilder.toString()
                val gson = Gson()
                val posts = gson.fromJson(news, Posts::class.java)
                val count: Int = posts.count
                val postsArrayList: ArrayList<Post>? = posts.posts
                if(newsArrayList==null)
                    newsArrayList = ArrayList()
                newsArrayList?.clear()
                // When the cached count is 0, the list is cleared but the fragment is not updated.
                if(count>0) {
                    if(postsArrayList!=null)
                        newsArrayList?.addAll(postsArrayList)
                    mNewsFragment.setPosts(newsArrayList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hashes "<time>|messenger.chat.social.messenger|<time>" with MD5 and returns 32 lowercase hex
     * characters.
     */
    private fun getHash(unixTime: Int): String {
        val input = "$unixTime|messenger.chat.social.messenger|$unixTime"

        return try {
            val digest: MessageDigest = MessageDigest.getInstance("MD5")
            val hash: ByteArray = digest.digest(input.toByteArray())
            // Signum 1 keeps the 16 bytes positive. toString(16) drops leading zeros, so a digest
            // starting 0x0a gives 31 characters, and the loop below pads it back to 32.
            val bigInt = BigInteger(1, hash)
            bigInt.toString(16)
                .let { hex ->
                    var hashText = hex
                    while (hashText.length < 32) {
                        hashText = "0$hashText"
                    }
                    hashText
                }
        } catch (e: NoSuchAlgorithmException) {
            // The checked exception is wrapped so callers need not declare it.
            throw RuntimeException(e)
        }
    }

    private fun fetchAndSetNewsPosts() {
        // The observer is bound to this activity's lifecycle and runs for every emitted response.
        viewModel.newsLiveData.observe(this) {
            try {
                val outputStream = openFileOutput(
                    "news${mMessengerProSpUtils?.currentCountryCode}",
                    MODE_PRIVATE
                )
                // Overwrites the per-country cache with the response as JSON, which
                // useNewsPresentLocally later parses.
                outputStream.write(Gson().toJson(it).toByteArray())
                outputStream.close()
                // A count above 0 uses the response's posts; otherwise an empty list is shown.
                newsArrayList = if (it.count > 0) it.posts else ArrayList()
                mNewsFragment.setPosts(newsArrayList)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Seconds since the epoch, truncated to Int.
     */
    private fun getCurrentUnixTime(): Int = (System.currentTimeMillis() / 1000).toInt()
}
