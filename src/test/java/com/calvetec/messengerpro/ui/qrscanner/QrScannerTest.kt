/*
 * Robolectric tests of the QR scanner and its result screen. handleResult, or an image picked
 * through the gallery button, turns text into a QrData passed as the "DATA" extra.
 * DisplayResultActivity then shows one action bar, a type icon and detail rows for that type.
 * shown() flattens that screen into one string, and fired() flattens a started intent, so each
 * case compares as text. Two tests use native graphics so that drawn pixels are real and ZXing can
 * decode them.
 */
package com.calvetec.messengerpro.ui.qrscanner

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calvetec.messengerpro.AppTest
import com.calvetec.messengerpro.data.model.qrscanner.QrData
import com.calvetec.messengerpro.utils.common.Constants
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import me.dm7.barcodescanner.zxing.ZXingScannerView
import messenger.chat.social.messenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class QrScannerTest : AppTest() {

    /**
     * Runs the full create, start and resume lifecycle.
     */
    private fun scanner() = Robolectric.buildActivity(QrScannerActivity::class.java).setup().get()

    private fun display(intent: Intent) = Robolectric.buildActivity(DisplayResultActivity::class.java, intent).setup().get()

    /** Title, the visible action bar, the type icon and the listed rows, as the screen shows them. */
    private fun shown(activity: DisplayResultActivity) = with(activity.activityDisplayResultBinding) {
        // single() throws unless exactly one type's action bar is visible.
        val bar = listOf(textTypeLayout, urlTypeLayout, mailTypeLayout, vCardTypeLayout, phnTypeLayout, smsTypeLayout).single { it.visibility == View.VISIBLE }
        listOf(toolbarTitle.text, activity.resources.getResourceEntryName(bar.id),
            activity.resources.getResourceEntryName(shadowOf(qrTypeIv.drawable).createdFromResId)) +
            (0 until dataRcv.childCount).map { i ->
                listOf(R.id.typeText, R.id.detailText).map { dataRcv.getChildAt(i).requireViewById<TextView>(it) }
                    .filter { it.visibility == View.VISIBLE }.joinToString("") { it.text }
            }
    }.joinToString(" | ")

    @Test
    fun eachKindOfCodeOpensTheResultWithItsFields() {
        // One scanner serves every case; nextStartedActivity pops, so each case sees only its own
        // intent.
        val scanner = scanner()
        // The ADR parts after the two empty leading fields are joined with commas, and an empty
        // part stays: "1 Main,Pune,,411001,IN".
        val vcard = "BEGIN:VCARD\nVERSION:3.0\nN:Doe;John\nFN:John Doe\nEMAIL:j@doe.com\nTEL:+15551234\nADR:;;1 Main;Pune;;411001;IN\nEND:VCARD"
        listOf(
            Triple("https://youtu.be/x", QrData(type = Constants.QR_URL, url = "https://youtu.be/x", urlType = Constants.YT_TYPE), "Url | urlTypeLayout | ic_youtube_blue | Url : https://youtu.be/x"),
            Triple(vcard, QrData(type = Constants.VCARD, fullName = "John Doe", emailId = "j@doe.com", phnNumber = "+15551234", address = "1 Main,Pune,,411001,IN"),
                "Contact | vCardTypeLayout | ic_contact_type_blue | Name : John Doe | Phn : +15551234 | Email Id : j@doe.com | Addr : 1 Main,Pune,,411001,IN"),
            Triple("MECARD:N:Doe,John;TEL:+15551234;EMAIL:j@doe.com;ADR:1 Main St;;", QrData(type = Constants.VCARD, fullName = "John Doe", emailId = "j@doe.com", phnNumber = "+15551234", address = "1 Main St"),
                "Contact | vCardTypeLayout | ic_contact_type_blue | Name : John Doe | Phn : +15551234 | Email Id : j@doe.com | Addr : 1 Main St"),
            Triple("mailto:j@doe.com", QrData(type = Constants.MAIL, emailId = "j@doe.com"), "Email | mailTypeLayout | ic_mail_type_blue | Email Id : j@doe.com"),
            Triple("MATMSG:TO:j@doe.com;SUB:Hi there;BODY:See you;;", QrData(type = Constants.MAILMSG, emailId = "j@doe.com", emailSubject = "Hi there", emailBody = "See you"),
                "Email | mailTypeLayout | ic_mail_type_blue | Email Id : j@doe.com | Sub : Hi there | Body : See you"),
            Triple("SMSTO:+15551234:Hello there", QrData(type = Constants.SMS, phnNumber = "+15551234", msg = "Hello there"), "SMS | smsTypeLayout | ic_sms_type_blue | Phn : +15551234 | Msg : Hello there"),
            Triple("tel:+15551234", QrData(type = Constants.PHN, phnNumber = "+15551234", phnType = Constants.PHN_TYPE), "Phone Number | phnTypeLayout | ic_call_type_blue | Phn : +15551234"),
            Triple("Hello world", QrData(type = Constants.TEXT, text = "Hello world"), "Text | textTypeLayout | ic_text_blue | Hello world"),
        ).forEach { (text, data, screen) ->
            scanner.handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
            val intent = shadowOf(scanner).nextStartedActivity
            // The scanned text is the failure message, naming the case that broke.
            assertEquals(text, data, intent.getParcelableExtra("DATA", QrData::class.java))
            assertEquals(screen, shown(display(intent)))
        }
    }

    /** Picks the image through the gallery button, which opens the picker with no storage grant on this SDK, and the picker's result. */
    private fun pickImage(image: Bitmap): QrScannerActivity {
        val activity = scanner()
        // Writes the image as a PNG into the app's files directory for the picker result to point
        // at.
        val file = File(activity.filesDir, "picked.png").apply { outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        activity.requireViewById<View>(R.id.mediaIv).performClick()
        // Answers the picker intent with RESULT_OK and the file path, as the picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra(ImagePicker.EXTRA_FILE_PATH, file.path))
        return activity
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCodeInAPickedImageIsRead() {
        // Encodes a 200 by 200 QR matrix and draws set modules black and others white.
        val matrix = QRCodeWriter().encode("https://example.com", BarcodeFormat.QR_CODE, 200, 200)
        val image = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) image.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        // A plain link must get URL_TYPE, unlike the video link in the first test.
        assertEquals(QrData(type = Constants.QR_URL, url = "https://example.com", urlType = Constants.URL_TYPE), shadowOf(pickImage(image)).nextStartedActivity.getParcelableExtra("DATA", QrData::class.java))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anImageWithoutACodeShowsTheInvalidCodeDialog() {
        // An all-white image holds no code.
        pickImage(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        assertEquals("Invalid Qr Code", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun grantingTheCameraStartsIt() {
        // Only created, so the permission request made in onCreate can be answered by hand.
        val activity = Robolectric.buildActivity(QrScannerActivity::class.java).create().get()
        val request = shadowOf(activity).lastRequestedPermission
        // The grant is recorded before the callback runs, so checks inside it see the permission.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The camera preview is added as a child of the scanner view.
        waitUntil { activity.requireViewById<ViewGroup>(R.id.scannerView).childCount > 0 }
    }

    @Test
    fun flashTogglesTheTorchAndItsIcon() {
        val activity = scanner()
        val scannerView = activity.requireViewById<ZXingScannerView>(R.id.scannerView)
        waitUntil { scannerView.childCount > 0 }
        val flash = activity.requireViewById<View>(R.id.flashIv)
        flash.performClick()
        // The first tap turns the torch on and shows the "off" icon. The state field, the scanner
        // view and the background must agree.
        assertEquals(listOf(true, true, R.drawable.ic_flash_off_white), listOf(activity.flashState, scannerView.flash, shadowOf(flash.background).createdFromResId))
        flash.performClick()
        // The second tap reverses all three and shows a toast.
        assertEquals(listOf(false, false, R.drawable.ic_flash_on_white), listOf(activity.flashState, scannerView.flash, shadowOf(flash.background).createdFromResId))
        assertEquals("Flashlight turned off", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Flattens an intent into its action (or the simple class name when there is none), its data
     * string and its extras sorted as key=value, e.g. "android.intent.action.DIAL tel:+15551234".
     */
    private fun Intent.fired() = (listOf(action ?: component!!.className.substringAfterLast('.'), dataString) +
        extras?.keySet().orEmpty().sorted().map { "$it=${extras!!.get(it)}" }).joinToString(" ")

    @Test
    fun eachActionFiresItsIntent() {
        val text = QrData(type = Constants.TEXT, text = "Hello world")
        val url = QrData(type = Constants.QR_URL, url = "https://example.com", urlType = Constants.URL_TYPE)
        val contact = QrData(type = Constants.VCARD, fullName = "John Doe", phnNumber = "+15551234", emailId = "j@doe.com")
        val mail = QrData(type = Constants.MAILMSG, emailId = "j@doe.com", emailSubject = "Hi there", emailBody = "See you")
        // Shares carry no data and send the text as an extra ending in a newline.
        val share = "android.intent.action.SEND null android.intent.extra.TEXT="
        listOf(
            Triple(text, R.id.copyTextLayout, "copied Hello world"),
            Triple(text, R.id.searchTextLayout, "WebViewActivity null fromQR=true hideNavigation=true isLink=false url=Hello world"),
            Triple(url, R.id.searchUrlLayout, "WebViewActivity null fromQR=true hideNavigation=true isLink=true url=https://example.com"),
            Triple(url, R.id.shareUrlLayout, "${share}https://example.com\n"),
            Triple(QrData(type = Constants.PHN, phnNumber = "+15551234", phnType = Constants.PHN_TYPE), R.id.callPhnLayout, "android.intent.action.DIAL tel:+15551234"),
            Triple(contact, R.id.addVcardLayout, "android.intent.action.INSERT null email=j@doe.com name=John Doe phone=+15551234"),
            Triple(mail, R.id.sendMailLayout, "android.intent.action.SENDTO mailto:j@doe.com android.intent.extra.SUBJECT=Hi there android.intent.extra.TEXT=See you"),
            Triple(mail, R.id.shareEmailLayout, "${share}mailto:j@doe.com?subject=Hi%20there&body=See%20you\n"),
            Triple(QrData(type = Constants.SMS, phnNumber = "+15551234", msg = "Hello"), R.id.sendSmsLayout, "android.intent.action.SENDTO smsto: address=+15551234 sms_body=Hello"),
        ).forEach { (data, button, expected) ->
            val activity = display(Intent().putExtra("DATA", data))
            // The button must be shown for this data type, then is clicked.
            activity.requireViewById<View>(button).apply { assertTrue(expected, isShown) }.performClick()
            // If no activity started, the action copied text, so the clipboard's first item is
            // read instead.
            val fired = shadowOf(activity).nextStartedActivity?.fired()
                ?: "copied " + (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
            // startsWith accepts any text after the expected start.
            assertTrue(fired, fired.startsWith(expected))
        }
        // With no app to handle it, sending the mail shows a toast instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        display(Intent().putExtra("DATA", mail)).requireViewById<View>(R.id.sendMailLayout).performClick()
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
    }
}
