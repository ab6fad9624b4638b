package com.welnerex.features.sahifolio.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default `ViewModelFactory`
 * for creating the activity
 * **scoped** `ViewModel`. */
internal class UserInfoViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * Same default factory as SahifolioViewModelFactoryProvider. requireActivity throws when the
     * fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
