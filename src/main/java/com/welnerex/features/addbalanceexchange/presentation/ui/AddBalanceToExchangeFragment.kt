/*
 * Lets the user pick an amount to add to an exchange's balance and then navigates to the add-money
 * step with it. Navigation arguments are copied into fields in onCreate, written to the views in
 * initUI, and then edited through the amount field or four preset buttons. Each edit is validated
 * by the activity-scoped InvestmentViewModel, which enables or disables the proceed button and
 * colours the hint. The binding exists only between onCreateView and onDestroyView, and analytics
 * events fire on page view and on each proceed click.
 */
package com.welnerex.features.addbalanceexchange.presentation.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ui.InputFilterMinMax
import com.welnerex.core.utils.showSoftKeyboard
import com.welnerex.databinding.AddBalanceToExchangeFragmentBinding
import com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel
import com.welnerex.utility.DecimalDigitsInputFilter
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

@AndroidEntryPoint
class AddBalanceToExchangeFragment : Hilt_AddBalanceToExchangeFragment() {

    private var _binding: AddBalanceToExchangeFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!
    private val args: AddBalanceToExchangeFragmentArgs by navArgs<AddBalanceToExchangeFragmentArgs>()
    private var exchangeBalance: Float? = 0f
    private var exchangeCode: String? = ""
    private var exchangeName = ""
    private var exchangeImage = ""
    private var amount: Float? = 0f

