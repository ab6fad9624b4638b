/*
 * Supplies a ViewModelStore by calling the owner producer and reading the owner's store.
 */
package com.welnerex.features.coin.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class CoinFragmentStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The owner producer runs again on each invoke, so the owner is looked up at call time.
        return ownerProducer().viewModelStore
    }
}
