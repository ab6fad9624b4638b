/*
 * Shows a full-height bottom sheet for searching people. Typed text is pushed into a StateFlow,
 * debounced and deduplicated, and each settled non-blank query runs searchPeople, which observes
 * the shared view model's LiveData and refills the adapter. Pressing submit runs searchPeople at
 * once. searchText and searchResult carry the latest query and its LiveData between these steps,
 * and tapping a result opens CoinActivity or ProfileActivity with the user id.
 */
package com.welnerex.features.dashboard.discover.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welnerex.core.BaseBottomSheetDialogFragment
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.databinding.FragmentDiscoverPeopleBinding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.discover.adaptor.DiscoverInterface
import com.welnerex.features.dashboard.discover.adaptor.DiscoverPeopleAdapter
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverViewModel
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.login.userinfo.models.UserInfoModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class DiscoverPeopleFragment : BaseBottomSheetDialogFragment(), DiscoverInterface {

    private var _binding: FragmentDiscoverPeopleBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this sheet shares the view model instance with other
     * fragments of that activity.
     */
    val viewModel: DiscoverViewModel by activityViewModels()

    private var discoverPeopleAdapter = DiscoverPeopleAdapter()
    /**
     * Last query that passed the debounce; the collector below reads this rather than the value
     * the flow emits.
     */
    var searchText = ""
    /**
     * LiveData of the latest search, kept so the next search can detach its observers.
     */
    private var searchResult: LiveData<*>? = null

    override fun onStart() {
        super.onStart()
        // Stretching the container to full height makes the sheet cover the screen; without a
        // ViewGroup parent the default size is kept.
        val parent = requireView().parent as? ViewGroup ?: return
        parent.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroyView() {
        this._binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        this._binding = FragmentDiscoverPeopleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        binding.btnCross.setOnClickListener { dismissAllowingStateLoss() }
        setUpTextActions()
        binding.searchView.requestFocus()
        showSoftKeyboard(binding.searchView)
    }

    private fun initAdapter() {
        discoverPeopleAdapter.setClickHandler(this)
        discoverPeopleAdapter.addItems(emptyList())
        binding.apply {
            recyclerview.layoutManager = LinearLayoutManager(context)
            recyclerview.adapter = discoverPeopleAdapter
        }
    }

    private fun setUpTextActions() {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            binding.searchView.getQueryTextChangeStateFlow()
                .debounce(500)
                .distinctUntilChanged()
                .flatMapLatest { query ->
                    searchText = query
                    if (query.isEmpty()) {
                        flowOf(emptyList())
                    } else {
                        flowOf(emptyList<String>())
                    }
                }
                .flowOn(Dispatchers.Default)
                .collect {
                    // Blank or whitespace-only queries, including the StateFlow's initial empty
                    // value, start no search. Typing "ab" and pausing 500 ms searches "ab" once,
                    // and a later pause on the same text is dropped by distinctUntilChanged.
                    if (!searchText.trim().isNullOrEmpty())
                        searchPeople(searchText)
                }
        }
    }

    fun searchPeople(text: String) {
        // Detaching the previous LiveData means an older, slower response can no longer overwrite
        // the list once a newer search has started.
        searchResult?.removeObservers(viewLifecycleOwner)
        viewModel.searchUser(text.trim()).also { searchResult = it }.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Loading -> {
                    showHideProgress(true)
                }

                is ViewState.ContentLoaded -> {
                    showHideProgress(false)
                    // Clearing first makes each result replace the previous list instead of
                    // appending to it.
                    discoverPeopleAdapter.clear()
                    discoverPeopleAdapter.addItems(state.value.data)

                }

                is ViewState.LoadFailed -> {
                    showHideProgress(false)
                }
            }
        }
    }

    override fun showHideProgress(isShow: Boolean) {
        if (isShow) binding?.progressBar?.visibility = View.VISIBLE
        else binding?.progressBar?.visibility = View.GONE
    }

    /**
     * Turns the SearchView listener callbacks into a flow: every text change becomes the
     * StateFlow's value, while submit skips the flow and searches at once when the trimmed text is
     * non-empty. Both callbacks return true to mark the event handled.
     */
    private fun SearchView.getQueryTextChangeStateFlow(): StateFlow<String> {
        val query = MutableStateFlow("")

        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(data: String?): Boolean {
                if (data?.trim()?.isNotEmpty() == true) {
                    searchPeople(data!!)
                }
                return true
            }

            override fun onQueryTextChange(text: String): Boolean {
                query.value = text
                return true
            }
        })
        return query
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A peek height equal to the screen height, with dragging turned off, keeps the sheet
        // fully expanded, so a swipe cannot collapse it.
        dialog.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        dialog.behavior.isDraggable = false
        return dialog
    }

    fun showSoftKeyboard(view: View) {
        val manager: InputMethodManager? =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

        view.postDelayed(Runnable {
            view.requestFocus()
            manager!!.showSoftInput(view, 0)
        }, 100)
    }

    override fun searchClick(userInfoModel: UserInfoModel) {
        // Only the exact string COIN routes to CoinActivity; any other or null profile type opens
        // ProfileActivity. The tracking event fires only when userId is non-null, but the activity
        // starts either way with whatever id is present.
        if (userInfoModel.profileType == "COIN") {
            userInfoModel.userId?.let {
                trackEvent(
                    "search_results_clicked",
                    "click",
                    "",
                    Utils.appendTrackingOrigin("discover", "search_results"),
                    null,
                    "discover",
                    mapOf("user_id" to it)
                )
            }
            val intent = Intent(requireActivity(), CoinActivity::class.java)
            intent.putExtra(Constants.USER_ID, userInfoModel.userId)
            requireActivity().startActivity(intent)
        } else {
            userInfoModel.userId?.let {
                trackEvent(
                    "search_results_clicked",
                    "click",
                    "",
                    Utils.appendTrackingOrigin("discover", "search_results"),
                    null,
                    "discover",
                    mapOf("user_id" to it)
                )
            }
            val intent = Intent(requireActivity(), ProfileActivity::class.java)
            intent.putExtra(Constants.USER_ID, userInfoModel.userId)
            requireActivity().startActivity(intent)
        }
    }
}
