/*
 * Retrofit turns this interface into HTTP GET requests. Each method's relative path from Endpoints
 * is resolved against the base URL the instance was built with. @Path arguments replace the braced
 * segments, and @Query or @QueryMap entries are appended as query parameters. Each response body
 * is parsed by Gson into the declared type and delivered through an RxJava Single. A path only
 * reaches the right server when it is called on an instance created with the matching base URL.
 */
package com.calvetec.messengerpro.data.remote

import com.calvetec.messengerpro.data.model.AdConfig
import com.calvetec.messengerpro.data.model.InHouseAd
import com.calvetec.messengerpro.data.model.PrivacyPolicy
import com.calvetec.messengerpro.data.model.games.Game
import com.calvetec.messengerpro.data.model.posts.Posts
import com.calvetec.messengerpro.data.model.shoppingapps.Stores
import com.calvetec.messengerpro.data.model.veveapps.VeveApps

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * With the RxJava2 call adapter, each returned Single starts its request only when it is
 * subscribed. It emits the parsed body, or an error for a failed request or a non-2xx response.
 */
interface NetworkService {

    /*
    AdConfig
     */

    @GET(Endpoints.ADS_CONFIG)
    fun adConfig(): Single<AdConfig>


    /*
    Onboarding Ad Config
     */
    @GET(Endpoints.SHOPPING_APPS)
    fun shoppingApps(
        @Path("ISO-2-Country-Code") code: String
    ): Single<Stores>

    /*
    Net For Fetching Ads Icon
     */
    @GET(Endpoints.ADS)
    fun getIconAds(
        @Path("ISO-2-Country-Code") code: String,
        @Path("Ad-Unit") adUnit: String
    ): Single<List<InHouseAd>>


    /*
    Net For Fetching Mini Games
     */
    @GET(Endpoints.GAME_APPS)
    fun getGames(
        @QueryMap options: Map<String, String>
    ): Single<Game>


    /*
    Net For Veve Apps
     */
    @GET(Endpoints.VEVE_APPS)
    fun getVeveApps(
        @Query("o") customerKey: String,
        @Query("s") siteId: Long,
        @Query("u") domain: String,
        @Query("di") deviceId: String,
        @Query("n") numberOfAds: Int,
        @Query("is") sizeOfPng: String
    ): Single<VeveApps>

    /*
    Net For News
     */
    @GET(Endpoints.NEWS)
    fun getNews(
        @Path("ISO-2-Country-Code") countryCode: String,
        @Query("t") unixTime: String,
        @Query("h") hash: String
    ): Single<Posts>

    /*
    Net For Privacy Policy
    */
    @GET(Endpoints.PRIVACY_POLICY)
    fun getPrivacyPolicy(
        @Query("pid") appId: String
    ): Single<PrivacyPolicy>
}
