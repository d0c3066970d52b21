/*
 * A view model for onboarding. It forwards the scheduler, disposable container and network helper
 * to BaseViewModel and exposes both repositories as mutable properties.
 */
package com.calvetec.messengerpro.ui.onboarding

import com.calvetec.messengerpro.data.repository.AppRepository
import com.calvetec.messengerpro.data.repository.VeveAppsRepository
import com.calvetec.messengerpro.ui.base.BaseViewModel
import com.calvetec.messengerpro.utils.network.NetworkHelper
import com.calvetec.messengerpro.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class OnboardingViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    var appRepository: AppRepository,
    var veveAppsRepository: VeveAppsRepository
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {
    /**
     * Empty, so this view model fetches and subscribes to nothing on creation.
     */
    override fun onCreate() {
    }
}
