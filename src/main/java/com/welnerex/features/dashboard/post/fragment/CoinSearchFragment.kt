/*
 * A full-height bottom sheet that lists coins from the view model and narrows them by a
 * case-insensitive name match as the user types. Each list the view model emits is stored in
 * rootList and filtered by the current query before it is shown. Query changes arrive through a
 * debounced state flow built from the SearchView listener and filter the same rootList off the
 * main thread. Both paths end in loadCoinList, which puts a freshly built adapter on the
 * RecyclerView. Tapping an item or releasing the back key closes the sheet.
 */
package com.welnerex.features.dashboard.post.fragment

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welnerex.core.OnItemClickListener
import com.welnerex.database.entity.CoinDTO
import com.welnerex.databinding.FragmentCoinSearchBinding
import com.welnerex.features.coin.viewmodel.CoinViewModel
import com.welnerex.features.sahifolio.adapter.CoinInterface
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

@AndroidEntryPoint
class CoinSearchFragment : Hilt_CoinSearchFragment() {

    private var _binding: FragmentCoinSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    val coinViewModel: CoinViewModel by viewModels()
    var coinSearchAdapter: CoinSearchAdapter? = null
    var coinInterface: CoinInterface? = null
    /**
     * Latest unfiltered list from the view model, read by both filter paths; it stays null until
     * the first emission arrives.
     */
    var rootList: List<CoinDTO>? = null

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
        // Opening expanded with a peek height equal to the screen height, and with dragging turned
        // off, keeps the sheet at full height so it cannot be swiped down.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val displayMetrics = Resources.getSystem().displayMetrics
        behavior.peekHeight = displayMetrics.heightPixels
        behavior.isDraggable = false
        // Only the key-up of back is consumed and dismisses the sheet; every other key returns
        // false so default handling still runs.
        dialog.setOnKeyListener { _, keyCode: Int, keyEvent: KeyEvent ->
            when {
                ((keyCode == KeyEvent.KEYCODE_BACK) && (keyEvent.action == KeyEvent.ACTION_UP)) -> {
                    dismissAllowingStateLoss()
                    true
                }
                else -> false
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup)?.apply {
            // Stretches the sheet's container to the full window height; the safe cast skips this
            // when the parent is not a ViewGroup.
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLiveDataObserver()
        binding.toolbar.setNavigationOnClickListener { dismissAllowingStateLoss()}
        initUI()
    }

    private fun initUI() {
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Filter the coin list by name as the query changes; an empty query shows all coins
            binding.searchView.getQueryTextChangeStateFlow()
                .debounce(300)
                .distinctUntilChanged()
                .transformLatest {
                    // The flow starts with "", so the first value after 300 ms shows the whole
                    // list. distinctUntilChanged drops repeated queries, and transformLatest
                    // abandons an older filter when a newer query arrives.
                    if (it.isEmpty()) {
                        emitAll(flowOf(rootList ?: listOf()))
                    } else {
                        // Both sides are lowercased before matching, so "BIT" keeps a coin named
                        // "Bitcoin". Coins with a null name are dropped.
                        val tempList = rootList?.filter { coin ->
                            coin.name?.lowercase()?.contains(
                                it.lowercase()
                            ) ?: false
                        } ?: listOf()
                        emitAll(flowOf(tempList))
                    }
                }
                .flowOn(Dispatchers.Default)
                .collect {
                    // flowOn moves only the upstream filtering to Dispatchers.Default; this
                    // collector runs on the launching scope's dispatcher.
                    loadCoinList(it)
                }
        }
    }

    /**
     * Any item click closes the sheet; the item and position are ignored.
     */
    var clickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onItemClickListener(item: Any?, position: Int) {
            dismissAllowingStateLoss()
        }
    }

    fun registerLiveDataObserver() {
        coinViewModel.allCoins?.observe(this) {
            rootList = it
            // Re-applies the current query so that a data update does not undo an active search.
            val q = binding.searchView.query.toString()
            loadCoinList(if (q.isEmpty()) it else it?.filter { coin ->
                coin.name?.lowercase()?.contains(q.lowercase()) ?: false
            })
        }
    }

    fun loadCoinList(value: List<CoinDTO>?) {
        if (value != null) {
            // A new adapter is built on every call, and a null list is ignored so the previous
            // list stays visible.
            coinSearchAdapter = CoinSearchAdapter(clickListener)
            coinSearchAdapter?.clear()
            coinSearchAdapter?.addItem(value)
            coinInterface?.let { coinSearchAdapter?.setClickHandler(it) }
            binding.recyclerview.adapter = coinSearchAdapter
        }
    }

    /**
     * Installing this replaces any earlier query listener on the SearchView. Returning true from
     * submit consumes the submit action.
     */
    fun SearchView.getQueryTextChangeStateFlow(): StateFlow<String> {
        val query = MutableStateFlow("")
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextChange(newText: String): Boolean {
                query.value = newText
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
        })
        return query
    }

    companion object {
        /**
         * The bundle stays empty, so coinInterface lives only in the field set here.
         */
        fun newInstance(coinIn: CoinInterface?): CoinSearchFragment {
            val args: Bundle = Bundle()
            val fragment: CoinSearchFragment = CoinSearchFragment()
            Log.i("calcFrag", "$coinIn")
            fragment.coinInterface = coinIn as CoinInterface
            fragment.arguments = args
            return fragment
        }
    }

}
