/*
 * Hosts the invite-friend flow in a NavHostFragment inside a view-bound layout. onCreate inflates
 * the binding, sets up a hidden toolbar whose navigation tap runs onBackPressed, looks up the
 * NavHostFragment, and then builds the navigation graph. navController has to be assigned before
 * navigateFragment runs, or reading the lateinit throws.
 */
package com.welnerex.features.invitefriend.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.welnerex.R
import com.welnerex.core.BaseActivity
import com.welnerex.databinding.ActivityInviteFriendBinding

class InviteFriendActivity : BaseActivity(), View.OnClickListener {

    private var _binding: ActivityInviteFriendBinding? = null
    private lateinit var navController: NavController
    var toolbar:MaterialToolbar?=null
    val binding get() = _binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityInviteFriendBinding.inflate(layoutInflater);
        setContentView(binding?.root)
        // The toolbar gets its title and back handler, but it stays hidden unless other code makes
        // it visible.
        toolbar = binding?.mtToolbar
        toolbar?.title = getString(R.string.nav_header_invite)
        toolbar?.visibility = View.GONE
        toolbar?.setNavigationOnClickListener(this)
        // If the container holds no fragment, the `as NavHostFragment` cast on null throws and
        // onCreate fails.
        navController =
            (binding?.mainContentInvite?.id?.let {
                supportFragmentManager.findFragmentById(it)
            } as NavHostFragment).navController
        navigateFragment()
    }


    private fun navigateFragment() {
        val extras = intent.extras
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.invite_friend_navigation)
        // This overrides whatever start destination the inflated graph declares, so the flow
        // always opens at invite_friend.
        navGraph.setStartDestination(R.id.invite_friend)
        // The launching intent's extras become the start destination's arguments.
        navController.setGraph(navGraph, extras)

    }



    override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    private fun getFragment(): Fragment? {
        return InviteOnboardingFragment.newInstance()
    }

    override fun onClick(view: View) {
        onBackPressed()
    }
}
