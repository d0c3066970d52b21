package com.calvetec.messengerpro.utils.views

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * A GridView that, once expanded, measures to the full height of all its rows instead of
 * scrolling, so it can sit inside a scrolling parent.
 */
class ExpandableGridView : GridView {

    /**
     * Read on each measure; changing it does not by itself request a new layout.
     */
    var isExpanded = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isExpanded) {
            // A bound larger than any real height, so every row is measured.
            val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
            // A measure spec keeps its mode in the top two bits, so the size must fit below them,
            // hence the shift by two.
            super.onMeasure(widthMeasureSpec, expandSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
