/*
 * Bottom sheet that offers two ways to add money for an exchange: a UPI payment handed to an
 * outside app through a chooser, or navigation to a bank-transfer screen. The exchange code,
 * amount and close flag are read from navigation arguments in onCreate and then feed the header
 * text, the UPI pay link and the analytics events. A view event fires when the layout is inflated,
 * and a click event naming the method fires on each option tap. When the UPI app returns, the
 * launcher either finishes the host activity or posts an "add_money_data" fragment result and
 * navigates back, depending on the close flag.
 */
package com.welnerex.features.addbalanceexchange.presentation.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.welnerex.R
import com.welnerex.core.Utils
import com.welnerex.databinding.RecommendedAddMoneyAppsBottomSheetBinding
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.tracking.AppEventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecommendedAddMoneyAppsBottomSheetFragment : Hilt_RecommendedAddMoneyAppsBottomSheetFragment() {

    private var navController: NavController? = null
    private var _binding: RecommendedAddMoneyAppsBottomSheetBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var userId: GetUserIdUseCase

    /**
     * Nullable, but checked with == true, so null behaves like false.
     */
    private var closePostPayment: Boolean? = false

    private val args: RecommendedAddMoneyAppsBottomSheetFragmentArgs by navArgs()

    private var exchangeCode: String? = ""

    private var amount: Float? = 0F

    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, which registerForActivityResult requires; the callback ignores the result code
     * and runs on any return.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (closePostPayment == true) {
            activity?.finish()
        } else {
            val bundle = Bundle().apply {
                // Listeners on "add_money_data" find "add_money" set to true.
                putBoolean("add_money", true)
            }
            setFragmentResult(
                "add_money_data",
                bundle
            )
            // The result is set before popping the sheet, so it is waiting when the previous
            // destination resumes.
            navController?.navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the field defaults, so all later reads see the navigation arguments.
        exchangeCode = args.exchangeCode
        amount = args.amount
        closePostPayment = args.closePostPayment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecommendedAddMoneyAppsBottomSheetBinding.inflate(inflater, container, false)
        // Runs on every view creation, so returning to a recreated view logs another view event.
        firePaymentOptionSelectViewEvent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the activity's main_content NavHostFragment, so navigation acts on the host's
        // graph, not a child one.
        navController = (activity?.supportFragmentManager?.findFragmentById(R.id.main_content) as NavHostFragment).navController
        initUI()
        listener()
    }

    private fun listener() {
        // One-way reveal: the bank card stays visible and the link stays hidden until the view is
        // recreated.
        binding.txtViewAll.setOnClickListener {
            binding.cardBankTransfer.cvBank.visibility = View.VISIBLE
            binding.txtViewAll.visibility = View.GONE
        }

        binding.cardUpi.cvUpi.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(makeUpiTransaction())
            context?.let { context ->
                val chooser = Intent.createChooser(intent, context.getString(R.string.open_with) + "...")
                try {
                    resultLauncher.launch(chooser)
                } catch (e: ActivityNotFoundException) {
                    AppEventTracker.trackNonFatalExceptions(e)
                }
            }
            // Logged after the launch attempt, whether or not it succeeded.
            firePaymentOptionSelectClickEvent("UPI")
        }

        binding.cardBankTransfer.cvBank.setOnClickListener {
            val action =
                RecommendedAddMoneyAppsBottomSheetFragmentDirections.actionAddThroughBankAccount(
                    exchangeCode ?: ""
                )
            navController?.navigate(action)
            firePaymentOptionSelectClickEvent("BANK")
        }


    }

    private fun initUI() {
        val rs = context?.resources?.getString(R.string.rs)
        binding.tvRechargeAmount.text = "Add $rs $amount"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    // The transaction reference is the current epoch seconds reversed
    fun makeUpiTransaction(): String {
        // With epoch seconds 1234567890, tid is 1234567890 and tr is 0987654321; am is the Float's
        // text, e.g. 100.0.
        val uri =
            "upi://pay?pa=examplepay@upi&pn=ExamplePay&tid=${System.currentTimeMillis() / 1000}&tr=${(System.currentTimeMillis() / 1000).toString().reversed()}&tn=ExamplePayWallet&am=$amount&cu=INR"
        // Turns any space in the assembled link into "+".
        return uri.replace(" ", "+")

    }

    /**
     * A null amount or exchange code is stored as an empty string, since the map only takes
     * non-null values.
     */
    private fun firePaymentOptionSelectViewEvent() {
        val propertyBuilder = mutableMapOf<String, Any>().apply {
            this["amount_entered"] = amount ?: ""
            this["exchange_id"] = exchangeCode ?: ""
        }
        Utils.trackEvent("payment_option_select",
            action = "view",
            category = "payment_screen",
            screenName = "payment",
            property = propertyBuilder)
    }

    /**
     * Same properties as the view event plus option_select, either "UPI" or "BANK" from the click
     * listeners.
     */
    private fun firePaymentOptionSelectClickEvent(paymentMethod: String) {
        val propertyBuilder = mutableMapOf<String, Any>().apply {
            this["amount_entered"] = amount ?: ""
            this["exchange_id"] = exchangeCode ?: ""
            this["option_select"] = paymentMethod
        }
        Utils.trackEvent("payment_option_select",
            action = "click",
            category = "payment_screen",
            screenName = "payment",
            property = propertyBuilder)
    }
}
