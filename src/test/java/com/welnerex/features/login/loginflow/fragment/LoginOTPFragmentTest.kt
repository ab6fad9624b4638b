/*
 * Exercises phone login through LoginActivity against the stub server. submitNumber launches a
 * fresh activity and submits a number, and enterCode types a code into the OTP screen. shown finds
 * whichever fragment of a type is visible at the top level of the current activity. The tests
 * cover a good login that opens the first profile step, refusals of empty, short and wrong input,
 * and a success screen opened with no login data.
 */
package com.welnerex.features.login.loginflow.fragment

import com.welnerex.AppTestRule
import com.welnerex.LoginActivity
import com.welnerex.features.login.userinfo.fragment.UserInfoStepsFragment
import com.welnerex.utility.CustomProgressDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginOTPFragmentTest {
    @get:Rule val rule = AppTestRule()

    private lateinit var activity: LoginActivity

    /**
     * Reified so the type check runs at run time. Only the activity's own fragments are searched,
     * not child fragments, and null means none of that type is visible.
     */
    private inline fun <reified T> shown(): T? =
        activity.supportFragmentManager.fragments.firstOrNull { it is T && it.isVisible } as T?

    private fun submitNumber(number: String) {
        // Each call starts a new activity and replaces activity, so shown then looks only at the
        // newest one.
        activity = rule.launch(LoginActivity::class.java).get()
        val start = shown<LoginStartFragment>()!!
        start.binding!!.etPhone.setText(number)
        start.binding!!.ivSubmit.performClick()
    }

    private fun enterCode(code: String) {
        assertTrue(rule.waitFor { shown<LoginOTPFragment>() != null })
        // The whole code goes into the first field.
        shown<LoginOTPFragment>()!!.binding!!.otp1.setText(code)
    }

    @Test
    fun phoneAndCodeLogInAndOpenProfileSetup() {
        submitNumber("9876543210")
        assertTrue(rule.waitFor { shown<LoginOTPFragment>() != null })
        val otp = shown<LoginOTPFragment>()!!
        // The code screen covers the phone screen it is added over.
        assertNotNull(otp.requireView().background)
        // The code the stub server issued for this number is read back and entered.
        enterCode(rule.server.lastOtp(otp.number!!)!!)

        assertTrue(rule.waitFor { shown<UserInfoStepsFragment>() != null })
        assertEquals(1, shown<UserInfoStepsFragment>()!!.currentStep)
        assertTrue(!rule.prefs.authToken.isNullOrEmpty())
        assertTrue(rule.prefs.isOnboardingDone())
        assertTrue(rule.prefs.loginData!!.contains(otp.number!!))
        // The device is registered with its messaging token.
        assertTrue(rule.waitFor { !synchronized(rule.server.state) { rule.server.state.userByPhone(otp.number)?.deviceToken }.isNullOrEmpty() })
    }

    @Test
    fun wrongCodeEmptyAndInvalidNumbersAreRefused() {
        submitNumber("")
        assertEquals("Please enter Phone Number", ShadowToast.getTextOfLatestToast())
        assertNull(shown<LoginOTPFragment>())

        submitNumber("123")
        assertTrue(rule.waitFor { ShadowToast.getTextOfLatestToast() == "Not a valid Number" })
        assertNull(shown<LoginOTPFragment>())

        submitNumber("9876500000")
        assertTrue(rule.waitFor { shown<LoginOTPFragment>() != null })
        val code = rule.server.lastOtp(shown<LoginOTPFragment>()!!.number!!)
        // Picks a code sure to differ from the real one: if the server sent 1111 the test enters
        // 2222, otherwise 1111.
        enterCode(if (code == "1111") "2222" else "1111")
        assertTrue(rule.waitFor { ShadowToast.getTextOfLatestToast() == "OTP did not match" })
        assertTrue(rule.prefs.authToken.isNullOrEmpty())
        assertTrue(shown<LoginOTPFragment>() != null)
    }

    @Test
    fun successScreenWithoutLoginDataClosesItsProgress() {
        activity = rule.launch(LoginActivity::class.java).get()
        // The success screen is added directly, without the login flow, so it has no login data;
        // its progress dialog must exist but no longer show.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, LoginSuccessFragment()).commitNow()
        assertTrue(rule.waitFor { shown<LoginSuccessFragment>() != null })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CustomProgressDialog.CustomDialog && !dialog.isShowing)
    }
}
