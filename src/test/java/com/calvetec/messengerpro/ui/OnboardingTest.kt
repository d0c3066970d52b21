/*
 * Checks the onboarding flow: the data-policy sheet on MainActivity, the terms bottom sheet hosted
 * by a plain AppCompatActivity, and PermissionActivity. Accepting stores the consent flags and
 * asks for permissions with request code 10000. Once the permission result is handed back,
 * MainActivity opens with from set to get_started_page and the current screen finishes. Links
 * inside the policy texts are found as ClickableSpans on the Spanned text and clicked directly. A
 * de-DE configuration checks that the terms sheet goes straight on without asking for permissions.
 */
package com.calvetec.messengerpro.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calvetec.messengerpro.AppTest
import com.calvetec.messengerpro.data.prefs.MessengerProSpUtils
import com.calvetec.messengerpro.ui.home.MainActivity
import com.calvetec.messengerpro.ui.onboarding.BottomSheetTermsFragment
import com.calvetec.messengerpro.ui.onboarding.DataPolicyFragment
import com.calvetec.messengerpro.ui.onboarding.PermissionActivity
import com.calvetec.messengerpro.ui.privacypolicy.PrivacyPolicyActivity
import messenger.chat.social.messenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class OnboardingTest : AppTest() {

    private val prefs get() = MessengerProSpUtils.spUtilInstance!!

    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * The started intent is taken off the queue. The !! fails the test when nothing was started.
     */
    private fun assertOpensMainFromGetStarted() {
        val intent = nextStarted()!!
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals("get_started_page", intent.getStringExtra("from"))
    }

    /**
     * The cast throws when the text is not Spanned, for example plain text without links.
     */
    private fun clickableSpans(text: CharSequence) =
        (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java)

    @Test
    fun dataPolicyShowsUntilAccepted_acceptAsksPermissions_policyLinkOpensPrivacyPolicy() {
        // Without eula_accepted set, MainActivity is expected to show the sheet tagged
        // "dataPolicy".
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var sheet: DataPolicyFragment
        waitUntil {
            (activity.supportFragmentManager.findFragmentByTag("dataPolicy") as DataPolicyFragment?)
                ?.also { sheet = it }?.view != null
        }
        val policy = sheet.requireView().findViewById<TextView>(R.id.policy_tv)!!
        // single() requires exactly one link in the policy text. Clicking it should open
        // PrivacyPolicyActivity.
        clickableSpans(policy.text).single().onClick(policy)
        assertEquals(PrivacyPolicyActivity::class.java.name, nextStarted()?.component?.className)

        // Accepting should store eula_accepted and request permissions that include READ_CONTACTS,
        // with request code 10000.
        sheet.requireView().findViewById<View>(R.id.accept_bt)!!.performClick()
        waitUntil { prefs.getBoolean("eula_accepted") }
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(10000, asked.requestCode)
        assertTrue(Manifest.permission.READ_CONTACTS in asked.requestedPermissions)
        // A fresh MainActivity is launched after acceptance. The looper is idled so pending
        // fragment transactions run before the test checks that the sheet is absent.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(next.supportFragmentManager.findFragmentByTag("dataPolicy"))
    }

    private fun showTermsSheet(recreated: Boolean = false): Pair<AppCompatActivity, BottomSheetTermsFragment> {
        // A plain AppCompatActivity hosts the sheet, and newInstance receives that activity.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        BottomSheetTermsFragment.newInstance(controller.get()).show(controller.get().supportFragmentManager, "terms")
        // After a rotation the system recreates the host and, with it, the sheet.
        if (recreated) {
            // Idling first commits the show() transaction, so the fragment exists to be saved and
            // restored when the host is recreated.
            shadowOf(Looper.getMainLooper()).idle()
            controller.recreate()
        }
        // After recreate() the controller returns the new host, and the sheet is looked up in that
        // host.
        val host = controller.get()
        lateinit var sheet: BottomSheetTermsFragment
        waitUntil {
            (host.supportFragmentManager.findFragmentByTag("terms") as BottomSheetTermsFragment?)?.also { sheet = it }?.view != null
        }
        return host to sheet
    }

    @Test
    fun termsSheetStoresFlagsAndAsksPermissionsThroughHost_thenOpensMain() {
        val (host, sheet) = showTermsSheet()
        // The terms text is expected to contain three links.
        assertEquals(3, clickableSpans(sheet.mBinding.termsText.text).size)

        // Tapping should set collection allowed and clDoradoStatus, and ask for permissions
        // through the host with code 10000. The permission request intent is also expected to be
        // recorded as started.
        sheet.mBinding.getSpanButton.performClick()
        assertTrue(prefs.getCollectionAllowed())
        assertTrue(prefs.clDoradoStatus)
        assertEquals(10000, shadowOf(host).lastRequestedPermission.requestCode)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted()?.action)

        // The host hands the permission result on to the sheet.
        sheet.onRequestPermissionsResult(10000, arrayOf(), intArrayOf())
        // Handing the result back to the sheet should open MainActivity from the get-started page
        // and finish the host.
        assertOpensMainFromGetStarted()
        assertTrue(host.isFinishing)
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun termsSheetSendsEeaUsersStraightOn_alsoWhenRecreated() {
        // Under de-DE, even after the host is recreated, the tap should open MainActivity
        // directly, make no permission request and leave clDoradoStatus false.
        val (host, sheet) = showTermsSheet(recreated = true)
        sheet.mBinding.getSpanButton.performClick()
        assertOpensMainFromGetStarted()
        assertNull(shadowOf(host).lastRequestedPermission)
        assertFalse(prefs.clDoradoStatus)
        assertTrue(host.isFinishing)
    }

    @Test
    fun permissionScreenSavesANewUsersCountry_getStartedAndCloseBothEndOnMain() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // A new user on the en-US device gets the device's country saved.
        assertEquals("us", prefs.getString("COUNTRY_CODE"))
        // The get-started button should store collection allowed and ask for permissions with code
        // 10000. After the result is passed in, MainActivity should open and this screen should
        // finish.
        activity.binding.getSpanButton.performClick()
        assertTrue(prefs.getCollectionAllowed())
        assertEquals(10000, shadowOf(activity).lastRequestedPermission.requestCode)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted()?.action)
        activity.onRequestPermissionsResult(10000, arrayOf(), intArrayOf())
        assertOpensMainFromGetStarted()
        assertTrue(activity.isFinishing)

        // A country the user has picked is kept.
        prefs.putString("COUNTRY_CODE", "de")
        // A saved "de" must survive a new PermissionActivity. Its close icon should also open
        // MainActivity and finish the screen.
        val closing = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        assertEquals("de", prefs.getString("COUNTRY_CODE"))
        closing.binding.closeIcon.performClick()
        assertOpensMainFromGetStarted()
        assertTrue(closing.isFinishing)
    }
}
