/*
 * Reports whether an active network exists and turns a throwable into a NetworkError.
 * castToNetworkError has three outcomes: a connection failure, an HTTP error whose JSON body
 * supplies statusCode and message, or the default error. Read and parse failures are logged under
 * TAG and also end in the default error.
 */
package com.calvetec.messengerpro.utils.network

import android.content.Context
import android.net.ConnectivityManager
import com.calvetec.messengerpro.utils.log.Logger
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import java.io.IOException
import java.net.ConnectException
import javax.inject.Singleton

@Singleton
class NetworkHelper(private val context: Context) {

    /**
     * Returns false when there is no active network, because activeNetworkInfo is then null.
     */
    fun isNetworkConnected(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected
            ?: false

    fun castToNetworkError(throwable: Throwable): NetworkError {
        val error = NetworkError()
        try {
            when (throwable) {
                is ConnectException -> {
                    // Status 0 with statusCode "0" marks a server that could not be reached; the
                    // message keeps its default.
                    return NetworkError(0, "0")
                }
                is HttpException -> {
                    // Fields without @Expose are skipped, so any status in the body is ignored and
                    // the HTTP code fills it instead.
                    val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                    val errorBody = throwable.response().errorBody()
                    // A missing body passes a null string, for which Gson returns null. Reading
                    // parsedError.statusCode then throws a NullPointerException, and the catch
                    // below turns it into the default error.
                    val parsedError = gson.fromJson(
                        errorBody?.string(),
                        NetworkError::class.java
                    )
                    return NetworkError(
                        throwable.code(),
                        parsedError.statusCode,
                        parsedError.message
                    )
                }
                else -> return error
            }
        } catch (e: IOException) {
            Logger.e(TAG, e.toString())
        } catch (e: JsonSyntaxException) {
            Logger.e(TAG, e.toString())
        } catch (e: NullPointerException) {
            Logger.e(TAG, e.toString())
        }

        return error
    }

    companion object {
        private const val TAG = "NetworkHelper"
    }
}
