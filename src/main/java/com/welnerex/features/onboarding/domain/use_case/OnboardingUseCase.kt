/*
 * Turns one repository fetch into a cold Flow that reports progress state around the result, so
 * nothing runs until the flow is collected.
 */
package com.welnerex.features.onboarding.domain.use_case

import com.welnerex.core.network.DataState
import com.welnerex.core.network.ProgressBarState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.UIComponent
import com.welnerex.features.onboarding.data.remote.OnboardingModel
import com.welnerex.features.onboarding.repository.OnboardingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OnboardingUseCase @Inject constructor(
    private val repository: OnboardingRepository
) {
    /**
     * On success the emissions are Loading(Loading), then Data, then Loading(Idle); on failure
     * they are Loading(Loading), then Response, then Loading(Idle).
     */
    fun execute(
        uniqueId: String
    ): Flow<DataState<ResponseDataWrapper<OnboardingModel>>> = flow{
        try {
            emit(DataState.Loading(ProgressBarState.Loading))
            val response = repository.getOnboardingScreens(uniqueId)
            emit(DataState.Data(response))
        }catch (ex: Exception){
            ex.printStackTrace()
            // Failures reach the UI as a None message, and a null exception message becomes an
            // empty string.
            emit(DataState.Response(UIComponent.None(ex.message ?: "")))

        }finally {
            // Runs on both paths, so collectors always get an Idle state after the result or the
            // error.
            emit(DataState.Loading(ProgressBarState.Idle))
        }
    }
}
