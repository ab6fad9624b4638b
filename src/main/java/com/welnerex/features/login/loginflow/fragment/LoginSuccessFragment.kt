/*
 * Shows the welcome step after a successful login and decides what its next button does from the
 * stored login data. onCreateView inflates the binding, attaches one click listener and logs a
 * profile_setup view event. onViewCreated then calls checkUserAccessState. When the login data
 * marks early access as not allowed, that method sets earlyAccessMandate and swaps the button and
 * subtitle texts. Because the listener reads the flag only when clicked, the flag set after the
 * listener was attached still chooses the branch: open the early access link in a browser, or
 * continue to user info setup in LoginActivity.
 */
package com.welnerex.features.login.loginflow.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnerex.LoginActivity
import com.welnerex.R
import com.welnerex.core.BaseFragment
import com.welnerex.core.Utils
import com.welnerex.databinding.FragmentLoginSuccessBinding
import com.welnerex.features.login.userinfo.repository.UserInfoRepository
import com.welnerex.tracking.AppEventTracker
import com.welnerex.utility.CustomProgressDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginSuccessFragment : Hilt_LoginSuccessFragment() {

    private var _binding: FragmentLoginSuccessBinding? = null
    val binding
        get() = _binding

    override fun getFragmentLayoutId(): Int = R.layout.fragment_login_success

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    /**
     * Starts false and becomes true only in checkUserAccessState, when login data exists and
     * earlyAccessAllowed is false.
     */
    var earlyAccessMandate: Boolean = false

    private val progressDialog: CustomProgressDialog = CustomProgressDialog()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentLoginSuccessBinding.inflate(inflater, container, false)

        val clickListener = View.OnClickListener {
            if (earlyAccessMandate) {
                val mIntent = Intent(Intent.ACTION_VIEW)
                // The link is built from the same repository login data that set the flag.
                val earlyAccessLink = Utils.formatEarlyAccessLink(userInfoRepository.getLoginData())
                val finalUrl =
                    if (earlyAccessLink.startsWith("http://") || earlyAccessLink.startsWith("https://")) {
                        earlyAccessLink
                    } else {
                        "http://$earlyAccessLink"
                    }
                mIntent.data = Uri.parse(finalUrl)
                // If no app can handle the URL, the ActivityNotFoundException is ignored and the
                // click does nothing. Any other exception is reported as non-fatal.
                try {
                    activity?.startActivity(mIntent)
                } catch (e: ActivityNotFoundException) {
                } catch (e: java.lang.Exception) {
                    AppEventTracker.trackNonFatalExceptions(e)
                }
            } else {
                // Only a LoginActivity host gets the next step; under any other activity this
                // branch does nothing.
                val isLoginActivity = activity is LoginActivity
                if (isLoginActivity) {
                    (activity as LoginActivity).goToUserInfoStepsScreen()
                }
            }
        }

        binding?.layoutNextButton?.setOnClickListener(clickListener)

        val pageID = Utils.appendTrackingOrigin("onboarding", "welcome")
        val earlyAccessStatusData = userInfoRepository.getLoginData()?.data
        // Nullable, so the tracked value is the string "true", "false" or "null" when login data
        // or its data is absent.
        val earlyAccessAllowed = earlyAccessStatusData?.earlyAccessAllowed
        trackLoginEvent(
            eventName = "profile_setup",
            action = "view",
            destinationScreenType = "onboarding",
            onboardingPageID = pageID,
            earlyAccessAllowed = earlyAccessAllowed.toString()
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set the binding, so the text changes in checkUserAccessState
        // reach the views.
        checkUserAccessState()
    }

    private fun checkUserAccessState() {
        // The dialog is shown only while the fragment is attached to an activity.
        activity?.let {
            // The dialog is dismissed once the login data is read, with or without data.
            progressDialog.show(it)
        }
        val loginData = userInfoRepository.getLoginData()
        progressDialog.dialog.dismiss()
        // With no login data, or with early access allowed, the default texts and the
        // continue-to-setup behaviour stay.
        loginData?.data?.let { data ->
            if (!data.earlyAccessAllowed) {
                earlyAccessMandate = true
                binding?.layoutNextButton?.text = resources.getString(R.string.get_early_access)
                binding?.subtitle?.text = resources.getString(R.string.private_beta)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared with the view so the binding does not hold onto views after they are destroyed.
        _binding = null
        super.onDestroyView()
    }
}
