/*
 * Turns coin, link-preview and user-profile repository flows into LiveData of ViewState for
 * profile card screens. Every liveData-building method emits Loading when its repository flow
 * starts, then maps each ResultWrapper: NetworkError and GenericError become LoadFailed, and
 * Success becomes ContentLoaded. A liveData block runs only while its LiveData is observed, so
 * callers must observe the returned object for the request to happen. getLiveUser is the
 * exception: it hands back the user repository's LiveData directly.
 */
package com.welnerex.features.dashboard.profile.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.welnerex.core.BaseViewModel
import com.welnerex.core.SharedPreference
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoItem
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.database.entity.UserNetworkDTO
import com.welnerex.database.repository.UserRepository
import com.welnerex.features.ResultWrapper
import com.welnerex.features.coin.repository.CoinRepository
import com.welnerex.features.dashboard.feed.models.UrlInfoModel
import com.welnerex.features.dashboard.post.repository.PostRepository
import com.welnerex.features.login.userinfo.models.UserInfoModel

import java.util.WeakHashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class CardBaseViewModel @Inject constructor(
    val sharedPref: SharedPreference,
    val coinRepository: CoinRepository,
    val userRepo: UserRepository,
    private val postRepo: PostRepository
) : BaseViewModel() {

    /**
     * A Success counts as content only when data.content is non-null and holds at least one item.
     * An empty list or a null at any step yields LoadFailed, so observers never receive an empty
     * ContentLoaded.
     */
    fun getCoinDetails(coinid: String): LiveData<ViewState<ArrayList<CoinInfoItem>>> =
        liveData {
            // collectLatest cancels the handling of an earlier emission as soon as a newer one
            // arrives, so only the newest result is certain to be emitted.
            coinRepository.getCoinInfo(coinid)
                .onStart { emit(ViewState.Loading) }
                .collectLatest {
                    when (it) {
                        is ResultWrapper.NetworkError -> emit(ViewState.LoadFailed())
                        is ResultWrapper.GenericError -> emit(ViewState.LoadFailed())
                        is ResultWrapper.Success -> {
                            it.value.data?.content?.let { coinList ->
                                if (coinList.size > 0) {
                                    emit(ViewState.ContentLoaded(coinList))
                                } else {
                                    emit(ViewState.LoadFailed())
                                }
                            } ?: emit(ViewState.LoadFailed())
                        }
                    }

                }
        }

    /**
     * The repository's LiveData is returned unchanged and may be null, so callers need a null
     * check before observing it.
     */
    fun getLiveUser(userId: String): LiveData<UserNetworkDTO>? {
        return userRepo.getLiveUser(userId)
    }

    fun getLinkDetails(link: String): LiveData<ViewState<ResponseDataWrapper<UrlInfoModel>>> =
        liveData {
            // The link is sent as a one-entry map under the key "externalLink".
            val map = WeakHashMap<String, String>()
            map["externalLink"] = link
            // Plain collect is used here, not collectLatest, so each emission is handled fully and
            // in order.
            postRepo.getLinkDetails(map)
                .onStart { emit(ViewState.Loading) }
                .collect {
                    when (it) {
                        is ResultWrapper.NetworkError -> emit(ViewState.LoadFailed())
                        is ResultWrapper.GenericError -> emit(ViewState.LoadFailed())
                        is ResultWrapper.Success -> {
                            emit(ViewState.ContentLoaded(it.value))
                        }
                    }

                }
        }

    /**
     * Unlike getCoinDetails, a Success here passes the whole response wrapper through without
     * checking its contents.
     */
    fun getDetailsCoin(coinId: String): LiveData<ViewState<ResponseDataWrapper<CoinInfoModel>?>> =
        liveData {
            coinRepository.getCoinDetail(coinId).onStart { emit(ViewState.Loading) }
                .collectLatest {
                    when (it) {
                        is ResultWrapper.NetworkError -> emit(ViewState.LoadFailed())
                        is ResultWrapper.GenericError -> emit(ViewState.LoadFailed())
                        is ResultWrapper.Success -> {
                            emit(ViewState.ContentLoaded(it.value))
                        }
                    }
                }
        }

    /**
     * userIds is one String passed to userInfoRepo as it is; its format is whatever that
     * repository expects.
     */
    fun getProfileOfMultipleUsers(userIds: String): LiveData<ViewState<ResponseListWrapper<UserInfoModel>>> =
        liveData {
            userInfoRepo.getProfileOfMultipleUsers(userIds).onStart {
                emit(ViewState.Loading)
            }
                .collectLatest {
                    when (it) {
                        is ResultWrapper.NetworkError -> emit(ViewState.LoadFailed())
                        is ResultWrapper.GenericError -> emit(ViewState.LoadFailed())
                        is ResultWrapper.Success -> {
                            emit(ViewState.ContentLoaded(it.value))
                        }
                    }
                }
        }

}
