/*
 * Lazily yields the host activity's ViewModelStore, so the view models kept there outlive the
 * fragment.
 */
package com.welnerex.features.dashboard.profile.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
