/*
 * Shows a title-less, rounded dialog that announces a completed profile task and offers a claim
 * button. The host passes a ClaimPointInterface through setClickHandler before showing it. A click
 * logs a tracking event with the user id and the showSkipInvest preference, then calls claimPoints
 * on that handler and dismisses the dialog. Once the dialog is shown, its card width is capped at
 * 90% of the screen. Each instance recolors and rounds its own copy of the card background.
 */
package com.welnerex.features.login.userinfo.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welnerex.R
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.databinding.FirstEarnedRewardDialogBinding
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EarnPointsDialogFragment : Hilt_EarnPointsDialogFragment() {
    /**
     * The binding exists from onCreateView until onDestroy. Every use goes through the nullable
     * binding, so late calls do nothing.
     */
    private var _binding: FirstEarnedRewardDialogBinding? = null
    val binding get() = _binding

    @Inject
    lateinit var sharedPreferences: SharedPreference

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    /**
     * Kept only in this instance's field, so a dialog the system recreates has no handler until
     * setClickHandler is called again.
     */
    private var claimInterface: ClaimPointInterface? = null

    fun setClickHandler(claimInterface: ClaimPointInterface) {
        this.claimInterface = claimInterface
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FirstEarnedRewardDialogBinding.inflate(inflater, container, false)
        // requestFeature has to run before the dialog gets its content, which DialogFragment sets
        // after onCreateView. The transparent window lets the card's own rounded background show
        // at the edges.
        dialog?.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The cap is applied on show, when the view tree is attached. For example, a screen 1080
        // px wide gives clFirstSuccess a max width of 972 px.
        dialog.setOnShowListener {
            val activity = activity
            if (activity != null) {
                val widthPx = activity.resources.displayMetrics.widthPixels
                val maxWidthPx = (widthPx * 0.9).toInt()
                dialog.findViewById<ConstraintLayout>(binding?.clFirstSuccess?.id ?: 0)
                    .setMaxWidth(maxWidthPx)
            }
        }
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val gradientDrawable = binding?.clFirstSuccess?.background
        if (gradientDrawable is GradientDrawable) {
            // mutate() gives this view its own drawable state, so the white fill and the corners
            // do not change other users of the same resource. The eight values are x and y radii
            // for the four corners, 50 px each.
            val drawable: GradientDrawable = binding?.clFirstSuccess?.background?.mutate() as GradientDrawable
            context?.let {
                drawable.setColor(ContextCompat.getColor(it, R.color.color_ffffff))
            }
            drawable.cornerRadii = floatArrayOf(50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f)
        }
        // The label is built as the task text, then ": ", then the profile-setup text, which is
        // bold over its whole length.
        val spannableStringBuilder = SpannableStringBuilder(resources.getString(R.string.task_completed_profile_setup))
        val boldSpannableString = SpannableString(resources.getString(R.string.profile_setup))
        boldSpannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            boldSpannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.append(": ").append(boldSpannableString)
        binding?.tvTask?.text = spannableStringBuilder
        binding?.mbClaimPoints?.setOnClickListener {
            // A missing user id or preference value is sent as an empty string.
            val userId = userIdUseCase.execute() ?: ""
            val showSkipInvest = sharedPreferences.showSkipInvest ?: ""

            Utils.trackEvent(
                eventName = "claim_points",
                eventType = "click",
                screenName = "onboarding",
                additionalInfo = mapOf(
                    "user_id" to userId,
                    "showSkipInvest" to showSkipInvest
                ),
                purchaseCategory = "profile_completion"
            )
            claimInterface?.claimPoints()
            // dismissAllowingStateLoss still dismisses the dialog if the host has already saved
            // its state.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

}
