/*
 * Shows a two-page onboarding carousel paced by a timed story progress bar, then sends the user on
 * to coin selection or portfolio creation. doOnViewCreated reads the arguments into the tracking
 * fields and starts a coroutine that keeps walletPoint equal to the view model's wallet balance.
 * Both feed the analytics parameters sent from onComplete. Each onResume resets the pager to page
 * 0 and restarts the bar, whose listener callbacks move the pager. When the bar finishes, or the
 * button is tapped, onComplete starts the next activity and finishes the host.
 */
package com.welnerex.features.sahifolio.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.databinding.FragmentSahifolioIntroBinding
import com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel
import com.welnerex.features.sahifolio.activity.CreateSahifolioActivity
import com.welnerex.features.sahifolio.activity.SelectCoinActivity
import com.welnerex.features.sahifolio.adapter.SahifolioIntroPagerAdapter
import com.welnerex.utility.StoriesProgressView

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SahifolioIntroFragment : Hilt_SahifolioIntroFragment(), StoriesProgressView.StoriesListener {
    override fun getFragmentLayoutId() = R.layout.fragment_sahifolio_intro
    override fun getFragmentTitle(): Int
        = R.string.menu_profile
    private var _binding: FragmentSahifolioIntroBinding? = null
    /**
     * Null before onCreateView and after onDestroyView, so every use goes through safe calls.
     */
    val binding get() = _binding
    private var storiesProgressView: StoriesProgressView? = null
    private val pointsEarnedViewModel: PointsEarnedViewModel by viewModels()
    /**
     * onNext and onPrev only target pages 1 and 0, so the bar and the pager are kept to two
     * stories.
     */
    private val PROGRESS_COUNT = 2
    var walletPoint: Double = 0.0
    /**
     * Press-duration threshold in milliseconds, used by onTouchListener to tell a hold from a tap.
     */
    var limit = 500L
    var pressTime = 0L
    var trackCoinId: String? = null
    var trackProfileId: String? = null
    var trackProfileType: String? = null
    var fromScreen: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSahifolioIntroBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // childFragmentManager and this fragment's lifecycle tie the page fragments to this
        // fragment.
        val adapter = SahifolioIntroPagerAdapter(childFragmentManager, lifecycle)
        binding?.viewPager?.let {
            it.adapter = adapter
            it.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // With swiping off, pages change only through the progress bar callbacks.
            it.isUserInputEnabled = false
            it.setPageTransformer(RotateUpPageTransformer())
        }

        // Each field is set only when its key is present, so an absent key leaves the field null.
        if (arguments?.containsKey(Constants.COIN_PROFILE_ID) == true) {
            trackCoinId = arguments?.getString(Constants.COIN_PROFILE_ID)
        }
        if (arguments?.containsKey(Constants.PROFILE_ID) == true) {
            trackProfileId = arguments?.getString(Constants.PROFILE_ID)
        }
        if (arguments?.containsKey(Constants.PROFILE_TYPE) == true) {
            trackProfileType = arguments?.getString(Constants.PROFILE_TYPE)
        }
        if (arguments?.containsKey("fromScreen") == true) {
            fromScreen = arguments?.getString("fromScreen")
        }
        // collectLatest overwrites walletPoint with each emitted balance, so onComplete reports
        // the latest value seen.
        lifecycleScope.launch {
            pointsEarnedViewModel.walletBalance.collectLatest {
                walletPoint = it
            }
        }
        trackEvent(
            "sahifolio_onboarding_viewed",
            "view",
            "",
            Utils.appendTrackingOrigin("sahifolio", "onboarding"),
            null,
            "sahifolio",
        )
        binding?.btnCreateSahifolio?.setOnClickListener {
            onComplete()
        }
    }

    /**
     * Profile keys are left out when null, and points is always included. For example, with only
     * profile id "p1" and balance 12.5 the map is {profile_id=p1, points=12.5}.
     */
    private fun getEventParams(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        trackProfileId?.let { params["profile_id"] = it }
        trackProfileType?.let { params["profile_type"] = it }
        params["points"] = walletPoint
        return params
    }

    override fun onResume() {
        super.onResume()

        // Because the stories restart here, coming back to the fragment replays them from the
        // first page.
        configureStories()
    }

    override fun onNext() {
        binding?.viewPager?.let {
            // with(Utils) brings the setSmoothCurrentItem extension into scope for the pager.
            with(Utils) { it.setSmoothCurrentItem(1, 1000L) }
        }
    }

    override fun onPrev() {
        binding?.viewPager?.let {
            with(Utils) { it.setSmoothCurrentItem(0, 1000L) }
        }
    }

    override fun getChildFragmentContainerId() = R.id.fragment_container
    override fun onComplete() {
        val bundle = Bundle()
        // A null or empty id, or the literal text "null", counts as no coin and leads to
        // SelectCoinActivity. Any other value goes straight to CreateSahifolioActivity with the
        // ids.
        if (trackCoinId.isNullOrEmpty() || trackCoinId == "null") {
            trackEvent(
                "sahifolio_invest_select_coin",
                "click",
                "",
                Utils.appendTrackingOrigin("invest_coin", "select_coin"),
                null,
                "sahifolio",
                getEventParams(),
            )
            val intent = Intent(requireContext(), SelectCoinActivity::class.java)
            bundle.putString(
                "fromScreen",
                Utils.appendTrackingOrigin("sahifolio", "onboarding"),
            )
            bundle.putBoolean(Constants.SAHIFOLIO_CREATED, false)
            intent.putExtras(bundle)
            startActivity(intent)
            // Finishing the host activity takes it off the back stack, so back does not return to
            // onboarding.
            activity?.finish()
        } else {
            val intent = Intent(requireActivity(), CreateSahifolioActivity::class.java)
            bundle.putString(Constants.COIN_PROFILE_ID, trackCoinId)
            // The profile id is passed under the Constants.USER_ID key, not under PROFILE_ID.
            bundle.putString(Constants.USER_ID, trackProfileId)
            bundle.putString(Constants.PROFILE_TYPE, trackProfileType)
            bundle.putString(
                "fromScreen",
                Utils.appendTrackingOrigin("sahifolio", "onboarding"),
            )
            bundle.putBoolean(Constants.SAHIFOLIO_CREATED, false)
            intent.putExtras(bundle)
            startActivity(intent)
            activity?.finish()
        }
    }

    fun configureStories() {
        val pagerPosition = 0
        // Resetting the pager keeps it aligned with the progress bar, which starts at index 0
        // below.
        binding?.viewPager?.currentItem = pagerPosition
        storiesProgressView = binding?.stories
        storiesProgressView?.setStoriesCount(PROGRESS_COUNT)
        storiesProgressView?.setStoryDuration(5000L)
        storiesProgressView?.setStoriesListener(this)
        // Index the progress bar starts from.
        counter = 0
        storiesProgressView?.startStories(counter)
        binding?.reverse?.setOnClickListener { storiesProgressView?.reverse() }
        // The touch listener runs before the click listener; it pauses the bar while the view is
        // held, and its return value decides whether the click still fires.
        binding?.reverse?.setOnTouchListener(onTouchListener)
        binding?.skip?.setOnClickListener { storiesProgressView?.skip() }
        binding?.skip?.setOnTouchListener(onTouchListener)
    }

    private var counter = 0

    // Pauses the stories while pressed; a press longer than limit consumes the click.
    private val onTouchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
                // Returning false here lets the view go on handling the press, so a short tap can
                // still produce a click.
                storiesProgressView!!.pause()
                false
            }

            MotionEvent.ACTION_UP -> {
                val now = System.currentTimeMillis()
                storiesProgressView!!.resume()
                // True consumes the release, so reverse or skip does not fire. With limit 500, a
                // 700 ms hold only resumes the bar, while a 200 ms tap returns false and the click
                // goes through.
                limit < now - pressTime
            }

            else -> false
        }
    }

    override fun onDestroyView() {
        // Clearing the binding drops the reference to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }
}
