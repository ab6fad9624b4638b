/*
 * Shows the bank transfer details for one exchange, chosen by a navigation argument, and lets the
 * user copy most values by tapping them. The exchange code is read in onCreate, a view event is
 * logged when the view is inflated, and once the view exists the activity-scoped
 * InvestmentViewModel is asked to load the details and set the toolbar title. The view model's
 * progress and details flows are then collected into the bound views. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.welnerex.features.addbalanceexchange.presentation.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.welnerex.R
import com.welnerex.core.Utils
import com.welnerex.core.feature.invest.remote.ExchangeBankDetailsDto
import com.welnerex.databinding.AddBalanceBankAccountFragmentBinding
import com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class AddBalanceBankAccountFragment() : Hilt_AddBalanceBankAccountFragment() {

    /**
     * Scoped to the host activity, so the loaded details, progress state and toolbar title are
     * shared with other fragments of that activity.
     */
    val investmentViewModel: InvestmentViewModel by activityViewModels()
    private val args: AddBalanceBankAccountFragmentArgs by navArgs()
    /**
     * Copied from the navigation args in onCreate; a null code is sent to the view model as an
     * empty string.
     */
    private var exchangeCode: String? = ""

    private var _binding: AddBalanceBankAccountFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; the collectors run on
     * viewLifecycleOwner so they stop with the view.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exchangeCode = args.exchangeCode
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddBalanceBankAccountFragmentBinding.inflate(inflater, container, false)
        // Runs each time the view is recreated, as when returning from the back stack, so one
        // fragment instance can log the event more than once.
        fireBankDetailsViewEvent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        listeners()
        observers()
    }

    private fun observers() {
        // Collection is suspended while the view is below STARTED, and collectLatest cancels an
        // unfinished block when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            investmentViewModel.progressBarStateFlow.collectLatest {
                binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            investmentViewModel.exchangeBankDetailsStateFlow.collectLatest {
                // Null means no details have arrived yet, so the layout's default texts stay in
                // place.
                if (it != null) {
                    setUiDetails(it)
                }
            }
        }
    }

    fun setUiDetails(exchangeBankDetailsDto: ExchangeBankDetailsDto) {
        binding.tvBankAccountValue.text = exchangeBankDetailsDto.accountNo
        binding.tvIfscValue.text = exchangeBankDetailsDto.ifscCode
        binding.tvNameValue.text = exchangeBankDetailsDto.name
        binding.tvTypeValue.text = exchangeBankDetailsDto.type
        binding.tvBankNameValue.text = exchangeBankDetailsDto.bankName
        binding.tvBranchValue.text = exchangeBankDetailsDto.bankBranch
    }

    private fun initUi() {
        // Called from onViewCreated, so every recreated view triggers a new details request.
        investmentViewModel.exchangeBankDetails(exchangeCode ?: "")

        val title = resources.getString(R.string.add_through_bank_transfer)
        investmentViewModel.setToolbarTitle(title)
    }

    /**
     * The type value has no listener, so only five of the six shown values can be copied.
     */
    private fun listeners() {

        binding.tvBankAccountValue.setOnClickListener {
            copyData(
                context?.getString(R.string.account_no) ?: "",
                binding.tvBankAccountValue.text.toString()
            )
        }
        binding.tvIfscValue.setOnClickListener {
            copyData(
                context?.getString(R.string.ifsc_code) ?: "",
                binding.tvIfscValue.text.toString()
            )
        }
        binding.tvNameValue.setOnClickListener {
            copyData(
                context?.getString(R.string.name) ?: "",
                binding.tvNameValue.text.toString()
            )
        }
        binding.tvBankNameValue.setOnClickListener {
            copyData(
                context?.getString(R.string.bank_name) ?: "",
                binding.tvBankNameValue.text.toString()
            )
        }
        binding.tvBranchValue.setOnClickListener {
            copyData(
                context?.getString(R.string.branch) ?: "",
                binding.tvBranchValue.text.toString()
            )
        }
    }

    /**
     * The label becomes the ClipData description and the value becomes the copied plain text; the
     * toast only shows while a context is attached.
     */
    fun copyData(type: String, value: String) {
        val clipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(type, value))
        context?.let {
            Toast.makeText(it, "Copied", Toast.LENGTH_SHORT).show()
        }
    }

    private fun fireBankDetailsViewEvent() {
        Utils.trackEvent(
            event = "bank_details",
            action = "view",
            label = "payment_screen",
            integration = "payment"
        )
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy alive while it sits
        // on the back stack.
        _binding = null
        super.onDestroyView()
    }

}
