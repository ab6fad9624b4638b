/*
 * Shows search results for a keyword in a full-height bottom sheet, grouped into coin, people and
 * card sections. onViewCreated reads the keyword from the arguments and asks SearchViewModel for
 * the first search. Collectors started in onCreateView receive each section's loaded results and
 * pass them to per-type adapters, which are stacked in one ConcatAdapter. Item clicks come back
 * through the three profile interfaces. Each click logs an analytics event, then either opens a
 * deep link built from the item id or asks the view model for more results of that type.
 */
package com.welnerex.features.search.presentation.ui

import android.app.Dialog
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.databinding.SectionSearchFragmentBinding
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.search.data.remote.CardSearchDto
import com.welnerex.features.search.data.remote.CoinSearchDto
import com.welnerex.features.search.data.remote.PersonSearchDto
import com.welnerex.features.search.domain.model.SearchFilterType
import com.welnerex.features.search.presentation.viewmodel.SearchViewModel
import com.welnerex.firebase.DeepLinkParser
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

@AndroidEntryPoint
class SectionSearchFragment : Hilt_SectionSearchFragment(), CoinProfileInterface,
    UserProfileInterface, CardProfileInterface {
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that window throws.
     */
    private var _binding: SectionSearchFragmentBinding? = null
    val binding get() = _binding!!

    /**
     * Stays empty until onViewCreated reads it from the arguments; the viewMore handlers reuse it
     * for follow-up searches.
     */
    private var keyword = ""

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase
    val viewModel by viewModels<SearchViewModel>()
    /**
     * Sections appear in the order their adapters are added, so whichever result flow publishes
     * first is shown on top.
     */
    val concatAdapter = ConcatAdapter()
    val coinProfileAdapter = CoinProfileAdapter()
    val cardProfileAdapter = CardProfileAdapter()
    val userProfileAdapter = UserProfileAdapter()

    /**
     * By onStart the fragment view is attached to the bottom sheet container. Its parent's height
     * can therefore be forced here. If the parent is not a ViewGroup, the method returns early.
     */
    override fun onStart() {
        super.onStart()

        // Stretch the bottom sheet container to the full height
        view?.let {
            (it.parent as? ViewGroup ?: return).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * A peek height equal to the whole screen, together with STATE_EXPANDED and dragging turned
     * off, opens the sheet fully and stops it being swiped down. Leaving goes through the toolbar
     * instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Screen height in pixels
        val peekHeight = Resources.getSystem().displayMetrics.heightPixels

        // Create a BottomSheetDialog with the fragment's theme
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            setPeekHeight(peekHeight)
            isDraggable = false
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SectionSearchFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The collectors run on the fragment's lifecycleScope with launchWhenStarted, so they
        // pause while the fragment is stopped.
        initListeners()
        initObservers()
        return binding.root
    }

    private fun initListeners() = with(binding) {
        toolbarSearch.setOnClickListener {
            activity?.onBackPressed()
        }
        // The fragment is the click handler for all three adapters, which routes taps to
        // coinClick, userClick and cardClick and to the viewMore methods.
        coinProfileAdapter.setClickHandler(this@SectionSearchFragment)
        userProfileAdapter.setClickHandler(this@SectionSearchFragment)
        cardProfileAdapter.setClickHandler(this@SectionSearchFragment)
    }

    private fun initObservers() {
        lifecycleScope.launchWhenStarted {
            viewModel.progressBarStateFlow.collectLatest {

            }
        }
        // Only ContentLoaded states with a non-null value are published; every other state is
        // ignored.
        lifecycleScope.launchWhenStarted {
            viewModel.coinSearchStateFlow.collectLatest {
                if (it is ViewState.ContentLoaded) it.value?.let { coins -> publishCoins(coins) }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.userSearchStateFlow.collectLatest {
                if (it is ViewState.ContentLoaded) it.value?.let { users -> publishUsers(users) }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.cardSearchStateFlow.collectLatest {
                if (it is ViewState.ContentLoaded) it.value?.let { cards -> publishCards(cards) }
            }
        }
        // Shows the no-result group whenever the view model emits true and hides it on false.
        lifecycleScope.launchWhenStarted {
            viewModel.noResultStateFlow.collectLatest {
                binding.gpNoResult.isVisible = it
            }
        }
    }

    /**
     * The total count is set before items are added. If a page of 5 cards arrives while
     * cardFirstLoad is false and cardPageNumber is 0, a "Cards" title adapter and the card adapter
     * are appended. In every other case the 5 cards are appended to the existing list.
     */
    private fun publishCards(searchResult : ArrayList<CardSearchDto>) {
        cardProfileAdapter.setTotalListSize(viewModel.cardTotalCount)
        if (searchResult.size > 0 && !viewModel.cardFirstLoad && viewModel.cardPageNumber == 0) {
            concatAdapter.addAdapter(SearchTitleAdapter().apply { addItems(ArrayList<String>().apply { add("Cards") }) })
            cardProfileAdapter.addItems(searchResult)
            concatAdapter.addAdapter(cardProfileAdapter)
        } else {
            cardProfileAdapter.addItems(searchResult)
        }
    }

    /**
     * Follows the same rule as publishCards. The only difference is the else branch, which
     * replaces the adapter's contents with viewModel.usersList instead of appending searchResult.
     */
    private fun publishUsers(searchResult : ArrayList<PersonSearchDto>) {
        userProfileAdapter.setTotalListSize(viewModel.userTotalCount)
        if (searchResult.size > 0 && !viewModel.userFirstLoad && viewModel.userPageNumber == 0) {
            concatAdapter.addAdapter(SearchTitleAdapter().apply { addItems(ArrayList<String>().apply { add("People") }) })
            userProfileAdapter.addItems(searchResult)
            concatAdapter.addAdapter(userProfileAdapter)
        } else {
            userProfileAdapter.clear()
            userProfileAdapter.addItems(viewModel.usersList)
        }
    }

    private fun publishCoins(searchResult : ArrayList<CoinSearchDto>) {
        coinProfileAdapter.setTotalListSize(viewModel.coinTotalCount)
        if (searchResult.size > 0 && !viewModel.coinFirstLoad && viewModel.coinPageNumber == 0) {
            concatAdapter.addAdapter(SearchTitleAdapter().apply { addItems(ArrayList<String>().apply { add("Coins") }) })
            coinProfileAdapter.addItems(searchResult)
            concatAdapter.addAdapter(coinProfileAdapter)
        } else {
            coinProfileAdapter.addItems(searchResult)
        }
    }

    /**
     * Runs from onViewCreated, after any search request, and attaches the shared ConcatAdapter
     * with a vertical list layout.
     */
    private fun initUi() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
        }
    }

    // Initializes the finishing touches when the view is inflated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no keyword argument, no search is started and the toolbar title is left unchanged;
        // only initUi still runs.
        if(arguments?.containsKey(BUNDLE_KEYWORD) == true) {
            keyword = arguments?.getString(BUNDLE_KEYWORD) ?: ""
            binding.toolbarSearch.title = Utils.capitalizeString(keyword)
            binding.toolbarSearch.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            // Starts the first search across all result types, which then reaches the collectors
            // registered in initObservers.
            viewModel.getFirstSectionSearch(keyword, SearchFilterType.ALL)
        }
        initUi()
    }

    /**
     * Builds a separate fragment whose arguments carry the keyword under BUNDLE_KEYWORD. Because
     * this is a member function, calling it requires an existing instance.
     */
    fun newInstance(keyword: String): SectionSearchFragment {
        val fragment = SectionSearchFragment()
        val args = Bundle()
        args.putString(BUNDLE_KEYWORD, keyword)
        fragment.arguments = args
        return fragment
    }

    /**
     * The binding is released before super so the destroyed view hierarchy is no longer referenced
     * through this fragment.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The same key is used by newInstance to write the keyword and by onViewCreated to read
         * it.
         */
        val BUNDLE_KEYWORD = "keyword"
    }

    /**
     * Logs the click with the current user id and coin id, substituting empty strings for nulls.
     * It then builds a coin link from the id and starts the intent that deepLinkParser returns for
     * it.
     */
    override fun coinClick(coinSearchDto: CoinSearchDto) {
        Utils.trackEventNew(
            "search_results_clicked",
            "click",
            "search",
            null,
            "search_results",
            mapOf(
                Pair("user_id", userIdUseCase.execute().orEmpty()),
                Pair("results_id", coinSearchDto.coinId.orEmpty()),
                Pair("type", "COIN")
            ))
        val uri = Uri.parse("www.exampleapp.example/coin?id="+coinSearchDto.coinId+"&title=Search Results")
        startActivity(deepLinkParser.parse(uri))
    }

    /**
     * Logs the request, then asks the view model for more coin results for the same keyword.
     */
    override fun viewMoreCoins() {
        Utils.trackEventNew(
            "view_more_results",
            "click",
            "search",
            null,
            "search_results",
            mapOf(
                Pair("user_id", userIdUseCase.execute().orEmpty()),
                Pair("type", "COIN")
            ))
        viewModel.conditionalSearch(keyword, SearchFilterType.COIN)
    }

    /**
     * Works like coinClick but uses the person's userId and a profile link.
     */
    override fun userClick(personSearchDto: PersonSearchDto) {
        Utils.trackEventNew(
            "search_results_clicked",
            "click",
            "search",
            null,
            "search_results",
            mapOf(
                Pair("user_id", userIdUseCase.execute().orEmpty()),
                Pair("results_id", personSearchDto.userId.orEmpty()),
                Pair("type", "USER")
            ))

        val uri = Uri.parse("www.exampleapp.example/profile?id="+personSearchDto.userId+"&title=Search Results")
        startActivity(deepLinkParser.parse(uri))
    }

    /**
     * Logs the request and asks the view model for more user results for the same keyword.
     */
    override fun viewMoreUsers() {
        Utils.trackEventNew(
            "view_more_results",
            "click",
            "search",
            null,
            "search_results",
            mapOf(
                Pair("user_id", userIdUseCase.execute().orEmpty()),
                Pair("type", "USER")
            ))
        viewModel.conditionalSearch(keyword, SearchFilterType.USER)
    }

    /**
     * Also logs the card's type. The link names its id parameter with Constants.SINGLE_CARD_ID.
     */
    override fun cardClick(cardSearchDto: CardSearchDto) {
        Utils.trackEventNew(
            "search_results_clicked",
            "click",
            "search",
            null,
            "search_results",
            mapOf(
                Pair("user_id", userIdUseCase.execute().orEmpty()),
                Pair("results_id", cardSearchDto.cardId.orEmpty()),
                Pair("card_type", cardSearchDto.type.orEmpty()),
                Pair("type", "CARD")
            ))
        val uri = Uri.parse("www.exampleapp.example/single/card?"+ Constants.SINGLE_CARD_ID+"="+cardSearchDto.cardId+"&title=Search Results")
        startActivity(deepLinkParser.parse(uri))
    }

    /**
     * Logs the request and asks the view model for more card results for the same keyword.
     */
    override fun viewMoreCards() {
        Utils.trackEventNew(
            "view_more_results",
            "click",
            "search",
            null,
            "search_results",
            mapOf(
                Pair("user_id", userIdUseCase.execute().orEmpty()),
                Pair("type", "CARD")
            ))
        viewModel.conditionalSearch(keyword, SearchFilterType.CARD)
    }
}
