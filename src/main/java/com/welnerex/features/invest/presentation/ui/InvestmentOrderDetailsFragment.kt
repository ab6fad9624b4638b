/*
 * Shows a dialog with the values of one coin holding, plus buy, sell and coin-details actions.
 * newInstance puts the holding into the fragment arguments as a JSON string with an exchange code,
 * initUi parses them back into coinExchangeDto, and coinOrderResponse writes them into the views.
 * Buy and sell pass the coin id and exchange code to clickHandler, record an analytics event and
 * dismiss the dialog, while the details label opens CoinActivity. All view work goes through
 * binding, so it is valid only while the view exists.
 */
package com.welnerex.features.invest.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.feature.invest.domain.model.InvestmentType
import com.welnerex.core.feature.invest.remote.CoinExchangeDto
import com.welnerex.databinding.InvestFragmentCoinDetailsInfoBinding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Locale

@AndroidEntryPoint
class InvestmentOrderDetailsFragment : Hilt_InvestmentOrderDetailsFragment() {

    /**
     * Set by the host. If it is null, buy and sell clicks still record their events and dismiss
     * the dialog, but nothing acts on the order.
     */
    var clickHandler: InvestmentOrderClick? = null

    private var _binding: InvestFragmentCoinDetailsInfoBinding? = null

    // Only valid between onCreateView and onDestroyView
    val binding: InvestFragmentCoinDetailsInfoBinding get() = _binding!!

    internal val investmentViewModel: InvestmentViewModel by viewModels()

