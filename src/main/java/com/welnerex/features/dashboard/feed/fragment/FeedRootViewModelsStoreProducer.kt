/*
 * Turns a producer of any owner into a ViewModelStore producer by casting whatever the owner
 * producer returns on each call.
 */
package com.welnerex.features.dashboard.feed.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FeedRootViewModelsStoreProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    /**
     * A produced object that is not a ViewModelStoreOwner throws ClassCastException here.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
