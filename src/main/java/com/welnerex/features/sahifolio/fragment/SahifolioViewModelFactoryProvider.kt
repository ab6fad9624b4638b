package com.welnerex.features.sahifolio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default `ViewModelFactory`
 * for creating the activity
 * **scoped** `ViewModel`. */
internal class SahifolioViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * Pair this with the activity's store. requireActivity throws if the fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
