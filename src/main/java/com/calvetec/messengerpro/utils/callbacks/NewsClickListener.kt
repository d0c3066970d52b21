/*
 * Callback that reports a click by its item position.
 */
package com.calvetec.messengerpro.utils.callbacks

interface NewsClickListener {
    fun onClick(position: Int)
}
