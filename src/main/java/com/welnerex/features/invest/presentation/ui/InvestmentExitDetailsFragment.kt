/*
 * Shows one coin holding on one exchange and lets the user pick how much of it to exit, then
 * navigates onward with a SELL request for that amount. onCreate reads coinId and exchangeCode
 * from navigation args and logs a page view. onViewCreated wires collectors and listeners, then
 * asks InvestmentExitViewModel for the portfolio. When a loaded portfolio arrives,
 * portfolioResponse finds the matching exchange and coin, stores the coin's currentAmount in the
 * view model, fills the labels and limits the amount field. Four preset buttons fill the field
 * with a percentage of that amount, and every edit re-validates through isValidAmt to gate
 * Proceed.
 */
package com.welnerex.features.invest.presentation.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.feature.invest.domain.model.InvestmentType
import com.welnerex.core.feature.invest.remote.PortfolioDto
import com.welnerex.core.utils.showSoftKeyboard
import com.welnerex.databinding.CoinExitInvestmentFragmentBinding
import com.welnerex.features.invest.presentation.viewmodel.InvestmentExitViewModel
import com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel
import com.welnerex.utility.DecimalDigitsInputFilter
import com.welnerex.utility.InputFilterMinMax

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.util.Locale

import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class InvestmentExitDetailsFragment : Hilt_InvestmentExitDetailsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every binding access must happen
     * while the view exists.
     */
    private var _binding: CoinExitInvestmentFragmentBinding? = null
    /**
     * Throws a NullPointerException when read outside the view lifecycle, because of the !! on the
     * backing field.
     */
    val binding get() = _binding!!
    /**
     * Shared with the host activity and used here only to set the toolbar title.
     */
    private val investmentViewModel: InvestmentViewModel by activityViewModels()
    /**
     * Scoped to this fragment and holds currentAmount, exitPriceList and the portfolio and
     * progress flows this screen reads.
     */
    private val investmentExitViewModel: InvestmentExitViewModel by viewModels()
    private val args: InvestmentExitDetailsFragmentArgs by navArgs()
    /**
     * coinId and exchangeCode come from args in onCreate, while exchangeName and coinName are
     * filled later by portfolioResponse.
     */
    private var coinId = ""
    private var exchangeCode = ""
    private var exchangeName = ""
    private var coinName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Args are copied here so the ids already exist when the page view event fires and when
        // onViewCreated requests the portfolio.
        coinId = args.coinId
        exchangeCode = args.exchangeCode
        fireDetailsPageViewEvent(exchangeCode, coinId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CoinExitInvestmentFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before any portfolio result is handled, because portfolioResponse
        // calls performClick on mbAmt2 and relies on its listener. The collectors only run once
        // the view lifecycle reaches STARTED.
        observers()
        listeners()
        initUI()
        investmentExitViewModel.getPortfolio(exchangeCode, coinId)
    }

    private fun listeners() {
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit clears all preset highlights. A preset click sets the text first and adds
            // its own stroke afterwards, so the highlight survives.
            override fun afterTextChanged(s: Editable?) {
                resetPointButtonStroke()
                val validAmount = investmentExitViewModel.isValidAmt(s.toString())
                // Proceed is clickable and enabled only while the view model accepts the current
                // text.
                binding.mbProceed.isClickable = validAmount
                binding.mbProceed.isEnabled = validAmount
            }
        })

        binding.mbProceed.setOnClickListener {
            // Validity is checked again at click time before the text is parsed with toFloat and
            // passed as the amount argument.
            if (investmentExitViewModel.isValidAmt(binding.etAmount.text.toString())) {
                val action = InvestmentExitDetailsFragmentDirections
                    .actionExitInvestmentDetailFragmentToSelectExchangeFragment(
                        coinId,
                        binding.etAmount.text.toString().toFloat(),
                        InvestmentType.SELL,
                        exchangeCode,
                    )
                it.findNavController().navigate(action)
                // The analytics event fires after navigation and logs the same parsed amount that
                // was sent to the next screen.
                fireProceedClickEvent(binding.etAmount.text.toString().toFloat(), coinId, exchangeCode)
            }
        }

        binding.mbAmt1.setOnClickListener {
            // exitPriceList must hold at least four entries, one per preset button. Each entry is
            // treated as a percentage of currentAmount by changePointsValue.
            changePointsValue(investmentExitViewModel.exitPriceList[0].toDouble())
            putAmountEditTextCursorAtTheEnd()
            binding.mbAmt1.setStrokeColorResource(R.color.color_1554F0)
        }

        binding.mbAmt2.setOnClickListener {
            changePointsValue(investmentExitViewModel.exitPriceList[1].toDouble())
            putAmountEditTextCursorAtTheEnd()
            binding.mbAmt2.setStrokeColorResource(R.color.color_1554F0)
        }

        binding.mbAmt3.setOnClickListener {
            changePointsValue(investmentExitViewModel.exitPriceList[2].toDouble())
            putAmountEditTextCursorAtTheEnd()
            binding.mbAmt3.setStrokeColorResource(R.color.color_1554F0)
        }

        binding.mbAmt4.setOnClickListener {
            changePointsValue(investmentExitViewModel.exitPriceList[3].toDouble())
            putAmountEditTextCursorAtTheEnd()
            binding.mbAmt4.setStrokeColorResource(R.color.color_1554F0)
        }
    }

    /**
     * Turns a percentage into an amount, for example 50 with currentAmount 1000 gives 500.0, shown
     * as "500.00". A null currentAmount counts as 0.0, and any exception during the calculation
     * also leaves 0.0.
     */
    private fun changePointsValue(value: Double) {
        resetPointButtonStroke()
        var propertyValue: Double
        try {
            propertyValue = value * (investmentExitViewModel.currentAmount
                ?: 0.0).toDouble() / 100

        } catch (e: Exception) {
            propertyValue = 0.0
        }
        // Locale.US keeps a dot as the decimal separator, so the Proceed handler's toFloat can
        // parse the text.
        binding.etAmount.setText(String.format(Locale.US, "%.2f", propertyValue))
    }

    private fun observers() {
        // launchWhenStarted suspends collection while the view is below STARTED. collectLatest
        // cancels an unfinished handler when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            investmentExitViewModel.progressBarStateFlow.collectLatest {
                binding.progressBar.isVisible = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            investmentExitViewModel.portfolioStateFlow.collectLatest {
                // Only loaded content is handled here. Loading is shown through
                // progressBarStateFlow, and other states leave the screen unchanged.
                if (it is ViewState.ContentLoaded) {
                    portfolioResponse(it.value)
                }
            }
        }
    }

    /**
     * Exchange code and coinId are both matched case-insensitively. If several entries match, each
     * one rewrites the same views and currentAmount, so the last match wins. A null DTO or empty
     * exchange or coin list leaves the screen as it was.
     */
    fun portfolioResponse(portfolioDto: PortfolioDto?) {
        if (!CollectionUtils.isEmpty(portfolioDto?.exchanges)) {
            portfolioDto?.exchanges?.forEach { exchange ->
                if (exchange.code.equals(exchangeCode, ignoreCase = true)) {
                    binding.tvExchange.text = exchange.name + " exchange"
                    exchangeName = exchange.name ?: ""
                    ImageLoader.loadCircularImage(
                        binding.ivExchange.context,
                        exchange.imgUrl, binding.ivExchange,
                        -1
                    )
                    if (!CollectionUtils.isEmpty(exchange.coins)) {
                        exchange.coins?.forEach { coin ->
                            if (coin.coinId?.equals(coinId, ignoreCase = true) == true) {
                                // Must be stored before the performClick below, because
                                // changePointsValue and the input filters read it from the view
                                // model.
                                investmentExitViewModel.currentAmount = coin.currentAmount
                                coinName = coin.name ?: ""

                                // The currency prefix comes from R.string.rs, and a null price is
                                // shown as zero.
                                binding.mtCoinValue.text =
                                    "${context?.resources?.getString(R.string.rs)}${
                                        Utils.formatAsCommaSeparatedString(
                                            coin.currentCoinPrice ?: BigDecimal.ZERO
                                        )
                                    }"

                                // Shows the holding value followed by "/ ", then the quantity
                                // without trailing zeros and the uppercase symbol, for example
                                // quantity 2.500 becomes "2.5".
                                binding.mtValueCurrentHolding.text =
                                    "${context?.resources?.getString(R.string.rs)}${
                                        Utils.formatAsCommaSeparatedString(
                                            investmentExitViewModel.currentAmount ?: BigDecimal.ZERO
                                        )
                                    }/ ${
                                        (coin.qty ?: BigDecimal.ZERO).stripTrailingZeros().toPlainString()
                                    } ${coin.symbol?.uppercase()}"

                                binding.mtValueInvestAmount.text =
                                    "${context?.resources?.getString(R.string.rs)}${
                                        Utils.formatAsCommaSeparatedString(
                                            coin.investedAmount ?: BigDecimal.ZERO
                                        )
                                    }"

                                // A missing gain counts as 0.0. A "+" is added only for positive
                                // values, since negative numbers already carry their minus sign.
                                val gainPercentage = coin.gainPercentage ?: 0.0
                                binding.mtValueOverallGain.text =
                                    "${if (gainPercentage > 0.0) "+" else ""}$gainPercentage%"
                                Utils.setTextColorRedGreen(
                                    binding.mtValueOverallGain, BigDecimal.valueOf(gainPercentage),
                                    binding.mtValueOverallGain.context
                                )

                                binding.mtCoinName.text = coin.name
                                binding.mtCoinSymbol.text = coin.symbol?.uppercase()
                                ImageLoader.loadCircularImage(
                                    binding.ivCoin.context,
                                    coin.imageUrl ?: "",
                                    binding.ivCoin,
                                    -1
                                )
                                // Simulates a tap on the second preset, so the field is prefilled
                                // from exitPriceList[1] and that button is highlighted.
                                binding.mbAmt2.performClick()
                                // The maximum shown is currentAmount without trailing zeros, or 0
                                // when it is null.
                                binding.tilMinTitle.text =
                                    "Min: 0, Max: ${
                                        investmentExitViewModel
                                            .currentAmount?.stripTrailingZeros()?.toPlainString() ?: 0
                                    }"
                                // The upper bound passed to InputFilterMinMax is currentAmount
                                // plus one, for example 1000 becomes 1001.0, or 0 when no amount
                                // is known. The filter array replaces any filters set earlier.
                                binding.etAmount.filters =
                                    arrayOf<InputFilter>(
                                        InputFilterMinMax(0.0,
                                            (investmentExitViewModel
                                                .currentAmount?.add(BigDecimal.ONE) ?: 0
                                                    ).toDouble(),
                                        ),
                                        DecimalDigitsInputFilter(
                                            6,
                                            2
                                        ),
                                    )
                                // The cursor is moved to the end again after the prefill so
                                // further typing appends to the amount.
                                putAmountEditTextCursorAtTheEnd()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun putAmountEditTextCursorAtTheEnd() {
        // Empty or null text puts the cursor at position 0.
        binding.etAmount.setSelection(binding.etAmount.text?.length ?: 0)
    }

    private fun initUI() {
        investmentViewModel.setToolbarTitle(resources.getString(R.string.exit_investment))
        // The amount field prefix is the currency string padded with PREFIX_SPACE.
        binding.tilTitle.prefixText = "${resources.getString(R.string.rs)}$PREFIX_SPACE"
        // The keyboard is shown only while the fragment is attached to an activity.
        activity?.let { binding.etAmount.showSoftKeyboard(it) }
    }

    /**
     * Every preset is set back to the unselected stroke, so at most one highlight remains once a
     * caller sets its own.
     */
    private fun resetPointButtonStroke() {
        binding.mbAmt1.setStrokeColorResource(R.color.color_dae0f0)
        binding.mbAmt2.setStrokeColorResource(R.color.color_dae0f0)
        binding.mbAmt3.setStrokeColorResource(R.color.color_dae0f0)
        binding.mbAmt4.setStrokeColorResource(R.color.color_dae0f0)
    }

    override fun onDestroyView() {
        // Clearing the binding before super drops view references the fragment would otherwise
        // keep after its view is gone.
        _binding = null
        super.onDestroyView()
    }

    /**
     * The amount logged is the same Float that was passed in the navigation action.
     */
    private fun fireProceedClickEvent(amount: Float, coinId: String, exchangeId: String) {
        Utils.trackEvent(
            "proceed",
            "click",
            "amount_selection",
            null,
            null,
            "sell",
            mapOf(
                "amount_entered" to amount,
                "coin_id" to coinId,
                "exchange_id" to exchangeId
            )
        )
    }

    /**
     * Called once per onCreate, so the page view event also fires again when the fragment is
     * recreated.
     */
    private fun fireDetailsPageViewEvent(exchangeId: String, coinId: String) {
        Utils.trackEvent(
            "amount_details_page",
            "view",
            "amount_selection",
            null,
            null,
            "sell",
            mapOf(
                "exchange_id" to exchangeId,
                "coin_id" to coinId
            )
        )
    }

    companion object {
        /**
         * Three spaces separate the currency prefix from the typed amount.
         */
        private const val PREFIX_SPACE = "   "
    }
}
