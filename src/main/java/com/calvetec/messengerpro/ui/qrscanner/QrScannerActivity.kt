/*
 * Scans QR codes from the live camera or from a picked gallery image, classifies the decoded text
 * and opens DisplayResultActivity with a QrData describing it. Both sources end in resultType. The
 * camera path runs through the scanner view's handleResult callback. The gallery path runs through
 * ImagePicker, onActivityResult and readQrFromImage, which decodes the bitmap with ZXing's
 * QRCodeReader. The camera starts in onResume and after a camera permission grant, and stops in
 * onPause; each start is preceded by setResultHandler(this) so decoded codes reach this activity.
 */
package com.calvetec.messengerpro.ui.qrscanner

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.calvetec.messengerpro.data.model.qrscanner.QrData
import com.calvetec.messengerpro.utils.common.Constants
import com.calvetec.messengerpro.utils.common.PermissionHelper
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.zxing.BinaryBitmap
import com.google.zxing.Result
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import ezvcard.Ezvcard
import it.auron.library.mecard.MeCardParser
import me.dm7.barcodescanner.zxing.ZXingScannerView
import messenger.chat.social.messenger.databinding.ActivityQrScannerBinding
import messenger.chat.social.messenger.R

class QrScannerActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {
    /**
     * Tracks whether the torch is on; the flash button toggles it together with scannerView.flash
     * and the button icon.
     */
    var flashState = false
    private lateinit var activityQrScannerBinding: ActivityQrScannerBinding
    /**
     * Passed to ImagePicker's start and matched in onActivityResult to recognise the picked image.
     */
    private val GALLERY_IMAGE_REQ_CODE = 102
    /**
     * The two permission codes let onRequestPermissionsResult tell the camera request from the
     * storage request.
     */
    private val CAMERA_PERMISSION_REQ_CODE = 122
    private val EXTERNAL_STORAGE_PERMISSION_REQ_CODE = 101
    var cameraActivityResultLauncher: ActivityResultLauncher<Intent?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init runs, since init reaches every view through it.
        activityQrScannerBinding = ActivityQrScannerBinding.inflate(layoutInflater)
        setContentView(activityQrScannerBinding.root)
        init()
    }

    /**
     * Requests camera permission and wires the flash and gallery buttons.
     */
    fun init() {
        // Both branches request the camera permission with CAMERA_PERMISSION_REQ_CODE. The camera
        // itself is started separately in onResume.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_PERMISSION_REQ_CODE
            )
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQ_CODE)
        }

        // The icon shows what the next tap will do: the flash-off icon while the torch is on, the
        // flash-on icon while it is off.
        activityQrScannerBinding.flashIv.setOnClickListener {
            if (flashState) {
                activityQrScannerBinding.flashIv.setBackgroundResource(R.drawable.ic_flash_on_white)
                Toast.makeText(this, "Flashlight turned off", Toast.LENGTH_SHORT)
                    .show()
                activityQrScannerBinding.scannerView.flash = false
                flashState = false
            } else {
                activityQrScannerBinding.flashIv.setBackgroundResource(R.drawable.ic_flash_off_white)
                Toast.makeText(this, "Flashlight turned on", Toast.LENGTH_SHORT)
                    .show()
                activityQrScannerBinding.scannerView.flash = true
                flashState = true
            }
        }
        // From API 23 to 32 the gallery opens from the permission callback. Older versions grant
        // permissions at install time, and from API 33 these storage permissions are always denied
        // (the system picker needs none), so both pick the image directly.
        activityQrScannerBinding.mediaIv.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), EXTERNAL_STORAGE_PERMISSION_REQ_CODE
                )
            } else {
                pickGalleryImage()
            }
        }
    }

    /**
     * Tests the decoded text against rules in order. The first branch that matches sets data.type
     * and its fields, and the final else keeps anything left as plain text. Exceptions thrown
     * while parsing are caught and printed here, so no result screen opens for that code.
     */
    private fun resultType(result: Result) {
        try {
            val text = result.text
            val data = QrData()
            if (text.lowercase().startsWith("http") ||
                text.startsWith("https") ||
                text.startsWith("www") ||
                text.startsWith("facebook") ||
                text.startsWith("fb") ||
                text.startsWith("youtube") ||
                text.startsWith("twitter") ||
                text.startsWith("instagram") ||
                text.startsWith("play.google")
            ) {
                data.type = Constants.QR_URL
                data.url = text
                data.urlType = determineUrlType(text)
            } else if (Patterns.WEB_URL.matcher(text.trim { it <= ' ' }).matches()) {
                data.type = Constants.QR_URL
                data.url = text
                data.urlType = determineUrlType(text)
            } else if (text.lowercase().contains("vcard")) {
                data.type = Constants.VCARD
                val vcard = Ezvcard.parse(text).first()
                // Name precedence is the formatted name, then the structured family name, then the
                // given name. When both structured parts exist, they are joined as "given family".
                if (vcard.formattedName != null) {
                    data.fullName = vcard.formattedName.value
                } else if (vcard.structuredName.family != null) {
                    data.fullName = vcard.structuredName.family
                    if (vcard.structuredName.given != null) {
                        data.fullName = vcard.structuredName.given + " " + vcard.structuredName.family
                    }
                } else if (vcard.structuredName.given != null) {
                    data.fullName = vcard.structuredName.given
                }
                // Emails are copied only when the card carries an "N" property. Each non-empty
                // entry overwrites the previous one, so the last one wins.
                if (vcard.structuredName != null) {
                    for (i in vcard.emails.indices) {
                        if (vcard.emails[i].value.isNotEmpty()) {
                            data.emailId = vcard.emails[i].value
                        }
                    }
                }
                // As with the emails, the last non-empty telephone number is the one kept.
                for (i in vcard.telephoneNumbers.indices) {
                    if (vcard.telephoneNumbers[i].text.isNotEmpty()) {
                        data.phnNumber = vcard.telephoneNumbers[i].text
                    }
                }
                // Each address becomes five comma-joined fields, and each field is a list joined
                // by getStringFromList. Street ["1 Main St"], locality ["Town"], no region, postal
                // ["123"] and country ["X"] give "1 Main St,Town,,123,X". With several addresses,
                // only the last is kept.
                for (i in vcard.addresses.indices) {
                    val streetAddress = getStringFromList(vcard.addresses[i].streetAddresses)
                    val locality = getStringFromList(vcard.addresses[i].localities)
                    val region = getStringFromList(vcard.addresses[i].regions)
                    val pinCode = getStringFromList(vcard.addresses[i].postalCodes)
                    val country = getStringFromList(vcard.addresses[i].countries)
                    val address =
                        "$streetAddress,$locality,$region,$pinCode,$country"
                    data.address = address
                }
            } else if (text.lowercase().startsWith("mailto")) {
                data.type = Constants.MAIL
                data.emailId = text.substring("mailto".length + 1)
            } else if (text.lowercase().startsWith("matmsg")) {
                data.type = Constants.MAILMSG
                data.emailId = text.substring("MATMSG".length + 1)
                for (part in text.split((";").toRegex()).toTypedArray()) {
                    if (part.lowercase().startsWith("matmsg")) {
                        data.emailId = part.substring("MATMSG:TO:".length)
                    } else if (part.lowercase().startsWith("sub")) {
                        data.emailSubject = part.substring("SUB".length + 1)
                    } else if (part.lowercase().startsWith("body")) {
                        data.emailBody = part.substring("BODY".length + 1)
                    }
                }
            } else if (text.lowercase().startsWith("smsto")) {
                data.type = Constants.SMS
                // "SMSTO:123:hello" gives number "123" and message "hello". Further colons stay
                // in the message.
                val parts =
                    text.split((":").toRegex(), 3).toTypedArray()
                // The size checks cover "SMSTO:123", which splits into two parts, so the number is
                // set and msg is left unset.
                if (parts.size > 1) {
                    data.phnNumber = parts[1]
                }
                if (parts.size > 2) {
                    data.msg = parts[2]
                }
            } else if (text.lowercase().startsWith("tel")) {
                // "tel:+123" splits on the colon into "tel" and "+123", and the second part
                // becomes the number.
                val parts =
                    text.split((":").toRegex()).toTypedArray()
                data.type = Constants.PHN
                data.phnType = Constants.PHN_TYPE
                data.phnNumber = parts[1]
            } else if (text.lowercase().startsWith("mecard")) {
                val meCard = MeCardParser.parse(text)
                // MeCard results share the VCARD type, so both card formats go through one display
                // path.
                data.type = Constants.VCARD
                if (meCard.name != null) {
                    data.fullName = meCard.name
                }
                if (meCard.email != null) {
                    data.emailId = meCard.email
                }
                if (meCard.address != null) {
                    data.address = meCard.address
                }
                // Only entries matching Patterns.PHONE are kept, and the last such entry wins.
                if (meCard.telephones != null && meCard.telephones.size > 0) {
                    for (i in meCard.telephones.indices) {
                        if (meCard.telephones[i].isNotEmpty()) {
                            if (Patterns.PHONE.matcher(meCard.telephones[i]).matches()) {
                                data.phnNumber = meCard.telephones[i]
                            }
                        }
                    }
                }
            } else {
                data.type = Constants.TEXT
                data.text = text
            }
            // DisplayResultActivity reads the classified result from the "DATA" extra.
            val intent = Intent(this, DisplayResultActivity::class.java)
            intent.putExtra("DATA", data)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The scanner view delivers each decoded code here. Empty text shows the error dialog instead
     * of classifying. resumeCameraPreview at the end lets the view read the next code, and the
     * dialog's OK button resumes the preview as well.
     */
    override fun handleResult(rawResult: Result?) {
        val scanResult = rawResult!!.text
        if (scanResult.isNotEmpty()) {
            try {
                resultType(rawResult)
            } catch (e: Exception) {
                showErrorDialog()
            }
        } else {
            showErrorDialog()
        }
        activityQrScannerBinding.scannerView.resumeCameraPreview(this)
    }

    /**
     * Joins entries with " , " and adds no trailing separator. ["a","b","c"] gives "a , b , c",
     * and an empty list gives "".
     */
    private fun getStringFromList(stringList: List<String>): String {
        var address = ""
        for (i in stringList.indices) {
            address += if (i != stringList.size - 1) {
                "${stringList[i]} , "
            } else {
                stringList[i]
            }
        }
        return address
    }

    /**
     * Checks run in order and the first match wins. Because "fb" is matched anywhere in the
     * lowercased text, any URL containing those two letters maps to FB_TYPE before the YouTube,
     * Twitter, Instagram and Play checks run. A URL matching none of them gets URL_TYPE.
     */
    private fun determineUrlType(url: String): Int {
        if (url.lowercase().contains("facebook") || url.lowercase().contains("fb")) {
            return Constants.FB_TYPE
        } else if (url.lowercase().contains("youtube") || url.lowercase().contains("youtu.be")) {
            return Constants.YT_TYPE
        } else if (url.lowercase().contains("twitter.com")) {
            return Constants.TW_TYPE
        } else if (url.lowercase().contains("instagram.com")) {
            return Constants.IG_TYPE
        } else if (url.lowercase().contains("play.google.com")) {
            return Constants.GP_TYPE
        }
        return Constants.URL_TYPE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        //Checking the request code of our request
        if (requestCode == EXTERNAL_STORAGE_PERMISSION_REQ_CODE) {
            if (grantResults.isNotEmpty()) {
                // The indexes follow the request order, read first and write second.
                val readPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val writePermission = grantResults[1] == PackageManager.PERMISSION_GRANTED

                // The picker opens only when both permissions are granted. A denial with no
                // rationale does nothing, so the user can only retry through the button.
                if (readPermission && writePermission) {
                    pickGalleryImage()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    // Asks again only while the system still shows the dialog, so a permanent
                    // denial is not re-requested endlessly.
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), EXTERNAL_STORAGE_PERMISSION_REQ_CODE
                    )
                }
            }
        }
        // Sets the handler and starts the camera once the permission is held, because the start in
        // onResume may have run before the grant.
        if (requestCode == CAMERA_PERMISSION_REQ_CODE) {
            if (PermissionHelper.hasPermission(
                    this,
                    arrayOf(Manifest.permission.CAMERA)
                )
            ) {
                activityQrScannerBinding.scannerView.setResultHandler(this)
                startCam()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result with data decodes the chosen file and a cancel is silent; any other result
        // code shows a toast.
        if (requestCode == GALLERY_IMAGE_REQ_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    readQrFromImage(ImagePicker.getFilePath(data).toString())
                }
            } else if (resultCode != RESULT_CANCELED) {
                Toast.makeText(
                    this,
                    "Something's gone wrong!!",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Decodes a QR code from a file. The bitmap's ARGB pixels are copied into an array with a
     * stride equal to the width, wrapped as a luminance source and binarized with HybridBinarizer,
     * then read by QRCodeReader. An unreadable file, or an image where no QR code is found, throws
     * and shows the error dialog.
     */
    private fun readQrFromImage(filePath: String) {
        try {
            val image = BitmapFactory.decodeFile(filePath)
            // Holds one int per pixel, so a 1080 by 1080 image, the cap set in pickGalleryImage,
            // needs 1,166,400 entries.
            val pixels = IntArray(image.width * image.height)

            image.getPixels(
                pixels,
                0,
                image.width,
                0,
                0,
                image.width,
                image.height
            )

            val source = RGBLuminanceSource(image.width, image.height, pixels)
            val bitmap = BinaryBitmap(HybridBinarizer(source))

            val qrResult = QRCodeReader().decode(bitmap)
            val scanResult = qrResult.text
            if (scanResult.isNotEmpty()) {
                resultType(qrResult)
            } else {
                showErrorDialog()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showErrorDialog()
        }
    }

    /**
     * Opens ImagePicker on the gallery only and caps the result at 1080 by 1080. The chosen file
     * comes back through onActivityResult under GALLERY_IMAGE_REQ_CODE.
     */
    private fun pickGalleryImage() {
        try {
            ImagePicker.with(this)
                .galleryOnly()
                .maxResultSize(1080, 1080)
                .start(GALLERY_IMAGE_REQ_CODE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cannot be cancelled, so only OK closes it, and OK also resumes the camera preview.
     */
    private fun showErrorDialog() {
        AlertDialog.Builder(this)
            .setTitle("Invalid Qr Code")
            .setMessage("Qr code doesn't have any valid data.Please try scanning other codes.")
            .setCancelable(false)
            .setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                activityQrScannerBinding.scannerView.resumeCameraPreview(this)
            }
            .create()
            .show()
    }

    override fun onResume() {
        super.onResume()
        // The handler is set before startCamera so codes decoded right after the start reach
        // handleResult.
        activityQrScannerBinding.scannerView.setResultHandler(this)
        // Start camera on resume
        startCam()
    }

    override fun onPause() {
        super.onPause()
        // Stop camera on pause
        stopCam()
    }

    private fun stopCam() {
        activityQrScannerBinding.scannerView.stopCamera()
    }

    private fun startCam() {
        activityQrScannerBinding.scannerView.startCamera()
    }

    /**
     * Back finishes this activity directly.
     */
    override fun onBackPressed() {
        finish()
    }
}
