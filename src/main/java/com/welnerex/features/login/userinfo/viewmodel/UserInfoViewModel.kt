/*
 * Loads and edits user profiles through the repository returned by getUserInfoRepo(), turning each
 * call's flow of ResultWrapper outcomes into LiveData the screen can observe. Most methods launch
 * a coroutine in viewModelScope, collect the flow, and on success post the returned profile to
 * _userInfoResponse, which observers read through userInfoResponse. The add methods also raise a
 * per-step Boolean flag. getUserInfo keeps a cached copy of the signed-in user's own profile,
 * drives showProgress and copies a few settings into SharedPreference. getProfileOfMultipleUsers
 * instead returns its own LiveData of ViewState. Whether a profile is the user's own is decided
 * from the saved login data.
 */
package com.welnerex.features.login.userinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.welnerex.core.BaseViewModel
import com.welnerex.core.SharedPreference
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.login.userinfo.models.UserInfoModel
import com.welnerex.features.login.userinfo.models.UserInfoRequestModel
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UserInfoViewModel @Inject constructor(val sharedPref: SharedPreference) : BaseViewModel() {

    private val TAG = "UserInfoViewModel"

    /**
     * Set to the same instance as _userInfoResponse in init, so both expose one stream. Both are
     * var, so if _userInfoResponse is reassigned later, this one keeps pointing at the old
     * instance.
     */
    var userInfoResponse: LiveData<UserInfoResponseModel>
    var _userInfoResponse: MutableLiveData<UserInfoResponseModel> =
        MutableLiveData<UserInfoResponseModel>()

    /**
     * Holds only the signed-in user's own profile, and this class never clears it. Once it is set,
     * later getUserInfo calls refresh the profile without showing progress.
     */
    var userInfoCachedResponse: UserInfoResponseModel? = null

    /**
     * This flag and the step flags below are set to true only when their request succeeds, and
     * nothing here sets them back. Because LiveData replays its last value, an observer that
     * starts later still receives true.
     */
    var fullNameAdded: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    var handleAdded: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    var imageUploaded: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    var bioAdded: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    /**
     * False on either error type. On success it takes the response's data, which can also be null.
     */
    var handleValidationCheck: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    var ageAdded: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    var cryproInvestedAdded: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()

    private val _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress

    init {
        userInfoResponse = _userInfoResponse
    }

    // Progress is only shown when no cached profile is available yet
    fun getUserInfo(userId: String = "") {
        // Example: on the first call the cache is null, so the spinner shows. After a successful
        // own-profile fetch, later calls update quietly.
        if (userInfoCachedResponse == null)
            _showProgress.postValue(true)
        viewModelScope.launch {
            getUserInfoRepo().getUserInfo(userId).collect {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                        // Nothing is posted here, so observers keep whatever profile they had
                        // before.
                        _showProgress.postValue(false)
                    }
                    is ResultWrapper.GenericError -> {
                        _showProgress.postValue(false)
                        // Posts an empty model so observers still get a value and can leave the
                        // loading state.
                        _userInfoResponse.postValue(UserInfoResponseModel())
                    }
                    is ResultWrapper.Success -> {
                        _showProgress.postValue(false)
                        // An empty userId counts as the user's own profile. getUserInfo() and
                        // getUserInfo(getUserId()) both fill the cache, while any other id is only
                        // posted.
                        val ownProfile = userId.isEmpty() || userId == getUserId()
                        if (ownProfile) userInfoCachedResponse = it.value
                        _userInfoResponse.postValue(it.value)
                        // These preferences are written on every successful fetch of the signed-in
                        // user's profile and receive null when the response has no data.
                        if (ownProfile) {
                            sharedPref.setShowWhatsappShareSheet(it.value.data?.showWhatsappShareSheet)
                            sharedPref.setShowSkipInvest(it.value.data?.showSkipInvest)
                            sharedPref.setReferralLink(it.value.data?.refLink)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new LiveData, and its flow is collected only while that LiveData is
     * observed. onStart emits Loading before the first result. Both error types become LoadFailed
     * with no detail. collectLatest cancels handling of an older value when a newer one arrives.
     */
    fun getProfileOfMultipleUsers(userIds: String): LiveData<ViewState<ResponseListWrapper<UserInfoModel>>> = liveData {
        getUserInfoRepo().getProfileOfMultipleUsers(userIds).onStart {
            emit(ViewState.Loading)
        }.collectLatest {
            when (it) {
                is ResultWrapper.NetworkError -> {
                    emit(ViewState.LoadFailed())
                }
                is ResultWrapper.GenericError -> {
                    emit(ViewState.LoadFailed())
                }
                is ResultWrapper.Success -> {
                    emit(ViewState.ContentLoaded(it.value))
                }
            }
        }
    }

    fun addUserFullName(firstName: String, lastName: String) {
        // The request carries only the fields set on it. Errors are ignored, so the flag stays
        // unset and the screen gets no signal.
        val param = UserInfoRequestModel()
        param.setFirstName(firstName)
        param.setLastName(lastName)
        viewModelScope.launch {
            getUserInfoRepo().addProfileData(param).collect {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                    }
                    is ResultWrapper.GenericError -> {
                    }
                    is ResultWrapper.Success -> {
                        // setValue notifies observers at once, while postValue delivers later. As
                        // a result, fullNameAdded observers run before userInfoResponse shows the
                        // new profile. setValue needs the main thread, which viewModelScope's
                        // dispatcher provides.
                        fullNameAdded.value = true
                        _userInfoResponse.postValue(it.value)
                    }
                }
            }
        }
    }

    fun addUserHandle(handleName: String) {
        val param = UserInfoRequestModel()
        param.setUserName(handleName)
        viewModelScope.launch {
            getUserInfoRepo().addProfileData(param).collect {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                    }
                    is ResultWrapper.GenericError -> {
                    }
                    is ResultWrapper.Success -> {
                        handleAdded.value = true
                        _userInfoResponse.postValue(it.value)
                    }
                }
            }
        }
    }

    fun addUserAge(age: String) {
        val param = UserInfoRequestModel()
        param.setAgeGroup(age)
        viewModelScope.launch {
            getUserInfoRepo().addProfileData(param).collect {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                    }
                    is ResultWrapper.GenericError -> {
                    }
                    is ResultWrapper.Success -> {
                        ageAdded.value = true
                        _userInfoResponse.postValue(it.value)
                    }
                }
            }
        }
    }

    fun addUserCryptoAnswer(answer: Boolean) {
        val param = UserInfoRequestModel()
        // The Boolean is sent as the text "true" or "false".
        param.setCryptoInvestor(answer.toString())
        viewModelScope.launch {
            getUserInfoRepo().addProfileData(param).collect {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                    }
                    is ResultWrapper.GenericError -> {
                    }
                    is ResultWrapper.Success -> {
                        cryproInvestedAdded.value = true
                        _userInfoResponse.postValue(it.value)
                    }
                }
            }
        }
    }

    fun addUserBio(bio: String) {
        val param = UserInfoRequestModel()
        param.setBio(bio)
        // Sending the bio also marks setup as done in the same request.
        param.setSetupDone(true);
        viewModelScope.launch {
            getUserInfoRepo().addProfileData(param).collect {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                    }
                    is ResultWrapper.GenericError -> {
                    }
                    is ResultWrapper.Success -> {
                        bioAdded.value = true
                        _userInfoResponse.postValue(it.value)
                    }
                }
            }
        }
    }

    fun uploadPicture(stream: ByteArray) {

        viewModelScope.launch {
            getUserInfoRepo().uploadPicture(stream).collect {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                    }
                    is ResultWrapper.GenericError -> {
                        // A generic error sets the flag just as success does, so the flag means
                        // the attempt finished. A network error leaves it unset.
                        imageUploaded.value = true
                    }
                    is ResultWrapper.Success -> {
                        imageUploaded.value = true
                    }
                }
            }
        }
    }

    /**
     * Updates three fields in one request. There is no completion flag, and failures are silent.
     */
    fun saveUserDetails(firstName: String, lastName: String, bio: String) {
        val param = UserInfoRequestModel()
        param.setFirstName(firstName)
        param.setLastName(lastName)
        param.setBio(bio)
        viewModelScope.launch {
            getUserInfoRepo().addProfileData(param).collect {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                    }
                    is ResultWrapper.GenericError -> {
                    }
                    is ResultWrapper.Success -> {
                        _userInfoResponse.postValue(it.value)
                    }
                }
            }
        }
    }

    fun getUserDetailsOnHandle(handle: String) {
        viewModelScope.launch {
            getUserInfoRepo().getUserInfoUsingHandle(handle).collect {
                when (it) {
                    is ResultWrapper.NetworkError -> {
                        handleValidationCheck.value = false
                    }
                    is ResultWrapper.GenericError -> {
                        handleValidationCheck.value = false
                    }
                    is ResultWrapper.Success -> {

                        handleValidationCheck.value = it.value?.data
                    }
                }
            }
        }
    }

    fun getUsersSavedProfile(): UserInfoResponseModel? {
        // Reads the saved login data from the repository on every call. This is separate from
        // userInfoCachedResponse.
        return getUserInfoRepo().getLoginData()
    }

    /**
     * The property's default getter would have the same JVM signature as getUsersSavedProfile(),
     * so it is renamed. userIdValue does the same for getUserId().
     */
    @get:JvmName("usersSavedProfileValue")
    val usersSavedProfile: UserInfoResponseModel? get() = getUsersSavedProfile()

    @get:JvmName("userIdValue")
    val userId: String? get() = getUserId()

    fun getUserId(): String? {
        // Returns null when there is no saved login data or it has no userId. In that case a
        // non-empty id passed to getUserInfo never counts as the user's own.
        return getUsersSavedProfile()?.data?.userId
    }
}
