/*
 * Shows a searchable list of coins and opens the create screen for the one the user taps. Coins
 * come from the allCoins LiveData. When it is empty and no sync has finished, the fragment waits
 * on the coins state and then observes allCoins again. Each non-empty list is stored in rootList
 * and drawn by loadCoinList. Search text goes through a debounced StateFlow that filters rootList,
 * and a separate collector keeps walletPoints current.
 */
package com.welnerex.features.sahifolio.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import com.welnerex.core.utils.dpToPx
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.database.entity.CoinDTO
import com.welnerex.databinding.FragmentSelectCoinBinding
import com.welnerex.features.coin.viewmodel.CoinViewModel
import com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel
import com.welnerex.features.sahifolio.activity.CreateSahifolioActivity
import com.welnerex.features.sahifolio.adapter.CoinInterface
import com.welnerex.features.sahifolio.adapter.SelectCoinsAdapter
import com.welnerex.utility.EqualSpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectCoinFragment : Hilt_SelectCoinFragment(), CoinInterface {
    val coinViewModel: CoinViewModel by viewModels()
    private val pointsEarnedViewModel: PointsEarnedViewModel by viewModels()
    /**
     * Set once a sync reports ContentLoaded, so that an empty allCoins emission after it does not
     * start another sync.
     */
    var isSynced = false
    /**
     * Unfiltered list from the last non-empty allCoins emission; until then it is null and every
     * search shows an empty list.
     */
    var rootList: List<CoinDTO>? = null
    var userId: String? = null
    var fromScreen: String? = null
    var isSahifolioCreated: Boolean? = null
    override fun getFragmentLayoutId() = R.layout.fragment_select_coin
    /**
     * Last value collected from walletBalance, 0.0 before the first emission; getEventParams
     * copies it into an insertion-ordered map.
     */
    var walletPoints = 0.0

    private fun initUi() {
        binding?.rvCoins?.addItemDecoration(EqualSpacingItemDecoration(16.dpToPx(), 1))
    }

    private fun getEventParams(): Map<String, Any> {
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["points"] = walletPoints
        return map
    }

    public override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        if (arguments?.containsKey("fromScreen") == true)
            fromScreen = arguments?.get("fromScreen") as String
        initUi()
        getCoinsList()

        // getString returns null when the key is missing, so this replaces whatever was assigned
        // from the same key just above.
        fromScreen = arguments?.getString("fromScreen")
        userId = arguments?.getString(Constants.USER_ID)
        // getBoolean gives false for a missing key, so this is null only when arguments itself is
        // null.
        isSahifolioCreated = arguments?.getBoolean(Constants.SAHIFOLIO_CREATED)

        // The StateFlow starts at "", so the first emission shows all of rootList. Debounce waits
        // until typing pauses for 300 ms, and flatMapLatest drops work for an older query.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            binding?.searchView?.getQueryTextChangeStateFlow()
                ?.debounce(300)
                ?.distinctUntilChanged()
                ?.flatMapLatest {
                    if (it.isEmpty())
                        flowOf(rootList ?: listOf())
                    else {
                        // Case-insensitive substring match on name or symbol, so a query of "bt"
                        // matches a symbol "BTC"; a null name or symbol counts as no match.
                        val value = rootList?.filter { coin ->
                            (coin.name?.lowercase(Locale.ROOT)
                                ?.contains(it.lowercase(Locale.ROOT))
                                ?: false) || (coin.symbol?.lowercase(Locale.ROOT)
                                ?.contains(it.lowercase(Locale.ROOT))
                                ?: false)
                        } ?: listOf()
                        flowOf(value)
                    }
                }
                ?.flowOn(Dispatchers.Default)
                ?.collect {
                    loadCoinList(it)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            pointsEarnedViewModel.walletBalance.collectLatest {
                walletPoints = it
            }
        }
    }

    private fun getCoinsList() {
        // Drops earlier observers first, because this runs again after each sync and would
        // otherwise add a duplicate observer.
        coinViewModel.allCoins?.removeObservers(viewLifecycleOwner)
        coinViewModel.allCoins?.observe(viewLifecycleOwner) { coins ->
            if (CollectionUtils.isEmpty(coins)) {
                if (!isSynced) {
                    syncCoinsList()
                }
            } else {
                rootList = coins
                loadCoinList(coins)
            }
        }
    }

    private fun syncCoinsList() {
        // Loading and LoadFailed are ignored, so after a failed sync the list stays empty.
        coinViewModel.coins.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ViewState.Loading -> {
                }

                is ViewState.LoadFailed -> {
                }

                is ViewState.ContentLoaded -> {
                    isSynced = true
                    getCoinsList()
                }

                else -> {
                }
            }
        }
    }

    /**
     * A new adapter replaces the old one on every call; value must not be null or the !! throws.
     */
    internal fun loadCoinList(value: List<CoinDTO>?) {
        val selectCoinsAdapter = SelectCoinsAdapter()
        selectCoinsAdapter.clear()
        selectCoinsAdapter.addItems(value!!)
        selectCoinsAdapter.setClickHandler(this)
        binding?.rvCoins?.adapter = selectCoinsAdapter
    }

    /**
     * Passes the coin id and a tracking origin to CreateSahifolioActivity, then finishes the host
     * activity so Back does not return to this list.
     */
    override fun selectCoin(coin: CoinDTO) {
        val intent = Intent(requireActivity(), CreateSahifolioActivity::class.java)
        val bundle = Bundle()
        bundle.putString(Constants.COIN_PROFILE_ID, coin.coinId)
        bundle.putString(
            "fromScreen",
            Utils.appendTrackingOrigin(
                "invest_coin",
                "select_coin",
            )
        )
        intent.putExtras(bundle)
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Sets the view's only query listener, replacing any earlier one. Submit is consumed without
     * changing the query.
     */
    fun SearchView.getQueryTextChangeStateFlow(): StateFlow<String> {

        val query = MutableStateFlow("")

        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                query.value = newText
                return true
            }
        })

        return query
    }

//region ViewBinding
    private var _binding: FragmentSelectCoinBinding? = null
    val binding: FragmentSelectCoinBinding? get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSelectCoinBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * After this, binding is null, which is why every access above goes through ?.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
//endregion
}
