/*
 * Full-screen dialog that loads coins from InvestmentViewModel, lets the user filter them by name
 * or symbol, and passes the chosen coin back to a caller. Coin data from the view model's state
 * flow is stored in rootList and shown through the adapter, with any typed query applied. The
 * search box feeds a debounced query flow that filters rootList off the main thread and refills
 * the adapter. Tapping a row reports the coin to the listener set through coinClickListener and
 * dismisses the dialog, so that listener must be set before a tap for the choice to reach anyone.
 */
package com.welnerex.features.invest.presentation.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.welnerex.core.utils.dpToPx
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.welnerex.core.ViewState
import com.welnerex.core.feature.invest.remote.CoinExchangeDto
import com.welnerex.databinding.ExchangeCoinSelectFragmentBinding
import com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel
import com.welnerex.utility.EqualSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExchangeCoinSelectFragment : Hilt_ExchangeCoinSelectFragment(), CoinExchangeInterface {

    private val investmentViewModel: InvestmentViewModel by viewModels()
    private var _binding: ExchangeCoinSelectFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private var selectCoinExchangeAdapter = SelectCoinExchangeAdapter()

    private var exchangeSelectedInterface: ExchangeSelectedInterface? = null
    fun coinClickListener(exchangeSelectedInterface: ExchangeSelectedInterface) {
        this.exchangeSelectedInterface = exchangeSelectedInterface
    }

    /**
     * Last unfiltered list from the view model; while it is still null, every search yields an
     * empty list.
     */
    var rootList: List<CoinExchangeDto>? = null


    /**
     * Clears the window background and stretches the dialog to full width and height; onStart
     * calls it on every start.
     */
    private fun setWindowParams() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        getDialog()?.getWindow()?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    override fun onStart() {
        super.onStart()
        setWindowParams()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            ExchangeCoinSelectFragmentBinding.inflate(inflater, container, false)


        initUi()
        initListeners()
        observer()


        // Called after the observers are registered, and its result arrives through
        // coinSearchStateFlow.
        investmentViewModel.getBuyableCoins()

        return binding.root
    }

    private fun observer() {

        lifecycleScope.launchWhenStarted {
            // Only ContentLoaded states are handled, so loading or error states leave the current
            // list on screen.
            investmentViewModel.coinSearchStateFlow.collectLatest { state ->
                if (state is ViewState.ContentLoaded<*>) {
                    // Unchecked cast; processCoinList ignores a null value.
                    processCoinList(state.value as List<CoinExchangeDto>?)

                }
            }

        }

        lifecycleScope.launchWhenStarted {
            investmentViewModel.progressBarStateFlow.collectLatest { status ->
                if (status) {
                    binding.progressBar.visibility = View.VISIBLE
                } else
                    binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun processCoinList(list: List<CoinExchangeDto>?) {
        if (list != null) {
            this.rootList = list
            selectCoinExchangeAdapter.clear()
            // Re-applies the current query so new data keeps an active filter, e.g. the query "bt"
            // keeps a coin whose symbol is "BTC". Matching is case-insensitive, and a coin with a
            // null name and symbol never matches a non-empty query.
            val query = _binding?.searchView?.query?.toString()?.lowercase(Locale.ROOT).orEmpty()
            selectCoinExchangeAdapter.addItems(if (query.isEmpty()) list else list.filter { coin ->
                coin.name?.lowercase(Locale.ROOT)?.contains(query) == true ||
                        coin.symbol?.lowercase(Locale.ROOT)?.contains(query) == true
            })
        }
    }

    private fun initUi() {


        selectCoinExchangeAdapter.setClickHandler(this)
        binding.rvCoinList.adapter = selectCoinExchangeAdapter
        binding.rvCoinList.addItemDecoration(
            EqualSpacingItemDecoration(
                16.dpToPx(), 1
            )
        )
        binding.imgBack.setOnClickListener {
            dismiss()
        }

    }

    private fun initListeners() {
        // Scoped to the view lifecycle, so collection is cancelled when the view is destroyed.
        // Only text that stays unchanged for 300 ms passes the debounce. The initial "" also
        // passes, which loads rootList as it stands, or an empty list if it is still null.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            binding.searchView.getQueryTextChangeStateFlow()
                .debounce(300)
                .distinctUntilChanged()
                .flatMapLatest { query ->
                    if (query.isEmpty()){
                        // flowOn moves this filtering to Dispatchers.Default, while collect still
                        // runs on the collector's main-thread scope.
                        flowOf(rootList?: emptyList())
                    }else{
                        flowOf(
                            rootList?.filter { coin ->
                                coin.name?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) == true ||
                                        coin.symbol?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT)) == true
                            }?: emptyList()
                        )
                    }
                }
                .flowOn(Dispatchers.Default)
                .collect { list ->
                    loadCoinList(list)
                }



        }

    }

    /**
     * Replaces all adapter contents instead of merging.
     */
    private fun loadCoinList(list: List<CoinExchangeDto>) {
        selectCoinExchangeAdapter.clear()
        selectCoinExchangeAdapter.addItems(list)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    /**
     * Each call replaces the search view's query listener. The StateFlow starts at "" and keeps
     * only the latest text.
     */
    fun SearchView.getQueryTextChangeStateFlow() : StateFlow<String>{

        val query = MutableStateFlow("")
        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is consumed without changing the filter; only text changes drive
            // filtering.
            override fun onQueryTextSubmit(query: String?): Boolean {
                // not implemented
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                query.value = newText
                return true
            }
        })

        return query

    }
    override fun selectCoin(coinExchangeDto: CoinExchangeDto) {
        exchangeSelectedInterface?.exchangeCoinSelected(coinExchangeDto)
        // Allowing state loss means the dismissal does not throw if it happens after the
        // fragment's state has been saved.
        dismissAllowingStateLoss()
    }

}
