/*
 * Collects a four-digit one-time code for the phone number passed in the arguments and submits it
 * to ArmorLoginViewModel. The digits are either typed across four single-character fields or
 * filled in from an SMS that the SMS Retriever broadcast delivers. A non-null verify result marks
 * onboarding done, refreshes the push token and requests user info; the user-info response then
 * makes LoginActivity navigate. A 60-second CountDownTimer keeps the resend link disabled, and a
 * resend whose result is "success" restarts the timer. The SMS receiver is registered in onStart
 * and unregistered in onStop, so auto-fill works only while the fragment is started.
 */
package com.welnerex.features.login.loginflow.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.welnerex.LoginActivity
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.core.feature.login.domain.model.ArmorLoginRequest
import com.welnerex.databinding.FragmentLoginOtpBinding
import com.welnerex.features.login.loginflow.viewmodel.ArmorLoginViewModel
import com.welnerex.features.login.loginflow.viewmodel.LoginViewModel
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.firebase.SahiNotificationManager
import com.welnerex.tracking.AppEventTracker
import com.welnerex.utility.CustomProgressDialog
import com.welnerex.utility.GenericKeyEvent

import dagger.hilt.android.AndroidEntryPoint

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * Hilt injects userIdUseCase and sahiNotificationManager; the GoogleApiClient callbacks
 * implemented below all have empty bodies.
 */
