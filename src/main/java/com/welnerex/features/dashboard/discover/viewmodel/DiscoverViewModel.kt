/*
 * Holds the discover screen state: it fetches a coin list and market cap data from
 * DiscoverRepository, derives a total market cap from them, and pages through more of the coin
 * list. Results reach the UI through StateFlows for the loader, the latest coin page, the total
 * market cap and a toast trigger, while failures post a generic message to a LiveData.
 * loadDiscoverScreen runs both first requests in parallel. Paging does nothing until a successful
 * list response has set totalPages. cryptoList accumulates every page so the BTC entry can be
 * found for the total, and searchUser is a separate LiveData pipeline built per call.
 */
package com.welnerex.features.dashboard.discover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.discover.models.CryptoMarketCapResponseModel
import com.welnerex.features.dashboard.discover.models.CryptoResponseModel
import com.welnerex.features.dashboard.discover.models.GlobalMarketCapListItem
import com.welnerex.features.dashboard.discover.models.UserSearchResponseModel
import com.welnerex.features.dashboard.discover.repository.DiscoverRepository
import com.welnerex.tracking.AppEventTracker

import dagger.hilt.android.lifecycle.HiltViewModel

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class DiscoverViewModel @Inject constructor(
    private val discoverRepository: DiscoverRepository
) : ViewModel() {

    /**
     * Blocks overlapping page requests; it is set when a load starts and cleared when it ends or
     * its failure is caught.
     */
    private var isLoading = false
    /**
     * Page count from the last successful list response; 0 disables paging because page + 1 < 0
     * never holds.
     */
    private var totalPages = 0
    /**
     * Read by handleCryptoCoinListResponse: at 0 the response replaces cryptoList, otherwise it is
     * appended.
     */
    var page = 1

    // Cached discover screen data
    var totalMarketCapCacheData: GlobalMarketCapListItem? = null
    /**
     * Holds only the content of the most recent list response, not the accumulated pages; whether
     * it is null decides if loadDiscoverScreen shows the loader.
     */
    var cryptoCoinListCacheData: List<CryptoResponseModel>? = null
    /**
     * This class only reads the map, through getFilterCachedCoins.
     */
    var filterResponseMap: HashMap<String, ArrayList<CoinInfoModel>> = HashMap()

    private var userSearchResponse: UserSearchResponseModel? = null

    private var marketCap: CryptoMarketCapResponseModel = CryptoMarketCapResponseModel(null)

    /**
     * Every page received so far, searched by manipulateListToGetGlobalMarketCap for the BTC
     * entry.
     */
    private var cryptoList: List<CryptoResponseModel> = emptyList()

    private val _errorMessageLiveData = MutableLiveData<String>()
    val errorMessageLiveData: MutableLiveData<String>
        get() = _errorMessageLiveData

    /**
     * Starts true so the loader shows before the first load decides otherwise.
     */
    private var _progressLoaderStateFlow: MutableStateFlow<Boolean> =
        MutableStateFlow(value = true)
    val progressLoaderStateFlow: StateFlow<Boolean>
        get() = _progressLoaderStateFlow

    private val _cryptoCoinListStateFlow: MutableStateFlow<List<CryptoResponseModel>?> =
        MutableStateFlow(emptyList())
    val cryptoCoinListStateFlow: StateFlow<List<CryptoResponseModel>?>
        get() = _cryptoCoinListStateFlow

    private val _animateToastStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val animateToastStateFlow: StateFlow<Boolean> = _animateToastStateFlow

    private val _totalMarketCapStateFlow: MutableStateFlow<GlobalMarketCapListItem> =
        MutableStateFlow(GlobalMarketCapListItem("", null))
    val totalMarketCapStateFlow: StateFlow<GlobalMarketCapListItem> = _totalMarketCapStateFlow

    /**
     * Load Discover Screen Data Concurrently
     * */
    fun loadDiscoverScreen() {
        viewModelScope.launch {
            // With cached list data the screen already has content, so the refresh runs without
            // the loader.
            if (cryptoCoinListCacheData == null) {
                _progressLoaderStateFlow.value = true
                isLoading = true
            } else {
                _progressLoaderStateFlow.value = false
                isLoading = false
            }
            // coroutineScope makes a failure in either async cancel the other and rethrow here,
            // where it is caught.
            try { coroutineScope {
                val cryptoListResponse =
                    async { discoverRepository.getCryptoList().firstOrNull() }
                val marketCap = async { discoverRepository.getMarketCap().firstOrNull() }

                val cryptoListFlow = cryptoListResponse.await()
                val marketCapFlow = marketCap.await()
                // Market cap is stored before handleTotalMarketCap runs, since the total divides
                // by its BTC percentage; if the list response is null the total is not recomputed.
                marketCapFlow?.let { handleMarketCapResponse(it) }
                cryptoListFlow?.let {
                    handleCryptoCoinListResponse(it)
                    handleTotalMarketCap()
                }
                isLoading = false
            } } catch (exception: Exception) {
                isLoading = false
                AppEventTracker.trackNonFatalExceptions(exception)
            }
            // Runs after both success and a caught failure, so the loader is hidden at the end
            // either way.
            _progressLoaderStateFlow.value = false
        }
    }

    /**
     * Load next page of CryptoCoinList
     * */
    fun loadNextCryptoCoinListPage() {
        // Skipped while a load is in progress or the last page is reached. page is incremented before the
        // request, so the first call asks for page 1.
        if (!isLoading && page + 1 < totalPages) {
            // With totalPages 5, page 3 passes (4 < 5) and becomes 4; the next call fails the
            // check because 5 < 5 is false.
            isLoading = true
            page++
            viewModelScope.launch {
                _progressLoaderStateFlow.value = true
                // collect suspends until the repository flow completes, so isLoading stays set
                // across every emission.
                discoverRepository.getCryptoList(page)
                    .collect {
                        handleCryptoCoinListResponse(it)
                    }
                isLoading = false
                _progressLoaderStateFlow.value = false
            }
        }
    }

    /**
     * Stores the formatted total in both the cache field and the flow; a null from
     * Utils.appendMillions becomes an empty string.
     */
    private fun handleTotalMarketCap() {
        val item = GlobalMarketCapListItem(
            Utils.appendMillions(manipulateListToGetGlobalMarketCap()) ?: "", marketCap
        )
        totalMarketCapCacheData = item
        _totalMarketCapStateFlow.value = item
    }

    /**
     * An error keeps the previous marketCap value.
     */
    private fun handleMarketCapResponse(result: ResultWrapper<CryptoMarketCapResponseModel>) {
        when (result) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {
                _errorMessageLiveData.postValue("Some error occurred")
            }
            is ResultWrapper.Success -> {
                marketCap = result.value
            }
        }
    }

    private fun handleCryptoCoinListResponse(result: ResultWrapper<ResponsePageWrapper<CryptoResponseModel>?>) {
        when (result) {
            is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {
                _errorMessageLiveData.postValue("Some error occurred")
            }
            is ResultWrapper.Success -> {
                // A success with empty content leaves cryptoList unchanged but still publishes the
                // empty list to the cache and the flow.
                if (result.value != null && result.value?.data?.content != null) {
                    if (!CollectionUtils.isEmpty(result.value?.data?.content)) {
                        // The fragment sets page to 0 before a fresh load, so the first page
                        // replaces the list. Later pages are appended.
                        if (page == 0) {
                            cryptoList = result.value?.data?.content as List<CryptoResponseModel>
                            // Set only on first-page loads and never reset in this class.
                            _animateToastStateFlow.value = true
                        } else {
                            // A new ArrayList copy is built, so the previous list object is not
                            // modified.
                            cryptoList = ArrayList(cryptoList).apply {
                                addAll(result.value?.data?.content as List<CryptoResponseModel>)
                            }
                        }
                    }
                    cryptoCoinListCacheData = result.value?.data?.content
                    _cryptoCoinListStateFlow.value = result.value?.data?.content
                }
                // A success with null data sets totalPages to 0, which stops further paging.
                totalPages = result.value?.data?.totalPages ?: 0
            }
        }
    }

    /**
     * Derives the total market cap from BTC: its market cap divided by BTC's percentage share,
     * times 100. divide keeps the dividend's scale, so a marketCap of 550 and a share of 40 give
     * 13.75, rounded to 14, then 1400. A missing or non-positive share, a null marketCap or no
     * item named btc yields zero, and the share check also avoids dividing by zero.
     */
    private fun manipulateListToGetGlobalMarketCap(): BigDecimal {
        val btcMarketCap = marketCap.data?.market_cap_percentage?.get("btc") ?: BigDecimal(0.0)
        cryptoList.forEach {
            if (it.userName.equals("btc", ignoreCase = true)) {
                return if (btcMarketCap > BigDecimal.ZERO)
                    it.marketCap?.divide(btcMarketCap, RoundingMode.HALF_EVEN)
                        ?.multiply(BigDecimal(100))
                        ?: BigDecimal.ZERO
                else BigDecimal(0.0)
            }
        }
        return BigDecimal(0.0)
    }

    /**
     * Returns null when no entry exists for filterType.
     */
    fun getFilterCachedCoins(filterType: String): ArrayList<CoinInfoModel>? {
        return filterResponseMap[filterType]
    }

    /**
     * Each call builds a new LiveData whose block runs while it is observed; onStart emits Loading
     * before the first result, then each result maps to LoadFailed or ContentLoaded.
     */
    fun searchUser(searchKeyword: String): LiveData<ViewState<UserSearchResponseModel>> {
        return liveData {
            discoverRepository.searchUser(searchKeyword).onStart {
                emit(ViewState.Loading)
            }.collect {
                when (it) {
                    is ResultWrapper.NetworkError, is ResultWrapper.GenericError -> {
                        emit(ViewState.LoadFailed())
                    }
                    is ResultWrapper.Success -> {
                        userSearchResponse = it.value
                        emit(ViewState.ContentLoaded(it.value))
                    }
                }
            }
        }
    }

}
