/*
 * Screen where the user picks how many points to take out of one coin in their portfolio and
 * submits that sale. When the view is created, it reads the navigation arguments, starts tracking
 * the wallet balance and loads the portfolio. The holding whose id matches the coin argument
 * becomes coinModel and its details are fetched; only then does initUI fill the screen and set
 * investedPoints, the ceiling for the amount. Percentage buttons and free typing both feed the
 * amount field, and the field's text watcher enables or disables the sell button. Selling sends
 * selectedCoinId and the typed amount to the view model, raises the stored wallet balance when the
 * reply carries a message, and navigates to the success screen with the reply as JSON.
 */
package com.welnerex.features.sahifolio.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.databinding.SellSahifolioFragmentBinding
import com.welnerex.features.coin.viewmodel.CoinViewModel
import com.welnerex.features.mypoints.PointRepository
import com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel
import com.welnerex.features.sahifolio.activity.CreateSahifolioActivity
import com.welnerex.features.sahifolio.model.Coin
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import com.welnerex.utility.InputFilterMinMax
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * All view access goes through the nullable binding with safe calls, so callbacks that arrive
 * after the view is gone do nothing.
 */
@AndroidEntryPoint
class ExitPointsSahifolioFragment : Hilt_ExitPointsSahifolioFragment() {

    private var _binding: SellSahifolioFragmentBinding? = null
    /**
     * The portfolio holding chosen in setSahifolioData. It is null until the portfolio loads, and
     * initUI then shows zeros and empty text.
     */
    var coinModel: Coin? = null
    override fun getFragmentLayoutId() = R.layout.sell_sahifolio_fragment

    @Inject
    lateinit var pointRepository: PointRepository

    val sahifolioViewModel: SahifolioViewModel by viewModels()
    private val pointsEarnedViewModel: PointsEarnedViewModel by viewModels()

    val coinViewModel: CoinViewModel by viewModels()
    /**
     * Holds the COIN_PROFILE_ID argument, which is compared with each holding's coinId, not with
     * the logged-in user's id.
     */
    private var userId: String? = null

    /**
     * Set in initUI from the holding's current points value. It is the base for the percentage
     * buttons, the upper bound of the input filter and the limit checked before selling.
     */
    var investedPoints: Double = 0.0

    /**
     * Latest balance from pointsEarnedViewModel, read only to compute the new balance after a
     * successful sale.
     */
    var walletPoints: Double = 0.0

    /**
     * Last amount written to the field by changePointsValue, already rounded to one decimal.
     */
    var currentPoints: Double = 0.0
    /**
     * Empty until fetchCoinDetails runs; the sell button refuses to proceed while it is empty.
     */
    var selectedCoinId: String = ""

    var fromScreen: String? = null
    var trackProfileId: String? = null
    var trackProfileType: String? = null

