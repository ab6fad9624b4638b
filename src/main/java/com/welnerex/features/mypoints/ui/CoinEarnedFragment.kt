/*
 * Shows the number of points the user earned and closes the host activity when the okay button is
 * tapped. The value is read from the host activity's intent extras and formatted into the points
 * string.
 */
package com.welnerex.features.mypoints.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnerex.R
import com.welnerex.core.BaseFragment
import com.welnerex.core.Utils
import com.welnerex.databinding.CoinEarnedFragmentBinding

class CoinEarnedFragment : BaseFragment() {
    private var _binding: CoinEarnedFragmentBinding? = null
    val binding get() = _binding

    override fun getFragmentLayoutId(): Int {
        return R.layout.coin_earned_fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = CoinEarnedFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)

        // The label is only filled when the extra exists, so without it the layout's own text
        // stays.
        activity?.intent?.extras?.let {
            if (it.containsKey("earned_points_value")) {
                // A key that is present but not a double still gives 0.0 here.
                val pointsEarnedValue = activity?.intent?.extras?.getDouble("earned_points_value", 0.0) ?: 0.0
                binding?.tvEarned?.text =
                    String.format(getString(R.string.sahi_points), Utils.formatDouble(pointsEarnedValue))
            }
        }

        binding?.mbOkay?.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Clearing the binding here means any binding access after onDestroy finds null and does
     * nothing.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(pointsEarned: Double): CoinEarnedFragment {
            // Stores the value under the same key that doOnViewCreated looks up in the activity
            // intent.
            val arguments = Bundle()
            arguments.putDouble("earned_points_value", pointsEarned)

            val fragment = CoinEarnedFragment()

            fragment.arguments = arguments
            return fragment
        }
    }
}
