/*
 * Shows a centred, undimmed dialog with a reward's points and reason, taken from a RewardModel in
 * the fragment arguments, and logs a points_earned analytics event. onCreateDialog styles the
 * window, onCreateView inflates the binding, onViewCreated fills it, and onDestroy drops it.
 */
package com.welnerex.features.mypoints.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.databinding.FragmentRewardBinding
import com.welnerex.features.mypoints.model.RewardModel

class RewardDialog : DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; outside that span it is null.
     */
    private var _binding: FragmentRewardBinding? = null

    val binding get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRewardBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing entry give null data, and the safe calls below then leave
        // the points text empty instead of throwing.
        val data = arguments?.getParcelable<RewardModel>(Constants.NAVIGATION_DATA)
        binding?.txtPoints?.text = data?.value?.let { Utils.formatDouble(it) }
        binding?.txtReason?.text = data?.subtitle.toString()

        // Both properties are built with toString, so a null value or subtitle is sent as the text
        // null.
        Utils.trackEvent(
            "points_earned",
            "event",
            "",
            "",
            eventValue = "points",
            properties = mapOf(
                "points" to data?.value.toString(),
                "points_type" to data?.subtitle.toString()
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.setGravity(Gravity.CENTER)
        // The transparent background lets the layout's own shape show, and clearing
        // FLAG_DIM_BEHIND keeps the screen behind undimmed.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.attributes.windowAnimations = R.style.RewardDialogAnimation
        return dialog
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
