/*
 * Abstracts where Rx work runs: computation, blocking I/O or the UI thread.
 */
package com.calvetec.messengerpro.utils.rx

import io.reactivex.Scheduler
import javax.inject.Singleton

@Singleton
interface SchedulerProvider {

    fun computation(): Scheduler

    fun io(): Scheduler

    fun ui(): Scheduler
}
