/*
 * Copies a successful user-info result into shareSahifolio; network and generic errors are
 * ignored, so the previous value stays in place.
 */
package com.welnerex.features.sahifolio.viewmodel

import com.welnerex.features.ResultWrapper
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel

fun SahifolioViewModel.handleShareSahiFolio(wrapper: ResultWrapper<UserInfoResponseModel>) {
    when (wrapper) {
        is ResultWrapper.NetworkError -> {
        }
        is ResultWrapper.GenericError -> {
        }
        is ResultWrapper.Success -> {
            shareSahifolio.value = wrapper.value
        }
    }
}
