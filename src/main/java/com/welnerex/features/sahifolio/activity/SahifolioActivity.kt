/*
 * Hosts the sahifolio navigation graph for one profile and adapts the toolbar and options menu to
 * whether that profile belongs to the logged-in user. onCreate inflates the layout and makes the
 * toolbar the action bar. It then resolves the profile id and passes it, together with fromScreen,
 * as start arguments to the graph. The profileId field is shared state: onCreate and
 * navigateFragment set it, onPrepareOptionsMenu compares it with the user id parsed from the
 * stored login JSON, and onOptionsItemSelected hands it to ProfileActivity. Fragments rename the
 * toolbar through changeToolbarTitle.
 */
package com.welnerex.features.sahifolio.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.Constants
import com.welnerex.databinding.ActivitySahifolioBinding
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.features.sahifolio.fragment.SahifolioFragment
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SahifolioActivity : Hilt_SahifolioActivity(), View.OnClickListener,
    SahifolioFragment.ToolbarTitleChangeListener {
    private var _binding: ActivitySahifolioBinding? = null
    var toolbar: MaterialToolbar? = null
    private lateinit var navController: NavController
    private var fromScreen: String? = null
    private val sahifolioViewModel: SahifolioViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private var profileId:String = ""
    val binding get() = _binding

    fun getFromScreen(): String? {
        return fromScreen
    }

    fun setFromScreen(fromScreen: String?) {
        this.fromScreen = fromScreen
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Returns 0 until onCreate has inflated the binding.
     */
    override fun getFragmentContainerId(): Int = binding?.fragmentContainer?.id ?: 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySahifolioBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.mtToolbar?.elevation = 0f

        // This must run before the supportActionBar use below, or supportActionBar is still null
        // and the title is not hidden.
        setSupportActionBar(binding?.mtToolbar)
        // A PROFILE_ID extra may still hold the text "null". That is why both the empty and "null"
        // checks are needed to hide the title.
        profileId = getProfileUserId() ?: ""
        if (TextUtils.isEmpty(profileId) || (profileId == "null")) {
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        toolbar = binding?.mtToolbar
        binding?.mtToolbar?.visibility = View.VISIBLE
        binding?.mtToolbar?.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding?.mtToolbar?.setNavigationOnClickListener { onBackPressed() }
        // The cast requires the container to hold a NavHostFragment, and it can only succeed after
        // setContentView.
        val navHostFragment =
            binding?.mainContentSahifolio?.let { supportFragmentManager.findFragmentById(it.id) } as NavHostFragment
        navController = navHostFragment.navController
        navigateFragment()
    }

    private fun navigateFragment() {
        // This second lookup reads the same intent, so it sees any PROFILE_ID that the first
        // lookup wrote back into the extras.
        profileId = getProfileUserId() ?: ""
        val startBundle = Bundle()
        val extras = intent.extras
        fromScreen = extras?.getString("fromScreen")
        val navInflater = navController.navInflater
        fromScreen?.let { startBundle.putString("fromScreen", it) }
        startBundle.putString(Constants.PROFILE_ID, profileId)
        val graph = navInflater.inflate(R.navigation.navigation_sahifolio)
        graph.setStartDestination(R.id.sahifolio_activity)
        // The start destination receives fromScreen, when present, and PROFILE_ID as its
        // arguments.
        navController.setGraph(graph, startBundle)
    }

    // Profile to show: taken from navigation data or intent extras, falling back to the logged-in user
    private fun getProfileUserId(): String? {
        val extras: Bundle? = intent.extras
        val loginResponse = AppUserManager.sharedPref.loginData
        val userInfoModel =
            Gson().fromJson(loginResponse, UserInfoResponseModel::class.java)

        // Gives "" when there is no stored login data or it has no user id.
        val userId = userInfoModel?.data?.userId ?: ""
        var profileId: String? = null

        val action = getNavigationState(intent)
        if (action != null) {
            val profile = getNavigationData(intent)
            // A missing or non-String id falls back to the logged-in user's id.
            profileId = profile?.get(Constants.ID) as? String ?: userId
        } else {
            if (extras != null) {
                // A missing or empty id falls back to the logged-in user's id.
                profileId = extras.getString(Constants.PROFILE_ID)
                if (TextUtils.isEmpty(profileId)) {
                    // The id is written back into the intent, so later lookups through extras
                    // return the same value.
                    intent.putExtra(Constants.PROFILE_ID, userId)
                    profileId = userId
                }
            }
        }
        // Returns null when there is neither navigation state nor extras; callers turn that into
        // "".
        return profileId
    }

    override fun onClick(view: View) {
        onBackPressed()
    }

    /**
     * Sets both the view title and the action bar title, so either one shows the new text.
     */
    override fun changeToolbarTitle(title: String) {
        binding?.mtToolbar?.title = title
        supportActionBar?.title = title
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val loginResponse = AppUserManager.sharedPref.loginData
        val userInfoModel =
            Gson().fromJson(loginResponse, UserInfoResponseModel::class.java)


        // toString on a null id gives the text "null" rather than null.
        val userId = userInfoModel?.data?.userId.toString()

        // The comparison ignores case; for example, profileId "ab12" and userId "AB12" match, and
        // the view-profile and share items are hidden for one's own profile.
        if (profileId.equals(userId, true)) {
            menu?.findItem(R.id.nav_view_profile)?.isVisible = false
            menu?.findItem(R.id.nav_share_sahifolio)?.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returning true makes the inflated menu visible.
        menuInflater.inflate(R.menu.sahifolio_menu, menu)
        return true
    }

    private fun visitProfile(profileId: String) {
        val intent = Intent(this, ProfileActivity::class.java)
        // The id is passed under the USER_ID key, not PROFILE_ID.
        intent.putExtra(Constants.USER_ID, profileId)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_view_profile -> {
                var pId = profileId
                // Uses the same empty or "null" test as onCreate, falling back to the logged-in
                // user's id.
                if (TextUtils.isEmpty(pId) || (pId == "null")) {
                    val loginResponse = AppUserManager.sharedPref.loginData
                    val userInfoModel =
                        Gson().fromJson(loginResponse, UserInfoResponseModel::class.java)
                    pId = userInfoModel?.data?.userId.toString()
                }
                visitProfile(pId)
            }
        }
        // The base result is returned even after the view-profile item is handled.
        return super.onOptionsItemSelected(item)
    }
}
