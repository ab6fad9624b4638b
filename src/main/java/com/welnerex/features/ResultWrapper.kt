/*
 * Models an outcome as a carried value, an error with optional code and
 * NetworkHelper.ErrorResponse, or the data-less NetworkError.
 */
package com.welnerex.features

import com.welnerex.di.NetworkHelper

sealed class ResultWrapper<out T> {
    data class Success<T>(val value: T) : ResultWrapper<T>()
    data class GenericError(
        val code: Int? = null,
        val error: NetworkHelper.ErrorResponse? = null
    ) : ResultWrapper<Nothing>()

    object NetworkError : ResultWrapper<Nothing>()
}
