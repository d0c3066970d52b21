/*
 * Checks the bottom navigation item at the selected page's index, so menu order must match page
 * order.
 */
package com.calvetec.messengerpro.ui.home

import androidx.viewpager2.widget.ViewPager2
import messenger.chat.social.messenger.databinding.ActivityMainBinding

class ViewPagerPageChangeCallback(private val binding: ActivityMainBinding) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        binding.bottomNav.menu.getItem(position).isChecked = true
    }
}
