/*
 * Shows a list of Coin entries as one of three cards: an investment summary, a Sahifolio
 * onboarding prompt, or a coin onboarding prompt. getItemViewType picks the card from each entry's
 * coinId, and onCreateViewHolder inflates the matching binding. It gives the holder the current
 * profile name and click handler, and onBindViewHolder passes filling the card to the holder's
 * bind. Each holder copies the name and handler when it is created, so setCoinName and
 * setClickHandler must run before rows are created. Data changes only through addItem and clear,
 * and each of them redraws the whole list.
 */
package com.welnerex.features.sahifolio.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.databinding.CoinOnboardingCardBinding
import com.welnerex.databinding.SahifolioCoinCardBinding
import com.welnerex.databinding.SahifolioOnboardingCardBinding
import com.welnerex.features.sahifolio.model.Coin

class SahifolioCoinInvestedAdapter :
    RecyclerView.Adapter<SahifolioCoinInvestedAdapter.CoinProfileViewHolder<Coin>>() {

    var coinProfileName: String? = null
    var coinSahifolioInterface: CoinSahifolioInterface? = null
    fun setCoinName(coinProfileName: String?) {
        this.coinProfileName = coinProfileName
    }

    fun setClickHandler(coinSahifolioInterface: CoinSahifolioInterface) {
        this.coinSahifolioInterface = coinSahifolioInterface
    }

    /**
     * Item count, view types and binding all read from this list, so changing it directly skips
     * the refresh that addItem and clear trigger.
     */
    var adapterDataList: MutableList<Coin> = ArrayList()
    /**
     * These view type codes are returned by getItemViewType and matched in onCreateViewHolder,
     * where any value other than 0 or 1 gets the coin onboarding card.
     */
    val COIN_INVESTMENT: Int = 0
    val SAHIFOLIO_ONBOARDING: Int = 1
    val COIN_ONBOARDING: Int = 2

    class CoinInvestedViewHolder(
        val binding: SahifolioCoinCardBinding,
        var coinProfileName: String?,
        var coinSahifolioInterface: CoinSahifolioInterface?
    ) : CoinProfileViewHolder<Coin>(binding.root) {
        @SuppressLint("StringFormatInvalid")
        override fun bind(item: Coin) {


            // The coin title group is always hidden on this card, and the Sahifolio title shows
            // the profile name instead.
            binding.gpCoinTitle.visibility = View.GONE
            binding.mtSahifolioTitle.text = String.format(
                binding.mtSahifolioTitle.context.getString(R.string.sahifolio_holdings_in_bitcoin),
                coinProfileName
            )


            // Missing numbers fall back to 0.0, so an absent field shows as zero.
            binding.mtCurrentPointValue.text = Utils.formatDouble(item.currentPointsValue ?: 0.0)
            binding.mtInvestedPointValue.text = Utils.formatDouble(item.investedPoints ?: 0.0)
            binding.mtHoldingsValue.text = "${Utils.formatDouble((item.sahiFolioHoldingsPercentage ?: 0.0))}%"

            // The first dollar sign is literal text before the value. stripTrailingZeros turns a
            // price such as 1.2500 into 1.25 before formatting, and a missing price shows "$0.0".
            binding.mtAverageValue.text = "$${item.avgBuyPrice?.stripTrailingZeros()?.let { Utils.formatBigDecimal(it) } ?: "0.0"}"
            binding.mtCurrentPriceValue.text = "$${item.currentPrice?.stripTrailingZeros()?.let { Utils.formatBigDecimal(it) } ?: "0.0"}"

            val textColor: Int
            var symbol = ""

            // A total gain of zero or more is green with a "+" prefix, so 0.0 shows as "+" plus
            // the formatted zero. A negative gain is red and gets no prefix.
            if ((item.totalGainPercentage ?: 0.0) >= 0.0) {
                textColor = ContextCompat.getColor(binding.mtOverallValue.context, R.color.color_01ba61)
                symbol = "+"
            } else {
                textColor = ContextCompat.getColor(binding.mtOverallValue.context, R.color.color_F14C46)
            }

            binding.mtOverallValue.setTextColor(textColor)
            binding.mtOverallValue.text = "$symbol${Utils.formatDouble((item.totalGainPercentage ?: 0.0))}%"

            // same for mtCurrentGainValue

            if ((item.gainPercentage24H ?: 0.0) >= 0.0) {
                val value = ContextCompat.getColor(binding.mtCurrentGainValue.context, R.color.color_01ba61)
                binding.mtCurrentGainValue.setTextColor(value)
                symbol = "+"
            } else {
                val value = ContextCompat.getColor(binding.mtCurrentGainValue.context, R.color.color_F14C46)
                binding.mtCurrentGainValue.setTextColor(value)
                // The prefix is cleared here because it may still be "+" from the total gain step,
                // and without this a negative 24-hour change would get a "+".
                symbol = ""
            }

            binding.mtCurrentGainValue.text = "$symbol${Utils.formatDouble(item.gainPercentage24H ?: 0.0)}%"




            // The listeners are set again on each bind, so a recycled holder reports the item it
            // now shows rather than an earlier one.
            binding.mbInvestPoint?.setOnClickListener {
                coinSahifolioInterface?.coinInvest(item)
            }

            binding.mbRedeemPoint?.setOnClickListener {
                coinSahifolioInterface?.coinRedeem(item)
            }


        }
    }

    class SahifolioOnboardingViewHolder(
        val binding: SahifolioOnboardingCardBinding,
        var coinProfileName: String?,
        var coinSahifolioInterface: CoinSahifolioInterface?
    ) : CoinProfileViewHolder<Coin>(binding.root) {
        override fun bind(item: Coin) {

            // The title and description insert the profile name held by this holder, and
            // String.format writes a null name as "null".
            binding.mtStartSahiTitle?.text = String.format(
                binding.mtStartSahiTitle.context.getString(
                    R.string.sahifolio_title
                ) ?: "", coinProfileName
            )

            binding.mtSahiDescription?.text = String.format(
                binding.mtSahiDescription.context.getString(
                    R.string.sahifolio_description
                ) ?: "", coinProfileName
            )

            binding.mbOnboardingAction?.setOnClickListener {
                coinSahifolioInterface?.sahifolioOnboarding(item)
            }

        }
    }

    class CoinOnboardingViewHolder(
        val binding: CoinOnboardingCardBinding,
        var coinProfileName: String?,
        var coinSahifolioInterface: CoinSahifolioInterface?
    ) : CoinProfileViewHolder<Coin>(binding.root) {
        override fun bind(item: Coin) {
            binding.mtSahiTitle.text = String.format(
                binding.mtSahiTitle.context.getString(
                    R.string.coin_onboarding_title
                ) ?: "", coinProfileName
            )

            // The wallet points saved in SharedPreference fill the format placeholder, and when no
            // points are saved the argument passed is null.
            binding.mtSahiPointDescription.text = String.format(
                binding.mtSahiPointDescription.context.getString(
                    R.string.points_to_invest
                ) ?: "",
                SharedPreference.getInstance(binding.mtSahiPointDescription.context)
                    .savedWalletPoints?.let { Utils.formatDouble(it.toDouble()) }
            )

            binding.mbSahifolioAction?.setOnClickListener {
                coinSahifolioInterface?.coinOnboarding(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CoinProfileViewHolder<Coin> {
        // viewType comes from getItemViewType, and the two checks here must match its codes or
        // rows get the wrong layout.
        if (viewType == COIN_INVESTMENT) {
            val binding = SahifolioCoinCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CoinInvestedViewHolder(binding, coinProfileName, coinSahifolioInterface)

        } else if (viewType == SAHIFOLIO_ONBOARDING) {
            val binding = SahifolioOnboardingCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SahifolioOnboardingViewHolder(binding, coinProfileName, coinSahifolioInterface)
        } else {
            val binding = CoinOnboardingCardBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CoinOnboardingViewHolder(binding, coinProfileName, coinSahifolioInterface)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // The coinId is compared with two fixed marker ids, and any other id gives
        // COIN_INVESTMENT.
        return if (adapterDataList[position].coinId.equals("CoinOnboarding")) {
            COIN_ONBOARDING
        } else if (adapterDataList[position].coinId.equals("OnboardSahifolio")) {
            SAHIFOLIO_ONBOARDING
        } else {
            COIN_INVESTMENT
        }
    }


    override fun onBindViewHolder(
        holder: CoinProfileViewHolder<Coin>, position: Int
    ) {
        holder.bind(adapterDataList[position])

    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    /**
     * Coins are appended in the given order without removing duplicates, and then every row is
     * redrawn.
     */
    fun addItem(item: MutableList<Coin>) {
        for (coin in item) {
            adapterDataList.add(coin)
        }
        notifyDataSetChanged()
    }

    /**
     * This empties the list and redraws, so the next getItemCount returns 0.
     */
    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    /**
     * The type parameter is named Coin, and the adapter sets it to the model Coin, so bind
     * receives one list entry.
     */
    abstract class CoinProfileViewHolder<Coin>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(item: Coin)
    }
}
