/*
 * Supplies the news feed screen as a fragment that inflates its layout through view binding and
 * returns the root, with no further logic. newInstance builds a fresh instance with no arguments.
 */
package com.calvetec.messengerpro.ui.newsfeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import messenger.chat.social.messenger.databinding.FragmentNewsFeedBinding

class NewsFeedFragment : Fragment() {


    companion object {
        @JvmStatic
        fun newInstance(): NewsFeedFragment {
            return NewsFeedFragment()
        }
    }

    /**
     * Set only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentNewsFeedBinding: FragmentNewsFeedBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentNewsFeedBinding = FragmentNewsFeedBinding.inflate(inflater, container, false)

        return fragmentNewsFeedBinding.root

    }

}
