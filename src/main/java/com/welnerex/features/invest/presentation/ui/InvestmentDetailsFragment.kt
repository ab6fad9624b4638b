/*
 * Lets the user enter an amount to buy one coin, shows that coin's price, 24-hour change and
 * market value, and passes the coin id and amount on to exchange selection. Limits, quick-add
 * values and progress state come from the activity-scoped InvestmentViewModel, while coin details
 * come from a fragment-scoped CoinViewModel. onViewCreated wires observers and listeners, sets up
 * the screen, then requests details, and each arrival of details rewrites coinId, which the
 * proceed button and analytics events read. Picking another coin from the bottom sheet swaps
 * coinId and fetches details again. Every amount edit, typed or set by a quick-add button, is
 * revalidated to toggle the proceed button and the minimum label's colour.
 */
package com.welnerex.features.invest.presentation.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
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
import com.welnerex.core.feature.invest.remote.CoinExchangeDto
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.ui.InputFilterMinMax
import com.welnerex.core.utils.showSoftKeyboard
import com.welnerex.databinding.CoinInvestmentFragmentBinding
import com.welnerex.features.coin.viewmodel.CoinViewModel
import com.welnerex.features.dashboard.post.models.CoinDetail
import com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel
import com.welnerex.utility.DecimalDigitsInputFilter
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class InvestmentDetailsFragment : Hilt_InvestmentDetailsFragment(), ExchangeSelectedInterface {
    private var _binding: CoinInvestmentFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every listener and observer
     * that touches it must not outlive the view.
     */
    val binding: CoinInvestmentFragmentBinding
        get() = _binding!!
    private val args: InvestmentDetailsFragmentArgs by navArgs()
    private val coinViewModel: CoinViewModel by viewModels()
    private var coinDetail: CoinDetail? = null
    /**
     * Shared with the host activity, so the price list, limits, chip text and toolbar title used
     * here live in the same instance that activity's other screens see.
     */
    internal val investmentViewModel: InvestmentViewModel by activityViewModels()
    /**
     * Starts as the navigation argument, then is replaced by the id in each loaded coin detail or
     * by a bottom-sheet pick, and becomes empty when either lacks an id.
     */
    private var coinId = ""
    /**
     * Only written by changePointsValue as a snapshot of the amount text, and not read anywhere
     * else here.
     */
    private var amountString = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coinId = args.coinId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CoinInvestmentFragmentBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        listeners()
        initUI()
        getCoinDetails()
        // Reads coinId before any detail reply can land, because LiveData delivers only once the
        // view lifecycle reaches STARTED, so the event carries the navigation argument.
        fireAmountDetailsPageViewEvent()
    }

    private fun listeners() {
        binding.mtCoinName.setOnClickListener {
            val bottomSheetDialog = ExchangeCoinSelectFragment()
            // Registers this fragment as the callback, so a pick arrives in exchangeCoinSelected.
            bottomSheetDialog.coinClickListener(this)
            bottomSheetDialog.show(childFragmentManager, "ExchangeCoinSelectFragment")
        }
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // not required
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // not required
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs for typed input and also for setText from the quick-add buttons, so the
                // proceed button state follows whatever text is in the box.
                val isValid = investmentViewModel.isValidAmt(s.toString())
                binding.mbProceed.isClickable = isValid
                binding.mbProceed.isEnabled = isValid
                // Colours are skipped when the fragment has no context.
                context?.let {

                    if (isValid) {
                        binding.tilMinTitle.setTextColor(
                            ContextCompat.getColor(
                                it, R.color.color_91919F
                            )
                        )
                    } else {
                        binding.tilMinTitle.setTextColor(
                            ContextCompat.getColor(
                                it, R.color.color_ff725e
                            )
                        )
                    }
                }

            }

        })
        binding.mbProceed.setOnClickListener {
            // Navigate to exchange selection page
            val action =
                InvestmentDetailsFragmentDirections.actionInvestmentDetailFragmentToSelectExchangeFragment(
                    coinId,
                    binding.etAmount.text.toString().toFloat(),
                    InvestmentType.BUY
                )

            it.findNavController().navigate(action)

            // Fired after navigate and parses the same text again, with coinId as last set by
            // loaded details or a bottom-sheet pick.
            fireProceedClickEvent(binding.etAmount.text.toString().toFloat(), coinId)
        }

        binding.mbAmt1.setOnClickListener {
            // Adds the list entry, truncated to a whole number, to the current amount. Only the
            // clicked button keeps the highlighted stroke, because changePointsValue first resets
            // all four.
            changePointsValue(investmentViewModel.investmentPriceList[0].toLong())
            putAmountEditTextCursorAtTheEnd()
            binding.mbAmt1.setStrokeColorResource(R.color.color_1554F0)
        }
        binding.mbAmt2.setOnClickListener {
            changePointsValue(investmentViewModel.investmentPriceList[1].toLong())
            putAmountEditTextCursorAtTheEnd()
            binding.mbAmt2.setStrokeColorResource(R.color.color_1554F0)
        }
        binding.mbAmt3.setOnClickListener {
            changePointsValue(investmentViewModel.investmentPriceList[2].toLong())
            putAmountEditTextCursorAtTheEnd()
            binding.mbAmt3.setStrokeColorResource(R.color.color_1554F0)
        }
        binding.mbAmt4.setOnClickListener {
            changePointsValue(investmentViewModel.investmentPriceList[3].toLong())
            putAmountEditTextCursorAtTheEnd()
            binding.mbAmt4.setStrokeColorResource(R.color.color_1554F0)
        }
    }

    private fun changePointsValue(points:Long) {
        resetPointButtonStroke()
        amountString = binding.etAmount.text.toString()
        // Empty or unparsable text counts as 0.0, so tapping an entry of 500 on an empty box
        // yields 500.
        val currentPrice = try {
            amountString.toDouble()
        } catch (e: Exception) {
            0.0
        }

        val newPrice = points + currentPrice

        // The sum is applied only if it stays within investmentMaxPrice. For example, with a max
        // of 10000, text 9800 and a +500 tap, 10300 is rejected, the text is kept and the label
        // takes the invalid-amount colour.
        if (investmentViewModel.investmentMaxPrice >= newPrice) {
            // Pattern 0.# keeps at most one fraction digit, so 250.5 + 100 shows 350.5 and a whole
            // sum such as 300.0 shows 300.
            binding.etAmount.setText(
                DecimalFormat("0.#").format(
                    newPrice
                )
            )
            binding.tilMinTitle.setTextColor(
                ContextCompat.getColor(
                    binding.tilMinTitle.context, R.color.color_91919F
                )
            )
        } else {
            binding.tilMinTitle.setTextColor(
                ContextCompat.getColor(
                    binding.tilMinTitle.context, R.color.color_ff725e
                )
            )
        }
    }

    private fun observers() {
        // Collection pauses while the view is below STARTED and resumes on restart.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest drops handling of an older value when a new one arrives. true shows
            // the bar, and false removes it from layout.
            investmentViewModel.progressBarStateFlow.collectLatest { result ->
                binding.progressBar.visibility = if (result) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initUI() {
        // Step and title text are pushed into the shared view model rather than set on views here.
        investmentViewModel.setChipText(String.format(resources.getString(R.string.step_1_2), 1))
        investmentViewModel.setToolbarTitle(resources.getString(R.string.investment_details))
        // The currency string plus three spaces prefixes the amount field.
        binding.tilTitle.prefixText = resources.getString(R.string.rs) + PREFIX_SPACE
        // Fill and round the values panel background
        if (binding.viewValues.background is GradientDrawable) {
            // Avoid affecting other usages of this drawable
            val drawable = binding.viewValues.background.mutate() as GradientDrawable
            drawable.setColor(
                ContextCompat.getColor(
                    binding.viewValues.context, R.color.color_f5f7fb
                )
            )
            // The eight values are x and y radii for each of the four corners, in pixels.
            drawable.cornerRadii =
                floatArrayOf(16F, 16F, 16F, 16F, 16F, 16F, 16F, 16F)
        }
        if (!CollectionUtils.isEmpty(investmentViewModel.investmentPriceList)) {
            // Labels are set only when exactly four entries exist, and each shows its entry
            // truncated to a Long, so 499.9 becomes +499.
            if (investmentViewModel.investmentPriceList.size == 4) {

                binding.mbAmt1.text = "+" + investmentViewModel.investmentPriceList[0].toLong()
                binding.mbAmt2.text = "+" + investmentViewModel.investmentPriceList[1].toLong()
                binding.mbAmt3.text = "+" + investmentViewModel.investmentPriceList[2].toLong()
                binding.mbAmt4.text = "+" + investmentViewModel.investmentPriceList[3].toLong()
            }
        }
        // Both filters run in array order on every edit, including text set by the quick-add
        // buttons.
        binding.etAmount.filters =
            arrayOf(
                InputFilterMinMax(
                    investmentViewModel.investmentMinInputPrice,
                    investmentViewModel.investmentMaxPrice
                ), DecimalDigitsInputFilter(6, 2)
            )
        activity?.let {
            binding.etAmount.showSoftKeyboard(it)
        }

        // Places the caret after any existing text so that typing appends.
        putAmountEditTextCursorAtTheEnd()
    }

    private fun putAmountEditTextCursorAtTheEnd() {
        // Null text falls back to position 0.
        binding.etAmount.setSelection(binding.etAmount.text?.length ?: 0)
    }

    private fun getCoinDetails() {
        // Each call registers a new observer bound to the view lifecycle, so calls from
        // exchangeCoinSelected add observers rather than replace the earlier one.
        coinViewModel.getCoinDetails(coinId).observe(viewLifecycleOwner) { response ->
            when (response) {
                is ViewState.Loading -> {
                }

                is ViewState.ContentLoaded -> {
                    updateCoinUi(response.value.data)
                }

                is ViewState.LoadFailed -> {
                    context?.let { context ->
                        Toast.makeText(context, context.getString(R.string.coin_load_failed), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    }

    private fun updateCoinUi(coinDetail: CoinInfoModel?) {

        // Each field accepts a null model or missing values and falls back to what Utils returns
        // for null or to empty text.
        binding.mtGainPercentValue.text = Utils.getProfitLossString(coinDetail?.priceChangePercentage24H?.toDouble())
        context?.let {
            binding.mtGainPercentValue.setTextColor(
                ContextCompat.getColor(it, Utils.getNudgeColor(coinDetail?.priceChangePercentage24H?.toDouble()))
            )
        }
        // Trailing zeros are stripped before formatting, so 1.2500 is formatted as 1.25, and a
        // missing price shows $0.0.
        binding.mtCurrentPriceValue.text =
            "$" + (coinDetail?.currentPrice?.stripTrailingZeros()?.let { Utils.formatAsCommaSeparatedString(it) } ?: "0.0")
        binding.mtMarketValue.text = Utils.getMarketCap(coinDetail?.marketCap)
        binding.mtCoinName.text = coinDetail?.name.orEmpty()
        // Proceed and both events send this loaded id, and a null id empties it.
        coinId = coinDetail?.id.orEmpty()
        ImageLoader.loadCircularImage(requireContext(), coinDetail?.imageUrl, binding.ivCoin, -1)
    }

    private fun resetPointButtonStroke() {
        // Restores the neutral stroke on all four buttons before one is highlighted again.
        binding.mbAmt1.setStrokeColorResource(R.color.color_dae0f0)
        binding.mbAmt2.setStrokeColorResource(R.color.color_dae0f0)
        binding.mbAmt3.setStrokeColorResource(R.color.color_dae0f0)
        binding.mbAmt4.setStrokeColorResource(R.color.color_dae0f0)
    }

    override fun onDestroyView() {
        // Releases the view hierarchy, so any later access through binding throws.
        _binding = null
        super.onDestroyView()
    }

    override fun exchangeCoinSelected(coinExchangeDto: CoinExchangeDto) {
        // A missing coin id gives an empty ID. The details are then fetched again for the new coin.
        this.coinId = coinExchangeDto?.coinId.orEmpty()
        // Switching coins leaves the entered amount and the limits unchanged.
        getCoinDetails()
    }

    companion object {
        private const val PREFIX_SPACE = "   "
    }

    private fun fireProceedClickEvent(amount: Float, coinId: String) {
        // Tags the proceed tap as a buy from amount selection, with the parsed amount and coin id.
        Utils.trackEvent(
            eventName = "proceed",
            eventType = "click",
            category = "amount_selection",
            action = "buy",
            eventProperties = mapOf(
                "amount_entered" to amount,
                "coin_id" to coinId
            )
        )
    }

    private fun fireAmountDetailsPageViewEvent() {
        // Sent once per view creation, with coinId as it stood then.
        Utils.trackEvent(
            eventName = "amount_details_page",
            eventType = "view",
            category = "amount_selection",
            action = "buy",
            eventProperties = mapOf(
                "coin_id" to coinId
            )
        )
    }
}
