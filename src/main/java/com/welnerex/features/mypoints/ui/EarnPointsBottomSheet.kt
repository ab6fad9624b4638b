/*
 * Bottom sheet that fills its title, HTML body and button label from string arguments, then opens
 * a deep link when the button is tapped. The tap builds a Uri from the deep-link argument, asks
 * the injected DeepLinkParser for an Intent, starts it and dismisses the sheet. The arguments come
 * from newInstance under the Constants keys that onViewCreated reads back.
 */
package com.welnerex.features.mypoints.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnerex.core.Constants
import com.welnerex.databinding.EarnPointsBottomSheetBinding
import com.welnerex.firebase.DeepLinkParser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EarnPointsBottomSheet : Hilt_EarnPointsBottomSheet() {
    private var _binding: EarnPointsBottomSheetBinding? = null
    val binding get() = _binding

    /**
     * Hilt injects this field, so it is usable from onViewCreated onward but not before
     * attachment.
     */
    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = EarnPointsBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each argument is applied only when present, so a missing key leaves the layout's default
        // text in place.
        if (arguments?.getString(Constants.HTML) != null) {
            val htmlText = requireArguments().getString(Constants.HTML).toString()

            // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N),
            // so older devices use the single-argument form.
            binding?.mtEarnPoint1?.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(htmlText)
            }
        }

        if (arguments?.getString(Constants.ACTION_CTA) != null) {
            val actionCta = requireArguments().getString(Constants.ACTION_CTA).toString()
            binding?.mbCreate?.text = actionCta
        }

        if (arguments?.getString(Constants.ACTION_TITLE) != null) {
            binding?.mtEarnTitle?.text = requireArguments().getString(Constants.ACTION_TITLE).toString()
        }

        // Without a DEEP_LINK argument the link is built from the fixed prefix alone.
        var deeplink = ""
        if (arguments?.getString(Constants.DEEP_LINK) != null) {
            deeplink = requireArguments().getString(Constants.DEEP_LINK).toString()
        }

        binding?.mbCreate?.setOnClickListener {

            val uri = Uri.parse("www.rewards.example/$deeplink")

            handleDeepLink(uri)
            dismiss()
        }
    }

    private fun handleDeepLink(data: Uri) {
        val intent = deepLinkParser.parse(data)
        startActivity(intent)
        dismiss()
    }

    /**
     * Returns a separate new sheet holding the four strings; the instance it is called on is left
     * unchanged.
     */
    fun newInstance(
        html: String, deeplink: String, actionCTA: String, actionTitle: String
    ): EarnPointsBottomSheet {
        val bottomSheetFragment = EarnPointsBottomSheet()
        val bundle = Bundle()
        bundle.putString(Constants.HTML, html)
        bundle.putString(Constants.DEEP_LINK, deeplink)
        bundle.putString(Constants.ACTION_CTA, actionCTA)
        bundle.putString(Constants.ACTION_TITLE, actionTitle)
        bottomSheetFragment.arguments = bundle
        return bottomSheetFragment
    }

    /**
     * Dropping the binding here makes later binding calls no-ops.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
