/*
 * Runs a search screen: text typed into a SearchView is debounced and turned into suggestion
 * requests on SearchViewModel, while popular and recent searches fill one stacked list.
 * onCreateView inflates the binding, builds the adapters, attaches the collectors and requests
 * popular searches. The popular collector then requests recent searches, so those two load one
 * after the other. Typing switches the screen between the stacked list and the suggestion list.
 * Each click path goes through openSectionFragment, which saves the term as a recent search and
 * pushes a results fragment on the host SearchActivity; the analytics handlers log an event first.
 */
package com.welnerex.features.search.presentation.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.utils.showSoftKeyboard
import com.welnerex.databinding.SearchSuggestionFragmentBinding
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.search.presentation.viewmodel.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchSuggestionFragment : Hilt_SearchSuggestionFragment(), SearchSuggestionListener,
    RecentSearchedInterface, PopularMainInterface {
    /**
     * Set in onCreateView and cleared in onDestroyView; because every view access uses safe calls
     * on binding, code that runs after the view is gone does nothing instead of throwing.
     */
    private var _binding: SearchSuggestionFragmentBinding? = null
    val binding get() = _binding
    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = SearchSuggestionFragmentBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        viewModel.clear()
        initUi()
        initObservers()
        // Only popular searches are requested here; recent searches are requested from the popular
        // collector once popular content has loaded.
        viewModel.getPopularSearch()
        return binding?.root
    }

    private fun initObservers() {
        // These collectors run in the view's lifecycleScope, so a view recreated from the back
        // stack starts a fresh set.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.progressBarStateFlow.collectLatest {
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.popularSearchStateFlow.collectLatest {
                // Only ContentLoaded states are handled, and a null value is treated as an empty
                // list.
                if (it is ViewState.ContentLoaded) {
                    processPopularSearch(it.value ?: emptyList())
                    // Asking for recent searches only after the popular adapter has been added to
                    // concatAdapter puts the popular section above the recent one.
                    viewModel.getRecentSearch()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.recentSearchStateFlow.collectLatest {
                if (it is ViewState.ContentLoaded) {
                    processRecentSearch(it.value ?: emptyList())
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.searchSuggestionStateFlow.collectLatest {
                if (it is ViewState.ContentLoaded) {
                    processSuggestions(it.value ?: emptyList())
                }

            }
        }
    }

    var searchText = ""
    private var recentSearch = ArrayList<String>()

    /**
     * Copies the terms and hands the adapter the whole list as a single element, so the adapter
     * gets one entry holding all popular terms.
     */
    private fun processPopularSearch(popularSearchList: List<String>) {
        val popularSearch = ArrayList<String>()
        for (s in popularSearchList) {
            s?.let { popularSearch.add(it) }
        }

        concatAdapter.addAdapter(popularSearchedAdapter)
        popularSearchedAdapter.addItems(listOf(popularSearch))
    }

    /**
     * recentSearch is replaced rather than cleared, and recentSearchClick later reports this list
     * in analytics.
     */
    private fun processRecentSearch(recentSearchList: List<String>) {
        recentSearch = ArrayList()
        for (s in recentSearchList) {
            s?.let { (recentSearch).add(it) }
        }
        // The recent section is added to concatAdapter only when it has entries, so an empty list
        // shows no recent section; for ["a","b"] the adapter is added and receives [["a","b"]].
        if (!CollectionUtils.isEmpty(recentSearch)) {
            recentSearchedAdapter.setClickHandler(this)
            concatAdapter.addAdapter(recentSearchedAdapter)
        }
        recentSearchedAdapter.addItems(listOf(recentSearch))
    }

    /**
     * Clears the adapter before adding, so each result replaces the previous suggestions instead
     * of appending to them.
     */
    private fun processSuggestions(itemList: List<String>) {
        val userList = ArrayList<String>()
        for (s in itemList) {
            s?.let { userList.add(it) }
        }
        searchAdapter.clear()
        searchAdapter.addItem(userList)

    }

    private fun initUi() {

        // concatAdapter starts with no sections; the popular and recent adapters are appended as
        // their data arrives.
        val adapters: Array<RecyclerView.Adapter<*>> = arrayOf()
        concatAdapter = ConcatAdapter(*adapters)
        searchAdapter = SearchSuggestionAdapter()
        popularSearchedAdapter = PopularMainSearchAdapter()
        recentSearchedAdapter = RecentSearchedAdapter()

        binding?.rvSuggestion?.layoutManager = LinearLayoutManager(
            binding?.rvSuggestion?.context
        )
        binding?.rvSuggestion?.adapter = concatAdapter

        binding?.rvSearchResult?.layoutManager = LinearLayoutManager(
            binding?.rvSuggestion?.context
        )
        binding?.rvSearchResult?.adapter = searchAdapter
        searchAdapter.setClickHandler(this)
        popularSearchedAdapter.setClickHandler(this)
        // The "See results" row opens results for the last text recorded by the query pipeline.
        binding?.tvSearchResult?.setOnClickListener {
            openSectionFragment(searchText)
        }

    }

    /**
     * Created in initUi, which onCreateView calls before initObservers, so they exist before any
     * collector can use them.
     */
    lateinit var concatAdapter: ConcatAdapter
    lateinit var searchAdapter: SearchSuggestionAdapter
    lateinit var popularSearchedAdapter: PopularMainSearchAdapter
    lateinit var recentSearchedAdapter: RecentSearchedAdapter
    val viewModel: SearchViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.svSuggestion?.requestFocus()
        setUpTextActions()
        activity?.let { binding?.svSuggestion?.showSoftKeyboard(it) }
        binding?.ivBack?.setOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Waits for 300 ms without typing, drops a value equal to the last one emitted, then records
     * it in searchText; both branches emit an empty list, so collect reads searchText rather than
     * the emitted value.
     */
    private fun setUpTextActions() {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            binding?.svSuggestion?.let {
                it.getQueryTextChangeStateFlow()
                    .debounce(300)
                    .distinctUntilChanged()
                    .transformLatest {
                        searchText = it
                        if (it.isEmpty()) {
                            emitAll(flowOf(emptyList<String>()))
                        } else {
                            emitAll(flowOf(emptyList<String>()))
                        }
                    }.flowOn(Dispatchers.Default)
                    .collect {
                        // Worked cases: "" shows the popular/recent list and hides the results;
                        // "a" shows the empty suggestion list and hides "See results"; "ab"
                        // requests suggestions and shows "See results for ab"; two spaces trim to
                        // empty and only clear the adapter.
                        if (!TextUtils.isEmpty(searchText)) {
                            binding?.rvSearchResult?.visibility = View.VISIBLE
                            binding?.rvSuggestion?.visibility = View.GONE
                            if (searchText.trim().isNotEmpty() && searchText.length > 1) {
                                searchPeople(searchText)
                                binding?.tvSearchResult?.visibility = View.VISIBLE
                                binding?.tvSearchResult?.text = "See results for " + searchText
                            } else {
                                searchAdapter.clear()
                                binding?.tvSearchResult?.visibility = View.GONE
                            }
                        } else {
                            binding?.rvSuggestion?.visibility = View.VISIBLE
                            binding?.tvSearchResult?.visibility = View.GONE
                            binding?.rvSearchResult?.visibility = View.GONE
                        }
                    }
            }
        }
    }

    private fun searchPeople(searchText: String) {
        viewModel.getSearchSuggestion(searchText)
    }

    /**
     * Sets a listener that feeds a StateFlow, which replaces any listener already on this
     * SearchView; the flow starts at "", so the pipeline first reports an empty query.
     */
    private fun SearchView.getQueryTextChangeStateFlow(): StateFlow<String> {
        val query = MutableStateFlow("")

        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting opens results for the trimmed text only when it has at least two
            // characters; returning true marks the submit as handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.trim()?.let {
                    if (it.length > 1) {
                        // The event logs the untrimmed query, while navigation uses the trimmed
                        // text.
                        Utils.trackEventNew(
                            "text_search",
                            "click",
                            "search",
                            null,
                            "search_bar",
                            mapOf(
                                "user_id" to (userIdUseCase.execute() ?: ""),
                                "search_text" to (query ?: "")
                            )
                        )
                        openSectionFragment(it)
                    }
                }
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                query.value = newText
                return true
            }
        })
        return query
    }

    private var containerId: Int? = null

    /**
     * This is a member function, so a fragment instance is needed to call it; it returns a new
     * fragment with containerId set.
     */
    fun newInstance(containerId: Int): SearchSuggestionFragment {
        val fragment = SearchSuggestionFragment()
        fragment.containerId = containerId
        return fragment
    }

    override fun onDestroyView() {
        // The binding is released before the superclass tears down the view, so later safe calls
        // find null.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Logs a click on a suggestion, using "" for the user id when the use case returns null, then
     * opens results for that suggestion.
     */
    override fun suggestionClick(suggestion: String) {
        Utils.trackEventNew(
            "search_results_clicked",
            "click",
            "search",
            null,
            "search_results",
            mapOf(
                "user_id" to (userIdUseCase.execute() ?: ""),
                "search_text" to suggestion
            )
        )
        openSectionFragment(suggestion)
    }

    /**
     * Along with the clicked term, the event carries the full list of recent searches last loaded.
     */
    override fun recentSearchClick(suggestion: String) {
        Utils.trackEventNew(
            "recent_searches",
            "click",
            "search",
            null,
            "recent_searches",
            mapOf(
                "user_id" to (userIdUseCase.execute() ?: ""),
                "recent_search" to suggestion,
                "recent_search_list" to recentSearch
            )
        )
        openSectionFragment(suggestion)
    }

    internal fun openSectionFragment(suggestion: String) {
        // The term is saved as a recent search before the host is checked, so it is recorded even
        // when the host is not a SearchActivity and no navigation happens.
        viewModel.saveRecentSearch(suggestion)
        val hostActivity = activity
        if (hostActivity is SearchActivity) {
            val from = this.arguments?.getString("str")
            // Pushes the results fragment onto the back stack, tagged with this class's simple
            // name, so Back returns to this screen.
            hostActivity.addFragmentSafely(
                SectionSearchFragment().newInstance(suggestion),
                SearchSuggestionFragment::class.java.simpleName,
                addToBackStack = true
            )
        }
    }

    /**
     * Logs the popular term that was clicked, then goes through the same save-and-navigate path as
     * the other clicks.
     */
    override fun popularSearchClick(suggestion: String) {
        Utils.trackEventNew(
            "popular_searches",
            "click",
            "search",
            null,
            "popular_searches",
            mapOf(
                "user_id" to (userIdUseCase.execute() ?: ""),
                "popular_search" to suggestion
            )
        )
        openSectionFragment(suggestion)
    }
}
