/*
 * Shows the contact-sync onboarding screen and sends the user on to DashboardActivity. On view
 * creation it logs view events and wires two buttons. Connect logs a click and checks the
 * READ_CONTACTS permission, either directly or through the system dialog. Skip marks the
 * permission as asked and leaves. Each exit path calls saveContactPermissionAsked(true), then
 * starts the dashboard and finishes the host activity. The sync-contacts flag is set only when the
 * permission is held or granted.
 */
package com.welnerex.features.invitefriend.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.welnerex.R
import com.welnerex.core.BaseActivity
import com.welnerex.core.BaseFragment
import com.welnerex.core.Utils
import com.welnerex.databinding.InviteOnboardingFragmentBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.login.loginflow.viewmodel.LoginViewModel

class InviteOnboardingFragment : BaseFragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView. Callers use ?. on it, so
     * listeners are simply not attached if the view is gone.
     */
    private var _binding: InviteOnboardingFragmentBinding? = null
    private val loginViewModel: LoginViewModel by viewModels()

    val binding get() = _binding

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)

        // tracking
        loginViewModel.sharedPref.userId?.let {
            trackEvent(
                "contact_sync_screen",
                "view",
                "onboarding",
                Utils.appendTrackingOrigin(
                    Utils.appendTrackingOrigin("onboarding", "onboarding"),
                    "contact_sync_screen"
                ),
                category = "onboarding",
                properties = mapOf(Pair("user_id", it))
            )
        }

        // The click is logged before the permission check. The permission callback logs the same
        // event name when access is granted, so one tap that leads to a grant can record it twice.
        binding?.mbSearchContact?.setOnClickListener {
            loginViewModel.sharedPref.userId?.let {
                trackEvent(
                    "sync_contacts_connect",
                    "click",
                    "onboarding",
                    Utils.appendTrackingOrigin(
                        Utils.appendTrackingOrigin("onboarding", "onboarding"),
                        "sync_contacts_connect"
                    ),
                    category = "onboarding",
                    properties = mapOf(Pair("user_id", it))
                )
            }
            askForContactPermission()
        }
        // Skip records the permission as asked but leaves the sync-contacts flag unchanged.
        binding?.mtSkip?.setOnClickListener {
            loginViewModel.saveContactPermissionAsked(true)
            loginViewModel.sharedPref.userId?.let {
                trackEvent(
                    "sync_contacts_skipped",
                    "click",
                    "onboarding",
                    Utils.appendTrackingOrigin(
                        Utils.appendTrackingOrigin("onboarding", "onboarding"),
                        "sync_contacts_skipped"
                    ),
                    category = "onboarding",
                    properties = mapOf(Pair("user_id", it))
                )
            }
            goToDashboardScreen()
        }

        // Unlike the events above, this one goes through trackLoginEvent and is sent whether or
        // not a user id exists.
        trackLoginEvent(
            "find_friends",
            "view",
            "onboarding",
            Utils.appendTrackingOrigin("sync_contacts", "find_friends")
        )

    }

    companion object {
        @JvmStatic
        fun newInstance(): InviteOnboardingFragment {
            return InviteOnboardingFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = InviteOnboardingFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.invite_onboarding_fragment
    }

    /**
     * The launcher is registered as a property initializer, so it exists from construction.
     * registerForActivityResult requires registration before the fragment is started.
     */
    private val mPermissionResult: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                loginViewModel.saveSyncContacts(true)
                loginViewModel.sharedPref.userId?.let {
                    trackEvent(
                        "sync_contacts_connect",
                        "click",
                        "onboarding",
                        Utils.appendTrackingOrigin(
                            Utils.appendTrackingOrigin("onboarding", "onboarding"),
                            "sync_contacts_connect"
                        ),
                        category = "onboarding",
                        properties = mapOf(Pair("user_id", it))
                    )
                }
            }
            // This runs for both outcomes. A denial still ends on the dashboard, with the
            // permission marked as asked and sync left unchanged.
            loginViewModel.saveContactPermissionAsked(true)
            activity?.let { current ->
                current.startActivity(
                    Intent(
                        current,
                        DashboardActivity::class.java
                    )
                )
                // Finishing the host means Back from the dashboard does not return to this screen.
                current.finish()
            }
        }

    /**
     *  checking read contact permission if it's granted or not
     */
    private fun askForContactPermission() {
        activity?.let {
            // The shortcut applies only when the host is a BaseActivity that already holds the
            // permission. Any other host goes through the system request instead.
            if (it is BaseActivity && it.hasPermission(Manifest.permission.READ_CONTACTS)) {
                loginViewModel.saveSyncContacts(true)
                loginViewModel.saveContactPermissionAsked(true)
                activity?.let { current ->
                    current.startActivity(
                        Intent(
                            current,
                            DashboardActivity::class.java
                        )
                    )
                    current.finish()
                }
            } else {
                // The answer arrives asynchronously in mPermissionResult's callback, which handles
                // the saving and navigation.
                mPermissionResult.launch(Manifest.permission.READ_CONTACTS)

            }
        }
    }

    fun goToDashboardScreen() {
        activity?.let {
            it.startActivity(Intent(it, DashboardActivity::class.java))
            it.finish()
        }
    }

    override fun onDestroyView() {
        // The binding is released before super so the fragment keeps no references to the
        // destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

}