    /**
     * Scoped to the activity, so the price list, limits and toolbar title are shared with other
     * fragments of the same activity.
     */
    internal val investmentViewModel: InvestmentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read once here, and the fields keep these starting values for the
        // fragment's lifetime.
        exchangeBalance = args.exchangeBalance
        exchangeCode = args.exchangeCode
        exchangeName = args.exchangeName
        exchangeImage = args.exchangeImage
        amount = args.amount

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            AddBalanceToExchangeFragmentBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI runs before listener, so the prefilled amount is written before the TextWatcher
        // exists, and the watcher reacts only to later edits.
        initUI()
        listener()
        fireAmountDetailsPageViewEvent()
    }

    private fun listener() {
        binding.mbProceed.setOnClickListener {
            // This checks that the text parses as a number and passes the view model's range check.
            if (isValidAmt()) {
                // toFloat cannot fail here because isValidAmt already required toFloatOrNull to
                // succeed; a null exchangeCode is passed on as an empty string.
                val amt: Float = binding.etAmount.text.toString().toFloat()
                val directions = AddBalanceToExchangeFragmentDirections
                    .actionAddMoney(amt, exchangeCode ?: "" , true)
                it.findNavController().navigate(directions)
            }
            // Fires on every click, whether or not the amount was valid and navigation happened.
            fireProceedClickEvent()
        }

        binding.mbAmt1.setOnClickListener {
            // Presets read indices 0 to 3, so investmentPriceList must hold at least four entries;
            // each price is truncated to a Long before being added.
            changePointsValue(investmentViewModel.investmentPriceList[0].toLong())
            putAmountEditTextCursorAtTheEnd()
            // changePointsValue first resets all four strokes, so after this only the tapped
            // button is highlighted, even when the sum exceeded the maximum and the text was left
            // unchanged.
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

    binding.etAmount.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        override fun afterTextChanged(s: Editable?) {
            // The same check drives both the button state and the hint colour: grey when valid,
            // red when not. The colour update is skipped if the fragment has no context.
            val isValidAmount = investmentViewModel.isValidAmt(s.toString())
            binding.mbProceed.isClickable = isValidAmount
            binding.mbProceed.isEnabled = isValidAmount
            context?.let {
                if (isValidAmount) binding.tilMinTitle.setTextColor(ContextCompat.getColor(it, R.color.color_91919F)) else
                    binding.tilMinTitle.setTextColor(ContextCompat.getColor(it, R.color.color_ff725e))
            }
        }
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    })
    }

    private fun isValidAmt(): Boolean {
        // Both checks must pass; the parse check short-circuits before the view model is
        // consulted.
        return binding.etAmount.text.toString().toFloatOrNull() != null &&
            investmentViewModel.isValidAmt(binding.etAmount.text.toString())
    }

    private fun putAmountEditTextCursorAtTheEnd() {
        // Null text is treated as length 0, which places the cursor at the start.
        binding.etAmount.setSelection(binding.etAmount.text?.length ?: 0)
    }

    /**
     * Adds the preset to the current amount instead of replacing it. For example, with "100"
     * typed, a preset of 500 and a maximum of 10000, the field becomes "600". If the sum would
     * exceed the maximum, the text stays unchanged and the hint turns red.
     */
    private fun changePointsValue(value: Long) {
        resetPointButtonStroke()
        // Empty or unparseable text counts as 0.0, so the first preset tap on an empty field just
        // sets that preset.
        val amount = binding.etAmount.text.toString().toDoubleOrNull() ?: 0.0
        if (investmentViewModel.investmentMaxPrice >= value + amount) {
            binding.etAmount.setText(DecimalFormat("0.#").format(value + amount).toString())
            binding.tilMinTitle.setTextColor(
                ContextCompat.getColor(
                    binding.tilMinTitle.context,
                    R.color.color_91919F
                )
            )
        } else {
            binding.tilMinTitle.setTextColor(
                ContextCompat.getColor(
                    binding.tilMinTitle.context,
                    R.color.color_ff725e
                )
            )
        }
    }

    private fun initUI() {
        investmentViewModel.setToolbarTitle(resources.getString(R.string.add_balance))
        (binding.viewBalance.background as? GradientDrawable)?.mutate()?.let {
            it as GradientDrawable
            it.setColor(ContextCompat.getColor(binding.viewBalance.context, R.color.color_f5f7fb))
            it.cornerRadii = floatArrayOf(16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f)
        }

        (binding.viewExchange.background as? GradientDrawable)?.mutate()?.let {
            it as GradientDrawable
            it.setColor(ContextCompat.getColor(binding.viewExchange.context, R.color.color_ffffff))
            // The stroke width is 1 pixel.
            it.setStroke(1,ContextCompat.getColor(binding.viewBalance.context, R.color.color_dae0f0))
            it.cornerRadii = floatArrayOf(16f, 16f, 16f, 16f, 16f, 16f, 16f, 16f)
        }

        // The balance is appended using Float's own string form, so a balance of 250 shows as the
        // currency string followed by "250.0".
        binding.mtBalanceValue.text = "${getContext()?.resources?.getString(R.string.rs)}$exchangeBalance"
        // The "0.#" pattern keeps at most one decimal place, so 600.0 is shown as "600".
        binding.etAmount.setText(DecimalFormat("0.#").format(amount).toString())
        binding.mtExchangeName.text = "$exchangeName exchange"
        ImageLoader.loadCircularImage(binding.ivExchange.context, exchangeImage, binding.ivExchange, -1)
        activity?.let {
            binding.etAmount.showSoftKeyboard(it)
        }
        // The filters are installed after the initial amount is written above, so that value
        // does not pass through the min/max or decimal-digit limits.
        binding.etAmount.filters = arrayOf<InputFilter>(
            InputFilterMinMax(investmentViewModel.investmentMinInputPrice, investmentViewModel.investmentMaxPrice),
            DecimalDigitsInputFilter(6, 2)
        )
        // Runs after the initial text is set, so the cursor sits after the prefilled amount.
        putAmountEditTextCursorAtTheEnd()
    }

    /**
     * Returns all four preset buttons to the neutral stroke before one is highlighted again.
     */
    private fun resetPointButtonStroke() {
        binding.mbAmt1.setStrokeColorResource(R.color.color_dae0f0)
        binding.mbAmt2.setStrokeColorResource(R.color.color_dae0f0)
        binding.mbAmt3.setStrokeColorResource(R.color.color_dae0f0)
        binding.mbAmt4.setStrokeColorResource(R.color.color_dae0f0)
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views after they are destroyed; binding reads after
        // this throw.
        _binding = null
        super.onDestroyView()
    }

    private fun fireProceedClickEvent() {
        Utils.trackEvent(
            eventName = "proceed", action = "click", screenName = "amount_selection", journey = "add_balance",
            properties = mapOf(
                "amount_entered" to (binding.etAmount.text.toString().toFloatOrNull() ?: ""),
                "exchange_id" to (exchangeCode ?: "")
            )
        )
    }

    private fun fireAmountDetailsPageViewEvent() {
        Utils.trackEvent(
            eventName = "amount_details_page", action = "view", screenName = "amount_selection", journey = "add_balance",
            properties = mapOf(
                "coin_id" to (exchangeCode ?: "")
            )
        )
    }
}
