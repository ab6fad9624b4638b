/*
 * Shows a dialog with two tappable groups, each opening a fixed page through the app's webview
 * deep link. onViewCreated styles both card backgrounds in initUi before wiring taps in listeners,
 * and onDestroyView drops the binding. A tap builds a deep link from a companion constant, passes
 * it to the injected DeepLinkParser, starts the Intent it returns and dismisses the dialog.
 */
package com.welnerex.features.dashboard.portfolio.ui

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.welnerex.R
import com.welnerex.core.utils.setAllOnClickListener
import com.welnerex.databinding.AmountDepositSupportBottomsheetBinding
import com.welnerex.firebase.DeepLinkParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AmountDepositSupportFragment : Hilt_AmountDepositSupportFragment() {

    private var _binding: AmountDepositSupportBottomsheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws,
     * because _binding is null then.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AmountDepositSupportBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        listeners()
    }

    private fun listeners() {
        binding.gpClaim.setAllOnClickListener {
            val deepLinkUri = "www.deeplink-host.example/webview?link=" + CLAIM_THROUGH_REF_ID
            val deepLinkIntent = deepLinkParser.parse(Uri.parse(deepLinkUri))
            startActivity(deepLinkIntent)
            // Allowing state loss keeps the dismiss from throwing if the host has already saved
            // its state.
            dismissAllowingStateLoss()
        }
        binding.gpQuery.setAllOnClickListener {
            val deepLinkUri = "www.deeplink-host.example/webview?link=" + RELATED_QUERY
            val deepLinkIntent = deepLinkParser.parse(Uri.parse(deepLinkUri))
            startActivity(deepLinkIntent)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Only GradientDrawable backgrounds are restyled. mutate() gives each view its own drawable
     * state, so the stroke, fill and radii don't spread to other views that use the same resource.
     */
    private fun initUi() {
        if (binding.viewClaim.background is GradientDrawable) {
            val drawable = binding.viewClaim.background.mutate() as GradientDrawable
            // The width is in pixels, so the border is 1 px on any screen density.
            drawable.setStroke(
                1,
                ContextCompat.getColor(binding.viewClaim.context, R.color.color_e0e3e7)
            )
            drawable.setColor(ContextCompat.getColor(binding.viewClaim.context, R.color.color_ffffff))
            // The eight values are x and y radii for the four corners, so every corner gets a 16
            // px rounding.
            drawable.cornerRadii = floatArrayOf(
                16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f
            )
        }
        if (binding.viewQuery.background is GradientDrawable) {
            val drawable = binding.viewQuery.background.mutate() as GradientDrawable
            drawable.setStroke(
                1,
                ContextCompat.getColor(binding.viewQuery.context, R.color.color_e0e3e7)
            )
            drawable.setColor(ContextCompat.getColor(binding.viewQuery.context, R.color.color_ffffff))
            drawable.cornerRadii = floatArrayOf(
                16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f
            )
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object{
        const val CLAIM_THROUGH_REF_ID = "https://exchange.example/trade/#/wallets/deposit/direct/bank/in/upi/refId"
        const val RELATED_QUERY = "https://helpdesk.exchange.example/support/home"
    }
}