@AndroidEntryPoint
class LoginOTPFragment : Hilt_LoginOTPFragment(),
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set in onCreateView and cleared in onDestroy; the public binding getter exposes it as
     * nullable.
     */
    private var _binding: FragmentLoginOtpBinding? = null

    private lateinit var otp1: EditText
    private lateinit var otp2: EditText
    private lateinit var otp3: EditText
    /**
     * The text watcher compares each field against otp4 to detect that the last digit has been
     * entered.
     */
    internal lateinit var otp4: EditText
    /**
     * Set to true only when parseOneTimeCode fills the fields from an SMS; it is reported as
     * "autofill" in the otp_verified event and is not reset afterwards.
     */
    private var autoRead = false
    /**
     * Kept so the mismatch toast can be cancelled before navigating away after a later success.
     */
    private var currentToast: Toast? = null
    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    @Inject
    lateinit var sahiNotificationManager: SahiNotificationManager

    private val loginViewModel: LoginViewModel by viewModels()
    private val armorLoginViewModel: ArmorLoginViewModel by viewModels()
    private val userViewModel: UserInfoViewModel by viewModels()
    /**
     * number mirrors pNo once the arguments are read; it is displayed and sent with both verify
     * and resend requests.
     */
    var number: String? = ""
    var pNo: String? = ""
    var cc: String? = ""
    var countryNameCode: String? = ""
    private val progressDialog = CustomProgressDialog()
    var loginSuccess = MutableLiveData<Boolean>()
    private lateinit var layoutEditButton: AppCompatImageView
    private lateinit var phonenumber: TextView
    private lateinit var resend: TextView
    private lateinit var txtTimer: TextView
    private var countDownTimer: CountDownTimer? = null
    /**
     * find() matches the first run of four digits anywhere in the message, e.g. "Your code is
     * 4821." yields "4821", and "123456" yields "1234".
     */
    private val VERIFICATION_PATTERN = "[0-9][0-9][0-9][0-9]"
    /**
     * This action string is the same one onReceive compares against
     * SmsRetriever.SMS_RETRIEVED_ACTION.
     */
    private var intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
    val binding get() = _binding

    /**
     * Only a SUCCESS status is acted on; any other status code, or a missing status, leaves the
     * fields untouched.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
                when (smsRetrieverStatus?.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // Get SMS message contents
                        val otp = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                        // Extract the one-time code from the message
                        parseOneTimeCode(otp)
                    }
                }
            }
        }
    }

    /**
     * Retrieval starts before the view exists, so the retriever is already waiting when the
     * receiver registers in onStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            cc = requireArguments().get("countryCode").toString()
            pNo = requireArguments().get("phonenumber").toString()
            countryNameCode = requireArguments().get("countryNameCode").toString()
            number = pNo
        }
        startSmsRetrieval()
    }

    /**
     * Both task listeners are empty, so if retrieval does not start, the user types the code by
     * hand.
     */
    private fun startSmsRetrieval() {
        context?.let {
            val client = SmsRetriever.getClient(it)
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {
            }
            task.addOnFailureListener {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The permission argument limits delivery to senders holding the Play services SEND
        // permission.
        activity?.registerReceiver(smsVerificationReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null)
    }

    /**
     * Wires three observers: the verify result, the user-info response and the send-OTP result,
     * each bound to viewLifecycleOwner.
     */
    private fun registerLiveData() {
        lifecycleScope.launchWhenStarted {
            armorLoginViewModel.verifyOtpStateFlow.observe(viewLifecycleOwner) { otpResponse ->
                if (progressDialog.isShowing()) {
                    progressDialog.dialog.dismiss()
                }
                // A null response is treated as a wrong code, which shows a toast and emits
                // otp_invalid; non-null continues the login.
                if (otpResponse != null) {
                    armorLoginViewModel.sharedPref.setOnboardingDone(true)
                    sahiNotificationManager.refreshFireBaseToken()
                    // Its response reaches the userInfoResponse observer below, which is what
                    // triggers navigation.
                    userViewModel.getUserInfo()
                    // A referrer is reported only when MainApplication holds a non-empty id.
                    if (MainApplication.referrerId.isNotEmpty()) {
                        loginViewModel.sendUserReferredByReferrerCode(MainApplication.referrerId)
                    }

                    trackLoginEvent(
                        "otp_verified",
                        "event",
                        "login",
                        Utils.appendTrackingOrigin(
                            "signup",
                            "otp"
                        ),
                        userIdUseCase.execute().orEmpty(),
                        mapOf("autofill" to autoRead)
                    )

                } else {
                    trackLoginEvent(
                        "otp_invalid",
                        "event",
                        "login",
                        Utils.appendTrackingOrigin(
                            "signup",
                            "otp"
                        )
                    )
                    currentToast = Toast.makeText(context, "OTP did not match", Toast.LENGTH_LONG)
                    currentToast?.show()
                }
            }
        }

        userViewModel.userInfoResponse.observe(viewLifecycleOwner) {
            // If data or userId is null, toString() sends the text "null" as the identify id.
            progressDialog.dialog.dismiss()

            trackLoginEvent(
                "user_login",
                "identify",
                "onboarding",
                Utils.appendTrackingOrigin(
                    "signup",
                    "otp"
                ),
                it.data?.userId.toString()
            )

            // Cancels any earlier "OTP did not match" toast so it does not linger over the next
            // screen.
            currentToast?.cancel()
            (activity as LoginActivity).navigate(it)
        }

        // Any non-null result closes the dialog, but only "success" (case-insensitive) restarts
        // the countdown.
        armorLoginViewModel.sendOtpStateFlow.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dialog.dismiss()
                }
                if (it.equals("success", ignoreCase = true)) {
                    startTimer()
                }
            }
        })
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_login_otp
    }

    override fun doOnCreateView(bundleData: Bundle?, view: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentLoginOtpBinding.inflate(layoutInflater)
        registerLiveData()


        binding?.let {
            layoutEditButton = it.ivPhoneEdit
            phonenumber = it.phonenumber
            resend = it.resend
            txtTimer = it.txtTimer
        }
        phonenumber.text = number.toString()
        layoutEditButton.setOnClickListener {
            // Strips the country code before returning to the start screen, e.g. pNo
            // "+919876543210" with cc "+91" becomes "9876543210"; replace removes every
            // occurrence.
            val pNo = pNo?.replace(cc ?: "", "") ?: ""
            (activity as LoginActivity).goToLoginStartScreen(pNo, cc, countryNameCode)
        }

        binding?.let {
            otp1 = it.otp1
            otp2 = it.otp2
            otp3 = it.otp3
            otp4 = it.otp4
        }

        // Arguments are the field, its next field and its previous field: otp1 points back to
        // itself, and otp4's next wraps to otp1.
        setUpOTPTextActions(otp1, otp2, otp1)
        setUpOTPTextActions(otp2, otp3, otp1)
        setUpOTPTextActions(otp3, otp4, otp2)
        setUpOTPTextActions(otp4, otp1, otp3)
        otp1.requestFocus()


        showSoftKeyboard(otp1)

        // Case-sensitive comparison; for Constants.UNRESTRICTED_MOBILE_NUM no countdown runs, so
        // the resend link never becomes active.
        if (!number.equals(Constants.UNRESTRICTED_MOBILE_NUM, false)) {
            startTimer()
        }

        trackLoginEvent(
            "otp_verification",
            "view",
            "login",
            Utils.appendTrackingOrigin(
                "signup",
                "otp"
            )
        )


        return binding?.root
    }

    /**
     * Focuses the first empty field and returns; only when all four fields hold text does it show
     * the dialog and send the joined code, e.g. 4, 8, 2, 1 gives "4821". number!! throws if number
     * is null.
     */
    internal fun verifyOTP() {
        if (otp1.text.isEmpty()) {
            otp1.requestFocus()
            return
        }
        if (otp2.text.isEmpty()) {
            otp2.requestFocus()
            return
        }
        if (otp3.text.isEmpty()) {
            otp3.requestFocus()
            return
        }
        if (otp4.text.isEmpty()) {
            otp4.requestFocus()
            return
        }

        activity?.let {
            progressDialog.show(it)
        }

        context?.let {
            val code = "${otp1.text}${otp2.text}${otp3.text}${otp4.text}"
            armorLoginViewModel.verifyOtp(
                "http://login.example/oauth/grant-type/passwordless/otp",
                number!!,
                code,
            )
        }
    }

    /**
     * Also attaches GenericKeyEvent with the field and its previous field for key handling.
     */
    private fun setUpOTPTextActions(
        edit1: EditText,
        edit2: EditText,
        prevEdit: EditText
    ) {

        edit1.setOnKeyListener(GenericKeyEvent(edit1, prevEdit))
        edit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // nothing to do here
            }

            // count is how many characters were just inserted. When parseOneTimeCode sets otp1 to
            // "4821", otp1 keeps "4" and otp2 receives "821". otp2 keeps "8" and passes "21" to
            // otp3, and otp3 keeps "2" and passes "1" to otp4. Each nested setText re-enters its
            // own watcher.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val selectStart = 0
                val selectEnd = 1
                val selectStartOp = 1

                // several characters arrived at once: keep the first here
                // and pass the rest on to the next field
                if (count > selectEnd) {
                    edit1.setText(
                        s.substring(
                            selectStart,
                            selectEnd
                        )
                    )
                    edit2.setText(
                        s.drop(selectStartOp)
                    )
                } else {

                    // the last field has been filled in
                    if (edit1 == otp4 && edit1.text.toString().length == 1) {
                        // One character in otp4 completes the code, which starts verification.
                        verifyOTP()
                    } else if (edit1.text.toString().length == 1) {
                        // A filled middle field moves focus on if the next field is empty;
                        // otherwise it verifies, and verifyOTP rechecks all four fields anyway.
                        if (edit2.text.isEmpty()) {
                            edit2.requestFocus()
                        } else {
                            verifyOTP()
                        }

                    }
                    // we were in this editable and are deleting
                    else {
                        // Any other length, such as 0 after a deletion, sends focus back to the
                        // previous field.
                        prevEdit.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // nothing to do here
            }
        })

    }

    /**
     * Disables and greys the resend link and cancels any running timer, so only one countdown
     * drives txtTimer.
     */
    fun startTimer() {
        resend.isClickable = false
        context?.let { resend.setTextColor(ContextCompat.getColor(it, R.color.color_c2c2c4)) }
        resend.setOnClickListener(null)
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 45600 ms remaining shows "45 s".
                txtTimer.text = "Didn't receive OTP? Resend in ${millisUntilFinished / 1000} s"
            }

            // Re-enables resend. A click shows the dialog and requests a new "LOGIN" OTP, and a
            // "success" result restarts this timer through the sendOtpStateFlow observer.
            override fun onFinish() {
                txtTimer.text = "Didn't receive OTP?"
                resend.isClickable = true
                context?.let { resend.setTextColor(ContextCompat.getColor(it, R.color.color_051D40)) }
                resend.setOnClickListener {
                    progressDialog.show(activity!!)
                    armorLoginViewModel.sendOtp(
                        ArmorLoginRequest(
                            "LOGIN",
                            number!!,
                        )
                    )
                }
            }
        }.start()
    }

    override fun onConnected(p0: Bundle?) {

    }

    override fun onConnectionSuspended(p0: Int) {

    }

    /**
     * Setting the whole match into otp1 lets the text watcher spread the digits across the fields
     * and trigger verification. Any exception is reported as non-fatal instead of propagating.
     */
    private fun parseOneTimeCode(message: String?) {
        if (message.isNullOrEmpty()) return
        val pattern = Pattern.compile(VERIFICATION_PATTERN)
        val matcher = pattern.matcher(message)
        if (matcher.find()) {
            try {
                val code = matcher.group()
                autoRead = true
                otp1.setText(code)
            } catch (e: Exception) {
                AppEventTracker.trackNonFatalExceptions(e)
            }
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    /**
     * Paired with the registration in onStart; each start registers once and each stop unregisters
     * once.
     */
    override fun onStop() {
        super.onStop()
        activity?.unregisterReceiver(smsVerificationReceiver)
    }


    /**
     * Cancelling stops onTick and onFinish from writing to views after the view is destroyed.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * The binding is released here in onDestroy rather than in onDestroyView.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
