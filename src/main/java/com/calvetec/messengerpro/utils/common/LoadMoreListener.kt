/*
 * Single callback a caller invokes to request loading more items.
 */
package com.calvetec.messengerpro.utils.common

interface LoadMoreListener {
    fun onLoadMore()
}
