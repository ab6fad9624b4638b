/*
 * Shows a feedback dialog after a failed login and reports what the user enters as analytics
 * events through Utils.trackEvent. Creating the fragment logs a view event first. onCreateView
 * then inflates the binding and calls initUi, which caches the input views and wires the submit
 * button. On submit, the handler reads the phone text, the label of the checked radio option and
 * the free-text problem, sends all three as custom data, and dismisses the dialog. The binding
 * lives from onCreateView until onDestroy clears it.
 */
package com.welnerex.features.login.loginflow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import com.welnerex.core.Utils
import com.welnerex.databinding.LoginFailDialogBinding

class LoginFailDialogFragment : DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroy, so the public getter can return null and
     * every read goes through safe calls.
     */
    private var _binding: LoginFailDialogBinding? = null
    val binding
        get() = _binding

    /**
     * Assigned in initUi before the submit listener is attached, so the listener's direct reads
     * find it initialised.
     */
    private lateinit var errorGroup: RadioGroup
    private var editTextPhone: EditText? = null
    private var edtOtherProblem: EditText? = null
    private var btnSubmitFeedBack: Button? = null

    companion object {
        @JvmStatic
        fun newInstance(): LoginFailDialogFragment {
            return LoginFailDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, so the view event is logged once per fragment
        // instance, including instances recreated by the system.
        fireSubmitFeedbackScreenViewEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = LoginFailDialogBinding.inflate(inflater, container, false)

        binding?.root?.let { initUi(it) }
        return binding?.root
    }

    private fun initUi(view: View) {
        binding?.let {
            editTextPhone = it.editTextPhone
            errorGroup = it.errorGroup
            edtOtherProblem = it.edtOtherProblem
            btnSubmitFeedBack = it.btnSubmitFeedBack
        }

        binding?.btnSubmitFeedBack?.setOnClickListener {
            val userPhoneNumber = binding?.editTextPhone?.text.toString()
            val userOtherError = binding?.edtOtherProblem?.text.toString()
            val selectedErrorFacedText: String

            // True when no option is checked (id -1), false when one is, and null if the binding
            // is gone; only an exact true skips the lookup.
            val isGroupEmpty = binding?.errorGroup?.run {
                checkedRadioButtonId == -1
            }
            if (isGroupEmpty != true) {
                // Goes from checked id to view, to child index, and back to the child, ending at
                // the checked button itself; with the second option checked, index 1 is used and
                // that option's label is sent.
                val radioButtonID = errorGroup.checkedRadioButtonId
                val radioButton = errorGroup.findViewById<View>(radioButtonID)
                val id: Int = errorGroup.indexOfChild(radioButton)
                val selectedButton = binding?.errorGroup?.getChildAt(id)
                selectedErrorFacedText = (selectedButton as RadioButton).text.toString()
            } else {
                // With no option chosen, error_faced is sent as an empty string.
                selectedErrorFacedText = ""
            }

            fireSubmitFeedbackClickEvent(
                phoneNumber = userPhoneNumber,
                errorString = selectedErrorFacedText,
                otherErrorString = userOtherError
            )

            // The event is sent before the dialog closes, while the binding is still set.
            dismiss()
        }
    }

    private fun fireSubmitFeedbackScreenViewEvent() {
        Utils.trackEvent(
            eventName = "login_fail_view",
            eventAction = "view",
            destinationScreenType = "",
            appScreenID = "login",
            originScreenID = "login"
        )
    }

    /**
     * The three values are sent under the keys phone_number, error_faced and more_error_detail.
     */
    private fun fireSubmitFeedbackClickEvent(
        phoneNumber: String,
        errorString: String,
        otherErrorString: String
    ) {
        Utils.trackEvent(
            eventName = "login_fail_submit_click",
            eventAction = "click",
            destinationScreenType = "",
            appScreenID = "login",
            originScreenID = "login",
            customData = mapOf(
                "phone_number" to phoneNumber,
                "error_faced" to errorString,
                "more_error_detail" to otherErrorString
            )
        )
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
