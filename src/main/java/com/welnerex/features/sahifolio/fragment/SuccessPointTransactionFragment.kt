/*
 * Shows a full-screen confirmation after a points buy or exit, built from a JSON string stored in
 * the fragment arguments. onCreateView parses that string into transactionResponse. onViewCreated
 * then runs init, which decides between the share-story group and the OK button, and listener,
 * which wires the clicks and fills the texts for the buy or exit case. The cross, OK, and an OK
 * result from the story screen each set RESULT_OK on the host activity and finish it.
 */
package com.welnerex.features.sahifolio.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.SuccessPointTransactionFragmentBinding
import com.welnerex.features.createshortvideo.ui.CreateShortVideoActivity
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.features.sahifolio.model.TransactionResponse

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuccessPointTransactionFragment : Hilt_SuccessPointTransactionFragment() {

    private var _binding: SuccessPointTransactionFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!
    /**
     * Stays null when the arguments lack Constants.DATA; later reads use safe calls, so the texts
     * fall back to "0.0".
     */
    private var transactionResponse: TransactionResponse? = null
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SuccessPointTransactionFragmentBinding.inflate(inflater, container, false)
        arguments?.let {
            if (it.containsKey(Constants.DATA)) {
                // The cast throws if the key is present but maps to a null value.
                val data = it.getString(Constants.DATA) as String
                transactionResponse = Gson().fromJson(data, TransactionResponse::class.java)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        init()
        listener()
    }

    private fun init() {
        if (userInfoViewModel.loginData != null) {
            context?.let { context ->
                ImageLoader.loadImageGif(context, R.raw.video_gif_sc, binding.ivShareStory)
            }
        }

        // A true flag shows the share group and hides OK, and a false flag does the opposite; the
        // return skips the fallback below, which only runs when the response or its flag is null.
        transactionResponse?.showStoryWidget?.let { showStoryWidget ->
            if (showStoryWidget) {
                binding.gpShareStory.visibility = View.VISIBLE
                binding.mtOkay.visibility = View.GONE
            } else {
                binding.mtOkay.visibility = View.VISIBLE
                binding.gpShareStory.visibility = View.GONE
            }
            return
        }
        // No widget flag: show only the OK button
        binding.mtOkay.visibility = View.VISIBLE
        binding.gpShareStory.visibility = View.GONE
    }

    private fun listener() {
        binding.ivCross.setOnClickListener {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }

        binding.mtOkay.setOnClickListener {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }

        // Nothing happens when spTransactionId is null; otherwise the click is tracked before the
        // story screen is launched with that id.
        binding.mbShareStory.setOnClickListener { view ->
            transactionResponse?.spTransactionId?.let {
                triggerShareStoryClick()
                storyActivityResult.launch(
                    CreateShortVideoActivity.IntentBuilder().build(view.context, it)
                )
            }
        }

        binding.mtCoinName.text = transactionResponse?.coinName

        // The type is compared ignoring case, so "buy" also matches; any other type, including
        // null, takes the exit branch.
        if (transactionResponse?.type?.equals(Constants.BUY, true) == true) {
            // Points have trailing zeros stripped before formatting, so 12.500 is passed on as
            // 12.5.
            binding.mtTitle.text = String.format(
                requireContext().getString(R.string.success_investment),
                transactionResponse?.points?.stripTrailingZeros()?.let { Utils.formatBigDecimal(it) } ?: "0.0",
                transactionResponse?.coinName
            )
            binding.mtPrice.text = requireContext().getString(R.string.investment_price)
            binding.mtPointTitle.text = requireContext().getString(R.string.number_of_points_invested)

            binding.mtPointValue.text = transactionResponse?.points?.stripTrailingZeros()
                ?.let { Utils.formatBigDecimal(it) } ?: "0.0"

            // The first "$" is a literal dollar sign before the template, so a price gives "$"
            // plus the formatted value, and a missing price gives "$0.0".
            binding.mtPriceValue.text = "$${(transactionResponse?.price?.let {
                Utils.formatBigDecimal(
                    it
                )
            } ?: "0.0")}"
        } else {
            // Here pointsRedeemed is formatted without stripping trailing zeros, unlike the value
            // line below.
            binding.mtTitle.text = String.format(
                requireContext().getString(R.string.success_exit),
                transactionResponse?.pointsRedeemed?.let { Utils.formatBigDecimal(it) } ?: "0.0",
                transactionResponse?.coinName
            )
            binding.mtPrice.text = requireContext().getString(R.string.exit_price)
            binding.mtPointTitle.text = requireContext().getString(R.string.number_of_points_exited)

            binding.mtPointValue.text = transactionResponse?.pointsRedeemed?.stripTrailingZeros()
                ?.let { Utils.formatBigDecimal(it) } ?: "0.0"

            binding.mtPriceValue.text = "$${(transactionResponse?.price?.let {
                Utils.formatBigDecimal(
                    it
                )
            } ?: "0.0")}"
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires; a result other than OK leaves this screen open.
     */
    private val storyActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }

    private fun triggerShareStoryClick() {
        Utils.trackEvent(
            "share_story_clicked",
            "click",
            "transaction_success_screen",
            "",
            null,
            "create_card"
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(transactionResponse: String) =
            SuccessPointTransactionFragment().apply {
                arguments = Bundle().apply {
                    putString(Constants.DATA, transactionResponse)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen style without a title bar, applied when the fragment is shown as a dialog.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive.
        _binding = null
    }
}
