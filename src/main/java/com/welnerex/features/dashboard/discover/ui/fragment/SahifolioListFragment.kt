/*
 * Shows a filtered list of sahifolios in a RecyclerView, fed page by page from the activity-scoped
 * discover view model and appended to the adapter as each result arrives. The filter and title
 * come from navigation args in onCreate, which runs before onCreateView builds the adapter with
 * that filter and asks for page zero. Reaching the bottom of the list asks the view model again,
 * and the loading flag blocks repeat requests until the list collector clears it. Watchlist taps
 * go to the view model, and a false add result shows a snackbar and reloads the list from page
 * zero. Item taps log an analytics event and then open the sahifolio screen.
 */
package com.welnerex.features.dashboard.discover.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.balloon.Balloon
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseActivity
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.databinding.SahifolioListFragmentBinding
import com.welnerex.features.dashboard.discover.adaptor.SahifolioWatchAdapter
import com.welnerex.features.dashboard.discover.adaptor.SahifolioWatchHoldingInterface
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.sahifolio.activity.SahifolioActivity
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SahifolioListFragment : Hilt_SahifolioListFragment(), SahifolioWatchHoldingInterface {

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    private var _binding: SahifolioListFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    internal val binding get() = _binding!!

    private val sahiFolioViewModel by viewModels<SahifolioViewModel>()
    private val args: SahifolioListFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the page counter, progress state and bookmark flag are shared
     * with other fragments of the same activity.
     */
    internal val discoverAllFragmentViewModel by activityViewModels<DiscoverAllFragmentViewModel>()
    var sahifolioWatchAdapter: SahifolioWatchAdapter? = null
    var balloon: Balloon? = null
    /**
     * Set to true when a bottom-reached request is sent and false when the next list emission
     * arrives. This stops the many onScrolled calls at the bottom from each firing a request.
     */
    var loading = false
    var filter: String? = null
    private var title: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SahifolioListFragmentBinding.inflate(inflater, container, false)

        binding.mtToolbar.title = title
        // Reset here, so navigating up reports RESULT_OK only if the watchlist changed while this
        // view was shown.
        discoverAllFragmentViewModel.bookmarkedSahifolio = false
        // The filter was already set in onCreate; a null filter becomes an empty string, both here
        // and in every request.
        sahifolioWatchAdapter = SahifolioWatchAdapter(filter ?: "")
        sahifolioWatchAdapter?.setClickHandler(this)
        binding.rvSahifolios.adapter = sahifolioWatchAdapter
        loadSahifolioList()

        observers()
        listeners()

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here rather than in onCreateView so both values are ready before the view is built.
        filter = args.filter
        title = args.title
    }

    private fun listeners() {
        binding.mtToolbar.setNavigationOnClickListener {
            // After a watchlist change the activity finishes with RESULT_OK so its caller can
            // react; otherwise it is ordinary back navigation.
            if (discoverAllFragmentViewModel.bookmarkedSahifolio == true) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            } else {
                activity?.onBackPressed()
            }
        }
    }

    private fun observers() {
        // SET-PROGRESS-BAR-RESPONSE-ON-UI
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverAllFragmentViewModel.progressBarStateFlow.collectLatest {
                binding.progressBar.isVisible = it
            }
        }
        binding.rvSahifolios.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false when nothing more can scroll downward, meaning
                // the last row is fully in view.
                val hasReachedBottom = !recyclerView.canScrollVertically(1)
                if (hasReachedBottom && loading == false) {
                    loading = true
                    discoverAllFragmentViewModel.getSahifolioFilterList(filter ?: "")

                }
            }
        })
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverAllFragmentViewModel.sahifolioFilterListApiResponseStateFlow.collectLatest {
                // A null emission is treated as an empty page. Each page that arrives lets the
                // next one be requested.
                sahifolioWatchAdapter?.addItems(it ?: ArrayList())
                loading = false
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            discoverAllFragmentViewModel.addSahifolioWatchlist.collectLatest { sahiFolioData ->
                if (sahiFolioData == false) {
                    activity?.let {
                        if (activity is BaseActivity) {
                            (activity as? BaseActivity)?.showCustomSnackBar(
                                "Max 10 portfolios can be added to your watchlist",
                                null,
                                ContextCompat.getColor(it, R.color.color_f7931a),
                                0
                            )

                        }
                        // The page counter is reset and the adapter emptied first, so the
                        // refetched list replaces the old rows instead of being appended after
                        // them.
                        discoverAllFragmentViewModel.sahifolioFilerPage = 0
                        sahifolioWatchAdapter?.clear()
                        discoverAllFragmentViewModel.getSahifolioFilterList(filter ?: "")
                    }
                }
                // Runs after every emission, whatever its value.
                discoverAllFragmentViewModel.setAddSahifolioDefaultValue()
            }
        }
    }

    private fun loadSahifolioList() {
        discoverAllFragmentViewModel.sahifolioFilerPage = 0
        discoverAllFragmentViewModel.getSahifolioFilterList(filter ?: "")
    }

    override fun sahifolioClick(
        profileId: String?,
        sahiFolioLockedStatus: Boolean,
        widgetName: String
    ) {
        // The event is fired before the null check; it returns early on its own when profileId is
        // null.
        fireSahiFolioDiscoverWidgetClickEvent(profileId, sahiFolioLockedStatus, widgetName)
        if (profileId == null) {
            return
        }
        // The launched screen receives the profile id and a tracking origin built from "profile"
        // and "sahifolio".
        val intent = Intent(requireContext(), SahifolioActivity::class.java)
        val bundle = Bundle()
        bundle.putString(Constants.PROFILE_ID, profileId)
        bundle.putString("fromScreen", Utils.appendTrackingOrigin("profile", "sahifolio"))
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    private fun fireSahiFolioDiscoverWidgetClickEvent(
        profileId: String?,
        sahiFolioLockedStatus: Boolean,
        widgetName: String
    ) {
        if (profileId == null) {
            return
        }
        // user_id falls back to an empty string when the use case returns null. When no wallet
        // points are saved, points is formatDouble(0.0).
        Utils.trackEvent(
            "sahifolio_discover_widget_clicked",
            "click",
            "discover",
            "discover::sahifolio::sahifolio_discover_widget_clicked",
            null,
            "sahifolio",
            mapOf<String, String?>(
                "user_id" to (userIdUseCase.execute() ?: ""),
                "profile_id" to profileId,
                "profile_relation" to AppUserManager.getAuthorRelation(
                    profileId
                ),
                "widget_name" to widgetName,
                "locked" to (if (sahiFolioLockedStatus) "YES" else "NO"),
                "points" to (Utils.formatDouble(
                    sahiFolioViewModel.sharedPref.savedWalletPoints?.toDouble()
                        ?: 0.0
                ))
            )
        )
    }

    /**
     * Balloon taps from the adapter are ignored on this screen.
     */
    override fun callBackBalloon(view: View) {
    }

    override fun watchlistClicked(
        sahifolioModel: SahifolioModel,
        isAdded: Boolean,
        filter: String
    ) {
        // Set for both add and delete, so any watchlist tap makes toolbar navigation finish with
        // RESULT_OK.
        discoverAllFragmentViewModel.bookmarkedSahifolio = true
        if (isAdded) {
            // A model without a user sends an empty id. The add result comes back through
            // addSahifolioWatchlist, which is collected in observers.
            discoverAllFragmentViewModel.addSahifolioToWatchlist(
                sahifolioModel.user?.id
                    ?: ""
            )
        } else {
            discoverAllFragmentViewModel.deleteSahifolioToWatchlist(
                sahifolioModel.user?.id
                    ?: ""
            )
        }

    }
}
