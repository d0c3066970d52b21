package com.calvetec.messengerpro.ui.reels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import messenger.chat.social.messenger.databinding.FragmentReelsBinding

/**
 * The reels page of the main screen, as plain as the feed page beside it.
 */
class ReelsFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ReelsFragment {
            return ReelsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the root to the container.
        return FragmentReelsBinding.inflate(inflater, container, false).root
    }
}
