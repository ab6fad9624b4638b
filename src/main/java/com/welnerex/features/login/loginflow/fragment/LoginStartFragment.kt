/*
 * Collects a phone number and country on the login start screen, asks ArmorLoginViewModel to send
 * a login OTP, and hands the user to LoginActivity's OTP screen when the send state reports
 * success. onCreate reads optional prefill arguments. onCreateView inflates the binding and
 * registers the observers. doOnViewCreated wires the input, the country picker and the legal
 * links, and may open the phone-number hint picker. Typed numbers and hint-picked numbers both end
 * in the same sendOtp call and the same observer. The countryCode, autoRead and ccp fields are
 * shared with the tracking calls and with that observer.
 */
package com.welnerex.features.login.loginflow.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.hbb20.CountryCodePicker
import com.welnerex.LoginActivity
import com.welnerex.R
import com.welnerex.core.BaseFragment
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.core.feature.login.domain.model.ArmorLoginRequest
import com.welnerex.databinding.FragmentLoginStartBinding
import com.welnerex.features.login.loginflow.viewmodel.ArmorLoginViewModel
import com.welnerex.features.login.loginflow.viewmodel.LoginViewModel
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.firebase.WelneRexRemoteConfig
import com.welnerex.utility.CustomProgressDialog
import com.truecaller.android.sdk.TruecallerSDK

/**
 * Implements the picker's country-change listener so that onCountrySelected receives every
 * selection the country picker reports.
 */
