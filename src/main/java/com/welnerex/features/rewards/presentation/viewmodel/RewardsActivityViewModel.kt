/*
 * Backs the rewards screen's country and brand filters and the user's wallet point balance. On
 * creation it loads the country list, selects the entry flagged as preferred, and then loads the
 * brands for that country. Selected positions index into the two mutable lists, and StateFlows
 * mirror the selected names for the UI. Changing the country resets the brand choice to the
 * default entry and refetches brands before signalling a filter change through LiveData. Points
 * are read once from shared preferences, reduced locally and saved, but the displayed value
 * changes only when postSahiFolioPoints is called.
 */
package com.welnerex.features.rewards.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.core.network.DataState
import com.welnerex.features.rewards.domain.model.RewardFilter
import com.welnerex.features.rewards.domain.use_case.RewardsBrandFilterUseCase
import com.welnerex.features.rewards.domain.use_case.RewardsCountryFilterUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RewardsActivityViewModel @Inject constructor(
    val sharedPref: SharedPreference,
    private val rewardsCountryFilterUseCase: RewardsCountryFilterUseCase,
    private val rewardsBrandFilterUseCase: RewardsBrandFilterUseCase,
) : ViewModel() {

    /**
     * Indexes into the matching list below; 0 is the default entry each list starts with, so these
     * are valid before any data arrives.
     */
    private var selectedBrandFilterPosition = 0
    private var selectedCountryFilterPosition = 0

    /**
     * These must be initialised before the StateFlows below, which read the selected entry's name
     * while the object is being constructed.
     */
    var rewardsBrandFilter : MutableList<RewardFilter> = mutableListOf(getDefaultBrandFilter())
    var rewardsCountryFilter : MutableList<RewardFilter> = mutableListOf(getDefaultCountryFilter())

    /**
     * Read only at construction; a missing saved value becomes 0.
     */
    private var availableSahiPoints : Float = sharedPref.getSavedWalletPoints() ?: 0f

    private var _sahiFolioPointsStateFlow = MutableStateFlow(Utils.formatDouble(availableSahiPoints.toDouble()))
    val sahiFolioPointsStateFlow: StateFlow<String>
        get() = _sahiFolioPointsStateFlow

    private var _brandFilterTextStateFlow = MutableStateFlow(rewardsBrandFilter[selectedBrandFilterPosition].filterName)
    val brandFilterTextStateFlow: StateFlow<String> = _brandFilterTextStateFlow

    private var _countryFilterTextStateFlow = MutableStateFlow(rewardsCountryFilter[selectedCountryFilterPosition].filterName)
    val countryFilterTextStateFlow: StateFlow<String> = _countryFilterTextStateFlow

    private var _rewardFilterChangedLiveData = MutableLiveData<Boolean>()
    val rewardFilterChangedLiveData: LiveData<Boolean>
        get() = _rewardFilterChangedLiveData

    private val _switchRewardTabLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val switchRewardTabLiveData: LiveData<Boolean> = _switchRewardTabLiveData

    init {
        viewModelScope.launch {
            getCountryFilter()
            // Brands are fetched only after the country list has been collected, using the
            // selected country by then.
            getBrandFiltersByCountry(rewardsCountryFilter[selectedCountryFilterPosition].filterVal!!)
        }
    }

    private fun getDefaultBrandFilter() = RewardFilter("All Brands", null, true)
    private fun getDefaultCountryFilter() = RewardFilter("India", "India", true)

    private suspend fun getCountryFilter() {
        rewardsCountryFilterUseCase.execute().collect { dataState ->
            when (dataState) {
                is DataState.Data -> {
                    val rewardCountryFilterResponse = dataState.data?.data
                    // Each country's name is both its label and its value, and it is checked only
                    // when it equals preferredCountry. For example, countries [India, Nepal] with
                    // Nepal preferred give position 1 and the label Nepal.
                    val rewardCountryFilterData = rewardCountryFilterResponse?.countries?.map {
                        RewardFilter(it,it, it == rewardCountryFilterResponse.preferredCountry)
                    }
                    // A null response keeps the current list; if no entry is flagged, the previous
                    // position and label stay as they were.
                    if (rewardCountryFilterData != null) {
                        rewardsCountryFilter.clear()
                        rewardsCountryFilter.addAll(rewardCountryFilterData)
                        val preferredPosition = rewardsCountryFilter.indexOfFirst { it.checkedState }
                        if (preferredPosition >= 0) {
                            selectedCountryFilterPosition = preferredPosition
                            _countryFilterTextStateFlow.value = rewardsCountryFilter[preferredPosition].filterName
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private suspend fun getBrandFiltersByCountry(country: String) {
        rewardsBrandFilterUseCase.execute(country).collect { dataState ->
            when (dataState) {
                is DataState.Data -> {
                    // A null brand list leaves the current brands untouched.
                    val rewardBrandCountryFilterResponseData = dataState.data?.data?.brands
                    val rewardBrandCountryFilter = rewardBrandCountryFilterResponseData?.map {
                        RewardFilter(it,it, false)
                    }
                    if (rewardBrandCountryFilter != null) {
                        // Rebuilt as the default entry at index 0 followed by the fetched brands,
                        // all unchecked; selectedBrandFilterPosition is not reset here.
                        rewardsBrandFilter.clear()
                        rewardsBrandFilter.add(getDefaultBrandFilter())
                        rewardsBrandFilter.addAll(rewardBrandCountryFilter)
                    }
                }
                else -> {}
            }
        }
    }

    fun getRewardsCountryFilter(): String {
        return rewardsCountryFilter[selectedCountryFilterPosition].filterVal!!
    }

    /**
     * The default entry has a null value, meaning no brand restriction, so it yields an empty
     * array; any other selection yields a one-element array.
     */
    fun getRewardsBrandFilter(): Array<String> {
        return if (rewardsBrandFilter[selectedBrandFilterPosition].filterVal == null) emptyArray()
        else arrayOf(rewardsBrandFilter[selectedBrandFilterPosition].filterVal ?: "")
    }

    /**
     * Unchecks the previous entry before checking the new one, and signals the change at once
     * because the brand list needs no refetch.
     */
    fun changeSelectedRewardBrandFilterInList(position: Int) {
        rewardsBrandFilter[selectedBrandFilterPosition].checkedState = false
        rewardsBrandFilter[position].checkedState = true
        selectedBrandFilterPosition = position
        _brandFilterTextStateFlow.value = rewardsBrandFilter[position].filterName
        _rewardFilterChangedLiveData.value = true
    }

    /**
     * The brand selection is reset synchronously, so the UI shows the default brand label while
     * the new brands load. The change signal is posted only after the brand flow has finished
     * collecting inside the coroutine.
     */
    fun changeSelectedRewardCountryFilterInList(position: Int) {
        rewardsCountryFilter[selectedCountryFilterPosition].checkedState = false
        rewardsCountryFilter[position].checkedState = true
        selectedCountryFilterPosition = position
        _countryFilterTextStateFlow.value = rewardsCountryFilter[position].filterName
        selectedBrandFilterPosition = 0
        rewardsBrandFilter.clear()
        rewardsBrandFilter.add(getDefaultBrandFilter())
        _brandFilterTextStateFlow.value = rewardsBrandFilter[selectedBrandFilterPosition].filterName
        viewModelScope.launch {
            getBrandFiltersByCountry(rewardsCountryFilter[selectedCountryFilterPosition].filterVal!!)
            _rewardFilterChangedLiveData.value = true
        }
    }

    /**
     * Sets the flag the screen observes to move to the available-rewards tab.
     */
    fun switchRewardTabToAvailableTab() {
        _switchRewardTabLiveData.value = true
    }

    /**
     * Updates the cached balance and persists it; observers see the new figure only after
     * postSahiFolioPoints runs.
     */
    fun availSahiPoints(availedPoints : Float) {
        availableSahiPoints -= availedPoints
        sharedPref.setSavedWalletPoints(availableSahiPoints)
    }

    /**
     * Republishes the cached balance, formatted by Utils.formatDouble, to the points StateFlow.
     */
    fun postSahiFolioPoints() {
        _sahiFolioPointsStateFlow.value = Utils.formatDouble(availableSahiPoints.toDouble())
    }
}
