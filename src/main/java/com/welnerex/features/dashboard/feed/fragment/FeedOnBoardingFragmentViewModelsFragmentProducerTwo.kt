package com.welnerex.features.dashboard.feed.fragment

import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the fragment that owns the view models.
class FeedOnBoardingFragmentViewModelsFragmentProducerTwo(private val thisViewModels: Fragment): Lambda<Fragment>(0), Function0<Fragment> {
        /**
         * Always returns the fragment given at construction, never a different one.
         */
        override fun invoke(): Fragment {
            return thisViewModels
        }
    }
