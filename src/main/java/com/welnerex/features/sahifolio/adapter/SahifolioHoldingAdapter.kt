/*
 * Binds each SahiFolioCardInfo to a card that shows a title, a lock or chevron icon, the current
 * value, the overall and one-day gain percentages, and an invest button. Each private helper in
 * the holder works out one visual property from the same two inputs: whether the card's data is
 * locked and whether the card is the user's own. The own-card cases also read the wallet points
 * from SharedPreference. A tap is passed on to the SahifolioHoldingInterface the holder received
 * when it was created.
 */
package com.welnerex.features.sahifolio.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.databinding.SahifolioProfileCardBinding
import com.welnerex.features.sahifolio.model.SahiFolioCardInfo

class SahifolioHoldingAdapter : BaseRecyclerViewAdapter<SahiFolioCardInfo>() {
    var sahifolioHoldingInterface: SahifolioHoldingInterface? = null
    private var widgetName = ""

    /**
     * Each holder reads the handler once, in doCreateViewHolder, and keeps that reference. This
     * must therefore be called before rows are created, or holders built earlier will keep a null
     * handler.
     */
    fun setClickHandler(handler: SahifolioHoldingInterface?) {
        sahifolioHoldingInterface = handler
    }

    override fun doCreateViewHolder(itemView: View) =
        SahifolioHoldingViewHolder(itemView, sahifolioHoldingInterface, widgetName)

    override fun getLayoutId() = R.layout.sahifolio_profile_card

