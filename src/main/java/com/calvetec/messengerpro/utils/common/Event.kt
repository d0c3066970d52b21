package com.calvetec.messengerpro.utils.common

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
data class Event<out T>(private val content: T) {

    /**
     * Atomic so that two concurrent callers cannot both receive the content.
     */
    private var hasBeenHandled = AtomicBoolean(false)

    /**
     * Returns the content and prevents its use again.
     */
    fun getIfNotHandled(): T? {
        // getAndSet makes the check and the marking one step: only the first call gets the
        // content.
        return if (hasBeenHandled.getAndSet(true)) {
            null
        } else {
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peek(): T = content
}
