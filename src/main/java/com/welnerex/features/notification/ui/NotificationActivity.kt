/*
 * Hosts the notification screen. It inflates the view binding, sets up the toolbar so its
 * navigation icon acts as back, and passes the intent's extras to a navigation graph so the first
 * fragment receives the counts as arguments. The NavHostFragment must already be in the layout
 * when onCreate looks it up, and that lookup must happen before navigateFragment runs.
 */
package com.welnerex.features.notification.ui

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.welnerex.R
import com.welnerex.core.BaseActivity
import com.welnerex.core.Constants
import com.welnerex.databinding.ActivityNotificationBinding

class NotificationActivity: BaseActivity(), View.OnClickListener {

    private var _binding: ActivityNotificationBinding? = null
    /**
     * Returns 0 while the binding is not yet inflated, as it is before onCreate runs.
     */
    override fun getFragmentContainerId(): Int = binding?.fragmentContainer?.id ?: 0
    val binding get() = _binding
    var notificationCount: Int? = null
        private set
    var socialCount: Int? = null
        private set
    var alertCount: Int? = null
        private set
    private lateinit var navController : NavController
    var toolbar: MaterialToolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        toolbar = binding?.mtToolbar
        toolbar?.setTitle(getString(R.string.nav_header_notifications))
        toolbar?.setNavigationOnClickListener(this)
        val intentNotificationCount = intent.getIntExtra(Constants.NOTIFICATION_COUNT, 0)
        val intentSocialNotificationCount = intent.getIntExtra(Constants.SOCIAL_COUNT, 0)
        val intentAlertsNotificationCount = intent.getIntExtra(Constants.ALERT_COUNT, 0)

        val navHostFragment = binding?.mainContentNotification?.id?.let {
            supportFragmentManager.findFragmentById(it)
        }
        // The cast assumes the container holds a NavHostFragment, so a null lookup or any other
        // fragment type throws here. navController must be set before navigateFragment uses it.
        navController = (navHostFragment as NavHostFragment).navController
        navigateFragment()
    }

    private fun navigateFragment() {
        // The start destination is set on the inflated graph before setGraph, so the graph always
        // opens at notification_activity, with the intent's counts as its arguments.
        val graph = navController.navInflater.inflate(R.navigation.navigation_notification)
        graph.setStartDestination(R.id.notification_activity)
        navController.setGraph(graph, intent.extras)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the toolbar registers this listener, so a click here comes from the navigation icon and
     * goes back.
     */
    override fun onClick(view: View) {
        onBackPressed()
    }

}
