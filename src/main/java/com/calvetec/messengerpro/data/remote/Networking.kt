/*
 * Builds NetworkService implementations from Retrofit over OkHttp, with Gson parsing and RxJava2
 * Singles. Each create call builds a new client with its own disk cache of cacheSize bytes.
 */
package com.calvetec.messengerpro.data.remote

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import com.mocklets.pluto.PlutoInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Networking {
    /**
     * This value is in seconds and is applied to reads and writes only; the connect timeout keeps
     * the OkHttp default.
     */
    private const val NETWORK_CALL_TIMEOUT = 60
    const val HEADER_API_KEY = "x-api-key"
    const val HEADER_USER_ID = "x-user-id"
    const val HEADER_ACCESS_TOKEN = "x-access-token"
    /**
     * This must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var API_KEY: String
    /**
     * The system property messenger.backend.url, when set, points every service at that server
     * instead of baseUrl (the backend stand-in on this machine).
     */
    fun create(baseUrl: String, cacheDir: File, cacheSize: Long): NetworkService {
        // Retrofit rejects a base URL that does not end in "/", so the property override needs
        // that slash too. The logging interceptor is set to level NONE, so it prints nothing.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("messenger.backend.url") ?: baseUrl)
            .client(
                OkHttpClient.Builder()
                    .cache(Cache(cacheDir, cacheSize))
                    .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
                    .addInterceptor(PlutoInterceptor())
                    .readTimeout(NETWORK_CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(NETWORK_CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(NetworkService::class.java)
    }
}
