/*
 * Concrete fragment that receives a GetUserIdUseCase through field injection from its
 * Hilt_DiscoverRootFragment superclass.
 */
package com.welnerex.features.dashboard.discover.ui.fragment

import androidx.fragment.app.Fragment
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiscoverRootFragment : Hilt_DiscoverRootFragment() {

    /**
     * Filled during onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase
}
