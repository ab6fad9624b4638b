/*
 * Settings screen that shows the version text and opens the privacy and terms links. Logout clears
 * the shared preferences exposed by UserInfoViewModel, takes the Firebase database offline, then
 * starts SplashActivity and finishes this screen.
 */
package com.welnerex.features.settings.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.welnerex.R
import com.welnerex.SplashActivity
import com.welnerex.core.Constants
import com.welnerex.core.FirebaseDataBaseHelper
import com.welnerex.core.Utils
import com.welnerex.databinding.SettingsActivityBinding
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {
    private lateinit var binding: SettingsActivityBinding

    private val userInfoViewModel: UserInfoViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mtVersion.text = "Version 4.0.0"
        listeners()
    }

    /**
     * Tells the base activity which view in this layout holds fragments.
     */
    override fun getFragmentContainerId(): Int = R.id.content_main

    private fun listeners() {
        binding.mtPrivacy.setOnClickListener { Utils.openWebLink(it.context, Constants.PRIVACY) }
        binding.mtTerms.setOnClickListener { Utils.openWebLink(it.context, Constants.TERM_CONDITION) }
        binding.mtLogout.setOnClickListener {
            userInfoViewModel.sharedPref.clear()
            FirebaseDataBaseHelper.goOffline()
            Intent(this, SplashActivity::class.java)
                .let { startActivity(it) }
            // Finishing removes settings from the back stack, so back from the splash screen
            // cannot return to it after logout.
            finish()
        }
        // The toolbar's navigation icon acts the same as the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }
}
