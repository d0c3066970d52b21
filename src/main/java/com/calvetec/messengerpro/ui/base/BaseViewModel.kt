package com.calvetec.messengerpro.ui.base

import androidx.lifecycle.ViewModel

import com.calvetec.messengerpro.utils.log.Logger
import com.calvetec.messengerpro.utils.network.NetworkHelper
import com.calvetec.messengerpro.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the schedulers and disposables of a screen's requests; they are disposed with the view
 * model.
 */
abstract class BaseViewModel(
    protected val schedulerProvider: SchedulerProvider,
    protected val compositeDisposable: CompositeDisposable,
    protected val networkHelper: NetworkHelper
) : ViewModel() {

    override fun onCleared() {
        // Disposing, rather than clearing, makes the container dispose at once anything added to
        // it later.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * A failed request leaves the screen's data as it was; the error is only logged.
     */
    protected fun handleNetworkError(err: Throwable?) =
        err?.let {
            // A null err skips the cast and the log, and the call returns null.
            networkHelper.castToNetworkError(it).run {
                Logger.e(TAG, "Request failed ($status, $statusCode): $message")
            }
        }

    abstract fun onCreate()

    companion object {
        private const val TAG = "BaseViewModel"
    }
}
