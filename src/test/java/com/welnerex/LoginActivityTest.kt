package com.welnerex

import android.view.View
import com.google.gson.Gson
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.invitefriend.ui.InviteFriendActivity
import com.welnerex.features.login.loginflow.fragment.LoginStartFragment
import com.welnerex.features.login.userinfo.fragment.UserInfoStepsFragment
import com.welnerex.features.login.userinfo.models.UserInfoModel
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import com.welnerex.stubs.backend.HttpError
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule val rule = AppTestRule()

    @After
    fun noTruecaller() = TruecallerSDK.setProfileForTest(null)

    /**
     * Only a visible steps fragment counts, so null means setup is not on screen yet; callers poll
     * this through waitFor.
     */
    private fun stepsOf(activity: LoginActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<UserInfoStepsFragment>().firstOrNull { it.isVisible }

    @Test
    fun truecallerProfileLogsInAndOpensProfileSetup() {
        TruecallerSDK.setProfileForTest(TrueProfile().apply {
            // The payload is Base64 JSON carrying only a phone number, and the test later expects
            // that number in the stored login data, so it has to survive the login round trip.
            payload = Base64.getEncoder().encodeToString("""{"phoneNumber":"+919811112222"}""".toByteArray())
            signature = "signed"
            signatureAlgorithm = "SHA512withRSA"
        })
        val activity = rule.launch(LoginActivity::class.java).get()

        // The steps fragment appearing shows that login finished and navigation ran; it must open
        // at step 1.
        assertTrue(rule.waitFor { stepsOf(activity) != null })
        assertEquals(1, stepsOf(activity)!!.currentStep)
        assertTrue(!rule.prefs.authToken.isNullOrEmpty())
        assertTrue(rule.prefs.loginData!!.contains("+919811112222"))
    }

    @Test
    fun failedTruecallerLoginClosesItsProgressDialog() {
        var calls = 0
        // Each call to the Truecaller route is counted and answers 500 without reaching the
        // route's own handler, so this login always fails.
        rule.aroundRoute("POST", "armor/login/federated/truecaller") { _, _ -> calls++; throw HttpError(500, "Busy") }
        TruecallerSDK.setProfileForTest(TrueProfile().apply {
            payload = Base64.getEncoder().encodeToString("""{"phoneNumber":"+919811112222"}""".toByteArray())
            signature = "signed"
            signatureAlgorithm = "SHA512withRSA"
        })
        rule.launch(LoginActivity::class.java)

        // Holds once exactly one call was made and the latest dialog exists and is dismissed. With
        // no dialog at all, ?. yields null rather than false, and the wait goes on.
        assertTrue(rule.waitFor { calls == 1 && ShadowDialog.getLatestDialog()?.isShowing == false })
    }

    /** Starts the login screen with [profile] stored as the login data, with or without a session. */
    private fun startWith(profile: UserInfoModel, loggedIn: Boolean = true): LoginActivity {
        rule.prefs.authToken = if (loggedIn) rule.server.login("u1").accessToken else ""
        // The profile is wrapped as the data of a UserInfoResponseModel, the shape that is read
        // back as login data.
        rule.prefs.loginData = Gson().toJson(UserInfoResponseModel(data = profile))
        return rule.launch(LoginActivity::class.java).get()
    }

    /** The profile-setup fragment the login screen opens for [profile]. */
    private fun stepsFor(profile: UserInfoModel): UserInfoStepsFragment {
        val activity = startWith(profile)
        assertTrue(rule.waitFor { stepsOf(activity) != null })
        return stepsOf(activity)!!
    }

    @Test
    fun navigateResumesProfileSetupAtTheFirstMissingStep() {
        // Each field added moves the expected step on: no name gives step 1, a name gives step 2.
        assertEquals(1, stepsFor(UserInfoModel(earlyAccessAllowed = true)).currentStep)
        assertEquals(2, stepsFor(UserInfoModel(earlyAccessAllowed = true, firstName = "Jane")).currentStep)
        // A missing handle opens the handle step, a missing photo the photo step.
        val handle = stepsFor(UserInfoModel(earlyAccessAllowed = true, firstName = "Jane", ageGroup = "18-25 years"))
        // The step number and the layout differ here: step 4 shows layoutStep2, and step 5 shows
        // layoutStep3.
        assertEquals(4, handle.currentStep)
        assertEquals(View.VISIBLE, handle.binding!!.layoutStep2.visibility)
        val photo = stepsFor(UserInfoModel(earlyAccessAllowed = true, firstName = "Jane", ageGroup = "18-25 years", userName = "jane"))
        assertEquals(5, photo.currentStep)
        assertEquals(View.VISIBLE, photo.binding!!.layoutStep3.visibility)
        // A number not marked unrestricted without early access goes to step 1, even when set up.
        assertEquals(1, stepsFor(UserInfoModel(phoneNumber = "+919800000000", firstName = "Jane", setupDone = true)).currentStep)
    }

    /**
     * Pops the next started intent, so each call consumes one start; it returns null when nothing
     * was started.
     */
    private fun startedScreen(): String? = shadowOf(rule.app).nextStartedActivity?.component?.className

    @Test
    fun navigateLeavesLoginWhenSetupIsDoneOrStartsOverWithoutSession() {
        // A finished setup with early access skips setup and opens the invite screen.
        startWith(UserInfoModel(earlyAccessAllowed = true, setupDone = true))
        assertEquals(InviteFriendActivity::class.java.name, startedScreen())

        // With the contacts prompt marked as asked and a complete profile (name, age group,
        // handle, photo), login opens the dashboard instead.
        rule.prefs.isContactPermissionAsked = true
        startWith(UserInfoModel(earlyAccessAllowed = true, firstName = "Jane", ageGroup = "18-25 years", userName = "jane", imageUrl = "x"))
        assertEquals(DashboardActivity::class.java.name, startedScreen())

        // Without a session, the same partial profile shows the login start again rather than
        // resuming setup.
        val loggedOut = startWith(UserInfoModel(earlyAccessAllowed = true, firstName = "Jane"), loggedIn = false)
        assertTrue(loggedOut.supportFragmentManager.fragments.any { it is LoginStartFragment })
    }
}
