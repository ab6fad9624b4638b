package com.welnerex.features.dashboard.feed.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Returns the view model store of the owner produced by ownerProducer.
    class FeedOnBoardingFragmentViewModelsStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
        /**
         * Calls ownerProducer on every invoke, so the store follows whichever owner it currently
         * returns.
         */
        override fun invoke(): ViewModelStore {
            return ownerProducer.invoke().viewModelStore
        }
    }
