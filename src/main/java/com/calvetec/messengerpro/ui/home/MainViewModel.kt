/*
 * Runs repository and network work on the scheduler's io thread and publishes the results to
 * observers through LiveData. Remote fetches subscribe to a repository Single, post the success
 * value into a private MutableLiveData and pass failures to handleNetworkError. Local database
 * work wraps appRepository in Single.just so that the repository calls run on io. Every
 * subscription is added to compositeDisposable, and since there is no observeOn, all callbacks run
 * on the io thread, which is why values go out through postValue. onCreate loads nothing, so each
 * LiveData stays empty until its matching method is called.
 */
package com.calvetec.messengerpro.ui.home

import androidx.lifecycle.MutableLiveData

import com.calvetec.messengerpro.data.model.IconAd
import com.calvetec.messengerpro.data.model.InHouseAd
import com.calvetec.messengerpro.data.model.PrivacyPolicy
import com.calvetec.messengerpro.data.model.SinglePackage
import com.calvetec.messengerpro.data.model.posts.Posts
import com.calvetec.messengerpro.data.model.shoppingapps.Stores
import com.calvetec.messengerpro.data.model.veveapps.VeveApps
import com.calvetec.messengerpro.data.repository.AppRepository
import com.calvetec.messengerpro.data.repository.VeveAppsRepository
import com.calvetec.messengerpro.ui.base.BaseViewModel
import com.calvetec.messengerpro.utils.network.NetworkHelper
import com.calvetec.messengerpro.utils.rx.SchedulerProvider

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

class MainViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: NetworkHelper,
    var veveAppsRepository: VeveAppsRepository,
    var appRepository: AppRepository
) : BaseViewModel(schedulerProvider, compositeDisposable, networkHelper) {

    private val veveApps: MutableLiveData<VeveApps> = MutableLiveData()
    /**
     * Each public LiveData starts as the same object as its private field, so observers see what
     * the methods post. Assigning a new object to the public var would leave observers on a
     * LiveData that no method writes to.
     */
    var veveAppsLiveData: MutableLiveData<VeveApps> = veveApps

    private val privacyPolicy: MutableLiveData<PrivacyPolicy> = MutableLiveData()
    var privacyPolicyLiveData: MutableLiveData<PrivacyPolicy> = privacyPolicy

    private val storesData: MutableLiveData<Stores> = MutableLiveData()
    var storeListLiveData: MutableLiveData<Stores> = storesData

    private val packageData: MutableLiveData<List<SinglePackage>> = MutableLiveData()
    var packagesLiveData: MutableLiveData<List<SinglePackage>> = packageData

    private val newsData: MutableLiveData<Posts> = MutableLiveData()
    var newsLiveData: MutableLiveData<Posts> = newsData

    private val iconAds: MutableLiveData<List<InHouseAd>> = MutableLiveData()
    var iconAdsLiveData: MutableLiveData<List<InHouseAd>> = iconAds

    private val iconAdsFromDb: MutableLiveData<List<IconAd>> = MutableLiveData()
    var iconAdsFromDbLiveData: MutableLiveData<List<IconAd>> = iconAdsFromDb

    override fun onCreate() {

    }

    /**
     * Reads every stored icon ad on io and posts the list. This subscribe has no error callback,
     * so a repository exception is not routed to handleNetworkError.
     */
    fun getIconAdsFromDb() {
        compositeDisposable.addAll(
            Single.just(appRepository)
                .subscribeOn(schedulerProvider.io())
                .subscribe {
                    iconAdsFromDb.postValue(it.getAllIconAds())
                })
    }

    /**
     * The insert and the trim run in the same io callback, in that order, so the row count checked
     * already includes the new ad.
     */
    fun insertIconAd(iconAd: IconAd) {
        compositeDisposable.addAll(
            Single.just(appRepository)
                .subscribeOn(schedulerProvider.io())
                .subscribe {
                    it.insertIconAd(iconAd)
                    // With 10 rows stored, the insert makes 11, and since 11 > 10, deleteIconAd is
                    // called once; at 10 or fewer rows nothing is deleted.
                    if (it.getNumberOfRows() > 10) {
                        it.deleteIconAd()
                    }
                })
    }

    /**
     * Fetches icon ads for the given country and ad unit and posts the received list to
     * iconAdsLiveData unchanged.
     */
    fun getIconAds(countryCode: String, adUnitId: String) {
        compositeDisposable.addAll(
            appRepository.getIconAds(countryCode, adUnitId)
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    {
                        iconAds.postValue(it)
                    },

                    {
                        handleNetworkError(it)
                    }
                )
        )
    }

    fun getVeveApps(
        customerKey: String,
        siteId: Long,
        domain: String,
        deviceId: String,
        numberOfAds: Int,
        sizeOfPng: String
    ) {
        // All six arguments go to the repository as given. The result reaches veveAppsLiveData
        // and, when it is non-empty, the impression loading step.
        compositeDisposable.addAll(
            veveAppsRepository.getVeveApps(
                customerKey,
                siteId,
                domain,
                deviceId,
                numberOfAds,
                sizeOfPng
            )
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    {
                        // Exceptions thrown here, including those from loadImpressionUrls, are
                        // printed and swallowed instead of reaching the error callback. By that
                        // point the response has already been posted.
                        try {
                            veveApps.postValue(it)
                            // Impression URLs are loaded only for a response whose data list holds
                            // at least one entry.
                            if (it.data != null && !it.data.isNullOrEmpty()) {
                                veveAppsRepository.loadImpressionUrls(it.data)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },

                    {
                        handleNetworkError(it)
                    }
                ))
    }

    fun getPrivacyPolicy(appId: String) {
        compositeDisposable.addAll(
            appRepository.getPrivacyPolicy(appId)
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    {
                        privacyPolicy.postValue(it)
                    },

                    {
                        handleNetworkError(it)
                    }
                ))
    }

    /**
     * The response of fetchShoppingApps is posted as Stores to storeListLiveData.
     */
    fun fetchShoppingApps(countryCode: String) {
        compositeDisposable.addAll(
            appRepository.fetchShoppingApps(countryCode)
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    {
                        // A null response is skipped, so storeListLiveData keeps its previous
                        // value.
                        if (it != null) {
                            storesData.postValue(it)
                        }
                    },

                    {
                        handleNetworkError(it)
                    }
                ))
    }

    /**
     * unixTime and hash are passed to fetchNews untouched, and a null response leaves newsLiveData
     * unchanged.
     */
    fun getNews(countryCode: String, unixTime: String, hash: String) {
        compositeDisposable.addAll(
            appRepository.fetchNews(countryCode, unixTime, hash)
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    {
                        if (it != null) {
                            newsData.postValue(it)
                        }
                    },

                    {
                        handleNetworkError(it)
                    }
                ))
    }

    /**
     * None of the package write methods posts a result, so packagesLiveData only changes when
     * getAllPackageName runs.
     */
    fun insertSinglePackageName(singlePackage: SinglePackage) {
        compositeDisposable.addAll(
            Single.just(appRepository)
                .subscribeOn(schedulerProvider.io())
                .subscribe {
                    it.insertSinglePackage(singlePackage)
                })

    }

    fun insertPackageList(packageList: ArrayList<SinglePackage>) {
        compositeDisposable.addAll(
            Single.just(appRepository)
                .subscribeOn(schedulerProvider.io())
                .subscribe {
                    it.insertPackageList(packageList)
                }
        )
    }

    fun deletePackageName(packageList: List<SinglePackage>) {
        compositeDisposable.addAll(
            Single.just(appRepository)
                .subscribeOn(schedulerProvider.io())
                .subscribe {
                    it.deletePackageList(packageList)
                }
        )
    }

    /**
     * Reads all stored packages on io and posts them, replacing whatever list packagesLiveData
     * held.
     */
    fun getAllPackageName() {
        compositeDisposable.addAll(
            Single.just(appRepository)
                .subscribeOn(schedulerProvider.io())
                .subscribe {
                    packageData.postValue(it.getAllPackages())
                }
        )
    }

    /**
     * Like the other write methods, this has no error callback and gives no signal when the update
     * completes.
     */
    fun updateAppCount(singlePackage: SinglePackage) {
        compositeDisposable.addAll(
            Single.just(appRepository)
                .subscribeOn(schedulerProvider.io())
                .subscribe {
                    it.updatePackageCount(singlePackage)
                }
        )
    }

}
