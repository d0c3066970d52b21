/*
 * Supplies RxJava's computation and io pools and the Android main thread behind SchedulerProvider,
 * so callers pick threads through the interface.
 */
package com.calvetec.messengerpro.utils.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

@Singleton
class RxSchedulerProvider internal constructor() : SchedulerProvider {

    override fun computation(): Scheduler = Schedulers.computation()

    override fun io(): Scheduler = Schedulers.io()

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()
}
