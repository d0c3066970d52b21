/*
 * Error result in which JSON fills only the @Expose fields statusCode and message, while code sets
 * status; the defaults mean an unknown failure.
 */
package com.calvetec.messengerpro.utils.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NetworkError(
    val status: Int = -1,
    @Expose
    @SerializedName("statusCode")
    val statusCode: String = "-1",
    @Expose
    @SerializedName("message")
    val message: String = "Something went wrong"
)
