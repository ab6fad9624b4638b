/*
 * Opens a friends-network screen for one profile. onCreate reads the filter and profile ID extras,
 * then starts a Navigation graph with them as start arguments. The toolbar gets a title and back
 * handling only when the profile ID matches the signed-in user's ID, ignoring case.
 * UserFriendBuilder builds the Intent whose extras onCreate reads.
 */
package com.welnerex.features.dashboard.usernetwork.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseActivity
import com.welnerex.core.Constants
import com.welnerex.databinding.ActivityUserfriendsNetworkBinding

class UserFriendsActivity : BaseActivity(), View.OnClickListener {

    /**
     * Stays null until onCreate inflates the layout, so reads through binding use safe calls.
     */
    private var _binding: ActivityUserfriendsNetworkBinding? = null
    val binding get() = _binding
    private lateinit var navController: NavController
    var filter: String = ""
    var profileId: String = ""
    var toolbar: MaterialToolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityUserfriendsNetworkBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        intent?.let {
            // A missing extra becomes an empty string, because orEmpty is called on
            // the nullable result.
            filter = it.getStringExtra(Constants.FILTER).orEmpty()
            profileId = intent.getStringExtra(Constants.PROFILE_ID).orEmpty()
        }
        // The comparison ignores case, so an ID of "abc" matches "ABC". An empty profile ID
        // matches only if getUserID also returns an empty string.
        if (AppUserManager.getUserID().equals(profileId, true)){
            toolbar = binding?.mtToolbar
            toolbar?.title = "My Profile"
        }
        // For any other profile, toolbar is still null here, so no navigation listener is
        // attached.
        toolbar?.setNavigationOnClickListener(this)
        // If the container holds no NavHostFragment, the cast throws.
        val host =
            supportFragmentManager.findFragmentById(R.id.mainUserFriendsActivity) as NavHostFragment
        navController = host.navController
        // This must run after navController is assigned, since it is lateinit, and after filter
        // and profileId are read.
        navigateFragment()
    }

    override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    private fun navigateFragment() {
        // When the intent has no extras, b is null, both puts are skipped, and the graph starts
        // with no arguments.
        val b = intent.extras
        val navInflater = navController.navInflater
        b?.putString(Constants.FILTER, filter)
        b?.putString(Constants.PROFILE_ID, profileId)
        val graph = navInflater.inflate(R.navigation.navigation_user_friends_activity)
        // The start destination is set before setGraph, so the arguments in b go to this fragment.
        graph.setStartDestination(R.id.userFriendsNetworkFragment)
        navController.setGraph(graph, b)
    }

    /**
     * Only the toolbar's navigation icon registers this listener, so that click is treated as a
     * back press.
     */
    override fun onClick(view: View) {
        onBackPressed()
    }




    /**
     * Each setter returns the builder so calls can chain. Calling a setter twice keeps the later
     * value under the same key.
     */
    class UserFriendBuilder {
        var bundle: Bundle = Bundle()

        fun setFiler(filter: String): UserFriendBuilder {
            bundle.putString(Constants.FILTER, filter)
            return this
        }

        fun setProfileId(profileId: String): UserFriendBuilder {
            bundle.putString(Constants.PROFILE_ID, profileId)
            return this
        }

        fun build(ctx: Context): Intent {
            return Intent(ctx, UserFriendsActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }
}
