/*
 * Producer lambda that always returns the fragment it was built with.
 */
package com.welnerex.features.dashboard.profile.fragment

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
