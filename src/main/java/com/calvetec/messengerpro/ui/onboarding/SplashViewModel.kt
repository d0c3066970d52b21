/*
 * Fetches ad configuration for the splash screen. adConfig subscribes to the repository on the io
 * scheduler and posts each non-null result to LiveData, which observers read through
 * adConfigLiveData.
 */
package com.calvetec.messengerpro.ui.onboarding

import androidx.lifecycle.MutableLiveData
import com.calvetec.messengerpro.data.model.AdConfig
import com.calvetec.messengerpro.data.repository.AppRepository
import com.calvetec.messengerpro.ui.base.BaseViewModel
import com.calvetec.messengerpro.utils.network.NetworkHelper
import com.calvetec.messengerpro.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable

class SplashViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    var mRepository: AppRepository
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    private val adConfigData = MutableLiveData<AdConfig>()
    /**
     * Same object as adConfigData, so posted values reach this property's observers until it is
     * reassigned.
     */
    var adConfigLiveData: MutableLiveData<AdConfig> = adConfigData

    override fun onCreate() {
    }

    fun adConfig() {
        compositeDisposable.addAll(
            mRepository.adConfig().subscribeOn(schedulerProvider.io())
                .subscribe({ ad ->
                    ad?.let {
                        // postValue is used because, with no observeOn, results arrive off the
                        // main thread.
                        adConfigData.postValue(ad)
                    }
                },
                    {
                        handleNetworkError(it)
                    }
                )
        )
    }


}
