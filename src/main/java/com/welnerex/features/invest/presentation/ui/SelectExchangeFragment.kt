/*
 * Lets the user pick an exchange for an investment in one coin, then connect to it, top up its
 * balance or go on to the order review. Navigation args (coin id, amount, side) are read in
 * onCreate. onViewCreated asks SelectExchangeViewModel for the exchanges that support the coin.
 * The observers set up in onCreateView rebuild one SelectExchangeRadioButton per exchange.
 * Selection lives in viewModel.selectedExchangePosition, and the click handlers, the OAuth result
 * handling and the analytics events all act on the exchange at that position through
 * exchangeCodeForSelectedExchange.
 */
package com.welnerex.features.invest.presentation.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.welnerex.ExchangeState
import com.welnerex.R
import com.welnerex.SelectExchangeRadioButton
import com.welnerex.core.Utils
import com.welnerex.core.feature.invest.domain.model.ExchangeAuthCodeResponse
import com.welnerex.core.feature.invest.domain.model.InvestmentType
import com.welnerex.core.feature.invest.remote.ExchangeDto
import com.welnerex.databinding.SelectExchangeFragmentLayoutBinding
import com.welnerex.features.dashboard.WebViewActivity
import com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel
import com.welnerex.features.invest.presentation.viewmodel.SelectExchangeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SelectExchangeFragment : Hilt_SelectExchangeFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: SelectExchangeFragmentLayoutBinding? = null

    /**
     * Throws a NullPointerException when read outside that window, including from callbacks such
     * as the fragment result listener.
     */
    val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the chip text and toolbar title set here land on the
     * activity's shared state.
     */
    private val investmentViewModel: InvestmentViewModel by activityViewModels()

    /**
     * Scoped to this fragment; holds the amount, the selected position and the exchange list.
     */
    private val viewModel: SelectExchangeViewModel by viewModels()

    private val args: SelectExchangeFragmentArgs by navArgs()

    /**
     * Stays null until onViewCreated runs, and the navigate calls use ?. so they do nothing while
     * it is null.
     */
    private var navController: NavController? = null

    /**
     * Empty until onCreate copies it from the navigation args.
     */
    var coinId: String = ""

    /**
     * When null, the add-balance and continue handlers skip navigation.
     */
    private var investmentType: InvestmentType? = null

    companion object {
        /**
         * Request codes that onActivityResult checks: an auth result registers the OAuth code, and
         * an add-balance result refetches the exchanges.
         */
        const val EXCHANGE_AUTH_REQUEST: Int = 100
        const val EXCHANGE_ADD_BALANCE_REQUEST: Int = 101
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Args are copied here so that coinId is set before onViewCreated uses it for the fetch.
        coinId = args.coinId
        viewModel.amountToInvest = args.investAmount
        investmentType = args.investSide
        // Shows a snackbar only when the "add_money_data" result carries "add_money" = true;
        // getBoolean returns false for a missing key, so nothing happens then.
        setFragmentResultListener("add_money_data") { _, bundle ->
            when (bundle.getBoolean("add_money")) {
                true -> {
                    val snackBar = Snackbar.make(
                        binding.root, getString(R.string.balance_update_time),
                        Snackbar.LENGTH_LONG
                    )
                    snackBar.setAction("Okay") { snackBar.dismiss() }
                    snackBar.setBackgroundTint(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_051D40
                        )
                    )
                    // Overrides the LENGTH_LONG passed to make, so the snackbar stays until "Okay"
                    // dismisses it.
                    snackBar.duration = Snackbar.LENGTH_INDEFINITE
                    snackBar.show()
                }
                false -> {}
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding must exist before initUi and initObservers run, because the observers write to
        // binding views.
        _binding = SelectExchangeFragmentLayoutBinding.inflate(inflater, container, false)
        initUi()
        initObservers()
        // Runs on every view creation, so returning to this screen logs the view event again.
        fireExchangeScreenViewEvent()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the activity's main_content container to be a NavHostFragment.
        val host: NavHostFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.main_content) as NavHostFragment
        navController = host.navController
        // The result arrives through availableExchangesStateFlow and is handled by
        // inflateAvailableExchanges.
        viewModel.getSupportedExchangesForCoin(coinId)
    }

    private fun initUi() {
        // Formats the step_1_2 string with 2, marking this screen as the second step.
        investmentViewModel.setChipText(
            String.format(
                resources.getString(R.string.step_1_2),
                2
            ))
        investmentViewModel.setToolbarTitle(
            resources.getString(R.string.select_exchange))
    }

    private fun initObservers() {
        // Each emission rebuilds the whole exchange list from scratch.
        viewModel.availableExchangesStateFlow.observe(viewLifecycleOwner) { exchangeList ->
            inflateAvailableExchanges(exchangeList)
        }
        viewModel.progressBarStateFlow.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        // A non-null auth URL, requested by connectExistingAccount, opens the exchange login page;
        // collection pauses while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.authUrlStateFlow.collectLatest {
                it?.let { authurl ->
                    openExchangeLoginPage(authurl)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.exchangeAuthRegisteredStateFlow.collectLatest {
                // true means the OAuth code was registered, so the confirmation animates and the
                // list is refetched to show the new connection state.
                if (it) {
                    animateToast()
                    viewModel.getSupportedExchangesForCoin(coinId)
                }
            }
        }
    }

    /**
     * Child index in lytExchangeInflater equals list index, which selectExchange relies on when it
     * calls getChildAt. A null or empty list leaves the container empty. If
     * getExchangeStateForPosition returns null for an index, the button is still added and gets
     * the listener, but no name, image, position or state.
     */
    private fun inflateAvailableExchanges(exchangeList: List<ExchangeDto?>) {
        binding.lytExchangeInflater.removeAllViews()
        if (!CollectionUtils.isEmpty(exchangeList)) {
            exchangeList.forEachIndexed { index, dto ->
                context?.let { context ->
                    val exchangeButton: SelectExchangeRadioButton? = SelectExchangeRadioButton(context, null)
                    viewModel.getExchangeStateForPosition(index)?.let { exchangeState ->
                        exchangeButton?.setPositionInParent(index)
                        exchangeButton?.setExchangeName(dto?.name ?: "")
                        exchangeButton?.setExchangeImage(dto?.imgUrl ?: "")
                        // Only the selected row shows its real state; every other row is forced to
                        // ExchangeStateNone.
                        if (viewModel.selectedExchangePosition == index) {
                            exchangeButton?.setExchangeSelected(true)
                            exchangeButton?.setExchangeState(exchangeState)
                        } else {
                            exchangeButton?.setExchangeSelected(false)
                            exchangeButton?.setExchangeState(ExchangeState.ExchangeStateNone)
                        }
                    }
                    exchangeButton?.setListener(object : SelectExchangeRadioButton.SelectExchangeViewListener {
                        override fun selectExchange(positionInParent: Int) {
                            // Tapping the row that is already selected changes nothing but still
                            // logs the click.
                            if (positionInParent != viewModel.selectedExchangePosition) {
                                // Guards getChildAt against a stale index. For example, with three
                                // rows, selection 1 and a tap on row 2: row 1 is reset to None,
                                // the position becomes 2, and row 2 is marked selected with its
                                // state. If the stored position is not below childCount, the
                                // selection does not change.
                                if (binding.lytExchangeInflater.childCount > viewModel.selectedExchangePosition) {
                                    val oldExchangeButton: SelectExchangeRadioButton? =
                                        binding.lytExchangeInflater.getChildAt(viewModel.selectedExchangePosition) as SelectExchangeRadioButton
                                    oldExchangeButton?.setExchangeSelected(false)
                                    oldExchangeButton?.setExchangeState(ExchangeState.ExchangeStateNone)
                                    viewModel.selectedExchangePosition = positionInParent
                                    val selectedExchangeButton: SelectExchangeRadioButton? =
                                        binding.lytExchangeInflater.getChildAt(positionInParent) as SelectExchangeRadioButton
                                    selectedExchangeButton?.setExchangeSelected(true)
                                    viewModel.getExchangeStateForPosition(positionInParent)?.let { exchangeState ->
                                        selectedExchangeButton?.setExchangeState(exchangeState)
                                    }
                                }
                            }
                            // Fired after the update, so the event reports the newly selected
                            // exchange.
                            fireExchangeCLickEvent()
                        }

                        // Uses the selected exchange's code to request an auth URL; the URL comes
                        // back through authUrlStateFlow.
                        override fun connectExistingAccount() {
                            viewModel.exchangeCodeForSelectedExchange?.let { exchangeCode ->
                                viewModel.getAuthUrlForExchange(exchangeCode)
                            }
                        }

                        override fun redirectToExchange(redirectUrl: String) {
                            // Opened without expecting a result, so nothing refreshes when the
                            // page closes.
                            openExchangeRedirectUrl(redirectUrl)
                            fireExchangeConnectionCLickEvent()
                        }

                        // The shortfall is passed as the add-money amount. Navigation needs a
                        // non-null investmentType, but the analytics event fires either way.
                        override fun addBalanceToExchange(lowBalance: Float, exchangeName: String) {
                            investmentType?.let {
                                val addMoneyDirection: NavDirections =
                                    SelectExchangeFragmentDirections.actionAddMoney(
                                        lowBalance,
                                        viewModel.exchangeCodeForSelectedExchange.orEmpty(),
                                        true,
                                        false
                                    )
                                navController?.navigate(addMoneyDirection)
                            }
                            fireAddAmountCLickEvent()
                        }

                        // Navigates only when both the selected exchange code and investmentType
                        // are non-null; otherwise the tap does nothing.
                        override fun continueWithExchange() {
                            viewModel.exchangeCodeForSelectedExchange?.let { exchangeCode ->
                                investmentType?.let { investType ->
                                    val reviewOrderDirection: NavDirections =
                                        SelectExchangeFragmentDirections.actionReviewOrderFragment(
                                            coinId,
                                            viewModel.amountToInvest,
                                            investType,
                                            exchangeCode
                                        )
                                    navController?.navigate(reviewOrderDirection)
                                }
                            }

                        }
                    })
                    // Rows are added in list order, which keeps child index equal to list
                    // position.
                    binding.lytExchangeInflater.addView(exchangeButton)
                }
            }
        }
    }

    private fun openExchangeRedirectUrl(redirectUrl: String) {
        context?.let { context ->
            val webViewActivity = WebViewActivity.IntentBuilder()
                .setUrl(redirectUrl)
                .build(context)
            startActivity(webViewActivity)
        }
    }

    /**
     * Started for a result under EXCHANGE_AUTH_REQUEST so that onActivityResult can read the OAuth
     * response.
     */
    private fun openExchangeLoginPage(authUrl: String) {
        context?.let {
            startActivityForResult(
                (WebViewActivity.IntentBuilder()
                    .setUrl(authUrl)).build(it),
                EXCHANGE_AUTH_REQUEST
            )
        }
    }

    /**
     * Pops txtSnackBar in over 600 ms with an overshoot, then shrinks and fades it over 400 ms
     * after a 1000 ms delay, about 2 s in all. The view ends at scale 0 and alpha 0 but stays
     * VISIBLE.
     */
    private fun animateToast() {
        val pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f)
        val pvhScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f)
        val pvhAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)

        val pvhScaleX2 = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f)
        val pvhScaleY2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f)
        val pvhAlpha2 = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)

        val anim = ObjectAnimator.ofPropertyValuesHolder(binding.txtSnackBar, pvhScaleX, pvhScaleY, pvhAlpha)
        anim.interpolator = OvershootInterpolator()
        anim.duration = 600
        val anim2 = ObjectAnimator.ofPropertyValuesHolder(binding.txtSnackBar, pvhScaleX2, pvhScaleY2, pvhAlpha2)
        anim2.duration = 400
        anim2.startDelay = 1000
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {
                // Made visible only once the grow animation starts, so it appears from scale 0
                // rather than at full size.
                binding.txtSnackBar.visibility = View.VISIBLE
            }
        })
        // Once the toast has popped in, shrink it away again after a delay
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                // The second animator's startDelay creates the 1000 ms pause before it shrinks the
                // text.
                anim2.start()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {

            }
        })
        anim.start()
    }

    /**
     * Results with any other request code or a non-OK result code are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == EXCHANGE_AUTH_REQUEST) {
            //login auth
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The extra holds JSON that Gson maps to ExchangeAuthCodeResponse; its code is
                    // registered for the selected exchange, and success comes back through
                    // exchangeAuthRegisteredStateFlow.
                    val oauthResponse = data?.getStringExtra("oauth_response")
                    if (oauthResponse?.isNotEmpty() == true) {
                        val gson = Gson()
                        val exchangeAuthCodeResponse: ExchangeAuthCodeResponse =
                            gson.fromJson(oauthResponse, ExchangeAuthCodeResponse::class.java)
                        // With no selected exchange code, the parsed code is dropped and no
                        // message is shown.
                        viewModel.exchangeCodeForSelectedExchange?.let {
                            viewModel.registerExchangeAuthCode(
                                it,
                                exchangeAuthCodeResponse.code
                            )
                        }
                    } else {
                        // A missing or empty response shows the same "unable to connect" toast as
                        // a parse failure.
                        this.context?.let {
                            Toast.makeText(
                                it,
                                resources.getString(R.string.unable_to_connect),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (exception: java.lang.Exception) {
                    // Any exception from parsing or registering is caught and shown as the
                    // connection-failure toast.
                    this.context?.let {
                        Toast.makeText(
                            it,
                            resources.getString(R.string.unable_to_connect),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } else if (requestCode == EXCHANGE_ADD_BALANCE_REQUEST) {
            // Refetches so the exchange rows reflect the new balance.
            viewModel.getSupportedExchangesForCoin(coinId)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy is not held past the view's lifetime.
        _binding = null
        super.onDestroyView()
    }

    private fun fireExchangeScreenViewEvent() {
        // The arguments are positional; the event name is first and the last argument carries the
        // extra properties, null here.
        Utils.trackEvent(
            "exchange_screen",
            "view",
            "exchange",
            null,
            null,
            "screen",
            null
        )
    }

    /**
     * A null connection flag or exchange code is sent as an empty string.
     */
    private fun fireExchangeConnectionCLickEvent() {
        Utils.trackEvent(
            "exchange_connection_click",
            "click",
            "exchange",
            null,
            null,
            "connect",
            mapOf(
                "connection_established" to (viewModel.exchangeConnectedForSelectedExchange ?: ""),
                "exchange_id" to (viewModel.exchangeCodeForSelectedExchange ?: "")
            )
        )
    }

    /**
     * Reads the selection after selectExchange has updated it, so the extras describe the tapped
     * exchange whenever the selection changed.
     */
    private fun fireExchangeCLickEvent() {
        Utils.trackEvent(
            "exchange_click",
            "click",
            "exchange",
            null,
            null,
            "exchange_select",
            mapOf(
                "exchange_connected" to (viewModel.exchangeConnectedForSelectedExchange ?: ""),
                "exchange_id" to (viewModel.exchangeCodeForSelectedExchange ?: "")
            )
        )
    }

    /**
     * amount_entered sends the invest amount held in the view model.
     */
    private fun fireAddAmountCLickEvent() {
        Utils.trackEvent(
            "add_amount",
            "click",
            "exchange",
            null,
            null,
            "low_balance",
            mapOf(
                "amount_entered" to viewModel.amountToInvest,
                "exchange_id" to (viewModel.exchangeCodeForSelectedExchange ?: "")
            )
        )
    }
}
