/*
 * Writes error messages through Timber under a tag the caller chooses.
 */
package com.calvetec.messengerpro.utils.log

import timber.log.Timber

object Logger {

    fun e(tag: String, msg: String) {
        Timber.tag(tag).e(msg)
    }
}
