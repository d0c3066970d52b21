package com.calvetec.messengerpro.utils.common

import java.util.Date

object TimeUtils {
    private const val SECOND_MILLIS = 1000L
    private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    private const val DAY_MILLIS = 24 * HOUR_MILLIS

    /**
     * Describes how long ago the date was, relative to now; a date in the future reads "just now".
     */
    fun getTimeAgo(date: Date): String {
        val diff = System.currentTimeMillis() - date.time
        return when {
            diff < MINUTE_MILLIS -> "just now"
            diff < 2 * MINUTE_MILLIS -> "a minute ago"
            // Whole minutes, rounded down: 150 seconds reads "2 minutes ago".
            diff < HOUR_MILLIS -> "${diff / MINUTE_MILLIS} minutes ago"
            diff < 2 * HOUR_MILLIS -> "an hour ago"
            diff < DAY_MILLIS -> "${diff / HOUR_MILLIS} hours ago"
            // Counts 24-hour spans, not calendar days: 30 hours ago is "yesterday", 50 hours "2
            // days ago".
            diff < 2 * DAY_MILLIS -> "yesterday"
            else -> "${diff / DAY_MILLIS} days ago"
        }
    }
}
