/*
 * Shows the discover screen as one RecyclerView whose ConcatAdapter is rebuilt from an ordered
 * list of section DTOs held by an activity-scoped view model. A cached response is drawn first,
 * then a reload is requested, and each later non-empty emission rebuilds every adapter. Watchlist
 * toggles edit the view model's watchlistPortfolio and portfolioMapList in place and redraw the
 * affected adapters, inserting or removing the watchlist title and list at the top. The
 * filter-keyed adapter map and the watchlist adapter list are filled only by getConcatAdapter, so
 * watchlist handling relies on a render having already happened.
 */
package com.welnerex.features.dashboard.discover.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseActivity
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.databinding.PortfolioDiscoveryFragmentBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.DashboardViewModel
import com.welnerex.features.dashboard.discover.adaptor.DiscoverBannerAdapter
import com.welnerex.features.dashboard.discover.adaptor.SahifolioListAdapter
import com.welnerex.features.dashboard.discover.adaptor.SahifolioTitleAdapter
import com.welnerex.features.dashboard.discover.data.remote.DiscoverSahifolioAllResponseDTO
import com.welnerex.features.dashboard.discover.domain.model.BannerModel
import com.welnerex.features.dashboard.discover.models.DiscoverSectionType
import com.welnerex.features.dashboard.discover.ui.activity.SahifolioListActivity
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.sahifolio.activity.SahifolioActivity
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import com.welnerex.firebase.DeepLinkParser
import com.skydoves.balloon.Balloon
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PortfolioDiscoveryFragment : Hilt_PortfolioDiscoveryFragment(),
	DiscoverBannerAdapter.DiscoverBannerClickListener,
	SahifolioTitleAdapter.OnSahifolioFilterChangedListener,
	SahifolioListAdapter.SahifolioListListener {

	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
	 * NullPointerException.
	 */
	private val binding get() = _binding!!
	private var _binding: PortfolioDiscoveryFragmentBinding? = null
	/**
	 * Maps a section filter to its list adapter; rebuilt on every render so watchlistClicked can
	 * redraw one section after clearing bookmark flags.
	 */
	private var sahifolioAdapterList: HashMap<String, SahifolioListAdapter>? = null
	/**
	 * Always the adapter attached to the RecyclerView; watchlistClicked inserts the watchlist
	 * adapters at positions 0 and 1 of it or removes them.
	 */
	private var concatAdapter = ConcatAdapter()
	private var balloon: Balloon? = null
	/**
	 * Holds at most the one watchlist list adapter, so every read uses index 0.
	 */
	private var sahifolioWatchlistAdapterList: ArrayList<SahifolioListAdapter>? = null

	val dashboardViewModel: DashboardViewModel by viewModels()
	/**
	 * Activity-scoped, so the cached response and the portfolio lists outlive this fragment's
	 * view.
	 */
	private val discoverAllFragmentViewModel: DiscoverAllFragmentViewModel by activityViewModels()
	private val sahiFolioViewModel: SahifolioViewModel by viewModels()

	/**
	 * One instance is reused across renders so watchlistClicked can remove the same title adapter
	 * object it added.
	 */
	private val sahifolioWatchlistTitleAdapter = SahifolioTitleAdapter()

	@Inject
	lateinit var userIdUseCase: GetUserIdUseCase

	@Inject
	lateinit var deepLinkParser: DeepLinkParser


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The binding must exist before initUI and observers, which both dereference it.
		_binding = PortfolioDiscoveryFragmentBinding.inflate(inflater, container, false)
		initUI()
		balloon = Utils.createBalloon(requireContext(), viewLifecycleOwner, Constants.TEXT_WATCHLIST)
		loadDiscoverScreen()
		observers()
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	private fun initUI() {
		binding.recyclerview.addOnScrollListener(scrollListener)
	}

	private fun loadDiscoverScreen() {
		// Draws cached sections at once so the list is not blank while the fresh load runs.
		val cachedValue = discoverAllFragmentViewModel.discoverSahifolioApiCacheResponse
		if (cachedValue != null && !CollectionUtils.isEmpty(cachedValue)) {
			generateSahifolioUi(cachedValue)
		}
		discoverAllFragmentViewModel.loadDiscoverPortfolioAllScreen()
	}

	private fun observers() {
		// launchWhenStarted suspends collection while the view is below STARTED and resumes it
		// afterwards.
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			discoverAllFragmentViewModel.progressBarStateFlow.collectLatest {
				binding.progressBar.isVisible = it
			}
		}

		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			discoverAllFragmentViewModel.discoverSahifolioApiResponseStateFlow.collectLatest {
				if (!it.isNullOrEmpty()) {
					generateSahifolioUi(it)
				}
			}
		}

		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			// false means the server refused the add because the limit was hit, so the screen is
			// reloaded to restore real bookmark states; true shows a success message; null does
			// nothing.
			discoverAllFragmentViewModel.addSahifolioWatchlist.collectLatest {
				when (it) {
					false -> {
						(activity as? BaseActivity)?.let { baseActivity ->
							baseActivity.showCustomSnackBar(
								"Max 10 portfolios can be added to your watchlist",
								null,
								ContextCompat.getColor(baseActivity, R.color.color_f7931a),
								0
							)
							discoverAllFragmentViewModel.loadDiscoverPortfolioAllScreen()
						}

					}
					true ->
						(activity as? BaseActivity)?.showCustomSnackBar(
							"Portfolio added to your watchlist",
							null,
							ContextCompat.getColor(activity as Context, R.color.color_01ba61),
							0
						)
					null -> {}
				}
				// Runs after every emission, null included.
				discoverAllFragmentViewModel.setAddSahifolioDefaultValue()
			}
		}
	}

	private fun generateSahifolioUi(sectionOrderList: ArrayList<DiscoverSahifolioAllResponseDTO>) {
		// Reassigned so later watchlist edits act on the adapter that is actually attached.
		concatAdapter = getConcatAdapter(sectionOrderList)
		binding.recyclerview.adapter = concatAdapter
	}

	private fun getConcatAdapter(sectionOrderList: ArrayList<DiscoverSahifolioAllResponseDTO>): ConcatAdapter {
		// Resets the adapter map and clears the shared lists so a re-render does not append
		// duplicates to them.
		sahifolioAdapterList = hashMapOf()
		discoverAllFragmentViewModel.portfolioMapList?.clear()
		discoverAllFragmentViewModel.watchlistPortfolio?.clear()
		// Sections are appended in response order; an entry with a null or unrecognised type adds
		// no adapter.
		return sectionOrderList.fold(ConcatAdapter()) { concatAdapter, sectionOrderValue ->
			sectionOrderValue.type?.let { type ->
				when (type) {
					DiscoverSectionType.BANNERS.type -> {
						sectionOrderValue.banner?.let { bannerDetail ->
							concatAdapter.addAdapter(
								DiscoverBannerAdapter(
									listOf(bannerDetail),
									this
								)
							)
						}
					}
					DiscoverSectionType.SAHIFOLIO.type -> {
						// The watchlist section is recognised only by the filter value
						// "WATCHLIST".
						val isWatchlistEnable =
							sectionOrderValue.filter != null && sectionOrderValue.filter == "WATCHLIST"
						if (isWatchlistEnable) {
							// Falls back to 10 when the response gives no limit.
							discoverAllFragmentViewModel.maxWatchlistCount = sectionOrderValue.maxWatchlistCount ?: 10
							discoverAllFragmentViewModel.watchlistPortfolio?.addAll(
								sectionOrderValue.sahifolios ?: arrayListOf()
							)
							// An empty watchlist adds no rows, but the limit and the cleared
							// watchlist list still apply, so a first add later builds the section.
							if (!CollectionUtils.isEmpty(sectionOrderValue.sahifolios)) {
								sahifolioWatchlistTitleAdapter.setClickHandler(this)
								sahifolioWatchlistTitleAdapter.clear()
								sahifolioWatchlistTitleAdapter.addItems(listOf(sectionOrderValue))
								concatAdapter.addAdapter(sahifolioWatchlistTitleAdapter)
								sahifolioWatchlistAdapterList = arrayListOf()
								discoverAllFragmentViewModel.watchlistPortfolio?.let { list ->
									SahifolioListAdapter()
										.apply {
											addItems(listOf(list))
											setClickHandler(this@PortfolioDiscoveryFragment)
											setFilter(sectionOrderValue.filter ?: "")
											// A missing rowCount falls back to 5.
											setChunkedValue(sectionOrderValue.rowCount ?: 5)
										}
										.also {
											sahifolioWatchlistAdapterList?.add(it)
											concatAdapter.addAdapter(it)
										}
								}
							}
						} else {
							concatAdapter.addAdapter(
								SahifolioTitleAdapter().apply {
									setClickHandler(this@PortfolioDiscoveryFragment)
									addItems(listOf(sectionOrderValue))
								})
							sectionOrderValue.sahifolios?.let {
								concatAdapter.addAdapter(
									SahifolioListAdapter().apply {
										addItems(listOf(it))
										setClickHandler(this@PortfolioDiscoveryFragment)
										setChunkedValue(sectionOrderValue.rowCount ?: 5)
										setFilter(sectionOrderValue.filter ?: "")
									}
										.also {
											// A null filter is stored under ""; two sections with
											// the same filter keep only the later adapter here.
											sahifolioAdapterList?.put(sectionOrderValue.filter ?: "", it)
										}
								)
								// Kept under the same key as the adapter so bookmark fixes can
								// find both.
								discoverAllFragmentViewModel.portfolioMapList?.put(
									sectionOrderValue.filter ?: "",
									sectionOrderValue.sahifolios
								)
							}
						}

					}
				}
			}
			return@fold concatAdapter
		}
	}

	private fun fireSahiFolioDiscoverWidgetClickEvent(
		profileId: String?,
		sahiFolioLockedStatus: Boolean,
		widgetName: String,
	) {
		// Nothing is tracked when profileId is null.
		if (profileId != null) {
			Utils.trackEvent(
				"sahifolio_discover_widget_clicked",
				"click",
				"discover",
				"discover::sahifolio::sahifolio_discover_widget_clicked",
				null,
				"sahifolio",
				mapOf(
					"user_id" to (
							userIdUseCase.execute() ?: ""),
					"profile_id" to profileId,
					"profile_relation" to AppUserManager.getAuthorRelation(profileId),
					"widget_name" to widgetName,
					"locked" to if (sahiFolioLockedStatus) "YES" else "NO",
					"points" to Utils.formatDouble(
						sahiFolioViewModel.sharedPref.savedWalletPoints?.toDouble() ?: 0.0
					)
				)
			)
		}
	}

	/**
	 * A banner without a deeplink does nothing; otherwise the parsed intent is started.
	 */
	override fun onDiscoverBannerClicked(bannerDetail: BannerModel) {
		bannerDetail.deeplink?.let { deeplink ->
			startActivity(
				deepLinkParser.parse(Uri.parse(deeplink))
			)
		}
	}

	override fun onSahifolioViewAll(discoverSahifolioAllResponseDTO: DiscoverSahifolioAllResponseDTO) {
		activity?.let { activity ->
			startSahifolioListActivity.launch(
				SahifolioListActivity.SahifolioListBuilder()
					.setFiler(discoverSahifolioAllResponseDTO.filter ?: "")
					.setTitle(discoverSahifolioAllResponseDTO.header ?: "")
					.build(activity)
			)
		}
	}

	/**
	 * Both launchers are registered as property initializers because registerForActivityResult
	 * must run before the fragment reaches STARTED; a RESULT_OK return triggers a full reload.
	 */
	val startSahifolioListActivity =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (it.resultCode == Activity.RESULT_OK) {
				discoverAllFragmentViewModel.loadDiscoverPortfolioAllScreen()
			}
		}

	val startSahifolioActivity =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (it.resultCode == Activity.RESULT_OK) {
				discoverAllFragmentViewModel.loadDiscoverPortfolioAllScreen()
			}
		}

	/**
	 * The tooltip appears only while showWatchlist is exactly false; a null value also skips it.
	 * Once shown, it closes after 3000 ms, and about 3000 ms after the post the parent
	 * DiscoverTabFragment, if it is the parent, shows its profile balloon.
	 */
	override fun callBackBalloon(view: View) {
		if (dashboardViewModel.sharedPref.showWatchlist == false) {
			dashboardViewModel.sharedPref.showWatchlist = true

			Handler(Looper.getMainLooper()).post {
				balloon?.showAlignTop(view, 0, -15)
				balloon?.dismissWithDelay(3000)
				dashboardViewModel.sharedPref.showProfileNudge = true
				Handler(Looper.getMainLooper()).postDelayed({
					(parentFragment as? DiscoverTabFragment)?.showProfileBalloon()
				}, 3000)
			}
		}}

	override fun watchlistClicked(sahifolioModel: SahifolioModel, isAdded: Boolean, filter: String) {
		triggerWatchlistEvent(isAdded, filter)
		// The size before any change chooses the branch: 0 means the watchlist section must be
		// created, and 1 on a removal means it must be dropped.
		val previousWatchlistListSize = discoverAllFragmentViewModel.watchlistPortfolio?.size ?: 0
		if (isAdded) {
			// Limit check before adding. For example, with maxWatchlistCount 10 and 10 saved
			// items, the watchlist is redrawn unchanged and the method returns after its other
			// redraw.
			if ((discoverAllFragmentViewModel.watchlistPortfolio?.size
					?: 0) >= discoverAllFragmentViewModel.maxWatchlistCount
			) {
				(activity as? BaseActivity)?.showCustomSnackBar(
					"Max 10 portfolios can be added to your watchlist",
					null,
					ContextCompat.getColor(activity as Context, R.color.color_f7931a),
					0
				)
				discoverAllFragmentViewModel.watchlistPortfolio?.let { watchlistPortfolio ->
					sahifolioWatchlistAdapterList?.get(0)?.clear()
					sahifolioWatchlistAdapterList?.get(0)?.addItems(listOf(watchlistPortfolio))
				}
				// When the toggle came from a category section, the card there already looks
				// bookmarked, so its flag is cleared by matching the user id and that section
				// alone is redrawn.
				if (filter != "WATCHLIST") {
					discoverAllFragmentViewModel.portfolioMapList?.let { portfolioData ->
						for ((key, value) in portfolioData) {
							if (filter == key) {
								var isValueChange = false
								value.forEachIndexed { index, portfolio ->
									if (portfolio.user?.id.equals(
											sahifolioModel.user?.id ?: ""
										)
									) {
										value[index].bookmarked = false
										discoverAllFragmentViewModel.portfolioMapList?.get(key)?.get(index)?.bookmarked = false
										isValueChange = true
									}
								}
								if (isValueChange) {
									sahifolioAdapterList?.get(key)?.clear()
									sahifolioAdapterList?.get(key)?.addItems(
										listOf(
											(discoverAllFragmentViewModel.portfolioMapList?.get(
												key
											) ?: arrayListOf())
										)
									)
								}
							}
						}
					}
				}
				// Skips all local and server watchlist updates because the item was rejected.
				return
			}
		}
		// First item: a new watchlist DTO is built with filter "WATCHLIST" and 5 rows, the title
		// goes in at position 0 and the list at 1, and the server add is requested.
		if (previousWatchlistListSize == 0) {
			discoverAllFragmentViewModel.watchlistPortfolio = arrayListOf()
			discoverAllFragmentViewModel.watchlistPortfolio?.add(sahifolioModel)
			// No watchlist added
			DiscoverSahifolioAllResponseDTO(
				"My Watchlist",
				null,
				"SAHIFOLIO",
				"WATCHLIST",
				5,
				null,
				null,
				listOf(sahifolioModel)
			).also {
				sahifolioWatchlistTitleAdapter.setClickHandler(this)
				sahifolioWatchlistTitleAdapter.clear()
				sahifolioWatchlistTitleAdapter.addItems(listOf(it))
				concatAdapter.addAdapter(
					0,
					sahifolioWatchlistTitleAdapter
				)
				sahifolioWatchlistAdapterList = arrayListOf()
				discoverAllFragmentViewModel.watchlistPortfolio?.let { list ->
					SahifolioListAdapter()
						.apply {
							addItems(listOf(list))
							setClickHandler(this@PortfolioDiscoveryFragment)
							setFilter(it.filter ?: "")
							setChunkedValue(5)
						}
						.also {
							sahifolioWatchlistAdapterList?.add(it)
							concatAdapter.addAdapter(1, it)
							discoverAllFragmentViewModel.addSahifolioToWatchlist(
								sahifolioModel.user?.id ?: ""
							)
						}
				}
			}
		} else {
			// The item is added locally only if absent, the server add is requested, and the
			// watchlist adapter is redrawn from the view model list.
			if (isAdded) {
				discoverAllFragmentViewModel.addToWatchlistIfNotExists(sahifolioModel)
				discoverAllFragmentViewModel.addSahifolioToWatchlist(sahifolioModel.user?.id ?: "")
				discoverAllFragmentViewModel.watchlistPortfolio?.let { watchlistPortfolio ->
					sahifolioWatchlistAdapterList?.get(0)?.clear()
					sahifolioWatchlistAdapterList?.get(0)?.addItems(listOf(watchlistPortfolio))
				}
			} else {
				(activity as? BaseActivity)?.showCustomSnackBar(
					"Portfolio removed from your watchlist",
					null,
					ContextCompat.getColor(activity as Context, R.color.color_01ba61),
					0
				)
				// The server delete is requested before the local list drops the item, then the
				// watchlist adapter is redrawn.
				discoverAllFragmentViewModel.deleteSahifolioToWatchlist(sahifolioModel.user?.id ?: "")
				discoverAllFragmentViewModel.deleteFromWatchlistIfExists(sahifolioModel)
				discoverAllFragmentViewModel.watchlistPortfolio?.let { watchlistPortfolio ->
					sahifolioWatchlistAdapterList?.get(0)?.clear()
					sahifolioWatchlistAdapterList?.get(0)?.addItems(listOf(watchlistPortfolio))
				}
				// Removing the last item, for example going from size 1 to 0, takes both watchlist
				// adapters out of the ConcatAdapter so no empty header remains.
				if (previousWatchlistListSize == 1 && !isAdded) {
					concatAdapter.removeAdapter(sahifolioWatchlistAdapterList?.get(0)!!)
					concatAdapter.removeAdapter(sahifolioWatchlistTitleAdapter)
				}
				// Removal made from the watchlist section itself: every category section showing
				// the same user id still has bookmarked set, so each match is cleared and only
				// sections that changed are redrawn.
				if (filter == "WATCHLIST") {
					discoverAllFragmentViewModel.portfolioMapList?.let { portfolioData ->
						for ((key, value) in portfolioData) {
							var isValueChange = false
							value.forEachIndexed { index, portfolio ->
								if (portfolio.user?.id.equals(
										sahifolioModel.user?.id ?: ""
									)
								) {
									value[index].bookmarked = false
									discoverAllFragmentViewModel.portfolioMapList?.get(key)?.get(index)?.bookmarked = false
									isValueChange = true
								}
							}
							if (isValueChange) {
								sahifolioAdapterList?.get(key)?.clear()
								sahifolioAdapterList?.get(key)?.addItems(
									listOf(
										(discoverAllFragmentViewModel.portfolioMapList?.get(
											key
										) ?: arrayListOf())
									)
								)
							}
						}
					}
				}

			}
		}
	}

	/**
	 * Records each watchlist toggle with the section filter and the requested state, sent before
	 * the limit check, so rejected adds are recorded too.
	 */
	private fun triggerWatchlistEvent(added: Boolean, filter: String) {
		Utils.trackEvent(
			"sahifolio_to_watchlist",
			"click",
			"discover",
			"discover::sahifolio::sahifolio_discover_widget_clicked",
			null,
			"sahifolio",
			mapOf(
				"user_id" to (userIdUseCase.execute() ?: ""),
				"sahifolio_category" to filter,
				"sahifolio_added" to added
			)
		)
	}

	/**
	 * Tracks the click, then opens the portfolio screen through startSahifolioActivity so a
	 * RESULT_OK return reloads the list; a null profileId opens nothing.
	 */
	override fun sahifolioClicked(
		profileId: String?,
		sahiFolioLockedStatus: Boolean,
		widgetName: String,
	) {
		fireSahiFolioDiscoverWidgetClickEvent(profileId, sahiFolioLockedStatus, widgetName)
		profileId?.let {
			val intent = Intent(requireContext(), SahifolioActivity::class.java)
			val bundle = Bundle()
			bundle.putString(Constants.PROFILE_ID, it)
			bundle.putString("fromScreen", Utils.appendTrackingOrigin("profile", "sahifolio"))
			intent.putExtras(bundle)
			startSahifolioActivity.launch(intent)
		}
	}

	/**
	 * A vertical delta greater than 4 px hides the dashboard feed and one below -4 px shows it;
	 * smaller movements either way change nothing, as does a host that is not DashboardActivity.
	 */
	val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			super.onScrolled(recyclerView, dx, dy)
			val activity = (activity as? DashboardActivity)

			when {
				dy > 4 -> {
					activity?.slideDownFeed()

				}
				dy < -4 -> {
					activity?.slideUpFeed()
				}
			}
		}
	}

}
