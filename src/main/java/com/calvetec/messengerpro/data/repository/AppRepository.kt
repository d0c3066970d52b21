/*
 * Passes requests straight through to two backends. Network methods return the Singles from the
 * @BaseNetworking NetworkService unchanged, with no caching, retry or thread switching added.
 * Database methods call the package and icon-ad DAOs directly on the calling thread and return
 * once the DAO call returns.
 */
package com.calvetec.messengerpro.data.repository

import com.calvetec.messengerpro.data.db.DatabaseService
import com.calvetec.messengerpro.data.model.AdConfig
import com.calvetec.messengerpro.data.model.IconAd
import com.calvetec.messengerpro.data.model.InHouseAd
import com.calvetec.messengerpro.data.model.PrivacyPolicy
import com.calvetec.messengerpro.data.model.SinglePackage
import com.calvetec.messengerpro.data.model.posts.Posts
import com.calvetec.messengerpro.data.model.shoppingapps.Stores
import com.calvetec.messengerpro.data.remote.NetworkService
import com.calvetec.messengerpro.di.BaseNetworking

import io.reactivex.Single

import javax.inject.Inject

class AppRepository @Inject constructor(
    @BaseNetworking var networkService: NetworkService,
    var databaseService: DatabaseService
) {
    fun adConfig(): Single<AdConfig> {
        return networkService.adConfig()
    }

    fun fetchShoppingApps(countryCode: String): Single<Stores> {
        return networkService.shoppingApps(countryCode)
    }

    fun getPrivacyPolicy(appId: String): Single<PrivacyPolicy> {
        return networkService.getPrivacyPolicy(
            appId
        )
    }

    /**
     * The unixTime and hash values are sent unchanged as the query parameters t and h. Building
     * them is left to the caller.
     */
    fun fetchNews(
        countryCode: String,
        unixTime: String,
        hash: String
    ): Single<Posts> {
        return networkService.getNews(
            countryCode,
            unixTime,
            hash
        )
    }

    /*
    Database Related
     */

    //INSERT NEW PACKAGE TO DB
    fun insertPackageList(packageList: ArrayList<SinglePackage>) {
        // This uses the list overload of the DAO insert; what happens to an existing row is
        // decided by the DAO.
        databaseService.packageDao().insert(packageList)
    }

    fun insertSinglePackage(singlePackage: SinglePackage) {
        databaseService.packageDao().insert(singlePackage)
    }

    //DELETE PACKAGE FROM DB
    fun deletePackage(packageName: String) {
        // Deletes by package name, while deletePackageList deletes by the entities passed in.
        databaseService.packageDao().deletePackage(packageName)
    }

    fun deletePackageList(packageList: List<SinglePackage>) {
        databaseService.packageDao().delete(packageList)
    }

    //GET ALL PACKAGES
    fun getAllPackages(): List<SinglePackage> {
        return databaseService.packageDao().getAllPackage()
    }

    //UPDATE SINGLE PACKAGE IN DB
    fun updatePackageCount(singlePackage: SinglePackage) {
        // The whole entity is written through the DAO update, so the caller must set the new count
        // on singlePackage before calling.
        databaseService.packageDao().update(singlePackage)
    }

    /**
     * The fetched InHouseAd list is not saved here; saving ads to the database goes only through
     * insertIconAd with IconAd entities.
     */
    fun getIconAds(countryCode: String, adUnitId: String): Single<List<InHouseAd>> {
        return networkService.getIconAds(countryCode, adUnitId)

    }

    fun getAllIconAds(): List<IconAd> {
        return databaseService.iconAdDao().getAllIconAds()
    }

    fun insertIconAd(iconAd: IconAd) {
        databaseService.iconAdDao().insert(iconAd)
    }

    /**
     * Counts rows through the icon-ad DAO, not in the package table.
     */
    fun getNumberOfRows(): Int =
        databaseService.iconAdDao().getNumberOfEntries()

    /**
     * Takes no argument; which icon-ad rows are removed is decided entirely by the DAO query.
     */
    fun deleteIconAd() {
        databaseService.iconAdDao().deleteIconAd()
    }
}
