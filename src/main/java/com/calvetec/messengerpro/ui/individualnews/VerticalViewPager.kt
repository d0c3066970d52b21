package com.calvetec.messengerpro.ui.individualnews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that pages vertically: swiping up shows the next page. Touches are handed to
 * ViewPager with x and y swapped, and the pages are laid over one another and moved along y.
 */
class VerticalViewPager : ViewPager {

    constructor(context: Context) : super(context) {
        setupPager()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupPager()
    }

    private fun setupPager() {
        // true makes the pager draw the pages in reverse order.
        setPageTransformer(true, VerticalPageTransformer())
        // ViewPager's edge glow belongs to the left and right edges, which would not match
        // vertical paging.
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /**
     * Swaps the event's x and y, scaled to the view's size, so a vertical drag reads as a
     * horizontal one.
     */
    private fun swapXY(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()
        // Before layout, width and height are 0. The event then passes unchanged rather than
        // dividing by zero.
        if (width > 0 && height > 0) {
            // A vertical position maps to the same fraction across. In a 1080x1920 view, y 960
            // becomes x 540.
            val newX = ev.y / height * width
            val newY = ev.x / width * height
            ev.setLocation(newX, newY)
        }
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // swapXY changes the event in place and returns the same object.
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // Swaps back so child views receive the event as it was.
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(swapXY(ev))
    }

    private class VerticalPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // Positions from -1 to 1 are the pages at least partly on screen. Negative positions
            // lie above, so the next page comes up from below.
            if (position < -1 || position > 1) {
                // Off screen.
                view.alpha = 0f
            } else {
                view.alpha = 1f
                // Cancels ViewPager's horizontal slide and moves the page vertically instead.
                view.translationX = view.width * -position
                view.translationY = position * view.height
            }
        }
    }
}
