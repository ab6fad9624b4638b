/*
 * Runs sign-in and onboarding in a single activity. On create it sets up the Truecaller SDK, shows
 * the layout and passes the stored login data to navigate. navigate either mounts a login or
 * user-info fragment in the container or starts another activity and finishes this one. A shared
 * Truecaller profile goes to the armor view model, and a successful login starts a user-info
 * fetch. That response goes back through navigate and is tracked. The points screen is started for
 * a result, and the flow resumes in onActivityResult.
 */
package com.welnerex

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.welnerex.core.BaseActivity
import com.welnerex.core.Constants
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.core.feature.login.domain.model.LoginResponseModel
import com.welnerex.core.feature.login.domain.model.TrueCallerLoginRequestModel
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.invitefriend.ui.InviteFriendActivity
import com.welnerex.features.login.loginflow.fragment.LoginOTPFragment
import com.welnerex.features.login.loginflow.fragment.LoginStartFragment
import com.welnerex.features.login.loginflow.fragment.LoginSuccessFragment
import com.welnerex.features.login.loginflow.viewmodel.ArmorLoginViewModel
import com.welnerex.features.login.loginflow.viewmodel.LoginViewModel
import com.welnerex.features.login.userinfo.fragment.UserInfoStepsFragment
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.features.mypoints.ui.MyPointsActivity
import com.welnerex.firebase.SahiNotificationManager
import com.welnerex.tracking.AppEventTracker
import com.welnerex.tracking.EventPayload
import com.welnerex.utility.CustomProgressDialog
import com.truecaller.android.sdk.ITrueCallback
import com.truecaller.android.sdk.TrueError
import com.truecaller.android.sdk.TrueProfile
import com.truecaller.android.sdk.TruecallerSDK
import com.truecaller.android.sdk.TruecallerSdkScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), ITrueCallback {

    companion object Factory {
        /**
         * Request code used by both goToPointsEarnedScreen and onActivityResult; the two uses must
         * match or the flow stops after the points screen.
         */
        const val EARNED_POINT = 777
    }

    @Inject
    lateinit var sahiNotificationManager: SahiNotificationManager

    /**
     * A single instance for the activity's life, so the currentStep set by goToUserInfoStepsScreen
     * is the one onBackPressed reads.
     */
    private val userInfoFragment = UserInfoStepsFragment()
    /**
     * The start and OTP fragments are vars because their goTo methods replace them with fresh
     * instances that carry new arguments.
     */
    private var loginStartFragment = LoginStartFragment()
    private var loginOTPFragment = LoginOTPFragment()
    private var loginSuccessFragment = LoginSuccessFragment()
    /**
     * The view models are created lazily on first access and survive configuration changes through
     * the activity's ViewModelStore.
     */
    private val loginViewModel : LoginViewModel by viewModels()
    private val armorLoginViewModel : ArmorLoginViewModel by viewModels()
    private val progressDialog = CustomProgressDialog()
    private val userViewModel : UserInfoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before navigate because navigate can reach goToLoginStartScreen, which calls
        // TruecallerSDK.getInstance().
        initTrueCaller()
        setContentView(R.layout.activity_main)
        // A null result sends the user to the login start screen.
        navigate(loginViewModel.getLoginData())
        registerLiveData()
    }

    private fun registerLiveData() {
        // Any emitted value that is not a LoginResponseModel counts as a failed login, which only
        // closes the progress dialog if it is showing.
        armorLoginViewModel.trueCallerStateFlow.observe(this) {
            it.let { user ->
                if (user is LoginResponseModel) {
                    // Onboarding is marked done before the user info is fetched.
                    armorLoginViewModel.sharedPref.onboardingDone = true

                    // refresh the Firebase push token
                    sahiNotificationManager.refreshFireBaseToken()

                    // The result arrives through the userInfoResponse observer below, which
                    // dismisses the dialog and navigates.
                    userViewModel.getUserInfo()

                    // The referral code is sent only when it is non-empty, after each successful
                    // Truecaller login.
                    if (MainApplication.referrerId.length>0){
                        loginViewModel.sendUserReferredByReferrerCode( MainApplication.referrerId )
                    }
                } else if (progressDialog.isShowing()) {
                    progressDialog.dialog.dismiss()
                }
            }
        }
        // Every user-info response dismisses the dialog, routes through navigate and then logs two
        // events: select_truecaller and otp_verified.
        userViewModel.userInfoResponse.observe(this) {
            progressDialog.dialog.dismiss()
            navigate(it)

////////////// Tracking ////////////////
            val screen_name = "onboarding"
            // The origin is built in two steps: the screen name appended to itself, then the
            // action appended to that result.
            var event_origin_uri = Utils.appendTrackingOrigin(screen_name, screen_name)
            val action = "select_truecaller"
            event_origin_uri = Utils.appendTrackingOrigin(event_origin_uri, action)
            val trackingParams = mutableMapOf<String, Any?>(
                "event_action" to      "click",
                "category" to         "onboarding",
                "screen_name" to        screen_name,
                "event_origin_uri" to  event_origin_uri,
                "user_id" to it?.data?.userId.toString()
            )

            AppEventTracker.trackEvent(EventPayload(action, trackingParams))
            // If the response or its data is null, Kotlin's toString on null sends the text "null"
            // as the user id.
            SendOTPVerificationEvent(it?.data?.userId.toString())
        }
    }

    /**
     * Logs otp_verified with true_caller and autofill fixed to true, whatever the login path.
     */
    private fun SendOTPVerificationEvent(userId : String ) {
        val screen_name = "onboarding"
        var event_origin_uri = Utils.appendTrackingOrigin(screen_name, screen_name)
        val action = "otp_verified"
        event_origin_uri = Utils.appendTrackingOrigin(event_origin_uri, action)
        val trackingParams = mutableMapOf<String, Any?>(
            "event_action" to      "event",
            "category" to         "onboarding",
            "screen_name" to        screen_name,
            "event_origin_uri" to  event_origin_uri,
            "user_id" to userId ,
            "true_caller" to true,
            "autofill" to true)

        AppEventTracker.trackEvent(EventPayload(action, trackingParams))
    }

    /**
     * The activity serves as both context and callback, so the ITrueCallback overrides below
     * receive the SDK's results; the option flags are passed as given.
     */
    private fun initTrueCaller() {
        // Truecaller SDK option flags
        val trueScope = TruecallerSdkScope.Builder(this, this)
            .consentMode(128)
            .loginTextPrefix(0)
            .loginTextSuffix(0)
            .ctaTextPrefix(0)
            .buttonShapeOptions(1024)
            .privacyPolicyUrl(Constants.PRIVACY)
            .termsOfServiceUrl(Constants.TERM_CONDITION)
            .footerType(256)
            .consentTitleOption(0)
            .sdkOptions(16)
            .build()
        TruecallerSDK.init(trueScope)
    }

    /**
     * Hands the signed payload, signature and algorithm to the view model. The dialog shown here
     * is closed by the failure branch or the user-info observer.
     */
    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
        progressDialog.show(this)
        armorLoginViewModel.loginWithTrueCaller(
            TrueCallerLoginRequestModel(
                payload = trueProfile.payload,
                signature = trueProfile.signature,
                signatureAlgorithm = trueProfile.signatureAlgorithm
            )
        )
    }

    /**
     * Only error type 14 is tracked, as skip_truecaller; every other error is ignored and the
     * screen stays as it is.
     */
    override fun onFailureProfileShared(trueError: TrueError) {
        if (trueError.errorType == 14) {
            val screen_name = "onboarding"
            var event_origin_uri = Utils.appendTrackingOrigin(screen_name, screen_name)
            val action = "skip_truecaller"
            event_origin_uri = Utils.appendTrackingOrigin(event_origin_uri, action)
            val trackingParams = mutableMapOf<String, Any?>(
                "event_action" to      "click",
                "category" to         "onboarding",
                "screen_name" to        screen_name,
                "event_origin_uri" to  event_origin_uri,
            )
            AppEventTracker.trackEvent(EventPayload(action, trackingParams))
        }
    }

    /**
     * The verification-required callback does nothing.
     */
    override fun onVerificationRequired(trueError: TrueError?) {
    }

    /**
     * Branches are checked in order, so an earlier match wins even when a later condition also
     * holds.
     */
    fun navigate(loginData: UserInfoResponseModel?) {
        when {
            loginData == null -> {
                goToLoginStartScreen("", null, null)
            }

            // Applies when the phone number lacks the unrestricted number and early access is
            // false; earlyAccessAllowed must be non-null here, since !! throws otherwise. A null
            // data or phone makes the comparison false and falls through.
            loginData.data?.phoneNumber?.contains(Constants.UNRESTRICTED_MOBILE_WITHOUT_SPACE) == false && !loginData.data?.earlyAccessAllowed!! -> {
                goToLoginSuccessScreen(false)
            }

            loginData.data?.setupDone == true -> {
                // If points were earned but profilePoints is null, nothing is navigated.
                if (loginData.data?.earnedPoints == true) {
                    loginData.data?.profilePoints?.let {
                        goToPointsEarnedScreen(it)
                    }
                } else if (!loginViewModel.isContactPermissionAsked) {
                    goToInviteFriendScreen()
                } else {
                    goToDashboardScreen()
                }
            }
            else -> {
                // With no stored auth token the user restarts login, whatever the profile holds.
                if (SharedPreference.getInstance(this).authToken.isNullOrEmpty()) {
                    goToLoginStartScreen("", null, null)
                } else if (loginData.data?.firstName.isNullOrEmpty()) {
                    goToLoginSuccessScreen()
                } else if (loginData.data?.ageGroup.isNullOrEmpty() && loginData.data?.userName.isNullOrEmpty()) {
                    goToUserInfoStepsScreen(2)
                } else if (loginData.data?.userName.isNullOrEmpty()) {
                    goToUserInfoStepsScreen(4)
                } else if (loginData.data?.imageUrl.isNullOrEmpty()) {
                    goToUserInfoStepsScreen(5)
                } else if (!loginViewModel.isContactPermissionAsked) {
                    goToInviteFriendScreen()
                } else {
                    goToDashboardScreen()
                }
            }
        }
    }

    // Request code 100 is Truecaller's; its result is handed back to the SDK
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The two checks below are independent, so each request code is handled separately.
        super.onActivityResult(requestCode, resultCode, data)
        // EARNED_POINT is the request code passed in goToPointsEarnedScreen. After the points
        // screen returns, with any result code, the flow continues to invite or dashboard.
        if (requestCode == EARNED_POINT) {
            showFirstInvestmentScreen()
        }
        if (requestCode == 100 && TruecallerSDK.getInstance().isUsable)
            TruecallerSDK.getInstance().onActivityResultObtained(
                this,
                requestCode,
                resultCode,
                data
            )
    }
    /**
     * Makes the same invite-or-dashboard choice as the end of navigate.
     */
    private fun showFirstInvestmentScreen() {
        if (!loginViewModel.isContactPermissionAsked) {
            goToInviteFriendScreen()
        } else {
            goToDashboardScreen()
        }
    }

    fun goToLoginStartScreen(phoneNumber: String, countryCode: String?, countryNameCode: String?) {
        // A profile is requested only when no number is prefilled and the SDK is usable; the
        // answer comes back through onSuccessProfileShared or onFailureProfileShared.
        if (phoneNumber.isEmpty() && TruecallerSDK.getInstance().isUsable)
            TruecallerSDK.getInstance().getUserProfile(this)

        loginStartFragment = LoginStartFragment()
        val bundle = Bundle()
        bundle.putString("phonenumber", phoneNumber)
        bundle.putString("countryCode", countryCode)
        bundle.putString("countryNameCode", countryNameCode)
        loginStartFragment.arguments = bundle

        // No back stack entry, so this screen is the base of the fragment stack.
        replaceFragmentSafely(loginStartFragment, null, addToBackStack = false)
    }

    fun goToLoginOTPScreen(phoneNumber: String, countryCode: String?, countryNameCode: String?) {
        // When the OTP screen is already visible, its timer restarts instead of a second screen
        // being stacked; the arguments passed in are ignored then.
        if (loginOTPFragment.isVisible) {
            loginOTPFragment.startTimer()
            return
        }

        loginOTPFragment = LoginOTPFragment()
        val bundle = Bundle()
        bundle.putString("phonenumber", phoneNumber)
        bundle.putString("countryCode", countryCode)
        bundle.putString("countryNameCode", countryNameCode)
        loginOTPFragment.arguments = bundle

        // Added on the back stack so back returns to the start screen underneath.
        addFragmentSafely(loginOTPFragment, null, addToBackStack = true)
    }

    /**
     * Always leads to the user-info steps at step 1.
     */
    private fun goToLoginSuccessScreen(add     :    Boolean = true) {
        goToUserInfoStepsScreen()
    }

    fun goToUserInfoStepsScreen(initialStep: Int = 1) {
        // The step is set before the replace so that the shared fragment opens at it.
        userInfoFragment.currentStep = initialStep
        replaceFragmentSafely(userInfoFragment, null, addToBackStack = true)
    }

    /**
     * finish removes login from the task, so back from the dashboard does not return here.
     */
    fun goToDashboardScreen() {
        val intent = Intent(this, DashboardActivity::class.java)
        startActivity(intent)
        finish()
    }


    /**
     * finish removes login from the task, as in goToDashboardScreen.
     */
    fun goToInviteFriendScreen() {
        val intent = Intent(this, InviteFriendActivity::class.java)
        startActivity(intent)
        finish()
    }

    fun goToPointsEarnedScreen(points: Double) {
        val intent = Intent(this, MyPointsActivity::class.java)
        val myBundle = Bundle()
        myBundle.putString("path", "earned_points")
        myBundle.putDouble("earned_points_value", points)
        intent.putExtras(myBundle)
        // This activity stays open and waits for request code EARNED_POINT in onActivityResult.
        startActivityForResult(intent, EARNED_POINT)
    }

    /**
     * Forwards to the shared user-info fragment.
     */
    fun configureStepsView() {
        userInfoFragment.configureStepsView()
    }

    /**
     * Forwards to the shared user-info fragment.
     */
    fun setHandleMessage(status: Boolean) {
        userInfoFragment.setHandleMessage(status)
    }

    /**
     * Container id in activity_main, handed to the base class.
     */
    override fun getFragmentContainerId(): Int {
        return R.id.content_main
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        when {
            // Past step 1, the fragment handles back itself, leaving the activity's stack as it
            // is.
            userInfoFragment.isVisible && userInfoFragment.currentStep > 1 -> {
                userInfoFragment.onBackPressed()
            }

            // On the first user-info step, back falls to the default handling.
            loginSuccessFragment.isVisible || (userInfoFragment.isVisible && userInfoFragment.currentStep == 1) -> {
                super.onBackPressed()
            }

            else -> {
                // With more than one entry, only the top fragment is popped.
                if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStack()
                } else {
                    super.onBackPressed()
                }
            }
        }
    }
}
