package com.calvetec.messengerpro.data.repository

import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.data.model.veveapps.VeveApps
import com.calvetec.messengerpro.data.remote.NetworkService
import com.calvetec.messengerpro.di.VeveAppsNetworking

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.net.URL

import javax.inject.Inject

/**
 * Promoted apps, meant to be built with the Veve apps networking service.
 */
class VeveAppsRepository @Inject constructor(
    @VeveAppsNetworking var networkService: NetworkService
) {
    /**
     * Passes all six arguments to the service unchanged and in the same order.
     */
    fun getVeveApps(
        customerKey: String,
        siteId: Long,
        domain: String,
        deviceId: String,
        numberOfAds: Int,
        sizeOfPng: String
    ): Single<VeveApps> =
        networkService.getVeveApps(customerKey, siteId, domain, deviceId, numberOfAds, sizeOfPng)

    /**
     * Reports each shown app's impression by requesting its impression URL in the background.
     */
    fun loadImpressionUrls(data: List<Data>) {
        // The blocking reads run on the io scheduler, never on the caller's thread.
        Completable.fromAction {
            // Apps without an impression URL are skipped. If one URL fails to open, the loop ends
            // there and the error is only printed.
            data.mapNotNull { it.impurl }.forEach { URL(it).openStream().close() }
        }.subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })
    }
}
