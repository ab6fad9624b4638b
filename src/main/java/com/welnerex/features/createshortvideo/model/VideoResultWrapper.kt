/*
 * Models a call's outcome as a success with a value, an error with optional code and body, or a
 * network failure.
 */
package com.welnerex.features.createshortvideo.model

import com.welnerex.di.NetworkHelper

sealed class VideoResultWrapper<out T> {
    data class Success<out T>(val value: T) : VideoResultWrapper<T>()
    data class GenericError(val code: Int? = null, val error: NetworkHelper.ErrorResponse? = null) : VideoResultWrapper<Nothing>()
    object NetworkError : VideoResultWrapper<Nothing>()
}
