/*
 * Hosts the profile navigation graph and picks its start destination and arguments from the
 * navigation state carried by the launching intent. onCreate inflates the binding, points the
 * hidden toolbar's navigation icon at onClick, which goes back, and finds the NavHostFragment
 * before calling navigateFragment. That step reads the logged-in user from UserInfoViewModel. Each
 * state maps to the profile screen, the edit screen, or the friends list filtered by requests or
 * suggestions. Any other or missing state falls back to the profile screen.
 */
package com.welnerex.features.dashboard.profile.ui

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.appbar.MaterialToolbar
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.databinding.ActivityProfileBinding
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.firebase.NavigationState

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileActivity() : Hilt_ProfileActivity(), View.OnClickListener {
    private var _binding: ActivityProfileBinding? = null
    val binding get() = _binding
    private lateinit var navController: NavController
    var toolbar: MaterialToolbar? = null
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val feedViewModel: FeedViewModel by viewModels()
    private var profileId: String = ""
    /**
     * Returns 0 while the binding is still null, that is, before onCreate has inflated it.
     */
    override fun getFragmentContainerId() = binding?.fragmentContainer?.id ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.mtToolbar?.visibility = View.GONE
        binding?.mtToolbar?.setNavigationOnClickListener(this)
        toolbar = binding?.mtToolbar


        val navHostFragment =
            binding?.mainProfileActivity?.id?.let { supportFragmentManager.findFragmentById(it) } as NavHostFragment
        navController = navHostFragment.navController
        navigateFragment()
    }

    private fun navigateFragment() {
        // Throws if loginData is null, so login data must already be loaded when the activity is
        // created; a missing userId becomes an empty string.
        val userId = userInfoViewModel.loginData!!.data?.userId ?: ""
        profileId = resolveUserId().orEmpty()
        val bundle = intent.extras
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.navigation_profile)
        val state = getNavigationState(intent)
        graph.setStartDestination(R.id.fragmentProfile)
        when (state) {
            NavigationState.PROFILE -> {
                bundle?.putString(Constants.USER_ID, profileId)
                graph.setStartDestination(R.id.fragmentProfile)
                navController.setGraph(graph, bundle)
            }

            NavigationState.EDIT_PROFILE -> {
                bundle?.putString(Constants.PROFILE_ID, profileId)
                graph.setStartDestination(R.id.editProfile)
                navController.setGraph(graph, bundle)
            }

            // Pending requests use the logged-in user's own userId from loginData, not the id
            // resolved from the intent.
            NavigationState.PROFILE_PENDING_REQUEST -> {
                bundle?.putString(Constants.FILTER, Constants.REQUESTS)
                bundle?.putString(Constants.profileID, userId)
                graph.setStartDestination(R.id.userFriendsProfile)
                navController.setGraph(graph, bundle)
            }

            // This is the only branch that shows the toolbar, whose navigation icon calls
            // onBackPressed through onClick.
            NavigationState.INVITE_FRIENDS_SUGGESTIONS -> {
                binding?.mtToolbar?.visibility = View.VISIBLE
                bundle?.putString(Constants.FILTER, Constants.SUGGESTION)
                bundle?.putString(Constants.profileID, profileId)
                graph.setStartDestination(R.id.userFriendsProfile)
                navController.setGraph(graph, bundle)
            }

            else -> {
                bundle?.putString(Constants.USER_ID, profileId)
                graph.setStartDestination(R.id.fragmentProfile)
                navController.setGraph(graph, bundle)
            }
        }

    }

    /**
     * A non-String value under Constants.ID yields null, which navigateFragment turns into an
     * empty id.
     */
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
