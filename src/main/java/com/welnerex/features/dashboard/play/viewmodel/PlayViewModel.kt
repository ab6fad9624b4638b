/*
 * Loads game banners and exposes them to the screen as LiveData, together with a progress flag.
 * getBanners starts a coroutine in viewModelScope, turns the flag on and then collects the
 * repository's result flow. Every result turns the flag off. A success publishes the list, or an
 * empty list when the response data is null. Errors publish nothing, so banners keeps any earlier
 * value.
 */
package com.welnerex.features.dashboard.play.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welnerex.core.BaseViewModel
import com.welnerex.core.SharedPreference
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.feed.models.OnBoardingBanners
import com.welnerex.features.dashboard.play.repository.PlayRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class PlayViewModel @Inject constructor(
    private val playRepository: PlayRepository,
    val sharedPref: SharedPreference
) : BaseViewModel() {

    private val _banners = MutableLiveData<List<OnBoardingBanners>>()
    val banners: LiveData<List<OnBoardingBanners>> = _banners

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    /**
     * Each call starts a separate coroutine, so repeated calls can overlap and each one posts its
     * own values.
     */
    fun getBanners() {
        viewModelScope.launch {
            _showProgress.postValue(true)
            // collectLatest cancels handling of an earlier result when a newer one is emitted.
            playRepository.getBanners().collectLatest {
                when (it) {
                    is ResultWrapper.NetworkError,
                    is ResultWrapper.GenericError -> {
                        _showProgress.postValue(false)
                    }

                    is ResultWrapper.Success -> {
                        _showProgress.postValue(false)
                        // postValue hands the value to the main thread, and posts made before it
                        // runs merge so that only the last one is delivered.
                        if (it.value.data != null)
                            _banners.postValue(it.value.data!!)
                        else
                            _banners.postValue(listOf())
                    }
                }
            }
        }
    }
}
