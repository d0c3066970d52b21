/*
 * Derives device identifiers: an uppercase MD5 hex digest of the platform's ANDROID_ID setting,
 * the raw ANDROID_ID itself, and the Google Play services advertising ID. All members sit in a
 * companion object, so callers use them without an instance, and getDevice chains
 * getAndroidDeviceId into the private md5 helper.
 */
package com.calvetec.messengerpro.utils.common

import android.content.Context
import android.provider.Settings
import android.text.TextUtils

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import okhttp3.internal.and

class DeviceUtils {

    companion object{
        /**
         * Returns null for empty input or if hashing throws, so callers must handle a missing
         * digest.
         */
        private fun md5(text: String): String? {
            if (TextUtils.isEmpty(text)) {
                return null
            }
            try {
                val instance = MessageDigest.getInstance("MD5")
                val digest = instance.digest(text.toByteArray(Charset.forName("UTF-8")))
                val sb = StringBuilder()
                for (b in digest) {
                    // OR-ing 256 forces a three-character hex string whose first digit is always
                    // 1, and dropping that digit keeps two digits with a leading zero; for
                    // example, byte 0x0A gives 266, then "10a", then "0a".
                    sb.append(Integer.toHexString(b and 255 or 256).substring(1, 3))
                }
                return sb.toString()
            } catch (e: Exception) {
                return null
            }
        }

        fun getDevice(context: Context): String {
            // Falls back to an empty string when no digest could be made.
            return md5(getAndroidDeviceId(context))?.uppercase(Locale.getDefault()) ?: ""
        }

        fun getAndroidDeviceId(context: Context): String {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }

        suspend fun getAdvertisingId(applicationContext: Context): String? {
            // The lookup blocks, so it runs on the IO dispatcher; any caught failure leaves adInfo
            // null, and the method then returns null rather than throwing.
            val deferred = CoroutineScope(Dispatchers.IO).async {
                var adInfo: AdvertisingIdClient.Info? = null
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                var advertId: String? = null
                try {
                    advertId = adInfo!!.id
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                return@async withContext(Dispatchers.Default) {
                    advertId
                }
            }
            return deferred.await()
        }
    }
}
