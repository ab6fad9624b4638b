/*
 * Holds dashboard state for feed filters and a nudge card. feedFilters() collects the repository's
 * filter results, publishes each success on feedFilterListFlow and rebuilds filterFeedList with a
 * fixed entry in front. The two setSelectedFilter overloads clear every checked flag in that list,
 * mark the chosen entry, record its type in feedFilterType and post it to selectedFilter, so they
 * act on the list as last rebuilt. Repository errors change nothing, so the flow stays at Loading
 * until a success arrives.
 */
package com.welnerex.features.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welnerex.core.BaseViewModel
import com.welnerex.core.SharedPreference
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.FeedFilterModel
import com.welnerex.features.dashboard.feed.repository.FeedRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class DashboardViewModel @Inject constructor(private val feedRepo: FeedRepository, val sharedPref: SharedPreference) : BaseViewModel() {

    private val _nudgeData = MutableLiveData<CardModel>()
    val nudgeData: LiveData<CardModel> = _nudgeData

    private val _filterListFlow: MutableStateFlow<ViewState<ResponseListWrapper<FeedFilterModel>>> =
        MutableStateFlow(ViewState.Loading)
    val feedFilterListFlow: StateFlow<ViewState<ResponseListWrapper<FeedFilterModel>>> = _filterListFlow

    var feedFilterType: String? = null
    var filterFeedList: ArrayList<FeedFilterModel> = ArrayList()
    private var _selectedFilter = MutableLiveData<FeedFilterModel>()
    val selectedFilter = _selectedFilter
    var canShowVideoShortsIcon = false
    var reducedSensitivity: Boolean = false

    /**
     * postValue hands the card to the main thread later, so this may be called off it; if several
     * posts land before delivery, observers see only the last.
     */
    fun storeNudgeData(cardModel: CardModel){
        _nudgeData.postValue(cardModel)
    }

    fun setSelectedFilter(selectedFilter: String) {
        filterFeedList.forEach {
            it.checkedState = false
        }
        // If no type matches, every entry stays unchecked and feedFilterType keeps its old value;
        // if several match, each is checked and posted.
        filterFeedList.forEach { feedFilterModel ->
            if (feedFilterModel.type.equals(selectedFilter)) {
                feedFilterType = feedFilterModel.type
                feedFilterModel.checkedState = true
                _selectedFilter.postValue(feedFilterModel)
            }
        }
    }

    fun setSelectedFilter(position: Int) {
        filterFeedList.forEach {
            it.checkedState = false
        }
        // position counts the fixed entry at index 0, so 1 is the first filter from the server; a
        // position out of range throws.
        val feedFilterModel = filterFeedList[position]
        feedFilterModel.checkedState = true
        feedFilterType = feedFilterModel.type
        filterFeedList[position] = feedFilterModel
        _selectedFilter.postValue(feedFilterModel)
    }

    fun feedFilters() {
        viewModelScope.launch {
            feedRepo.feedFilters().collectLatest { result ->
                when (result) {
                    is ResultWrapper.Success -> {
                        _filterListFlow.value = ViewState.ContentLoaded(result.value)
                        // A null response or null data gives an empty list, leaving only the fixed
                        // entry.
                        val data = result.value?.data ?: listOf()
                        filterFeedList.clear()
                        filterFeedList.addAll(data)
                        filterFeedList.add(0, FeedFilterModel("", "All", true))
                    }

                    is ResultWrapper.GenericError -> {
                        // Do nothing
                    }

                    is ResultWrapper.NetworkError -> {
                        // Do nothing
                    }
                }
            }
        }
    }
}
