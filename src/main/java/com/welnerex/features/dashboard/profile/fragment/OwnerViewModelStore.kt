/*
 * Calls the owner producer on each use and returns its ViewModelStore; the cast throws for null or
 * non-owner results.
 */
package com.welnerex.features.dashboard.profile.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStore(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
