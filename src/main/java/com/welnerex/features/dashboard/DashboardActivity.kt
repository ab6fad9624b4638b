/*
 * Hosts the main dashboard screen: it inflates the layout, ties the bottom navigation to the
 * navigation host, and then starts a fixed series of loads across many view models, such as
 * following lists, collections, feed filters, coins, contacts and app info. Launch intents are
 * read in onCreate and again in onNewIntent, where a navigation state is mapped to a destination
 * id and an optional nested bundle is forwarded; a single shared image is saved to preferences.
 * Play in-app updates copy remote config values into shared preferences, and those stored values
 * decide between an immediate flow and a flexible flow. The flexible flow is held back for seven
 * days after the last cancel time, which onActivityResult records.
 */
package com.welnerex.features.dashboard

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.FirebaseDataBaseHelper
import com.welnerex.core.ImageLoader
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.databinding.ActivityDashboardBinding
import com.welnerex.features.coin.viewmodel.CoinViewModel
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverViewModel
import com.welnerex.features.dashboard.feed.fragment.FilterBottomSheet
import com.welnerex.features.dashboard.feed.models.FeedFilterModel
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.features.dashboard.post.fragment.CreatePostRootFragment
import com.welnerex.features.dashboard.profile.ui.ProfileBottomSheetFragment
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel
import com.welnerex.features.invitefriend.viewmodel.ContactViewModel
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel
import com.welnerex.features.notification.viewmodel.NotificationViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import com.welnerex.features.search.presentation.ui.SearchActivity
import com.welnerex.features.video_shorts.presentation.VideoShortsActivity
import com.welnerex.firebase.DeepLinkParser
import com.welnerex.firebase.NavigationState
import com.welnerex.firebase.WelneRexRemoteConfig
import com.skydoves.balloon.Balloon
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {

    /**
     * Holds the inflated layout. Every view access goes through the nullable binding getter with
     * safe calls, so view work is skipped whenever it is null.
     */
    private var _binding: ActivityDashboardBinding? = null
    val binding get() = _binding

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    /**
     * Assigned in onCreate. selectFeedsTab and onNewIntent use it, so they need onCreate to have
     * run first.
     */
    lateinit var navController: NavController
    var navView: BottomNavigationView? = null
    val feedViewmodel: FeedViewModel by viewModels()
    val dashboardViewModel: DashboardViewModel by viewModels()
    private val userNetworkViewModel: UserNetworkViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val sahifolioViewModel: SahifolioViewModel by viewModels()
    val investmentViewModel: InvestmentViewModel by viewModels()
    val discoverAllFragmentViewModel: DiscoverAllFragmentViewModel by viewModels()
    val discoverViewModel: DiscoverViewModel by viewModels()
    private val notificationViewModel: NotificationViewModel by viewModels()
    private val pointsEarnedViewModel: PointsEarnedViewModel by viewModels()
    val coinViewModel: CoinViewModel by viewModels()
    private val contactsViewModel: ContactViewModel by viewModels()

    /**
     * Becomes true once the coin list reports ContentLoaded. While it is false, each emission of
     * allCoins starts syncCoinsList.
     */
    var isSynced = false

    var from = false

    /**
     * Created in onCreate and shown by showBalloon above the coins tab.
     */
    private var balloon: Balloon? = null

    /**
     * Last filter from selectedFilter. Its type goes to the filter sheet, or an empty string
     * before any filter arrives.
     */
    private var feedFilter: FeedFilterModel? = null

    /**
     * Created in onCreate. The update methods check isInitialized before using it.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Kept in a field so it can be unregistered before a new one is registered, and again in
     * onDestroy.
     */
    var installStateUpdatedListener: InstallStateUpdatedListener? = null

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setSupportActionBar, because the toolbar comes from this
        // binding.
        _binding = ActivityDashboardBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        setSupportActionBar(binding?.toolbar)

        balloon = Utils.createBalloon(this, this, Constants.TEXT_MARKET)
        FirebaseDataBaseHelper.goOnline()
        // Created here so that checkForPlayStoreUpdate, near the end of onCreate, finds it
        // initialized.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        FirebaseDataBaseHelper.init()
        // Marks onboarding as done each time the dashboard is created.
        feedViewmodel.sharedPref.onboardingDone = true
        navView = binding?.bottomNavView
        // The cast requires that the container holds a NavHostFragment.
        navController =
            (supportFragmentManager.findFragmentById(binding?.navHostFragmentContentDashboard?.id ?: 0) as NavHostFragment).navController
        navView?.setupWithNavController(navController)
        // Dp.value gives the plain number, so the app bar elevation becomes 0f on the portfolio
        // tab and 32f on every other destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            binding?.appBarDashboard?.apply {
                if (destination.id == R.id.nav_portfolio) {
                    elevation = 0.dp.value
                } else {
                    elevation = 32.dp.value
                }
            }
        }
        userNetworkViewModel.getFollowingId()
        userNetworkViewModel.getFollowersId()
        // A destination id exists only when the intent carries a usable navigation state. Any
        // NAVIGATION_DATA is re-wrapped under the same key and then removed from the intent, so a
        // later read of this intent does not forward it again.
        intent.getSelectedIndex()?.let { int ->
            if (this.intent.getNavigationData() != null) {
                val bundle = Bundle()
                bundle.putBundle(Constants.NAVIGATION_DATA, this.intent.getNavigationData())
                navController.navigate(
                    int,
                    bundle,
                )
                this.intent.removeExtra(Constants.NAVIGATION_DATA)
            } else {
                navController.navigate(
                    int,
                )
            }
        }
        setVideoShortsIconVisibility()
        // Falls back to an empty string when the use case returns null.
        val userId = userIdUseCase.execute() ?: ""
        createAndSaveDefaultCollection(userId)
        observers()
        getFeedFilters()
        checkSharedIntent()
        getCoinsList()
        getFriendList()
        getFollowingId()
        setToolbarProfileImage()
        getAppInfo()
        listeners()
        syncContacts()
        checkForPlayStoreUpdate()
        // May start a parsed deep link and finish this activity, after all the setup above has
        // already been started.
        navigateIntentData()
        // When opened from the points screen, the bottom navigation is hidden.
        if (intent.getBooleanExtra(Constants.FROMMYPOINTFRAGMENT, false)) {
            binding?.bottomNavView?.visibility = View.GONE
        }
    }

    /**
     * The avatar is visible only while loginData exists, and the image loads only when a small
     * image URL is present. A tap logs an event and opens the profile bottom sheet. The search bar
     * is wired here too.
     */
    private fun setToolbarProfileImage() {
        userInfoViewModel.loginData?.let { loginData ->
            binding?.ivProfile?.visibility = View.VISIBLE
            loginData.data?.smallImgUrl?.let { imageUrl ->
                ImageLoader.loadCircularImage(this, imageUrl, binding?.ivProfile!!, -1)
            }
        } ?: run { binding?.ivProfile?.visibility = View.GONE }
        binding?.ivProfile?.setOnClickListener {
            val userId = userIdUseCase.execute() ?: ""
            Utils.trackEvent(
                "profile_widget_click", "click", "",
                extraMap = mapOf("user_id" to userId)
            )
            val bottomSheet = ProfileBottomSheetFragment()
            bottomSheet.show(
                supportFragmentManager,
                "ProfileBottomSheetFragment"
            )
        }
        // ivSearch in listeners opens the same SearchActivity and logs the same event.
        binding?.mtDashboardSearch?.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            this.startActivity(intent)
            Utils.trackEventNew(
                "search_clicked", "click", "feed", null, "search_bar",
                mapOf("user_id" to userIdUseCase.execute().orEmpty())
            )
        }
    }

    /**
     * Links that start with ONELINK_HOST are left for other handling. Any other data URI is passed
     * to handleDeepLink.
     */
    private fun navigateIntentData() {
        if (intent.data != null && !intent.data.toString().startsWith(Constants.ONELINK_HOST))
            handleDeepLink(intent.data!!)
    }

    /**
     * The parser turns the URI into an intent. Finishing afterwards replaces the dashboard with
     * that target.
     */
    private fun handleDeepLink(data: Uri) {
        val intent = deepLinkParser.parse(data)
        startActivity(intent)
        this.finish()
    }

    /**
     * Asks Play for update info and continues only on UPDATE_AVAILABLE. The install listener is
     * registered no matter what the task returns.
     */
    private fun checkForPlayStoreUpdate() {
        if (this::appUpdateManager.isInitialized) {
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    checkAppUpdateAvailable(appUpdateInfo)
                }
            }
            updateListener()
        }
    }

    /**
     * True once seven days have passed since the last cancel. For example, a cancel at time T
     * becomes due at T + 604,800,000 ms.
     */
    private fun isSoftUpdateRequired(): Boolean {
        val currentTime = System.currentTimeMillis()
        val softUpdateDueTime: Long =
            dashboardViewModel.sharedPref.getLastUpdateCancelTime() + TimeUnit.DAYS.toMillis(
                7
            )
        return softUpdateDueTime < currentTime
    }

    private fun isForceUpdateRequired(): Boolean {
        // 124 is the same fixed value that checkForceUpdate names currentVersion. A stored minimum
        // of 125 returns true; a minimum of 124 returns false.
        return 124L < dashboardViewModel.sharedPref.getMinVersion()
    }

    /**
     * Runs only while the syncContacts preference is true, and clears the flag right after the
     * fetch starts.
     */
    private fun syncContacts() {
        if (feedViewmodel.sharedPref.syncContacts) {
            contactsViewModel.fetchContacts(applicationContext)
            feedViewmodel.sharedPref.syncContacts = false
        }
    }

    private fun getFriendList() {
        userNetworkViewModel.getFriendListId()
    }

    private fun getFollowingId() {
        userNetworkViewModel.getFollowingId()
    }


    /**
     * Saves the remote config flag on dashboardViewModel and shows or hides ivInviteContact. In
     * listeners, that view opens VideoShortsActivity.
     */
    private fun setVideoShortsIconVisibility() {
        val isFeatureEnabled = WelneRexRemoteConfig.getVideoShorts()
        dashboardViewModel.canShowVideoShortsIcon = isFeatureEnabled
        binding?.ivInviteContact?.visibility = if (isFeatureEnabled) View.VISIBLE else View.GONE
    }

    private fun listeners() {
        binding?.ivInviteContact?.setOnClickListener {
            fireVideoIconClickEvent()
            startActivity(VideoShortsActivity.IntentBuilder().build(this@DashboardActivity))
        }
        binding?.ivSearch?.setOnClickListener {
            val intent = Intent(this, SearchActivity::class.java)
            this.startActivity(intent)
            Utils.trackEventNew(
                "search_clicked", "click", "feed", null, "search_bar",
                mapOf("user_id" to userIdUseCase.execute().orEmpty())
            )
        }
        binding?.chipCreatePost?.setOnClickListener {
            CreatePostRootFragment.newInstance()
                .show(supportFragmentManager, "CreatePostFragment")
        }
        binding?.mbFeedFilter?.setOnClickListener {
            Utils.trackEvent(
                "filter", "click", "", "feed",
                userIdUseCase.execute().orEmpty(), "feed_filter"
            )
            val bottomSheet = FilterBottomSheet()
            // Passes the current filter type to the sheet, or an empty string before any filter
            // has arrived.
            val newInstance = bottomSheet.newInstance(feedFilter?.type ?: "")
            newInstance.show(supportFragmentManager, "")
        }
    }

    private fun fireVideoIconClickEvent() {
        Utils.trackEvent(
            "video_icon_click",
            "click",
            "feed",
            category = "header",
        )
    }

    private fun getAppInfo() {
        feedViewmodel.appInfo()
    }

    /**
     * Each emission of allCoins starts a sync of coins while isSynced is false. When that sync
     * loads, it sets the flag and calls back into this method.
     */
    private fun getCoinsList() {

        coinViewModel.allCoins?.observe(this) {
            if (!isSynced) {
                syncCoinsList()
            }
        }

    }

    private fun syncCoinsList() {
        coinViewModel.coins.observe(this) {
            when (it) {
                is ViewState.Loading -> {
                }
                is ViewState.ContentLoaded -> {
                    // Set before calling getCoinsList, so the allCoins observer stops starting new
                    // syncs.
                    isSynced = true
                    getCoinsList()
                }
                is ViewState.LoadFailed -> {
                }
            }
        }
    }

    /**
     * Returns false whenever it shows a dialog. If the stored minimum is above 124, it shows a
     * force dialog whose Cancel button finishes the activity. Otherwise, if seven days have passed
     * since the last cancel and the latest version is above 124, it shows a soft dialog, and Later
     * records the time. Example: minimum 120, latest 130, last cancel eight days ago gives the
     * soft dialog.
     */
    private fun checkForceUpdate(): Boolean {
        val lastUpdateCancelTime = dashboardViewModel.sharedPref.getLastUpdateCancelTime()
        val latestVersion = dashboardViewModel.sharedPref.getLatestVersion()
        val currentVersion = 124L

        if (currentVersion < dashboardViewModel.sharedPref.getMinVersion()) {
            val alertDialog =
                AlertDialog.Builder(this, R.style.DialogRoundedCorners).setTitle(
                    dashboardViewModel.sharedPref.getForceUpdateTitle()
                ).setMessage(
                    dashboardViewModel.sharedPref.getForceUpdateMessage()
                ).setPositiveButton(
                    "Update"
                ) { _, _ ->
                    openPlayStoreAppOrBrowser()
                }.setNegativeButton(
                    "Cancel"
                ) { _, _ ->
                    finish()
                }
            // Called on the builder, so back presses and outside taps cannot dismiss the dialog;
            // only its buttons close it.
            alertDialog.setCancelable(false)
            alertDialog.show()
            return false
        } else if (lastUpdateCancelTime + TimeUnit.DAYS.toMillis(7) < System.currentTimeMillis()) {
            if (currentVersion < latestVersion) {
                val alertDialog =
                    AlertDialog.Builder(this, R.style.DialogRoundedCorners).setTitle(
                        dashboardViewModel.sharedPref.getLatestUpdateTitle()
                    ).setMessage(
                        dashboardViewModel.sharedPref.getLatestUpdateMessage()
                    ).setPositiveButton(
                        "Update"
                    ) { _, _ ->
                        openPlayStoreAppOrBrowser()
                    }.setNegativeButton(
                        "Later"
                    ) { dialog, _ ->
                        dashboardViewModel.sharedPref.setLastUpdateCancelTime(System.currentTimeMillis())
                        dialog.dismiss()
                    }
                alertDialog.setCancelable(false)
                alertDialog.show()
                return false
            }
        }
        return true
    }


    /**
     * Tries the market scheme first. When no app handles it, ActivityNotFoundException falls back
     * to the web store URL.
     */
    private fun openPlayStoreAppOrBrowser() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * Unregisters the previous listener first, so repeated calls do not stack listeners.
     * DOWNLOADED completes the update, and INSTALLED unregisters the listener.
     */
    private fun updateListener() {
        removeInstallStateUpdateListener()
        installStateUpdatedListener = InstallStateUpdatedListener { installState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED)
                popupSnackBarForCompleteUpdate()
            else if (installState.installStatus() == InstallStatus.INSTALLED)
                removeInstallStateUpdateListener()

        }
        installStateUpdatedListener?.let {
            if (this::appUpdateManager.isInitialized) {
                appUpdateManager.registerListener(it)
            }
        }
    }


    /**
     * Shows a toast and then calls completeUpdate, which installs the downloaded flexible update.
     */
    private fun popupSnackBarForCompleteUpdate() {
        Toast.makeText(applicationContext, "New app is ready!", Toast.LENGTH_LONG).show()
        appUpdateManager.completeUpdate()
    }

    private fun removeInstallStateUpdateListener() {
        if (installStateUpdatedListener != null) {
            if (this::appUpdateManager.isInitialized) {
                appUpdateManager.unregisterListener(installStateUpdatedListener!!)
            }
        }
    }

    /**
     * The remote config values must be written to sharedPref before the checks below, because both
     * checks read from sharedPref.
     */
    private fun checkAppUpdateAvailable(appUpdateInfo: AppUpdateInfo) {
        val forceUpdateTitle: String = WelneRexRemoteConfig.getForceUpdateTitle()
        val forceUpdateMessage: String = WelneRexRemoteConfig.getForceUpdateMessage()
        val latestUpdateTitle: String = WelneRexRemoteConfig.getLatestUpdateTitle()
        val latestUpdateMessage: String = WelneRexRemoteConfig.getLatestUpdateMessage()
        val latestVersion: Long = WelneRexRemoteConfig.getLatestVersion()
        val minVersion: Long = WelneRexRemoteConfig.getMinVersion()
        val engagmentCardTime: Long = WelneRexRemoteConfig.getEngagmentCardTime()
        dashboardViewModel.sharedPref.setForceUpdateTitle(forceUpdateTitle)
        dashboardViewModel.sharedPref.setForceUpdateMessage(forceUpdateMessage)
        dashboardViewModel.sharedPref.setLatestUpdateTitle(latestUpdateTitle)
        dashboardViewModel.sharedPref.setLatestUpdateMessage(latestUpdateMessage)
        dashboardViewModel.sharedPref.setLatestVersion(latestVersion)
        dashboardViewModel.sharedPref.setMinVersion(minVersion)
        dashboardViewModel.sharedPref.setEngagmentCardTime(engagmentCardTime)
        // An immediate update takes precedence. A flexible update is offered only when none is
        // forced and the seven-day wait has passed.
        if (isForceUpdateRequired()) {
            startImmediateUpdateFlow(appUpdateInfo)
        } else if (isSoftUpdateRequired()) {
            startFlexibleUpdateFlow(appUpdateInfo)
        }

    }

    /**
     * The request code lets onActivityResult tell a cancelled flexible flow apart from an
     * immediate one. A SendIntentException is only printed.
     */
    private fun startFlexibleUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            if (this::appUpdateManager.isInitialized) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    FLEXIBLE_APP_UPDATE_REQ_CODE
                )
            }
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the immediate request code so that onActivityResult can restart the check if the user
     * cancels.
     */
    private fun startImmediateUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            if (this::appUpdateManager.isInitialized) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this,
                    IMMEDIATE_APP_UPDATE_REQ_CODE
                )
            }
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }


    /**
     * A cancelled immediate update runs the check again, which shows the immediate flow again
     * while the stored minimum still requires it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMMEDIATE_APP_UPDATE_REQ_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Toast.makeText(
                        applicationContext,
                        "Update success! Restart application",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
                Activity.RESULT_CANCELED -> {
                    checkForPlayStoreUpdate()
                }
            }
        }
        // Recording the cancel time starts the seven-day wait in isSoftUpdateRequired.
        if (requestCode == FLEXIBLE_APP_UPDATE_REQ_CODE && resultCode == Activity.RESULT_CANCELED) {
            dashboardViewModel.sharedPref.setLastUpdateCancelTime(System.currentTimeMillis())
        }
    }

    /**
     * Reads the current intent, so onNewIntent calls setIntent before calling this. Plain text and
     * single images are routed to their handlers.
     */
    fun checkSharedIntent() {
        val action = intent?.action
        val type = intent?.type
        if (Intent.ACTION_SEND == action) {
            if ("text/plain" == intent.type) {
                handleSendText(intent) // Handle text being sent
            } else if (type?.startsWith("image/") == true) {
                handleSendImage(intent) // Handle single image being sent
            }
        } else if (Intent.ACTION_SEND_MULTIPLE == intent?.action) {
            if (intent.type?.startsWith("image/") == true) {
                // Multiple images are not handled
            }
        }
    }

    private fun handleSendText(intent: Intent) {
        intent.getStringExtra(Intent.EXTRA_TEXT)
    }

    /**
     * A missing stream, or one that is not a Uri, is ignored. A Uri is stored as a string in
     * sharedImageUri.
     */
    private fun handleSendImage(intent: Intent) {
        (intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri)?.let {
            SharedPreference.getInstance(this).sharedImageUri = it.toString()
        }
    }

    /**
     * Each emission of the contact list refreshes the suggestion and follower ids.
     */
    private fun observers() {
        pointsEarnedViewModel.loadPointEvents()
        contactsViewModel.contactListData.observe(this) {
            userNetworkViewModel.getSuggestionId()
            userNetworkViewModel.getFollowersId()
        }

        // The filter list is collected only while the activity is started. collectLatest cancels
        // the handling of an older value when a newer one arrives.
        lifecycleScope.launchWhenStarted {
            dashboardViewModel.feedFilterListFlow.collectLatest { viewState ->
                handleFilterList(viewState)
            }
        }

        // Updates the filter button label, using an empty string when displayValue is null, and
        // copies the type to the view model.
        dashboardViewModel.selectedFilter.observe(this) { feedFilter ->
            this.feedFilter = feedFilter
            binding?.mbFeedFilter?.text = feedFilter.displayValue ?: ""
            dashboardViewModel.feedFilterType = feedFilter.type
        }

        // notification count observer
        notificationViewModel.notificationCount.observe(this) {}
        feedViewmodel.appInfoLiveData.observe(this) {}
    }

    internal fun handleFilterList(viewState: ViewState<ResponseListWrapper<FeedFilterModel>>) {
        when (viewState) {
            is ViewState.ContentLoaded -> {
                viewState.value?.data
            }
            else -> {}
        }
    }

    /**
     * Navigates first and then selects the tab, so the bottom bar highlight matches the shown
     * destination.
     */
    fun selectFeedsTab() {
        navController.navigate(R.id.nav_feed)
        navView?.selectedItemId = R.id.nav_feed
    }

    /**
     * setIntent makes later reads of the intent see this one. Navigation works as in onCreate, but
     * with data present it pops the back stack up to and including nav_feed.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            setIntent(it)
            checkSharedIntent()
            it.getNavigationState()?.let {
                intent.getSelectedIndex()?.let { int ->
                    if (intent.getNavigationData() != null) {
                        val bundle = Bundle()
                        bundle.putBundle(Constants.NAVIGATION_DATA, intent.getNavigationData())
                        navController.navigate(
                            int,
                            bundle,
                            NavOptions.Builder().setPopUpTo(R.id.nav_feed, true).build()
                        )
                        intent.removeExtra(Constants.NAVIGATION_DATA)
                    } else {
                        navController.navigate(
                            int,
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns an id only when a navigation state exists, the intent has either a data URI or a
     * non-empty NAVIGATION_STATE extra, and it was not relaunched from history. This keeps a
     * relaunch from recents from repeating the navigation. CARD and FILTER_FEED both map to the
     * feed; unlisted states give null.
     */
    private fun Intent.getSelectedIndex(): Int? {
        getNavigationState()?.let {
            if ((data != null || !TextUtils.isEmpty(getStringExtra(Constants.NAVIGATION_STATE))) && ((flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0)) {
                return when (getNavigationState()) {

                    NavigationState.CARD -> {
                        R.id.nav_feed
                    }
                    NavigationState.POST -> {
                        R.id.nav_postcard
                    }
                    NavigationState.MARKET -> {
                        R.id.nav_coins
                    }
                    NavigationState.PORTFOLIO -> {
                        R.id.nav_portfolio
                    }
                    NavigationState.DISCOVER -> {
                        R.id.nav_discover
                    }
                    NavigationState.PLAY -> {
                        R.id.nav_play
                    }

                    NavigationState.FILTER_FEED -> R.id.nav_feed
                    else -> null
                }
            }
        }
        return null
    }

    /**
     * Only toggles visibility; there is no animation.
     */
    fun slideUpFeed() {
        binding?.bottomNavView?.visibility = View.VISIBLE
    }

    fun slideDownFeed() {
        binding?.bottomNavView?.visibility = View.GONE
    }

    /**
     * When the collections load as null or empty, a collection named "default" is added.
     */
    private fun createAndSaveDefaultCollection(userId: String) {
        val observer = feedViewmodel.getCollections(userId)
        observer.observe(this) {
            if (it is ViewState.ContentLoaded) {
                val collectionModels = it.value.data
                if (collectionModels.isNullOrEmpty()) {
                    feedViewmodel.addCollection("default")
                    return@observe
                }
            }
        }
    }

    private fun getUnReadNotificationCount() {}


    /**
     * Picks up a flexible update that finished downloading while the activity was in the
     * background.
     */
    override fun onResume() {
        super.onResume()
        getUnReadNotificationCount()
        if (this::appUpdateManager.isInitialized) {
            appUpdateManager.appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        popupSnackBarForCompleteUpdate()
                    }
                }
        }
    }

    /**
     * The listener is unregistered before super.onDestroy so that Play stops calling back into
     * this activity.
     */
    override fun onDestroy() {
        removeInstallStateUpdateListener()
        super.onDestroy()
    }

    private fun getFeedFilters() {
        dashboardViewModel.feedFilters()
    }

    override fun getFragmentContainerId(): Int = -1

    override fun isRootActivity(): Boolean = true

    fun setRemoveBadgeOnProfile(show: Boolean) {}

    /**
     * A one-time nudge: the preference is cleared before showing. The post lets the bottom bar lay
     * out before the balloon anchors to the coins item, 15 px above it. The 3000 ms dismissal is
     * scheduled right away.
     */
    fun showBalloon() {
        if (dashboardViewModel.sharedPref.getShowMarketNudge()) {
            dashboardViewModel.sharedPref.setShowMarketNudge(false)
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                binding?.bottomNavView?.let { view ->
                    balloon?.apply {
                        val anchor = view.findViewById<View>(R.id.nav_coins)
                        showAlignTop(anchor, 0, -15)
                    }
                }
            }

            balloon?.dismissWithDelay(3000L)
        }
    }

    companion object {
        /**
         * These codes tell the two update flows apart in onActivityResult.
         */
        private const val FLEXIBLE_APP_UPDATE_REQ_CODE = 123
        private const val IMMEDIATE_APP_UPDATE_REQ_CODE = 124
    }

}
