package com.welnerex.features.sahifolio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting `Activity`'s `ViewModelStore`
 * for creating the activity
 * **scoped** `ViewModel`.
 */
internal class UserInfoViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * Returns the same activity store as SahifolioViewModelStoreProvider, and throws the same way
     * when the fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
