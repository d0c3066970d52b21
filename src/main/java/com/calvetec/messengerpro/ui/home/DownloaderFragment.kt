package com.calvetec.messengerpro.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.calvetec.messengerpro.utils.common.AllDownloaderUtils

/**
 * The downloader page of the main screen: it hosts the downloader module's fragment once that
 * on-demand module is installed, and asks for the module until then.
 */
class DownloaderFragment : Fragment() {

    /**
     * The generated id gives the child transaction a container to replace into. Without an id,
     * replace() has no view to target.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(requireContext()).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val allDownloaderUtils = AllDownloaderUtils(requireContext())
        if (allDownloaderUtils.isModuleEnabled()) {
            childFragmentManager.beginTransaction()
                .replace(view.id, allDownloaderUtils.openDownloaderFragment())
                .commit()
        } else {
            // The module is checked only when the view is created. Until then, and while it is
            // missing, this page stays empty.
            allDownloaderUtils.enableModule(null)
        }
    }
}
