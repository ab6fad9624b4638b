/*
 * Wraps one Fragment as a no-argument function that returns that same instance on every call.
 */
package com.welnerex.features.coin.fragment

import androidx.fragment.app.Fragment

internal class CoinFragmentFragmentProducer(
    private val viewModelsFragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return viewModelsFragment
    }
}
