/*
 * Shows a success dialog for a coin passed as Gson JSON in the fragment arguments, styling the
 * card white with rounded corners and capping its width at 90% of the screen once shown.
 * newInstance packs the coin into the arguments, and onViewCreated unpacks it to set the coin name
 * and load its image. Tapping Continue sends an analytics event tagged with the injected user id,
 * tells the handler given to setHandler, then dismisses. The binding exists from onCreateView
 * until onDestroy.
 */
package com.welnerex.features.login.firstinvestment.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.database.entity.CoinDTO
import com.welnerex.databinding.FirstInvestmentSuccessDialogBinding
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FirstInvestmentSuccessDialog : Hilt_FirstInvestmentSuccessDialog() {
    private var _binding: FirstInvestmentSuccessDialogBinding? = null
    val binding get() = _binding

    var clickHandler: FirstInvestmentSuccessInterface? = null

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    /**
     * Handler is kept only in this field and is optional; with none set, Continue still tracks and
     * dismisses.
     */
    fun setHandler(clickHandler: FirstInvestmentSuccessInterface) {
        this.clickHandler = clickHandler
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The no-title feature must be requested before the dialog receives its content view,
        // which DialogFragment sets from the view returned here.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }

        _binding = FirstInvestmentSuccessDialogBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs after the content is attached, so the card can be found in the dialog; for example
        // a 1080 px wide screen gives a 972 px maximum width.
        dialog.setOnShowListener {
            val displayMetrics = requireActivity().resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val desiredWidth = (screenWidth * 0.90).toInt() // 90% of the screen width
            val customLayout: ConstraintLayout = dialog.findViewById(R.id.clFirstSuccess)
            customLayout.maxWidth = desiredWidth
        }
        return dialog
    }

    /**
     * Builds a fresh dialog, storing the coin as JSON under the "coinDTO" key that onViewCreated
     * reads back.
     */
    fun newInstance(coinDTO: CoinDTO): FirstInvestmentSuccessDialog {
        val args = Bundle()
        args.putString("coinDTO", Gson().toJson(coinDTO))
        val fragment = FirstInvestmentSuccessDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the corner radius programmatically
        val drawable = binding?.clFirstSuccess?.background
        // Mutating first gives this view its own drawable state, so recoloring it does not change
        // other views sharing the same background resource.
        if (drawable is GradientDrawable) {
            (binding?.clFirstSuccess?.background as GradientDrawable).mutate().let { gradientDrawable ->
                gradientDrawable as GradientDrawable
                context?.let {
                    gradientDrawable.setColor(ContextCompat.getColor(it, R.color.color_ffffff)) // Change color as needed
                }
                // Eight values are x/y radius pairs for the four corners, here 50 px each.
                gradientDrawable.cornerRadii =
                    floatArrayOf(50f, 50f, 50f, 50f, 50f, 50f, 50f, 50f) // Change radius as needed
            }
        }

        // Without this argument nothing is bound and Continue gets no click listener.
        val coinDtoJson = arguments?.getString("coinDTO", null)
        coinDtoJson?.let {
            val coinDTO = Gson().fromJson(it, CoinDTO::class.java)
            // A missing name leaves the text empty.
            val coinName = coinDTO?.name.orEmpty()
            binding?.mtCoinDetails?.text = coinName
            activity?.applicationContext?.let { context ->
                binding?.mtCoinDetails?.let { nonNullView ->
                    ImageLoader.loadImageAsBitmapButton(context, coinDTO.imageUrl.orEmpty(), nonNullView)
                }
            }

            // Order matters: the event is tracked, the handler is notified, then the dialog closes
            // even if state was already saved.
            binding?.mtContinue?.setOnClickListener {
                // A missing user id is sent as an empty string.
                val userId = userIdUseCase.execute().orEmpty()
                Utils.trackEvent(
                    eventName = "continue",
                    eventCategory = "click",
                    eventScreen = "onboarding",
                    eventValue = "invest",
                    properties = mapOf(
                        "user_id" to userId
                    )
                )
                clickHandler?.continueClick()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        // Drops the view binding so the inflated views are not held after destruction.
        _binding = null
        super.onDestroy()
    }
}
