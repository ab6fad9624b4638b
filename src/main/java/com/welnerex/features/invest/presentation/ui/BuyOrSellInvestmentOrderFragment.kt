/*
 * Shows the result screen after a buy or sell investment order. Coin, exchange, amount and side
 * are copied from navigation arguments in onCreate. onViewCreated then submits the order once
 * through the view model and logs a page-view event. When the view model emits order details, the
 * success views are filled and the returned quantity is stored for later use. The close and "got
 * it" buttons finish the activity, while the investment button opens the portfolio through a deep
 * link first.
 */
package com.welnerex.features.invest.presentation.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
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
import com.welnerex.databinding.InvestFragmentExchangeSuccessBinding
import com.welnerex.features.invest.presentation.viewmodel.BuyOrSellInvestmentOrderFragmentViewModel
import com.welnerex.firebase.DeepLinkParser
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class BuyOrSellInvestmentOrderFragment : Hilt_BuyOrSellInvestmentOrderFragment() {

    @Inject
    lateinit var deepLinkParser: DeepLinkParser

    private val viewModel: BuyOrSellInvestmentOrderFragmentViewModel by viewModels()
    private val args: BuyOrSellInvestmentOrderFragmentArgs by navArgs()

    private var _binding: InvestFragmentExchangeSuccessBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Set only by setOrderDetailUi, which also strips trailing zeros; it stays null until order
     * details arrive.
     */
    private var quantity: BigDecimal? = null
    private var coinId: String = ""
    private var exchangeCode: String = ""
    private var investmentType: InvestmentType? = null
    private var amountToInvest = 0f
    private var orderRequested = false

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        coinId = args.coinId
        exchangeCode = args.exchangeCode
        amountToInvest = args.investAmount
        investmentType = args.investSide
        // The order flag is inferred from whether a saved state exists rather than read from it. A
        // recreated fragment therefore does not resubmit an order that was already sent.
        orderRequested = savedInstanceState != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = InvestFragmentExchangeSuccessBinding.inflate(inflater, container, false)
        // initUi reads investmentType, which onCreate has already set, because onCreate runs
        // before onCreateView.
        initUi()
        initObservers()
        initListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.main_content) as NavHostFragment
        navController = navHostFragment.navController
        // A null investmentType or an order already requested skips submission. The flag is set
        // before the call so the order is sent at most once per fragment instance.
        investmentType?.takeIf { !orderRequested }?.let { iv ->
            orderRequested = true
            val body =
                InvestmentOrderBodyRequest(coinId, amount = amountToInvest, side = iv.type)
            viewModel.completeInvestmentOrder(exchangeCode, body)
        }
        // Collection starts only once the fragment is STARTED, which comes after this callback. On
        // first creation quantity is therefore still null and zero is reported.
        fireSuccessPageViewEvent(
            amount = amountToInvest,
            coinId = coinId,
            exchangeId = exchangeCode,
            quantity = quantity ?: BigDecimal.ZERO,
        )
    }

    /**
     * A null side leaves the layout's default label in place.
     */
    private fun initUi() {
        when (investmentType) {
            InvestmentType.BUY -> {
                binding.tvCoinBuy.text = resources.getString(R.string.investment_at_price)
            }

            InvestmentType.SELL -> {
                binding.tvCoinBuy.text = resources.getString(R.string.exited_at_price)
            }

            else -> Unit
        }
    }

    private fun initObservers() {
        viewModel.progressBarStateFlow.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Collection is tied to the fragment lifecycle, not the view lifecycle. Null emissions are
        // ignored, so the success group stays as laid out until a detail arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.orderDetailStateFlow.collectLatest {
                if (it != null) {
                    binding.groupSuccess.visibility = View.VISIBLE
                    setOrderDetailUi(it)
                }
            }
        }
    }

    private fun initListeners() {
        binding.ivCross.setOnClickListener { activity?.finish() }
        binding.btnGotIt.setOnClickListener { activity?.finish() }
        binding.btnInvestment.setOnClickListener {
            activity?.let { activity ->
                val intent =
                    deepLinkParser.parse(
                        Uri.parse("www.investapp.example/portfolio")
                    )
                // The portfolio screen is started before the result is set and the activity
                // finishes. The caller therefore receives RESULT_OK while the new screen opens.
                startActivity(intent)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                fireViewInvestmentCLickEvent(
                    amountToInvest,
                    coinId,
                    exchangeId = exchangeCode,
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setOrderDetailUi(orderDetail: PreviewTransactionDto) {
        // For example, 1.2500 becomes 1.25. The value is stored before the context check so
        // analytics still gets it when the view is detached.
        quantity = orderDetail.quantity?.stripTrailingZeros() ?: BigDecimal.ZERO
        val context = context ?: return
        val coinName = orderDetail.coin?.name ?: ""
        val coinSymbol = orderDetail.coin?.symbol?.uppercase(Locale.ROOT) ?: ""
        // Missing coin data yields " ()" with empty name and symbol.
        binding.tvCoinName.text = "$coinName ($coinSymbol)"
        binding.tvCoinPrice.text = context.getString(R.string.rs) +
            Utils.formatAsCommaSeparatedString(orderDetail.currentPrice ?: BigDecimal.ZERO)
        binding.tvExchangeName.text = orderDetail.exchange?.name ?: ""

        // Without a side, the success message and the quantity row are left unfilled.
        val investmentReturn = investmentType ?: return
        // A missing price shows as "0" in the texts below.
        val orderPrice = orderDetail.price?.toString() ?: "0"
        binding.tvSuccess.text =
            when (investmentReturn) {
                InvestmentType.BUY -> {
                    String.format(
                        resources.getString(R.string.success_you_have),
                        quantity?.toPlainString(),
                        coinName,
                    )
                }

                else -> {
                    String.format(
                        resources.getString(R.string.success_you_have_exit),
                        orderPrice,
                        coinName,
                    )
                }
            }

        // A buy shows the invested rupee amount taken from the order price, while any other side
        // shows the coin quantity instead.
        when (investmentReturn) {
            InvestmentType.BUY -> {
                binding.tvQuantity.text = getString(R.string.invested)
                binding.tvQuantityVal.text = getString(R.string.rs) + " " + orderPrice
            }

            else -> {
                binding.tvQuantity.text = getString(R.string.quantity)
                binding.tvQuantityVal.text = orderDetail.quantity?.stripTrailingZeros()?.toPlainString()
                    ?: BigDecimal.ZERO.toString()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view be collected and makes later binding access fail
        // fast.
        _binding = null
    }

    /**
     * Sent from the investment button's handler after the activity has been told to finish.
     */
    private fun fireViewInvestmentCLickEvent(
        amount: Float,
        coinId: String,
        exchangeId: String,
    ) {
        Utils.trackEvent(
            "view_investments",
            "click",
            "success",
            screenClass = investmentType?.type ?: "",
            properties = mapOf(
                "amount" to amount,
                "coin_id" to coinId,
                "exchange_id" to exchangeId,
            ),
        )
    }

    /**
     * Reports the amount, coin, exchange and quantity known when the success page is shown.
     */
    private fun fireSuccessPageViewEvent(
        amount: Float,
        coinId: String,
        exchangeId: String,
        quantity: BigDecimal,
    ) {
        Utils.trackEvent(
            "success_page",
            "view",
            "success",
            screenClass = investmentType?.type ?: "",
            properties = mapOf(
                "amount" to amount,
                "coin_id" to coinId,
                "exchange_id" to exchangeId,
                "quantity" to quantity,
            ),
        )
    }
}
