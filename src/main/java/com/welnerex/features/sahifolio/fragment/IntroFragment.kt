/*
 * Shows one of two intro screens, chosen by the INTRO_TYPE string that newInstance stores in the
 * fragment arguments. Once the view exists, doOnViewCreated reads that argument and calls the
 * matching configure method. That method sets the title, subtitle and image on the binding, then
 * passes a constant string array to loadPoints, which fills the points list. The binding is only
 * usable between onCreateView and onDestroyView.
 */
package com.welnerex.features.sahifolio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.databinding.SahifolioIntroItemBinding
import com.welnerex.features.sahifolio.adapter.IntroItemPointsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment() {

    /**
     * Nulled in onDestroyView; every use goes through `?.`, so calls after teardown do nothing.
     */
    private var _binding: SahifolioIntroItemBinding? = null
    val binding get() = _binding

    override fun getFragmentLayoutId(): Int = R.layout.sahifolio_intro_item

    override fun getFragmentTitle(): Int = R.string.menu_profile

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attach because the fragment framework adds the returned root to the
        // container itself.
        _binding = SahifolioIntroItemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getChildFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)

        if (arguments?.containsKey(Constants.INTRO_TYPE) == true) {
            // Values matching neither case fall through the when, leaving the layout as inflated
            // with no points list.
            when (arguments?.get(Constants.INTRO_TYPE) as String) {
                Constants.INTRO_TYPE_LEARN -> {
                    configureFirstScreen()
                }
                Constants.INTRO_TYPE_MULTIPLY_SAHI_POINTS -> {
                    configureSecondScreen()
                }
            }
        }
    }

    private fun configureFirstScreen() {
        binding?.run {
            mtTitle.text = "Learn crypto investment"
            mtSubTitle.text = "without putting your real money"
            context?.let {
                ivImage.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_learn_crypto))
            }
        }
        // Runs outside the binding block, so with no binding an adapter is still built but never
        // attached.
        loadPoints(Constants.LEARN_MORE_INTRO_POINTS)
    }

    private fun configureSecondScreen() {
        binding?.run {
            mtTitle.text = "Multiply your sahi points"
            mtSubTitle.text = "and use them for real amazing rewards"
            context?.let {
                ivImage.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_multiply_sahi_points))
            }
        }
        loadPoints(Constants.MULTIPLY_SAHI_POINTS_INTRO_POINTS)
    }

    private fun loadPoints(points: Array<String>) {
        // A new adapter on each call replaces any adapter set before, so points never pile up
        // across calls.
        val adapter = IntroItemPointsAdapter()
        adapter.addItems(points.toList())
        binding?.run {
            rvPoints.adapter = adapter
        }
    }

    override fun onDestroyView() {
        // Cleared before super so nothing refers to the old view hierarchy once the fragment's
        // view is gone.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment
         * using the provided parameters.
         */

        @JvmStatic
        fun newInstance(type: String): IntroFragment {
            val fragment = IntroFragment()
            val bundle = Bundle()
            // Arguments set here are kept by the framework when the fragment is recreated, so the
            // screen type survives that.
            bundle.putString(Constants.INTRO_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
