/*
 * Shows the review screen for a buy or sell order and confirms it. onCreate copies the navigation
 * arguments into fields. onCreateView inflates the binding, sets labels by investment type, starts
 * observing the view model and logs a screen view. onViewCreated wires the confirm button and asks
 * the view model for a preview. The preview comes back through orderDetailStateFlow, is kept in
 * orderDetail and drawn on screen. On confirm, the screen navigates to the success screen and logs
 * the quantity and fee of the latest preview. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.welnerex.features.invest.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.welnerex.R
import com.welnerex.core.Utils
import com.welnerex.core.feature.invest.domain.model.InvestmentOrderBodyRequest
import com.welnerex.core.feature.invest.domain.model.InvestmentType
import com.welnerex.core.feature.invest.remote.PreviewTransactionDto
import com.welnerex.databinding.InvestFragmentReviewBuyOrderBinding
import com.welnerex.features.invest.presentation.viewmodel.InvestmentReviewFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class InvestReviewOrderFragment : Hilt_InvestReviewOrderFragment() {

    /**
     * Nullable backing field, cleared in onDestroyView because the fragment can outlive its view.
     */
    private var _binding: InvestFragmentReviewBuyOrderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: InvestmentReviewFragmentViewModel by viewModels()
    /**
     * Latest preview from the view model. It is null until the first non-null emission, so a
     * confirm before then logs zero quantity and a 0.0 fee.
     */
    private var orderDetail: PreviewTransactionDto? = null
    private var navController: NavController? = null
    private var amountToInvest = 0f
    private var investmentType: InvestmentType? = null
    private var coinId: String = ""
    private var exchangeCode: String = ""

    private val args: InvestReviewOrderFragmentArgs by navArgs()


    /**
     * Runs before onCreateView, so these fields are set by the time initUi reads investmentType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coinId = args.coinId
        exchangeCode = args.exchangeCode
        amountToInvest = args.investAmount
        investmentType = args.investSide
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InvestFragmentReviewBuyOrderBinding.inflate(
            inflater,
            container,
            false
        )
        // Needs the binding just inflated and investmentType from onCreate.
        initUi()
        initObservers()

        // Called from onCreateView, so the event fires again each time the view is recreated, for
        // example on return from the back stack.
        fireReviewOrderScreenViewEvent()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity's main_content container must hold a NavHostFragment, otherwise this
        // non-null cast throws.
        val navHostFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.main_content) as NavHostFragment
        navController = navHostFragment.navController
        binding.btConfirm.setOnClickListener {
            // Navigation happens only when the side is known, but the confirm event below is
            // logged in every case.
            if (investmentType != null) {
                val actionSuccessOrderFragment =
                    InvestReviewOrderFragmentDirections.actionSuccessOrderFragment(
                        coinId,
                        amountToInvest, investmentType!!, exchangeCode
                    )
                navController?.navigate(actionSuccessOrderFragment)
            }
            // With no preview yet, this gives quantity 0 and fee 0.0.
            val quantity = orderDetail?.quantity ?: BigDecimal.ZERO
            val exchangeFee = orderDetail?.feePercentage ?: 0.0
            fireConfirmClickEvent(
                coinId, amountToInvest, exchangeCode, quantity,
                exchangeFee
            )
        }
        // With no side there is no request, so the progress and detail views are never updated.
        if (investmentType != null){
            val request =
                InvestmentOrderBodyRequest(
                    coinId,
                    amountToInvest,
                    investmentType!!.type
                )
            // The result arrives through orderDetailStateFlow, collected in initObservers.
            viewModel.getInvestmentOrderReviewDetails(exchangeCode, request)
        }
    }

    private fun initUi() {
        // A null type leaves the layout's default texts in place.
        when (investmentType) {
            InvestmentType.BUY -> {
                binding.tvBuyOrder.text = resources.getString(R.string.review_buy_order)
                binding.tvTotal.text = resources.getString(R.string.total_amount)
                binding.tvCoinBuy.text = resources.getString(R.string.buying_at_price)
                binding.tvCredit.text =
                    resources.getString(R.string.buy_price_is_an_estimation_final_price_may_vary_as_per_quantity_nand_market_volatility)
                binding.btConfirm.text = resources.getString(R.string.confirm_buy)
            }

            InvestmentType.SELL -> {
                binding.tvBuyOrder.text = resources.getString(R.string.review_sell_order)
                binding.tvTotal.text = resources.getString(R.string.amount_to_receive)
                binding.tvCoinBuy.text = resources.getString(R.string.selling_at_price)
                binding.tvCredit.text = resources.getString(R.string.sell_estimation)
                binding.btConfirm.text = resources.getString(R.string.confirm_sell)
            }
            else -> return
        }
    }

    private fun initObservers() {
        viewModel.progressBarStateFlow.observe(viewLifecycleOwner)
        {
            binding.progressBar.visibility =
                if (it) View.VISIBLE else View.GONE
        }
      // Collection pauses while the view is below STARTED. collectLatest drops an unfinished
      // handler when a newer value arrives. A null emission still overwrites orderDetail but
      // leaves the UI as it was.
      viewLifecycleOwner.lifecycleScope.launchWhenStarted {
          viewModel.orderDetailStateFlow.collectLatest {
              orderDetail = it
               if (it!=null)
               setOrderDetailUi(it)
          }
      }

    }

    /**
     * Skipped when the fragment has no context, for example after it is detached.
     */
    private fun setOrderDetailUi(orderDetail: PreviewTransactionDto) {
        context?.let { context ->
            binding.tvCoinQuantity.text = "${orderDetail.coin?.name ?: ""} Quantity"
            binding.tvCoinValue.text =
                orderDetail.quantity?.stripTrailingZeros()?.toPlainString() ?: BigDecimal.ZERO.toString()
            binding.tvCoinName.text = "${orderDetail.coin?.name ?: ""} (${orderDetail.coin?.symbol?.uppercase() ?: ""})"
            binding.tvCoinPrice.text =
                "${context.getString(R.string.rs)}${Utils.formatAsCommaSeparatedString(orderDetail.currentPrice ?: BigDecimal.ZERO)}"
            binding.tvExchangeName.text = orderDetail.exchange?.name ?: ""
            // A fee of 0.5 shows as "0.5%", and a missing fee shows as "0%".
            binding.tvfees.text = "${orderDetail.feePercentage?.toString() ?: "0"}%"
            binding.tvAmount.text =
                "${context.getString(R.string.rs)}${orderDetail.price?.toString() ?: "0"}"
            // Puts the fee text plus "%" into the incl_fees_percentage format string.
            binding.tcFees.text = String.format(
                resources.getString(R.string.incl_fees_percentage), (
                        orderDetail.feePercentage?.toString()
                            ?: "0") + "%"
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun fireConfirmClickEvent(
        coinId: String,
        amount: Float,
        exchangeId: String,
        quantity: BigDecimal,
        exchangeFee: Double
    ) {
        // Falls back to an empty string when the side is unknown.
        val investmentTypeString = investmentType?.type ?: ""
        val eventProperties = mapOf(
            "coin_id" to coinId,
            "amount" to amount,
            "exchange_id" to exchangeId,
            "quantity" to quantity,
            "exchange_fees" to exchangeFee
        )

        Utils.trackEvent(
            eventName = "confirm_click",
            eventCategory = "click",
            screenName = "review_order",
            investmentType = investmentTypeString,
            eventProperties = eventProperties
        )
    }

    private fun fireReviewOrderScreenViewEvent() {

        val investmentTypeString = investmentType?.type ?: ""
        Utils.trackEvent(
            eventName = "review_order_screen",
            eventCategory = "view",
            screenName = "review_order",
            investmentType = investmentTypeString
        )
    }
}
