package com.welnerex.features.sahifolio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting `Activity`'s `ViewModelStore`
 * for creating the activity
 * **scoped** `ViewModel`.
 */
internal class SahifolioViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so call this
     * only while attached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
