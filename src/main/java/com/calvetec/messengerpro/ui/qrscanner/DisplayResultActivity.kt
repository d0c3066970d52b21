/*
 * Shows the decoded contents of a scanned QR code and offers actions on them. onCreate inflates
 * the view binding and calls init, which reads a QrData parcelable from the "DATA" extra and, when
 * its type is set, hands it to setTypeTitle. setTypeTitle compares the type against Constants
 * values and shows the matching layout while hiding the other five. It fills the RecyclerView with
 * label/value Details rows through DetailsAdapter and wires that layout's buttons. The button
 * handlers call helpers that build dial, mail, SMS, contact-insert, share or web-view intents and
 * launch them through startActivitySafely, or they copy to the clipboard. The qrData and name
 * fields are shared between setTypeTitle and those handlers, and the handlers read them when
 * tapped, not when wired.
 */
package com.calvetec.messengerpro.ui.qrscanner

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvetec.messengerpro.data.model.qrscanner.Details
import com.calvetec.messengerpro.data.model.qrscanner.QrData
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.calvetec.messengerpro.utils.common.Constants
import com.safedk.android.utils.Logger
import messenger.chat.social.messenger.databinding.ActivityDisplayResultBinding
import messenger.chat.social.messenger.R

class DisplayResultActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before init runs, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityDisplayResultBinding: ActivityDisplayResultBinding
    /**
     * setTypeTitle replaces this each time it builds a list. It stays null when the intent carries
     * no type.
     */
    var detailsAdapter: DetailsAdapter? = null
    /**
     * Parsed from the intent. setTypeTitle overwrites some fields marked "DISCARD" with empty
     * strings, so the click handlers see those rewritten values, not the scanned ones.
     */
    var qrData: QrData? = null
    /**
     * Contact name used by the vCard share and add buttons. It starts empty, so when both name
     * fields are "DISCARD" the shared text begins with a blank line.
     */
    var name = ""
    /**
     * Every outgoing intent goes through here so the SafeDK Logger records the launch first. A
     * null intent is dropped without starting anything, and an intent no app handles shows the
     * something_went_wrong toast.
     */
    private fun startActivitySafely(intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/calvetec/messengerpro/ui/qrscanner/DisplayResultActivity;->startActivity(Landroid/content/Intent;)V")
        try {
            intent?.let { startActivity(it) }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityDisplayResultBinding = ActivityDisplayResultBinding.inflate(layoutInflater)
        setContentView(activityDisplayResultBinding.root)
        // init reads views through the binding, so it must run after the binding is inflated and
        // set as content.
        init()
    }

    private fun init() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        activityDisplayResultBinding.dataRcv.layoutManager = linearLayoutManager
        activityDisplayResultBinding.backArrow.setOnClickListener { onBackPressed() }
        // A missing extra yields null, and then no type layout is chosen and the list gets no
        // adapter.
        qrData = intent.getParcelableExtra("DATA")
        // With no type, setTypeTitle is skipped and every type layout keeps the visibility it was
        // inflated with.
        if (qrData?.type != null)
            setTypeTitle(qrData?.type!!)
    }

    /**
     * An if/else-if chain in which each branch makes one of six type layouts VISIBLE and the rest
     * GONE. A type matching no constant leaves the toolbar and layouts untouched.
     */
    private fun setTypeTitle(type: Int) {
        if (type == Constants.TEXT) {
            activityDisplayResultBinding.apply {
                toolbarTitle.text = "Text"
                textTypeLayout.visibility = View.VISIBLE
                urlTypeLayout.visibility = View.GONE
                mailTypeLayout.visibility = View.GONE
                vCardTypeLayout.visibility = View.GONE
                phnTypeLayout.visibility = View.GONE
                smsTypeLayout.visibility = View.GONE
                val details: ArrayList<Details?> = ArrayList<Details?>()
                // The label is empty, so the single row shows only the scanned text.
                details.add(Details("", qrData?.text))
                detailsAdapter = DetailsAdapter(this@DisplayResultActivity, details)
                dataRcv.adapter = detailsAdapter
                copyTextLayout.setOnClickListener { copyToClipboard(qrData?.text!!) }
                // false marks this as a text search for WebViewActivity; the URL layout passes
                // true for the same call.
                searchTextLayout.setOnClickListener { browserActivity(false, qrData?.text!!) }
                shareTextLayout.setOnClickListener { shareData(qrData?.text!!) }
                qrTypeIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DisplayResultActivity,
                        R.drawable.ic_text_blue
                    )
                )
            }
        } else if (type == Constants.VCARD) {
            activityDisplayResultBinding.apply {
                toolbarTitle.text = "Contact"
                textTypeLayout.visibility = View.GONE
                urlTypeLayout.visibility = View.GONE
                mailTypeLayout.visibility = View.GONE
                vCardTypeLayout.visibility = View.VISIBLE
                phnTypeLayout.visibility = View.GONE
                smsTypeLayout.visibility = View.GONE
                val details: ArrayList<Details?> = ArrayList<Details?>()
                // "DISCARD" marks an absent field. If both name and fullName are present, two Name
                // rows are added and name ends up as fullName because that check runs second, e.g.
                // "Ann" then "Ann Lee" leaves name = "Ann Lee".
                if (qrData?.name != "DISCARD") {
                    name = qrData?.name!!
                    details.add(Details("Name : ", qrData?.name))
                }
                if (qrData?.fullName != "DISCARD") {
                    name = qrData?.fullName.toString()
                    details.add(Details("Name : ", qrData?.fullName))
                }
                // An absent phone or email is blanked rather than left as "DISCARD", so the share
                // text and contact insert below get empty strings. Address is only listed, never
                // blanked, because no button uses it.
                if (qrData?.phnNumber != "DISCARD") {
                    details.add(Details("Phn : ", qrData?.phnNumber))
                } else qrData?.phnNumber = ""
                if (qrData?.emailId != "DISCARD") {
                    details.add(Details("Email Id : ", qrData?.emailId))
                } else qrData?.emailId = ""
                if (qrData?.address != "DISCARD") {
                    details.add(Details("Addr : ", qrData?.address))
                }
                detailsAdapter = DetailsAdapter(this@DisplayResultActivity, details)
                dataRcv.adapter = detailsAdapter
                callVcardLayout.setOnClickListener {
                    // A blanked number still reaches callNumber and opens the dialer on "tel:"
                    // with no digits.
                    qrData?.phnNumber?.let { phn -> callNumber(phn) }
                }
                shareVcardLayout.setOnClickListener {
                    shareData(
                        """
                        $name
                        ${qrData?.emailId}
                        ${qrData?.phnNumber}
                        """.trimIndent()
                    )
                }
                // Arguments are read at tap time. Here name is never null, so saveContact's
                // all-null toast cannot fire from this button.
                addVcardLayout.setOnClickListener { saveContact(name, qrData?.emailId, qrData?.phnNumber) }
                sendVcardEmailLayout.setOnClickListener {
                    qrData?.emailId?.let { email -> sendMail(email, "", "") }
                }
                qrTypeIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DisplayResultActivity,
                        R.drawable.ic_contact_type_blue
                    )
                )
            }
        } else if (type == Constants.QR_URL) {
            activityDisplayResultBinding.apply {
                toolbarTitle.text = "Url"
                textTypeLayout.visibility = View.GONE
                urlTypeLayout.visibility = View.VISIBLE
                mailTypeLayout.visibility = View.GONE
                vCardTypeLayout.visibility = View.GONE
                phnTypeLayout.visibility = View.GONE
                smsTypeLayout.visibility = View.GONE
                val details: ArrayList<Details?> = ArrayList<Details?>()
                details.add(Details("Url : ", qrData?.url))
                detailsAdapter = DetailsAdapter(this@DisplayResultActivity, details)
                dataRcv.adapter = detailsAdapter
                copyUrlLayout.setOnClickListener {
                    qrData?.url?.let { url -> copyToClipboard(url) }
                }
                // true marks a link, where the text layout's search passes false.
                searchUrlLayout.setOnClickListener { qrData?.url?.let { url -> browserActivity(true, url) } }
                shareUrlLayout.setOnClickListener { qrData?.url?.let { url -> shareData(url) } }
                qrTypeIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DisplayResultActivity,
                        R.drawable.ic_link_blue
                    )
                )
                // The link icon set just above stays when urlType matches no case, including null.
                // The URL_TYPE case sets the same icon again.
                when (qrData?.urlType) {
                    Constants.URL_TYPE -> {
                        qrTypeIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@DisplayResultActivity,
                                R.drawable.ic_link_blue
                            )
                        )
                    }

                    Constants.FB_TYPE -> {
                        qrTypeIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@DisplayResultActivity,
                                R.drawable.ic_fb_blue
                            )
                        )
                    }

                    Constants.IG_TYPE -> {
                        qrTypeIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@DisplayResultActivity,
                                R.drawable.ic_instagram_blue
                            )
                        )
                    }

                    Constants.TW_TYPE -> {
                        qrTypeIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@DisplayResultActivity,
                                R.drawable.ic_twitter_blue
                            )
                        )
                    }

                    Constants.GP_TYPE -> {
                        qrTypeIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@DisplayResultActivity,
                                R.drawable.ic_google_play_blue
                            )
                        )
                    }

                    Constants.YT_TYPE -> {
                        qrTypeIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@DisplayResultActivity,
                                R.drawable.ic_youtube_blue
                            )
                        )
                    }
                }
            }
        } else if (type == Constants.MAIL) {
            activityDisplayResultBinding.apply {
                toolbarTitle.text = "Email"
                textTypeLayout.visibility = View.GONE
                urlTypeLayout.visibility = View.GONE
                mailTypeLayout.visibility = View.VISIBLE
                vCardTypeLayout.visibility = View.GONE
                phnTypeLayout.visibility = View.GONE
                smsTypeLayout.visibility = View.GONE
                val details: ArrayList<Details?> = ArrayList<Details?>()
                details.add(Details("Email Id : ", qrData?.emailId))
                detailsAdapter = DetailsAdapter(this@DisplayResultActivity, details)
                dataRcv.adapter = detailsAdapter
                sendMailLayout.setOnClickListener {
                    qrData?.emailId?.let { email -> sendMail(email, "", "") }
                }
                shareEmailLayout.setOnClickListener { qrData?.emailId?.let { email -> shareData(email) } }
                qrTypeIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DisplayResultActivity,
                        R.drawable.ic_mail_type_blue
                    )
                )
            }
        } else if (type == Constants.MAILMSG) {
            activityDisplayResultBinding.apply {
                toolbarTitle.text = "Email"
                textTypeLayout.visibility = View.GONE
                urlTypeLayout.visibility = View.GONE
                mailTypeLayout.visibility = View.VISIBLE
                vCardTypeLayout.visibility = View.GONE
                phnTypeLayout.visibility = View.GONE
                smsTypeLayout.visibility = View.GONE
                val details: ArrayList<Details?> = ArrayList<Details?>()
                // The address is always listed. Subject and body rows appear only when not
                // "DISCARD", and they are blanked otherwise, so sendMail and the mailto string
                // below get "".
                details.add(Details("Email Id : ", qrData?.emailId))
                if (qrData?.emailSubject != "DISCARD") {
                    details.add(Details("Sub : ", qrData?.emailSubject))
                } else qrData?.emailSubject = ""
                if (qrData?.emailBody != "DISCARD") {
                    details.add(Details("Body : ", qrData?.emailBody))
                } else qrData?.emailBody = ""
                detailsAdapter = DetailsAdapter(this@DisplayResultActivity, details)
                dataRcv.adapter = detailsAdapter
                sendMailLayout.setOnClickListener {
                    val emailId = qrData?.emailId
                    val emailSub = qrData?.emailSubject
                    val emailBody = qrData?.emailBody
                    // Values are read at tap time, after the blanking above, so subject and body
                    // are "" rather than "DISCARD" when absent.
                    sendMail(emailId!!, emailSub!!, emailBody!!)

                }
                val mailUri = "mailto:" + qrData?.emailId +
                        "?subject=" + Uri.encode(qrData?.emailSubject) +
                        "&body=" + Uri.encode(qrData?.emailBody)
                shareEmailLayout.setOnClickListener { shareData(mailUri) }
                qrTypeIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DisplayResultActivity,
                        R.drawable.ic_mail_type_blue
                    )
                )
            }
        } else if (type == Constants.PHN) {
            activityDisplayResultBinding.apply {
                toolbarTitle.text = "Phone Number"
                textTypeLayout.visibility = View.GONE
                urlTypeLayout.visibility = View.GONE
                mailTypeLayout.visibility = View.GONE
                vCardTypeLayout.visibility = View.GONE
                phnTypeLayout.visibility = View.VISIBLE
                smsTypeLayout.visibility = View.GONE
                val details: ArrayList<Details?> = ArrayList<Details?>()
                details.add(Details("Phn : ", qrData?.phnNumber))
                detailsAdapter = DetailsAdapter(this@DisplayResultActivity, details)
                dataRcv.adapter = detailsAdapter
                callPhnLayout.setOnClickListener {
                    qrData?.phnNumber?.let { phn -> callNumber(phn) }
                }
                // Only the phone is passed. If phnNumber is null all three arguments are null and
                // saveContact shows its toast instead of launching.
                addPhnLayout.setOnClickListener { saveContact(null, null, qrData?.phnNumber) }
                sharePhnLayout.setOnClickListener { qrData?.phnNumber?.let { phn -> shareData(phn) } }
                qrTypeIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DisplayResultActivity,
                        R.drawable.ic_call_type_blue
                    )
                )
                // As with urlType, an unmatched phnType keeps the call icon set above.
                when (qrData?.phnType) {
                    Constants.PHN_TYPE -> qrTypeIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@DisplayResultActivity,
                            R.drawable.ic_call_type_blue
                        )
                    )

                    Constants.WTSAPP_TYPE -> {
                        qrTypeIv.setImageDrawable(
                            ContextCompat.getDrawable(
                                this@DisplayResultActivity,
                                R.drawable.ic_whatsapp_blue
                            )
                        )
                    }
                }
            }
        } else if (type == Constants.SMS) {
            activityDisplayResultBinding.apply {
                toolbarTitle.text = "SMS"
                textTypeLayout.visibility = View.GONE
                urlTypeLayout.visibility = View.GONE
                mailTypeLayout.visibility = View.GONE
                vCardTypeLayout.visibility = View.GONE
                phnTypeLayout.visibility = View.GONE
                smsTypeLayout.visibility = View.VISIBLE
                val details: ArrayList<Details?> = ArrayList<Details?>()
                details.add(Details("Phn : ", qrData?.phnNumber))
                // equals on a nullable String returns false for null, so a null msg counts as
                // present and is added as a row with a null value.
                if (!qrData?.msg.equals("DISCARD")) {
                    details.add(Details("Msg : ", qrData?.msg))
                } else qrData?.msg = ""
                detailsAdapter = DetailsAdapter(this@DisplayResultActivity, details)
                dataRcv.adapter = detailsAdapter
                sendSmsLayout.setOnClickListener { sendSms(qrData?.phnNumber!!, qrData?.msg!!) }
                // Phone and message go on separate lines. A blanked message leaves the text ending
                // in a newline.
                shareSmsLayout.setOnClickListener { shareData(qrData?.phnNumber + "\n" + qrData?.msg) }
                qrTypeIv.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@DisplayResultActivity,
                        R.drawable.ic_sms_type_blue
                    )
                )
            }
        }
    }

    /**
     * The toolbar back arrow calls this too, so both paths simply finish the activity.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * WebViewActivity reads these four extras. The url is passed as scanned, with no encoding.
     */
    private fun browserActivity(isLink: Boolean, url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("isLink", isLink)
        intent.putExtra("url", url)
        intent.putExtra("hideNavigation", true)
        intent.putExtra("fromQR", true)
        startActivitySafely(intent)
    }

    private fun callNumber(phn: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phn"))
        startActivitySafely(intent)
    }

    /**
     * ACTION_SENDTO with a mailto URI limits handlers to mail apps. The recipient goes in the URI
     * and the subject and body go in extras, which are set even when empty.
     */
    private fun sendMail(to: String, sub: String, message: String) {
        val intent = Intent(
            Intent.ACTION_SENDTO, Uri.parse(
                "mailto:$to"
            )
        )
        intent.putExtra(Intent.EXTRA_SUBJECT, sub)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        startActivitySafely(intent)
    }

    /**
     * A contact-insert intent, prefilled only with the non-null values among name, email and
     * phone. The toast path runs only when all three are null, and then no intent is launched.
     */
    private fun saveContact(name: String?, email: String?, phn: String?) {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
        intent.type = ContactsContract.Contacts.CONTENT_TYPE
        if (name == null && email == null && phn == null) {
            Toast.makeText(this, "Cannot add contact", Toast.LENGTH_LONG).show()
        } else {
            if (name != null)
                intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
            if (email != null)
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email)
            if (phn != null)
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, phn)
            startActivitySafely(intent)
        }
    }

    private fun sendSms(num: String, msg: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        // "smsto:" carries no number. The recipient and text go in the "address" and "sms_body"
        // extras instead.
        intent.data = Uri.parse("smsto:")
        intent.putExtra("address", num)
        intent.putExtra("sms_body", msg)
        startActivitySafely(intent)
    }

    private fun shareData(data: String) {
        val appPackageName = packageName
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        // The shared text is the data, a line break, the qr_share_text string and the package
        // name. For example, "hello" becomes "hello\n \n" followed by that string and then this
        // app's package name.
        intent.putExtra(
            Intent.EXTRA_TEXT, data + "\n \n" +
                    getString(R.string.qr_share_text) + appPackageName
        )
        intent.type = "text/plain"
        startActivitySafely(intent)
    }

    private fun copyToClipboard(data: CharSequence) {
        // "label" is only the clip description. The clip holds data as plain text and replaces
        // whatever was on the clipboard.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", data)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.copied_to_clipboard), Toast.LENGTH_LONG).show()
    }
}