    class SahifolioHoldingViewHolder(
        itemView: View,
        val sahifolioHoldingInterface: SahifolioHoldingInterface?,
        val widgetName: String
    ) : BaseViewHolder<SahiFolioCardInfo>(itemView) {
        val binding = SahifolioProfileCardBinding.bind(itemView)

        /**
         * Every view property is set on each bind because holders are recycled. Anything left
         * unset would show the previous card's state.
         */
        override fun bind(item: SahiFolioCardInfo, position: Int) {
            // The lock state is computed once and shared by the icon and by the click callback.
            val isLocked = isSahiFolioLocked(item)
            binding.run {
                clSahifolio.visibility = View.VISIBLE
                imgProfile.visibility = View.GONE
                mtTitle.text = getSahiFolioHolderName(itemView.context, item)
                ivSahifolio.setImageDrawable(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        getSahiFolioLockedIcon(isLocked)
                    )
                )
                // The stroke colour is applied only when the card root is a MaterialCardView; for
                // any other view type it is skipped.
                if (clSahiCard is MaterialCardView) {
                    clSahiCard.setStrokeColor(
                        ContextCompat.getColor(
                            clSahiCard.context,
                            getSahiFolioStrokeColor(item, clSahiCard.context)
                        )
                    )
                }
                mbInvest.visibility = getInvestSahifolioVisibility(item)
                mbInvest.visibility =
                    if (getSahiFolioInvestButtonVisibility(item)) View.VISIBLE else View.GONE

                val availablePoints = getAvailableSahiPoints(itemView.context)
                if (availablePoints <= 0) {
                    mbInvest.visibility = View.GONE
                }
                // Set on every bind, so a recycled holder never keeps another card's text.
                mbInvest.text = getSahiFolioInvestButtonText(item)
                // Only own cards get the coin icon. Other cards map to null, which clears any icon
                // left on a recycled button.
                mbInvest.icon = getSahiFolioInvestButtonDrawable(item)
                    ?.let {
                        AppCompatResources.getDrawable(
                            itemView.context,
                            it
                        )
                    }
                mbInvest.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        getSahiFolioInvestButtonBackgroundColor(item)
                    )
                )
                mbInvest.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        getSahiFolioInvestButtonTextColor(item)
                    )
                )
                // This assignment is the last one to set visibility, so it decides the result. The
                // button is visible for other people's cards, and for the user's own card only
                // while wallet points are above zero.
                mbInvest.visibility =
                    if (getSahiFolioInvestButtonVisibility(item)) View.VISIBLE else View.GONE
                // Missing data shows as 0.0.
                mtCurrentValue.text =
                    Utils.formatDouble(item.sahiFolioData?.currentPointsValue ?: 0.0)
                val totalGain = item.sahiFolioData?.totalGainPercentage ?: 0.0
                // A gain of zero counts as positive, so missing data shows in green with a "+"
                // prefix. For example, 2.5 becomes "+" followed by the formatted 2.5 and "%";
                // negative values get no prefix.
                val totalGainPrefix = if (totalGain >= 0) {
                    mtOverallGainValue.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_01ba61
                        )
                    )
                    "+"
                } else {
                    mtOverallGainValue.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_F14C46
                        )
                    )
                    ""
                }
                mtOverallGainValue.text = "$totalGainPrefix${Utils.formatDouble(totalGain)}%"

                // The 24-hour gain follows the same colour and prefix rule as the overall gain
                // above.
                val sinceYesterday = item.sahiFolioData?.gainPercentage24H ?: 0.0
                val dayPrefix = if (sinceYesterday >= 0) {
                    mtOneDayGainValue.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_01ba61
                        )
                    )
                    "+"
                } else {
                    mtOneDayGainValue.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.color_F14C46
                        )
                    )
                    ""
                }
                mtOneDayGainValue.text = "$dayPrefix${Utils.formatDouble(sinceYesterday)}%"
            }
            itemView.setOnClickListener {
                // The profile id is null when the card has no data or no user. The lock flag is
                // the one computed at the start of this bind.
                sahifolioHoldingInterface?.sahifolioClick(
                    item.sahiFolioData?.user?.id,
                    isLocked,
                    widgetName
                )
            }
        }

        private fun getInvestSahifolioVisibility(sahiFolioCardInfo: SahiFolioCardInfo): Int {
            if (sahiFolioCardInfo.isOwnSahiFolio) {
                val availableSahiPoints = getAvailableSahiPoints(itemView.context)
                if (availableSahiPoints <= 0) {
                    return View.GONE
                }
            }
            return View.VISIBLE
        }

        /**
         * Returns true for every card that is not the user's own. For the user's own card it
         * returns true only when the wallet holds more than zero points.
         */
        private fun getSahiFolioInvestButtonVisibility(sahiFolioCardInfo: SahiFolioCardInfo): Boolean {
            if (sahiFolioCardInfo.isOwnSahiFolio) {
                val availableSahiPoints = getAvailableSahiPoints(itemView.context)
                return (availableSahiPoints > 0)
            }
            return true
        }

        private fun getSahiFolioHolderName(
            context: Context,
            sahiFolioCardInfo: SahiFolioCardInfo
        ) = if (sahiFolioCardInfo.isOwnSahiFolio) context.getString(R.string.my_sahifolio)
        else "${sahiFolioCardInfo.sahiFolioHolderName}'s Sahifolio"

        /**
         * A card counts as locked when its data or its locked flag is null. Only an explicit false
         * unlocks it.
         */
        private fun isSahiFolioLocked(sahiFolioCardInfo: SahiFolioCardInfo) =
            sahiFolioCardInfo.sahiFolioData?.locked ?: true

        /**
         * The order of the checks matters: a locked card shows the unlock text even when it is the
         * user's own. For example, an unlocked own card with 150 points gets the points_to_invest
         * string filled in with the formatted 150.0.
         */
        private fun getSahiFolioInvestButtonText(sahiFolioCardInfo: SahiFolioCardInfo): String {
            return when {
                isSahiFolioLocked(sahiFolioCardInfo) -> {
                    "Unlock investment details"
                }

                sahiFolioCardInfo.isOwnSahiFolio -> {
                    itemView.context.getString(R.string.points_to_invest)
                        .format(Utils.formatDouble(getAvailableSahiPoints(itemView.context).toDouble()))
                }

                else -> {
                    "View investment details"
                }
            }
        }

        private fun getSahiFolioInvestButtonDrawable(sahiFolioCardInfo: SahiFolioCardInfo): Int? {
            return if (sahiFolioCardInfo.isOwnSahiFolio) {
                R.drawable.ic_coin_profile
            } else {
                null
            }
        }

        /**
         * Uses the same priority as the button text: locked first, then own card, then everyone
         * else.
         */
        private fun getSahiFolioInvestButtonBackgroundColor(sahiFolioCardInfo: SahiFolioCardInfo): Int {
            return if (isSahiFolioLocked(sahiFolioCardInfo)) {
                R.color.color_1554F0
            } else if (sahiFolioCardInfo.isOwnSahiFolio) {
                R.color.color_00b9a3
            } else {
                R.color.color_ffffff
            }
        }

        private fun getSahiFolioStrokeColor(
            sahiFolioCardInfo: SahiFolioCardInfo,
            context: Context
        ): Int {
            // An unlocked own card gets a white stroke only when the balance is exactly 0f, which
            // includes a missing balance read as 0f. Any other balance gives the teal stroke.
            return if (isSahiFolioLocked(sahiFolioCardInfo)) {
                R.color.color_1554F0
            } else if (sahiFolioCardInfo.isOwnSahiFolio) {
                val points = getAvailableSahiPoints(context)
                if (points == 0f)
                    R.color.color_ffffff
                else R.color.color_00b9a3
            } else {
                R.color.color_e0e0e0
            }
        }

        /**
         * Locked and own cards both have coloured backgrounds, so their text is white. Other cards
         * use a white background, so their text takes the blue colour instead.
         */
        private fun getSahiFolioInvestButtonTextColor(sahiFolioCardInfo: SahiFolioCardInfo): Int {
            return if (isSahiFolioLocked(sahiFolioCardInfo) || sahiFolioCardInfo.isOwnSahiFolio) {
                R.color.color_ffffff
            } else {
                R.color.color_1554F0
            }
        }

        /**
         * The balance is read from SharedPreference on every call, and a missing value becomes 0f.
         * One bind can read it several times.
         */
        private fun getAvailableSahiPoints(context: Context): Float {
            return SharedPreference.getInstance(context).savedWalletPoints ?: 0f
        }

        private fun getSahiFolioLockedIcon(isLocked: Boolean): Int {
            //lock
            return if (isLocked) R.drawable.ic_lock
            //chevron right
            else R.drawable.ic_chevron_right
        }

    }


}
