/*
 * Shows the onboarding screen and starts loading onboarding content for the stored anonymous id.
 * The banner, title and description are filled with fixed values. The start button tracks a click
 * event, opens login and closes this screen. The view model's LiveData feeds itemCount. The
 * tracked card text comes from the view model's cached list at selectedPage.
 */
package com.welnerex.features.onboarding.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.welnerex.LoginActivity
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.OnboardingActivityBinding
import com.welnerex.features.onboarding.data.remote.OnboardingItem
import com.welnerex.features.onboarding.presentation.viewmodel.OnboardingViewModel
import com.welnerex.firebase.WelneRexRemoteConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {
    lateinit var binding: OnboardingActivityBinding
    private val onboardingViewModel: OnboardingViewModel by viewModels()
    /**
     * Never assigned in this class, so the tracked variant falls back to an empty string.
     */
    private var screenVariant: String? = null
    /**
     * Stays 0 in this class, so the event reports the first card's position and that card's title.
     */
    private var selectedPage = 0
    private var itemCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OnboardingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The request is launched before observing. LiveData still delivers its latest value to an
        // observer added later, so a result that arrives first is not missed.
        onboardingViewModel.getOnboardingScreens(onboardingViewModel.sharedPref.segmentAnonymousId)
        observers()
        listener()
        initUI()
        // The banner image and both texts are fixed here rather than taken from the fetched
        // content.
        ImageLoader.loadImage(
            this,
            "https://assets.example/onboarding-screens/ic_onboarding_bg.png",
            binding.ivBanner,
            -1
        )
        binding.mtTitle.text = "Invest in crypto with virtual points & earn rewards"
        binding.mtDesc.text = "Unlock portfolios of top crypto experts for investment ideas"
    }

    /**
     * Parses the remote config JSON into an OnboardingItem with the app's shared Gson. It then
     * shows that item's image, title and description in the same views onCreate fills.
     */
    private fun fetchOnboardingMessageFromRemoteConfig() {
        val onboardingMessageJson: String = WelneRexRemoteConfig.getOnBoardingMessage()

        val onboardingItem: OnboardingItem =
            MainApplication.gson.fromJson(
                onboardingMessageJson,
                OnboardingItem::class.java
            )

        ImageLoader.loadImage(
            this,
            onboardingItem.imageUrl,
            binding.ivBanner,
            -1
        )
        binding.mtTitle.text = onboardingItem.title
        binding.mtDesc.text = onboardingItem.description
    }

    private fun listener() {
        binding.btnStart.setOnClickListener {
            startLoginActivity()
        }
    }

    private fun startLoginActivity() {
        // The origin is built from the onboarding and install labels, and Utils decides its
        // format.
        val trackingOrigin = Utils.appendTrackingOrigin("onboarding", "install")
        val screenVariant = screenVariant ?: ""
        val userId = onboardingViewModel.sharedPref.segmentAnonymousId
        // This is null before content loads or when the page is past the list's end, which leaves
        // card_text as an empty string.
        val onBoardingItem = onboardingViewModel.getOnBoardingItemForPosition(selectedPage)
        val contentName = onBoardingItem?.title ?: ""
        Utils.trackEvent(
            "onboarding_card_clicked",
            "click",
            "",
            trackingOrigin,
            null,
            "onboarding",
            mapOf(
                "variant" to (screenVariant),
                "user_id" to (userId),
                "card_position" to selectedPage,
                "card_text" to (contentName)
            )
        )

        // finish removes onboarding from the back stack, so pressing back from login does not
        // return here.
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun observers() {
        onboardingViewModel.onboardigScreenStateFlow.observe(
            this,
            Observer {
                // Counts the content items, using 0 when content is null.
                this.itemCount = it.content?.size ?: 0
            }
        )
    }

    /**
     * Builds an explicit Intent for this activity from any Context, for callers that start
     * onboarding.
     */
    class IntentBuilder {

        fun build(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }

    private fun initUI() {
    }

    /**
     * Supplies content_main as the container id requested by the base activity.
     */
    override fun getFragmentContainerId(): Int {
        return R.id.content_main
    }
}
