/*
 * Opens the user network screen. onCreate titles the toolbar, wires its navigation icon to back,
 * reads an optional filter extra and starts a Navigation graph with the intent extras as start
 * arguments. UserNetworkBuilder builds the Intent carrying that filter.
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
import com.welnerex.core.BaseActivity
import com.welnerex.core.Constants
import com.welnerex.databinding.ActivityUserNetworkBinding

class UserNetworkActivity : BaseActivity(), View.OnClickListener {

    private var _binding: ActivityUserNetworkBinding? = null
    val binding get() = _binding
    private lateinit var navController: NavController
    /**
     * Stays null when the intent lacks the filter extra.
     */
    var filter: String? = null
    var toolbar: MaterialToolbar? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityUserNetworkBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Unlike the friends screen, the toolbar is always assigned here, so the title and back
        // listener are set for every launch.
        toolbar = binding?.mtToolbar
        toolbar?.title = getString(R.string.my_profile)
        toolbar?.setNavigationOnClickListener(this)
        // A missing extra leaves the filter null.
        intent?.let { filter = it.getStringExtra(Constants.FILTER) }
        // If the container holds no NavHostFragment, the cast throws.
        val host =
            supportFragmentManager.findFragmentById(R.id.mainUserNetworkActivity) as NavHostFragment
        navController = host.navController
        // This must run after navController is assigned, since it is lateinit.
        navigateFragment()
    }

    override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    private fun navigateFragment() {
        val b = intent.extras
        val navInflater = navController.navInflater
        // A null filter is still written, which stores a null value under the key. When the intent
        // has no extras, b is null and nothing is passed.
        b?.putString(Constants.FILTER, filter)
        val graph = navInflater.inflate(R.navigation.navigaion_usernetwork_activity)
        // The start destination is set before setGraph, so the arguments in b go to this
        // destination.
        graph.setStartDestination(R.id.userNetworkActivity)
        navController.setGraph(graph, b)
    }

    override fun onClick(view: View) {
        onBackPressed()
    }




    /**
     * setFiler returns the builder for chaining. Calling it again overwrites the filter; without
     * it, build produces an Intent with no filter extra.
     */
    class UserNetworkBuilder {
        var bundle: Bundle = Bundle()

        fun setFiler(filter: String): UserNetworkBuilder {
            bundle.putString(Constants.FILTER, filter)
            return this
        }

        fun build(ctx: Context): Intent {
            return Intent(ctx, UserNetworkActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }
}
