package com.calvetec.messengerpro.data.model.qrscanner

import android.os.Parcelable
import com.calvetec.messengerpro.utils.common.Constants
import kotlinx.parcelize.Parcelize

/**
 * One scanned QR result. String fields the scan did not fill keep Constants.PLACEHOLDERTEXT
 * ("DISCARD"), which the result screen skips.
 */
@Parcelize
data class QrData(
    var type: Int? = null,
    var url: String? = Constants.PLACEHOLDERTEXT,
    var urlType: Int? = null,
    var name: String? = Constants.PLACEHOLDERTEXT,
    var fullName: String? = Constants.PLACEHOLDERTEXT,
    var emailId: String? = Constants.PLACEHOLDERTEXT,
    var emailSubject: String? = Constants.PLACEHOLDERTEXT,
    var emailBody: String? = Constants.PLACEHOLDERTEXT,
    var phnNumber: String? = Constants.PLACEHOLDERTEXT,
    var phnType: Int? = null,
    var address: String? = Constants.PLACEHOLDERTEXT,
    var msg: String? = Constants.PLACEHOLDERTEXT,
    var text: String? = Constants.PLACEHOLDERTEXT
) : Parcelable
