/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments. The page count is the list size, and
 * each position returns the fragment stored at that index.
 */
package com.calvetec.messengerpro.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class ViewPageAdapter(
    private var fragmentList: ArrayList<Fragment>,fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
