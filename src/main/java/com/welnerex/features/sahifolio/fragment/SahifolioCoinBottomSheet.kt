/*
 * Shows one coin's holdings in a bottom sheet and turns taps into navigation, callbacks and
 * analytics. newInstance packs a Gson JSON string of a Coin, an own-profile flag and a profile id
 * into the fragment arguments. onViewCreated reads them back, parses the coin and fills the card.
 * It then wires clicks that open CoinActivity or call sahifolioClick, and each of those clicks
 * dismisses the sheet. The host must assign sahifolioClick before the invest or redeem buttons are
 * tapped.
 */
package com.welnerex.features.sahifolio.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseBottomSheetDialogFragment
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.databinding.SahifolioCoinCardBinding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.sahifolio.model.Coin

class SahifolioCoinBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so onViewCreated and every click handler can rely on it being set.
     */
    lateinit var _binding: SahifolioCoinCardBinding
    /**
     * Assigned only when the coin_details argument is present; getEventParams and all click
     * handlers read it, and they are reachable only from that branch.
     */
    lateinit var coinModel: Coin
    /**
     * Never assigned in this class; reading it before the host sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sahifolioClick: SahifolioClick

    /**
     * Argument keys shared by newInstance and the private getters; the coin JSON key is a literal
     * repeated in newInstance and onViewCreated.
     */
    companion object {
        private const val BUNDLE_IS_OWN_PROFILE = "is_own_profile"
        private const val BUNDLE_PROFILE_ID = "profile_id"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SahifolioCoinCardBinding.inflate(inflater, container, false)
        return _binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Viewing someone else's profile hides redeem and relabels the invest button, so only
        // invest stays available.
        if (!isOwnProfile()) {
            _binding.mbRedeemPoint.visibility = View.GONE
            _binding.mbInvestPoint.text = requireContext().getString(R.string.invest)
        }

        // When the argument is missing, the whole block is skipped: the card keeps its layout
        // defaults and no click listeners are attached.
        val coinModelJson = arguments?.getString("coin_details")
        if (coinModelJson != null) {
            coinModel = Gson().fromJson(coinModelJson, Coin::class.java)
            // Shows the coin title group and hides the sahifolio title, whose text is still filled
            // below.
            _binding.gpCoinTitle.visibility = View.VISIBLE
            _binding.mtSahifolioTitle.visibility = View.GONE
            ImageLoader.loadCircularImage(
                requireContext(),
                coinModel.coin?.imageUrl ?: "",
                _binding.ivCoin,
                -1
            )
            _binding.mtCoin.text = coinModel.coin?.name ?: ""
            _binding.mtSahifolioTitle.text =
                String.format(
                    requireContext().getString(R.string.sahifolio_holdings_in_bitcoin),
                    coinModel.coin?.name ?: ""
                )
            _binding.mtCurrentPointValue.text =
                Utils.formatDouble(coinModel.currentPointsValue ?: 0.0)
            _binding.mtCurrentPointValue.text =
                Utils.formatDouble(coinModel.currentPointsValue ?: 0.0)
            _binding.mtInvestedPointValue.text = Utils.formatDouble(coinModel.investedPoints ?: 0.0)
            _binding.mtHoldingsValue.text =
                "${Utils.formatDouble(coinModel.sahiFolioHoldingsPercentage ?: 0.0)}%"
            // Trailing zeros are stripped before formatting, and a null price shows as "$0.0".
            _binding.mtAverageValue.text = "$" + (coinModel.avgBuyPrice?.stripTrailingZeros()
                ?.let { Utils.formatBigDecimal(it) } ?: "0.0")
            _binding.mtCurrentPriceValue.text = "$" + (coinModel.currentPrice?.stripTrailingZeros()
                ?.let { Utils.formatBigDecimal(it) } ?: "0.0")


            // Zero counts as a gain: it gets a "+" prefix and the green color. A negative value
            // gets an empty prefix and the red color.
            val isPositiveTotalGain = (coinModel.totalGainPercentage ?: 0.0) >= 0
            val totalGainSign: String
            if (isPositiveTotalGain) {
                totalGainSign = "+"
                _binding.mtOverallValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_01ba61
                    )
                )
            } else {
                totalGainSign = ""
                _binding.mtOverallValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_F14C46
                    )
                )
            }
            _binding.mtOverallValue.text =
                "$totalGainSign${Utils.formatDouble(coinModel.totalGainPercentage ?: 0.0)}%"
            // The 24-hour gain follows the same sign and color rule as the overall gain.
            val isPositiveCurrentGain = (coinModel.gainPercentage24H ?: 0.0) >= 0.0
            val currentGainSign: String
            if (isPositiveCurrentGain) {
                currentGainSign = "+"
                _binding.mtCurrentGainValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_01ba61
                    )
                )
            } else {
                currentGainSign = ""
                _binding.mtCurrentGainValue.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_F14C46
                    )
                )
            }
            _binding.mtCurrentGainValue.text =
                "$currentGainSign${Utils.formatDouble(coinModel.gainPercentage24H ?: 0.0)}%"

            // Both detail controls do the same thing: open CoinActivity for this coin, then close
            // the sheet.
            _binding.mtCoinDetails.setOnClickListener {
                openCoinDetails(coinModel)
                dismiss()
            }
            _binding.ivSahiRight.setOnClickListener {
                openCoinDetails(coinModel)
                dismiss()
            }
            // Invest calls the callback before tracking, while redeem below tracks first. Both
            // dismiss last.
            _binding.mbInvestPoint.setOnClickListener {
                sahifolioClick.investClick(coinModel)
                // The origin is built by nesting appendTrackingOrigin over "sahifolio", "coin" and
                // "details".
                trackEvent(
                    "invest_coin_clicked",
                    "click",
                    "",
                    Utils.appendTrackingOrigin(
                        Utils.appendTrackingOrigin("sahifolio", "coin"),
                        "details"
                    ),
                    null,
                    "sahifolio"
                    ,
                    eventParams = getEventParams()

                )
                dismiss()
            }
            _binding.mbRedeemPoint.setOnClickListener {
                trackEvent(
                    "sahifolio_exit",
                    "click",
                    "",
                    Utils.appendTrackingOrigin(
                        Utils.appendTrackingOrigin("sahifolio", "coin"),
                        "details"
                    ),
                    null,
                    "sahifolio"
                    ,
                    eventParams = getEventParams()
                )
                sahifolioClick.redeemClick(coinModel)
                dismiss()
            }
        }
    }

    /**
     * A missing arguments bundle or key yields false, so redeem stays hidden by default.
     */
    private fun isOwnProfile(): Boolean {
        return arguments?.getBoolean(BUNDLE_IS_OWN_PROFILE)
            ?: false
    }

    /**
     * Falls back to an empty string when no profile id was passed.
     */
    private fun getProfileId(): String {
        return arguments?.getString(BUNDLE_PROFILE_ID, "")
            ?: ""
    }

    /**
     * Builds the analytics map for both buttons. coin_id is added only when non-null, and points
     * only when a saved wallet value exists, converted to Double before formatting.
     */
    private fun getEventParams(): Map<String, Any> {
        val userId = getProfileId()
        val params = mutableMapOf<String, Any>()
        coinModel.coinId?.let { params["coin_id"] = it }
        params["user_id"] = userId
        // Records how the current user relates to the viewed profile id.
        params["profile_relation"] = AppUserManager.getAuthorRelation(userId)
        val sharedPreference = SharedPreference.getInstance(requireContext())
        sharedPreference.getSavedWalletPoints()
            ?.let { params["points"] = Utils.formatDouble(it.toDouble()) }
        return params
    }
    private fun openCoinDetails(coinModel: Coin) {
        // The coin id is passed under the USER_ID extra key
        val intent = Intent(requireActivity(), CoinActivity::class.java)
        intent.putExtra(Constants.USER_ID, coinModel.coinId)
        // Launched from the hosting activity; requireActivity throws if the sheet is already
        // detached.
        requireActivity().startActivity(intent)
    }

    /**
     * Keeps all inputs in the arguments Bundle so they survive fragment recreation. isOwnProfile
     * defaults to false, which hides redeem unless the caller passes true.
     */
    fun newInstance(
        coinDetails: String,
        isOwnProfile: Boolean = false,
        profileId: String
    ): SahifolioCoinBottomSheet {
        val fragment = SahifolioCoinBottomSheet()
        val args = Bundle()
        args.putString("coin_details", coinDetails)
        args.putBoolean(BUNDLE_IS_OWN_PROFILE, isOwnProfile)
        args.putString(BUNDLE_PROFILE_ID, profileId)
        fragment.arguments = args
        return fragment
    }
}