    val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SellSahifolioFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        configureHeader()
        // When one of these keys is present, its value must be a non-null String, or the cast
        // throws.
        if (arguments?.containsKey(Constants.COIN_PROFILE_ID) == true) {
            userId = arguments?.get(Constants.COIN_PROFILE_ID) as String
        }
        if (arguments?.containsKey("fromScreen") == true) {
            fromScreen = arguments?.get("fromScreen") as String
        }
        if (arguments?.containsKey(Constants.PROFILE_ID) == true) {
            trackProfileId = arguments?.get(Constants.PROFILE_ID) as String
        }
        if (arguments?.containsKey(Constants.PROFILE_TYPE) == true) {
            trackProfileType = arguments?.get(Constants.PROFILE_TYPE) as String
        }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed, and
        // collectLatest keeps only the newest balance.
        viewLifecycleOwner.lifecycleScope.launch {
            pointsEarnedViewModel.walletBalance.collectLatest {
                walletPoints = it
            }
        }
        // Listeners are attached before loading starts, so a percentage button pressed before the
        // holding arrives works from an investedPoints of 0 and writes 0.0.
        observer()
        listeners()
        observeSahifolioData()
    }

    private fun observer() {
        sahifolioViewModel.errorString.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                // Shown for each non-null error string. It cannot be dismissed by back or an
                // outside touch, and Refresh reloads the portfolio, which reruns the holding
                // lookup and initUI.
                val builder = MaterialAlertDialogBuilder(
                    requireContext(),
                    R.style.DialogRoundedCorners
                ).setTitle("Your points value has been changed")
                    .setMessage(model)
                    .setPositiveButton("Refresh") { dialog, which ->
                        observeSahifolioData()
                    }
                builder.setCancelable(false)

                val dialog = builder.create()
                dialog.show()

                // Styling must come after show(), because the AlertDialog button does not exist
                // before then and getButton would return null.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
                    isAllCaps = false
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_1554F0
                        )
                    )
                }
            }
        }
    }

    fun observeSahifolioData() {
        // This local login id shadows the userId field: the portfolio is requested for it, while
        // the field keeps the coin argument used for matching.
        val userId = sahifolioViewModel.getLoginData()?.data?.userId ?: ""
        sahifolioViewModel.getSahifolioLiveData(null, userId).observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.Loading -> {
                    showHideProgress(true)
                }
                is ViewState.LoadFailed -> {
                    showHideProgress(false)
                }
                is ViewState.ContentLoaded -> {
                    // Progress stays visible here; it is hidden once the coin-detail request
                    // finishes.
                    setSahifolioData(it.value)
                }
            }
        }
    }

    private fun setSahifolioData(value: ResponseDataWrapper<SahifolioModel>?) {
        // Nothing happens unless the host is CreateSahifolioActivity. Matching ignores case, and
        // if several holdings match, each starts a detail request and the last one leaves
        // coinModel and selectedCoinId.
        if (requireActivity() is CreateSahifolioActivity) {
            if (!CollectionUtils.isEmpty(value?.data?.coins)) {
                value?.data?.coins?.forEach() {
                    if (it.coinId.equals(userId, true)) {
                        coinModel = it
                        it.coinId?.let { it1 ->
                            fetchCoinDetails(it1)
                        }
                    }
                }
            }
        }
    }

    private fun initUI() {
        // Missing values display as 0.0 or empty text rather than failing.
        binding?.mtCurrentPointValue?.text = (coinModel?.currentPointsValue ?: 0.0).toString()
        binding?.mtInvestedPointValue?.text = (coinModel?.investedPoints ?: 0.0).toString()
        binding?.mtCoinName?.text = coinModel?.coin?.name ?: ""
        binding?.mtCoinHandle?.text = coinModel?.coin?.symbol ?: ""
        binding?.ivCoin?.let {
            ImageLoader.loadCircularImage(
                requireContext(),
                coinModel?.coin?.imageUrl,
                it,
                -1
            )
        }
        val overallGainPercent = coinModel?.totalGainPercentage ?: 0.0
        val overallGainPrefix = if (overallGainPercent >= 0) "+" else ""
        // Zero counts as a gain and is shown green with a '+' prefix; a negative value such as
        // -3.5 is shown red, with no prefix added.
        if (overallGainPercent >= 0.0) {
            binding?.mtOverallGainValue?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_01ba61
                )
            )
        } else {
            binding?.mtOverallGainValue?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_F14C46
                )
            )
        }
        binding?.mtOverallGainValue?.text = overallGainPrefix + Utils.formatDouble(
            (overallGainPercent)
        ) + '%'

        // Must be set before the preselected 25% and the input filter below, since both read it.
        // For example, a current value of 80.0 preselects 20.0 and caps typing at 80.0.
        investedPoints = coinModel?.currentPointsValue ?: 0.0
        changePointsValue(25.0, isPercentage = true, increment = false, showPoints = true)
        // Highlighting mbPoint25 comes after changePointsValue, because its text write makes the
        // watcher reset all strokes.
        binding?.mbPoint25?.setStrokeColorResource(R.color.color_1554F0)
        binding?.etPoints?.filters =
            arrayOf<InputFilter>(InputFilterMinMax("0", investedPoints.toString()))
    }

    private fun getEventParams(): Map<String, Any> {
        val mapData = mutableMapOf<String, Any>()
        mapData["points"] = investedPoints
        trackProfileId?.let {
            mapData["profile_id"] = it
        }
        trackProfileType?.let {
            mapData["profile_type"] = it
        }
        return mapData
    }

    private fun getExitEventParams(): Map<String, Any> {
        val mapData = mutableMapOf<String, Any>()
        // 'points' carries the ceiling investedPoints, while 'invested_points' carries the typed
        // amount and is left out when the field is empty.
        mapData["points"] = investedPoints
        mapData["coin_id"] = selectedCoinId
        val etPoints = binding?.etPoints?.text.toString()
        if (etPoints.isNotEmpty()) {
            mapData["invested_points"] = etPoints.toDouble()
        }
        return mapData
    }

    fun listeners() {
        // Each percentage button writes its share of investedPoints, so 50% of 80.0 writes 40.0.
        // Its own highlight is applied last for the same reason as in initUI.
        binding?.mbPoint10?.let {
            it.setOnClickListener {
                changePointsValue(10.0, isPercentage = true, increment = false, showPoints = true)
                binding?.mbPoint10?.setStrokeColorResource(R.color.color_1554F0)
            }
        }
        binding?.mbPoint25?.let {
            it.setOnClickListener {
                changePointsValue(25.0, isPercentage = true, increment = false, showPoints = true)
                binding?.mbPoint25?.setStrokeColorResource(R.color.color_1554F0)
            }
        }
        binding?.mbPoint50?.let {
            it.setOnClickListener {
                changePointsValue(50.0, isPercentage = true, increment = false, showPoints = true)
                binding?.mbPoint50?.setStrokeColorResource(R.color.color_1554F0)
            }
        }
        binding?.mbPoint100?.let {
            it.setOnClickListener {
                changePointsValue(100.0, isPercentage = true, increment = false, showPoints = true)
                binding?.mbPoint100?.setStrokeColorResource(R.color.color_1554F0)
            }
        }

        binding?.etPoints?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Any edit, typed or written by changePointsValue, clears the button highlights. The
            // sell button becomes clickable only for a positive number, and an empty field
            // disables it.
            override fun afterTextChanged(p0: Editable?) {
                resetPointButtonStroke()
                binding?.btnSellSahifolio?.isClickable =
                    binding?.etPoints?.text?.isNotEmpty() == true && binding?.etPoints?.text.toString()
                        .toDouble() > 0.0
                if (binding?.btnSellSahifolio?.isClickable == true) {
                    enableButton()
                } else {
                    disableButton()
                }
            }
        })

        binding?.btnSellSahifolio?.setOnClickListener {
            // The button is disabled before the checks, so an early return leaves it disabled
            // until the next edit runs the watcher.
            disableButton()
            // Because && binds tighter than ||, the last two tests form one condition: the sale
            // stops when no coin is selected, the field is empty, or the amount exceeds
            // investedPoints.
            if (selectedCoinId.isEmpty() || binding?.etPoints?.text.isNullOrEmpty() || binding?.etPoints?.text.toString()
                    .isNotEmpty() && binding?.etPoints?.text.toString().toDouble() > investedPoints
            )
                return@setOnClickListener
            trackEvent(
                "sahifolio_exit_sell",
                "click",
                "",
                Utils.appendTrackingOrigin("invest_coin", Utils.appendTrackingOrigin("select_points", "buy")),
                null,
                "sahifolio",
                getExitEventParams(),
                Utils.appendTrackingOrigin("invest_coin", "select_points")
            )
            // Parsed once so the same value goes to sellCoin and, on success, into the new wallet
            // balance.
            val exitedPoints = binding?.etPoints?.text.toString().toDouble()
            sahifolioViewModel.sellCoin(
                selectedCoinId,
                exitedPoints
            )
                .observe(this, {
                    // Both outcomes re-enable the button and hide progress, so a failed sale can
                    // be retried.
                    when (it) {
                        is ViewState.Loading -> {
                            showHideProgress(true)
                        }
                        is ViewState.LoadFailed -> {
                            enableButton()
                            showHideProgress(false)
                        }
                        is ViewState.ContentLoaded -> {
                            enableButton()
                            showHideProgress(false)
                            if (it.value.message != null) {
                                // When the response carries a message, the sold amount is added to
                                // the last wallet balance collected from pointsEarnedViewModel.
                                pointRepository.setUserBalance(walletPoints + exitedPoints)
                            }
                            // The coin name is copied from coinModel into the reply before Gson
                            // serializes it as the argument of the success destination.
                            val data = it.value.data
                            data?.coinName = coinModel?.coin?.name ?: ""
                            val directionToSell =
                                ExitPointsSahifolioFragmentDirections.actionSuccessPoints(
                                    Gson().toJson(
                                        data
                                    )
                                )
                            view?.findNavController()?.navigate(directionToSell)
                        }
                    }
                })
        }
    }

    private fun configureHeader() {
        binding?.mtToolbar?.title = getString(R.string.exit_points)
        binding?.mtToolbar?.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding?.mtToolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    override fun showHideProgress(show: Boolean) {
        if (show) {
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
        }
    }

    /**
     * selectedCoinId is set before the request, so the sell button's coin check passes even if
     * loading the details fails.
     */
    private fun fetchCoinDetails(coinId: String) {
        selectedCoinId = coinId
        // Only a successful load reaches updateCoinUi and hence initUI. On failure a toast is
        // shown and the amount controls keep their earlier values.
        coinViewModel.getCoinDetails(coinId).observe(this, {
            when (it) {
                is ViewState.Loading -> {
                    showHideProgress(true)
                }
                is ViewState.LoadFailed -> {
                    showHideProgress(false)
                    Toast.makeText(
                        requireContext(),
                        "Coin load failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is ViewState.ContentLoaded -> {
                    showHideProgress(false)
                    val data = it.value.data
                    updateCoinUi(data)
                }
            }

        })
    }

    private fun updateCoinUi(coinDetail: CoinInfoModel?) {
        // stripTrailingZeros drops surplus zeros before formatting, and a missing price shows as
        // 0.0.
        var formattedPrice =
            coinDetail?.currentPrice?.stripTrailingZeros()?.let { Utils.formatBigDecimal(it) }
                ?: "0.0"
        binding?.mtCoinCost?.text = "$$formattedPrice"
        binding?.ivCoin?.let {
            ImageLoader.loadRoundedImage(
                requireContext(),
                coinDetail?.imageUrl,
                it,
                -1
            )
        }
        // initUI runs only after coin details arrive, filling the screen from coinModel as it
        // stands at that point.
        initUI()
    }

    // A percentage is taken of the invested points; unless showPoints is set,
    // the result is combined with the current points instead of replacing them.
    private fun changePointsValue(
        value: Double,
        isPercentage: Boolean = false,
        increment: Boolean = true,
        showPoints: Boolean = true
    ) {
        resetPointButtonStroke()
        var point: Double = value
        if (isPercentage) {
            // For example, 10% of 80.0 gives 8.0.
            point = investedPoints * value / 100
        }
        if (!showPoints) {
            point = if (increment) {
                point + currentPoints
            } else {
                point - currentPoints
            }
        }
        // Rounds up to one decimal place. Going through toString() makes BigDecimal work on the
        // printed decimal rather than the binary double. For example, 25% of 123.45 is 30.8625,
        // which becomes 30.9. If rounding up would pass a holding the value did not exceed, it is
        // rounded down instead.
        currentPoints = BigDecimal(point.toString()).setScale(1, RoundingMode.UP).toDouble()
        // For example, 100% of 12.34 rounds up to 12.4, which is above 12.34, so it is rounded
        // down to 12.3 and stays within the filter's limit.
        if (currentPoints > investedPoints && point <= investedPoints) {
            currentPoints = BigDecimal(point.toString()).setScale(1, RoundingMode.DOWN).toDouble()
        }
        // Setting the text fires the watcher, which clears the highlights and updates the sell
        // button.
        binding?.etPoints?.setText(currentPoints.toString())
    }

    /**
     * color_dae0f0 is the unselected stroke, and callers highlight one button afterwards.
     */
    private fun resetPointButtonStroke() {
        binding?.mbPoint10?.setStrokeColorResource(R.color.color_dae0f0)
        binding?.mbPoint25?.setStrokeColorResource(R.color.color_dae0f0)
        binding?.mbPoint50?.setStrokeColorResource(R.color.color_dae0f0)
        binding?.mbPoint100?.setStrokeColorResource(R.color.color_dae0f0)
    }

    /**
     * Background and clickability change together; the watcher and the sell check both read
     * isClickable.
     */
    private fun enableButton() {
        binding?.btnSellSahifolio?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_1554F0
            )
        )
        binding?.btnSellSahifolio?.isClickable = true
    }

    private fun disableButton() {
        binding?.btnSellSahifolio?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_dae0f0
            )
        )
        binding?.btnSellSahifolio?.isClickable = false
    }

    /**
     * Clearing the binding makes later binding calls no-ops, which matters for the sell and
     * coin-detail observers, whose lifecycle owner is the fragment rather than its view.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