class LoginStartFragment :
    BaseFragment(), CountryCodePicker.OnCountryChangeListener {
    
    /**
     * Holds the view binding while the view exists and is nulled in onDestroyView. The nullable
     * getter forces safe calls, so UI updates after teardown do nothing.
     */
    private var _binding: FragmentLoginStartBinding? = null
    val binding get() = _binding
    private val loginViewModel by viewModels<LoginViewModel>()
    private val armorLoginViewModel by viewModels<ArmorLoginViewModel>()
    /**
     * Stored without a plus sign and sent with tracking events. It stays "91" until
     * onCountrySelected overwrites it.
     */
    private var countryCode = "91"
    private var countryName: String? = null
    private var ccp: CountryCodePicker? = null
    private val progressDialog = CustomProgressDialog()
    /**
     * These three fields are prefill values from the arguments and are applied to the views in
     * doOnViewCreated only when they are non-empty.
     */
    var number = ""
    var cc = ""
    var countryNameCode: String? = ""
    private val userViewModel by viewModels<UserInfoViewModel>()
    
    /**
     * Request code for the hint picker. onActivityResult handles only results carrying this code.
     */
    val RESOLVE_HINT: Int = 7119
    /**
     * Becomes true only after a +91 number is accepted from the hint picker, and is then reported
     * as the autofill flag in tracking.
     */
    var autoRead = false
    var autoFillEnabled = false
    var troubleDialogShow = false
    
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_login_start
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is read only when arguments exist. Missing country values fall back to empty
        // strings, which leave the views untouched.
        arguments?.let {
            number = requireArguments().get("phonenumber").toString()
            cc = requireArguments().getString("countryCode") ?: ""
            countryNameCode = requireArguments().getString("countryNameCode") ?: ""
        }
    }
    
    private fun registerLiveData() {
        // Any non-null string other than "success" (case-insensitive) is shown as a toast, so the
        // emitted value doubles as the error message. The progress dialog is dismissed first on
        // either outcome.
        armorLoginViewModel.sendOtpStateFlow.observe(viewLifecycleOwner) {
            it?.let {
                if (progressDialog.isShowing()) {
                    progressDialog.dialog.dismiss()
                }
                if (it.equals("success", ignoreCase = true)) {
                    (activity as LoginActivity).goToLoginOTPScreen(
                        ccp?.fullNumberWithPlus.toString(),
                        binding?.tvSetCountry?.text.toString().trim(),
                        ccp?.selectedCountryNameCode
                    )
                } else {
                    Toast.makeText(context, it, Toast.LENGTH_LONG).show()
                }
            }
        }
        
        // For the unrestricted number, the saved login data gets earlyAccessAllowed and setupDone
        // forced to true before LoginActivity navigates with the response.
        userViewModel.userInfoResponse.observe(viewLifecycleOwner) {
            it?.let {
                progressDialog.dialog.dismiss()
                
                if (binding?.etPhone?.text?.trim().toString() == Constants.UNRESTRICTED_MOBILE) {
                    val data = userViewModel.getLoginData()
                    data?.data?.earlyAccessAllowed = true
                    data?.data?.setupDone = true
                    data?.let { userViewModel.saveLoginData(it) }
                }
                (activity as LoginActivity).navigate(it)

            }
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLoginStartBinding.inflate(inflater, container, false)
        // Observers are bound to viewLifecycleOwner, so LiveData drops them when the view is
        // destroyed and a recreated view registers fresh ones without duplicates.
        registerLiveData()
        return binding?.root
    }
    
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        userFirstScreenVisitEvent()
        binding?.tvLoginFail?.setOnClickListener {
            activity?.supportFragmentManager?.let { it1 ->
                LoginFailDialogFragment().show(it1,"login_fail")
            }
        }
        binding?.etPhone?.setOnClickListener {
            firePhoneNumberEditTextClickEvent()
        }
        binding?.etPhone?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            firePhoneNumberEditTextFocusableEvent(hasFocus)
        }
        // Caps input at 15 characters.
        binding?.etPhone?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        if (number.isNotEmpty()) {
            binding?.etPhone?.setText(number)
        }
        
        if (cc.isNotEmpty()) {
            binding?.tvSetCountry?.text = cc
        }
        // The submit-click event fires before validation, so empty submits are also tracked. A
        // non-empty entry equal to the unrestricted number skips the OTP request. Any other entry
        // shows the progress dialog, which the send-state observer later dismisses.
        binding?.ivSubmit?.setOnClickListener {
            onButtonSubmitClickEvent()
            if (binding?.etPhone?.text.toString().trim().isEmpty()) {
                Toast.makeText(context, "Please enter Phone Number", Toast.LENGTH_LONG).show()
            } else {
                trackLoginEvent(
                    "phone_number_submit",
                    "click",
                    "login",
                    Utils.appendTrackingOrigin("signup","phone_number"),
                    "country:" + countryCode,
                    mapOf("autofill" to autoRead, "country" to countryCode)
                )

                // The unrestricted number goes to the OTP screen without requesting an OTP
                if (binding?.etPhone?.text?.trim().toString() == Constants.UNRESTRICTED_MOBILE) {
                    (activity as LoginActivity).goToLoginOTPScreen(
                        ccp?.fullNumberWithPlus.toString(),
                        binding?.tvSetCountry?.text.toString().trim(),
                        ccp?.selectedCountryNameCode
                    )
                }else{
                    context?.let { it1 -> progressDialog.show(it1) }
                    // Sends the picker's combined number; this is an empty string if the picker
                    // reference is null.
                    armorLoginViewModel.sendOtp(ArmorLoginRequest("LOGIN",ccp?.fullNumberWithPlus ?: ""))
                }
            }
        }
        // Turns the two phrases in the terms text into tappable links that open the configured web
        // pages.
        context?.let { nonNullCtx ->
            binding?.tvTncView?.makeLinks(
                Pair("Terms of Service", View.OnClickListener {
                    Utils.openWebLink(nonNullCtx, Constants.TERM_CONDITION)
                }),
                Pair("Privacy Policy", View.OnClickListener {
                    Utils.openWebLink(nonNullCtx, Constants.PRIVACY)
                }))
        }
        
        // The submit listener above reads ccp only at click time, so assigning it here is early
        // enough. Registering the edit text lets fullNumberWithPlus join the selected country code
        // with the typed digits.
        ccp = binding?.countryCodePicker
        ccp?.setOnCountryChangeListener(this)
        ccp?.registerCarrierNumberEditText(binding?.etPhone)
        ccp?.setNumberAutoFormattingEnabled(false)
        
        binding?.viewCountry?.setOnClickListener {
            ccp?.launchCountrySelectionDialog()
        }
        
        
        // This may launch the hint picker as soon as the view is created.
        checkIfAutofillPhoneEnabled()
        
        
        // A country name code passed in the arguments selects that country on the picker after it
        // is wired.
        if (!countryNameCode.isNullOrEmpty()) {
            ccp?.setCountryForNameCode(countryNameCode)
        }
        
    }
    
    /**
     * Reads two remote-config flags. The hint picker opens only when autofill is on and Truecaller
     * is not usable. The second flag toggles the login-trouble link. The enabled event is sent
     * either way.
     */
    private fun checkIfAutofillPhoneEnabled() {
        autoFillEnabled = WelneRexRemoteConfig.autofill
        troubleDialogShow = WelneRexRemoteConfig.troubleDialogShow
        if (autoFillEnabled && !TruecallerSDK.getInstance().isUsable) {
            requestHint()
        }
        if (troubleDialogShow) {
            binding?.tvLoginFail?.visibility = View.VISIBLE
        } else {
            binding?.tvLoginFail?.visibility = View.GONE
        }
        hintDialogEnabledEvent()
    }
    
    /**
     * Sends the raw, untrimmed field text.
     */
    private fun onButtonSubmitClickEvent() {
        val sourceScreen = Utils.appendTrackingOrigin("signup","phone_number")
        val phoneNumber = binding?.etPhone?.text?.toString() ?: ""
        
        trackLoginEvent(
            "on_button_submit",
            "view",
            "login",
            sourceScreen,
            eventProperties = mapOf("phone_number" to phoneNumber)
        )
    }
    
    /**
     * Records on screen entry whether Truecaller is usable.
     */
    private fun userFirstScreenVisitEvent() {
        val truecaller = TruecallerSDK.getInstance().isUsable
        trackLoginEvent(
            "signup_login",
            "view",
            "login",
            Utils.appendTrackingOrigin("signup","phone_number"),
            eventProperties = mapOf("true_caller" to truecaller)
        )
    }
    
    
    fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(this.text)
        var startIndexOfLink = -1
        for (link in links) {
            val clickableSpan = LinkClickableSpan(link)
            
            startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        // Without LinkMovementMethod the spans would draw but not receive taps.
        this.movementMethod =
            LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }
    
    /**
     * Forwards a tap to the paired listener. updateDrawState does not call super, so the default
     * link colour and underline are replaced by white bold text.
     */
    private inner class LinkClickableSpan(private val link: Pair<String, View.OnClickListener>) :
        
        ClickableSpan() {
        
        override fun onClick(widget: View) {
            link.second.onClick(widget)
        }
        
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.WHITE
            ds.typeface = Typeface.create(ds.typeface, Typeface.BOLD)
        }
    }
    
    /**
     * Keeps the code without a plus sign and displays it with one, so selecting India stores "91"
     * and shows "+91".
     */
    override fun onCountrySelected() {
        countryCode = ccp?.selectedCountryCode ?: ""
        countryName = ccp?.selectedCountryName ?: ""
        countryNameCode = ccp?.selectedCountryNameCode
        binding?.tvSetCountry?.text = "+$countryCode"
    }
    
    /**
     * Builds a phone-number hint request and launches the picker's intent sender. The choice
     * returns through onActivityResult under RESOLVE_HINT.
     */
    private fun requestHint() {
        val hintRequest = HintRequest.Builder().setPhoneNumberIdentifierSupported(true).build()
        activity?.let {
            val intent = Credentials.getClient(it).getHintPickerIntent(hintRequest)
            startIntentSenderForResult(intent.intentSender, RESOLVE_HINT, null, 0, 0, 0, null)
        }
    }
    
    /**
     * The seen event fires for every hint result, including cancellation. A picked number is
     * accepted only if it starts with "+91" and is 13 characters long, so "+919876543210"
     * qualifies (3 + 10 digits). The OTP is then requested at once with the full number, while the
     * field shows it with the "+91" prefix removed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESOLVE_HINT) {
            hintDialogSeenEvent()
            if (resultCode == Activity.RESULT_OK) {
                val credentialObj: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)
                
                hintDialogNumberSelectedEvent(credentialObj?.id)
                if (credentialObj?.id != null) {
                    val number = credentialObj.id
                    if (number.startsWith("+91") && number.length == 13) {
                        autoRead = true
                        trackLoginEvent(
                            "phone_number_submit",
                            "click",
                            "login",
                            Utils.appendTrackingOrigin("signup","phone_number"),
                            "country:" + countryCode,
                            mapOf("autofill" to autoRead, "country" to countryCode)
                        )
                        binding?.tvSetCountry?.text = "+" + "91"
                        binding?.etPhone?.setText(number.replaceFirst("+91", ""))
                        context?.let {context ->
                            progressDialog.show(context)
                        }
                        armorLoginViewModel.sendOtp(ArmorLoginRequest("LOGIN",number))
                    }
                }
            }
        }
    }
    
    /**
     * Reports the number chosen in the hint picker, or an empty string when none came back.
     */
    private fun hintDialogNumberSelectedEvent(number: String?) {
        trackLoginEvent(
            "number_selected",
            "click",
            "login",
            Utils.appendTrackingOrigin("signup","phone_number"),
            eventProperties = mapOf("phone_number" to (number ?: ""))
        )
    }
    
    /**
     * Fired from onActivityResult for every hint result.
     */
    private fun hintDialogSeenEvent() {
        trackLoginEvent(
            "phone_hint_visible",
            "view",
            "login",
            Utils.appendTrackingOrigin("signup","phone_number")
        )
    }
    
    /**
     * Reports the autofill flag read from remote config.
     */
    private fun hintDialogEnabledEvent() {
        trackLoginEvent(
            "hint_dialog_enabled",
            "view",
            "login",
            Utils.appendTrackingOrigin("signup","phone_number"),
            eventProperties = mapOf("enabled" to autoFillEnabled)
        )
    }
    
    /**
     * Sends the field's current text on each tap.
     */
    private fun firePhoneNumberEditTextClickEvent() {
        val sourceScreen = Utils.appendTrackingOrigin("signup","phone_number")
        val phoneNumber = binding?.etPhone?.text?.toString() ?: ""
        
        trackLoginEvent(
            "phone_edit_text_clicked",
            "click",
            "login",
            sourceScreen,
            null,
            mapOf("phone_number" to phoneNumber) // Include event properties
        )
    }
    
    /**
     * Fires on both gaining and losing focus, with the direction in isFocused.
     */
    private fun firePhoneNumberEditTextFocusableEvent(isFocused: Boolean) {
        val sourceScreen = Utils.appendTrackingOrigin("signup","phone_number")
        val phoneNumber = binding?.etPhone?.text?.toString() ?: ""
        
        trackLoginEvent(
            "phone_edit_text_focused",
            "click",
            "login",
            sourceScreen,
            null,
            mapOf("phone_number" to phoneNumber, "isFocused" to isFocused)
        )
    }
    
    /**
     * Drops the view-bound references before the view goes away. The picker is a view from the
     * binding.
     */
    override fun onDestroyView() {
        _binding = null
        ccp = null
        super.onDestroyView()
    }
    
    override fun onDestroy() {
        // Already null here if onDestroyView ran, so this second clear has no effect in that case.
        _binding = null
        super.onDestroy()
    }
}
