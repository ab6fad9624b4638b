/*
 * Hosts the edit-profile navigation graph and starts it at the edit_friend destination. onCreate
 * inflates the binding, hides the toolbar, finds the NavHostFragment and then builds the graph.
 * The graph gets the launch intent's extras plus a resolved profile id. That id comes from the
 * navigation data when the intent carries a navigation state, and from the USER_ID extra
 * otherwise.
 */
package com.welnerex.features.dashboard.profile.ui

import android.os.Bundle
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.appbar.MaterialToolbar
import com.welnerex.R
import com.welnerex.core.BaseActivity
import com.welnerex.core.Constants
import com.welnerex.databinding.ActivityEditProfileBinding

class EditPofileActivity() : BaseActivity(), View.OnClickListener {
    private var _binding: ActivityEditProfileBinding? = null
    val binding get() = _binding
    private var profileId: String = ""
    private lateinit var navController: NavController
    lateinit var toolbar: MaterialToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.mtToolbar?.visibility = View.GONE
        val navHostFragment =
            binding?.mainEditProfile?.id?.let { supportFragmentManager.findFragmentById(it) } as NavHostFragment
        navController = navHostFragment.navController
        navigateFragment()
    }

    private fun navigateFragment() {
        profileId = resolveUserId().orEmpty()
        val bundle = intent.extras
        val inflater = navController.navInflater
        // When the intent has no extras, bundle is null, nothing is added and the graph starts
        // without arguments.
        bundle?.putString(Constants.PROFILE_ID, profileId)
        val graph = inflater.inflate(R.navigation.edit_profile_navigation)
        graph.setStartDestination(R.id.edit_friend)
        navController.setGraph(graph, bundle)
    }

    override fun getFragmentContainerId() = R.id.fragment_container

    private fun resolveUserId(): String? {
        val bundle = intent.extras
        val state = getNavigationState(intent)
        return if (state != null) {
            val data = getNavigationData(intent)
            data?.get(Constants.ID) as? String
        } else {
            bundle?.getString(Constants.USER_ID)
        }
    }

    override fun onClick(view: View) {
        onBackPressed()
    }
}
