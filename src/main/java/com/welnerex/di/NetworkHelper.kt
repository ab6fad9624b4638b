/*
 * Wraps a suspending API call in a cold Flow that emits one result wrapper and turns thrown
 * exceptions into error values. Nothing runs until the flow is collected, and each collection
 * invokes the call again. flowOn moves that work onto the IO dispatcher. The two variants differ
 * in how they report HTTP 200 failures and unexpected throwables.
 */
package com.welnerex.di

import com.welnerex.core.Utils
import com.welnerex.features.ResultWrapper
import com.welnerex.features.createshortvideo.model.VideoResultWrapper
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException

class NetworkHelper {
    companion object {
        suspend fun <T> safeApiCall(apiCall: suspend () -> T): Flow<ResultWrapper<T>> {
            return flow {
                try {
                    emit(ResultWrapper.Success(apiCall.invoke()))
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> emit(ResultWrapper.NetworkError)
                        is HttpException -> {
                            val code = throwable.code()
                            // Any non-200 status, such as 404 or 500, becomes a GenericError
                            // carrying the code and the converted error body.
                            if (code != 200) {
                                val response = Utils.convertErrorBody(throwable)
                                emit(ResultWrapper.GenericError(code, response))
                            } else {
                                // An HTTP 200 reported as a failure is retried once
                                emit(ResultWrapper.Success(apiCall.invoke()))
                            }
                        }

                        else -> {
                            // Throwables other than IOException and HttpException yield a
                            // GenericError with its default values.
                            emit(ResultWrapper.GenericError())
                        }
                    }
                }
            }.flowOn(Dispatchers.IO)
        }

        suspend fun <T> safeApiCallVideo(apiCall: suspend () -> T): Flow<VideoResultWrapper<T>> {
            return flow {
                try {
                    emit(VideoResultWrapper.Success(apiCall.invoke()))
                } catch (throwable: Throwable) {
                    when (throwable) {
                        is IOException -> emit(VideoResultWrapper.NetworkError)
                        is HttpException -> {
                            val code = throwable.code()
                            if (code != 200) {
                                val response = Utils.convertErrorBody(throwable)
                                emit(VideoResultWrapper.GenericError(code, response))
                            } else {
                                // Unlike safeApiCall, an HTTP 200 failure is not retried. It is
                                // reported as Success with a null payload, so collectors must
                                // handle null data.
                                emit(VideoResultWrapper.Success(null as T))
                            }
                        }

                        else -> {
                            // Any other unexpected throwable is also reported as a Success with
                            // null data rather than as an error.
                            emit(VideoResultWrapper.Success(null as T))
                        }
                    }
                }
            }.flowOn(Dispatchers.IO)
        }
    }

    class ErrorResponse {
        var message: String? = null
    }
}
