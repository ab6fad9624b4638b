/*
 * Lazily returns the host activity's default ViewModel factory; requireActivity throws if the
 * fragment is detached.
 */
package com.welnerex.features.dashboard.profile.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactory(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
