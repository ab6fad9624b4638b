/*
 * Builds the page view from OnboardingFragmentBinding and fills its image, title and description
 * from the shared view model. newInstance stores the position in the arguments bundle that
 * onCreateView reads back.
 */
package com.welnerex.features.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.databinding.OnboardingFragmentBinding
import com.welnerex.features.onboarding.presentation.viewmodel.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One onboarding page: the item at its position in the activity's loaded list.
 */
@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {

    /**
     * Scoped to the activity, so every page reads the same loaded list.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    override fun getFragmentLayoutId(): Int {
        return R.layout.onboarding_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = OnboardingFragmentBinding.inflate(inflater, container, false)
        // With no arguments the position falls back to 0. If the view model has no item there, the
        // layout is returned unfilled.
        onboardingViewModel.getOnBoardingItemForPosition(arguments?.getInt(POSITION) ?: 0)?.let {
            ImageLoader.loadImage(binding.root.context, it.imageUrl, binding.ivOnboarding, -1)
            binding.mtTitleOnboarding.text = it.title
            binding.mtDescOnboarding.text = it.description
        }
        return binding.root
    }

    companion object {
        private const val POSITION = "position"

        @JvmStatic
        fun newInstance(position: Int): OnboardingFragment {
            // Passing the position through arguments rather than a constructor lets it survive
            // when the framework recreates the fragment.
            val fragment = OnboardingFragment()
            val bundle = Bundle()
            bundle.putInt(POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