    /**
     * Null until initUi parses the arguments, and stays null if no holding was supplied. Every
     * view then shows its zero or null fallback.
     */
    private var coinExchangeDto: CoinExchangeDto? = null
    var exchangeCode: String? = null
    /**
     * Filled only in coinOrderResponse, so the details click and its event read a value copied
     * from the parsed holding.
     */
    var coinId: String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = InvestFragmentCoinDetailsInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi has to run before coinOrderResponse, because it fills coinExchangeDto, which the
        // view-filling step reads.
        initUi()
        listeners()
        coinOrderResponse()
        binding.tvdetailsCoin.setOnClickListener {
            context?.let { context ->
                val intent =  Intent(context, CoinActivity::class.java)
                // The coin id travels to CoinActivity under Constants.USER_ID. If no holding was
                // parsed, a null extra is sent.
                intent.putExtra(Constants.USER_ID, coinId)
                startActivity(intent)
            }
            fireCoinDetailsClickEvent()
        }
    }

    private fun initUi() {
        val arguments = arguments

        if (arguments != null && arguments.containsKey(BUNDLE_EXCHANGE_CODE)) {
            exchangeCode = arguments.getString(BUNDLE_EXCHANGE_CODE)
        }

        // The emptiness check keeps an absent or empty string away from Gson. Malformed JSON still
        // makes Gson throw.
        if (arguments != null && arguments.containsKey(BUNDLE_COIN_EXCHANGE) && !TextUtils.isEmpty(
                arguments.getString(BUNDLE_COIN_EXCHANGE)
            )
        ) {
            val exchangeData = arguments.getString(BUNDLE_COIN_EXCHANGE)
            coinExchangeDto =
                Gson().fromJson(exchangeData, CoinExchangeDto::class.java)
        }
    }

    private fun coinOrderResponse() {

        coinId = coinExchangeDto?.coinId
        // Each amount is the R.string.rs prefix followed by the comma-formatted value. A missing
        // amount falls back to BigDecimal.ZERO.
        binding.tvCurrentValue.text =
            context?.resources?.getString(R.string.rs) + Utils.formatAsCommaSeparatedString(
                coinExchangeDto?.currentAmount ?: BigDecimal.ZERO
            )
        binding.tvInvestValue.text =
            context?.resources?.getString(R.string.rs) + Utils.formatAsCommaSeparatedString(
                coinExchangeDto?.investedAmount ?: BigDecimal.ZERO
            )

        val gainPercentage = coinExchangeDto?.gainPercentage ?: 0.0
        // A plus sign is added only for positive values, so 5.5 reads "+5.5%", -2.0 reads "-2.0%"
        // through its own sign, and 0.0 reads "0.0%".
        binding.tvGainValue.text = StringBuilder().apply {
            if (gainPercentage > 0) append("+")
            append(coinExchangeDto?.gainPercentage).append("%")
        }.toString()
        Utils.setTextColorRedGreen(
            binding.tvGainValue,
            BigDecimal.valueOf(coinExchangeDto?.gainPercentage ?: 0.0),
            binding.tvGainValue.context
        )
        // stripTrailingZeros then toPlainString shows a quantity of 1.500 as "1.5", followed by
        // the uppercased symbol. For 100.00, toPlainString avoids the scientific form 1E+2 that
        // stripping produces.
        binding.tvHoldingValue.text =
            "${(coinExchangeDto?.qty ?: BigDecimal.ZERO).stripTrailingZeros().toPlainString()} ${
                coinExchangeDto?.symbol?.uppercase(Locale.ROOT)
            }"
        // The average price is not comma-formatted, unlike the other amounts, so 2500.50 shows as
        // the prefix then "2500.5".
        binding.tvAverageValue.text =
            context?.resources?.getString(R.string.rs) + (coinExchangeDto?.avgBuyPrice
                ?: BigDecimal.ZERO).stripTrailingZeros().toPlainString()
        binding.tvCurrentPriceValue.text =
            context?.resources?.getString(R.string.rs) + Utils.formatAsCommaSeparatedString(
                coinExchangeDto?.currentCoinPrice ?: BigDecimal.ZERO
            )
        binding.tvPortfolioValue.text = "${coinExchangeDto?.holdingPercentage}%"
        binding.tvcoinName.text = coinExchangeDto?.name

        // A present timestamp is formatted with the "dd MMM yyyy, hh:mm a" pattern. Otherwise the
        // not_available string is shown.
        coinExchangeDto?.lastInvested?.let {
            binding.tvLastInvestValue.text =
                String.format("%s", Utils.toParse(it, "dd MMM yyyy, hh:mm a"))
        } ?: kotlin.run {
            binding.tvLastInvestValue.text =
                context?.getString(R.string.not_available)
        }

        context?.let {
            ImageLoader.loadRoundedImage(
                it, coinExchangeDto?.imageUrl,
                binding.ivCoinImage, -1
            )
        }
    }

    private fun listeners() {
        // The ids are read from coinExchangeDto when the click happens. A missing id or code is
        // sent as an empty string.
        binding.mbBuy.setOnClickListener {
            clickHandler?.transactionActionClick(
                coinExchangeDto?.coinId ?: "",
                InvestmentType.BUY,
                exchangeCode ?: ""
            )
            fireBuyCoinClickEvent(coinExchangeDto?.coinId ?: "", exchangeCode ?: "")
            // The state-loss variant allows dismissal even after the host has saved its state.
            dismissAllowingStateLoss()
        }

        binding.mbSell.setOnClickListener {
            clickHandler?.transactionActionClick(
                coinExchangeDto?.coinId ?: "",
                InvestmentType.SELL,
                exchangeCode ?: ""
            )
            // Unlike buy, the sell event also carries the invested amount and the current coin
            // price as the exit price.
            fireSellCoinClickEvent(
                coinExchangeDto?.coinId ?: "",
                exchangeCode ?: "",
                coinExchangeDto?.investedAmount ?: BigDecimal.ZERO,
                coinExchangeDto?.currentCoinPrice ?: BigDecimal.ZERO
            )
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding releases the destroyed view hierarchy. Any later read of binding
        // throws through its non-null assertion.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Works on any instance and returns a fresh fragment. Its argument keys must match the ones
     * initUi reads.
     */
    fun newInstance(
        coinExchangeDto: CoinExchangeDto,
        exchangeCode: String
    ): InvestmentOrderDetailsFragment {
        val bundle = Bundle().apply {
            val exchangeString = Gson().toJson(coinExchangeDto)
            putString(BUNDLE_COIN_EXCHANGE, exchangeString)
            putString(BUNDLE_EXCHANGE_CODE, exchangeCode)
        }
        val fragment = InvestmentOrderDetailsFragment()
        fragment.arguments = bundle
        return fragment
    }


    companion object {
        /**
         * These keys link newInstance to initUi. Renaming one without the other leaves the
         * argument unread.
         */
        const val BUNDLE_EXCHANGE_CODE = "exchangeCode"
        const val BUNDLE_COIN_EXCHANGE = "coinExchange"
    }


    /**
     * The ids are sent as given, so a missing coin or exchange is reported as an empty string.
     */
    private fun fireBuyCoinClickEvent(coinId: String, exchangeId:String) {
        Utils.trackEvent(eventName = "buy_coin",
            eventCategory = "click",
            pageName = "portfolio_coin_modal",
            eventAction = "click_to_buy",
            params = mapOf(
                "coin_id" to coinId,
                "exchange_id" to exchangeId
            )
        )
    }

    private fun fireSellCoinClickEvent(coinId: String, exchangeId:String,
                                       investedValue:BigDecimal,exitPrice:BigDecimal) {
        Utils.trackEvent(eventName = "sell_coin",
            eventCategory = "click",
            pageName = "portfolio_coin_modal",
            eventAction = "sell",
            params = mapOf(
                "invested_value" to investedValue,
                "coin_id" to coinId,
                "exchange_id" to exchangeId,
                "exit_at_price" to exitPrice)
        )
    }

    private fun fireCoinDetailsClickEvent() {
        // This reads the coinId field rather than the parsed holding, so it reports the same id
        // that was passed to CoinActivity.
        Utils.trackEvent(eventName = "coin_details",
            eventCategory = "click",
            pageName = "portfolio_coin_modal",
            eventAction = "coin_page",
            params = mapOf(
                "coin_id" to (coinId ?: ""),
                "exchange_id" to (exchangeCode ?: "")
            )
        )
    }
}
