/*
 * Lets a user pick a coin and an amount of points, then invest those points in the coin. When the
 * view is created, the coin id from the arguments is loaded into the coin panel. The
 * wallet-balance flow sets walletPoints, fills in 25% of it and limits the input field. The
 * field's TextWatcher turns the buy button on or off, and the buy click sends selectedCoinId and
 * the typed amount to SahifolioViewModel.buyCoin. On success the fragment lowers the stored
 * balance and navigates on with the result as JSON. selectCoin, called back from
 * CoinSearchFragment, reloads the panel for a newly chosen coin.
 */
package com.welnerex.features.sahifolio.fragment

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
import com.google.android.material.appbar.MaterialToolbar
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.database.entity.CoinDTO
import com.welnerex.databinding.FragmentCreateSahifolioBinding
import com.welnerex.features.coin.viewmodel.CoinViewModel
import com.welnerex.features.dashboard.post.fragment.CoinSearchFragment
import com.welnerex.features.mypoints.PointRepository
import com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel
import com.welnerex.features.sahifolio.activity.CreateSahifolioActivity
import com.welnerex.features.sahifolio.adapter.CoinInterface
import com.welnerex.features.sahifolio.model.SahifolioModel
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import com.welnerex.utility.InputFilterMinMax
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt injects pointRepository and supplies the viewModels() instances. As a CoinInterface, the
 * fragment receives coin picks from the CoinSearchFragment dialog it opens.
 */
@AndroidEntryPoint
class CreateSahifolioFragment : Hilt_CreateSahifolioFragment(), CoinInterface {

    val coinViewModel: CoinViewModel by viewModels()
    private var _binding: FragmentCreateSahifolioBinding? = null
    val sahifolioViewModel: SahifolioViewModel by viewModels()
    /**
     * Set from the arguments or from selectCoin and used only for tracking parameters; the buy
     * request uses selectedCoinId instead.
     */
    var coinId: String? = null
    private var coinName: String? = null
    /**
     * Last rounded amount written into etPoints by changePointsValue. It is only an offset base
     * when directChange is false.
     */
    var currentPoints: Double = 0.0
    /**
     * Stays 0.0 until the first wallet-balance emission. Percentage presets and the buy check read
     * it.
     */
    var walletPoints: Double = 0.0
    var fromScreen: String? = null
    var trackProfileId: String? = null
    var trackProfileType: String? = null

    private val pointsEarnedViewModel: PointsEarnedViewModel by viewModels()
    @Inject lateinit var pointRepository: PointRepository
    override fun getFragmentLayoutId(): Int
        = R.layout.fragment_create_sahifolio

    override fun getChildFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    override fun getFragmentTitle(): Int = R.string.menu_profile

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        binding?.mtToolbar?.visibility = View.VISIBLE
        binding?.mtToolbar?.title = getString(R.string.invest)
        binding?.mtToolbar?.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding?.mtToolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        // newInstance always stores this key, even with a null value, so containsKey can be true
        // while the value is null; the let then skips the fetch.
        if (arguments?.containsKey(Constants.COIN_PROFILE_ID) == true) {
            (arguments?.get(Constants.COIN_PROFILE_ID) as String?)?.let {
                fetchCoinDetails(it)
                coinId = it
            }
        }
        if (arguments?.containsKey("fromScreen") == true) {
            fromScreen = arguments?.get("fromScreen") as String?
        }
        if (arguments?.containsKey(Constants.PROFILE_ID) == true) {
            trackProfileId = arguments?.get(Constants.PROFILE_ID) as String?
        }
        if (arguments?.containsKey(Constants.PROFILE_TYPE) == true) {
            trackProfileType = arguments?.get(Constants.PROFILE_TYPE) as String?
        }
        // Tied to the view lifecycle, so collection stops in onDestroyView along with the binding.
        viewLifecycleOwner.lifecycleScope.launch {
            pointsEarnedViewModel.walletBalance.collectLatest { pointBalance ->
                walletPoints = pointBalance
                // Each new balance resets the amount to 25% of the wallet. It runs before the
                // highlight, because the setText inside changePointsValue triggers
                // afterTextChanged, and that clears every preset stroke.
                changePointsValue(25.0, true, false)
                binding?.mbPoint25?.setStrokeColorResource(R.color.color_1554F0)
                binding?.mtPointBalance?.text =
                    "Current point balance: ${Utils.formatDouble(walletPoints)}"
                // Assigning filters replaces the previous array, so the InputFilterMinMax is
                // rebuilt from the latest balance on each emission.
                binding?.etPoints?.filters =
                    arrayOf<InputFilter>(InputFilterMinMax("0", walletPoints.toString()))
                trackEvent(
                    "sahifolio_invest_select_points",
                    "view",
                    "",
                    Utils.appendTrackingOrigin("invest_coin", "select_points"), null, "sahifolio",
                    getEventParams(), fromScreen
                )
            }
        }
        listeners()
        observeSahifolioData()
    }


    /**
     * All four keys are put even when their values are null, which is why doOnViewCreated casts
     * each value to String?.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            coinId: String?,
            trackProfileId: String? = null,
            trackProfileType: String? = null,
            fromScreen: String? = null
        ): CreateSahifolioFragment {
            return CreateSahifolioFragment().apply {
                arguments = Bundle().apply {
                    putString(Constants.COIN_PROFILE_ID, coinId)
                    putString(Constants.PROFILE_ID, trackProfileId)
                    putString(Constants.PROFILE_TYPE, trackProfileType)
                    putString("fromScreen", fromScreen)
                }
            }
        }
    }

    lateinit var toolbar: MaterialToolbar
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreateSahifolioBinding.inflate(inflater, container, false)
        return binding?.root
    }

    fun observeSahifolioData() {
        // Falls back to an empty user id when there is no login data.
        val userId = sahifolioViewModel.loginData?.data?.userId ?: ""
        sahifolioViewModel.getSahifolioLiveData(null, userId)
            .observe(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    is ViewState.Loading -> {
                        showHideProgress(true)
                    }

                    is ViewState.LoadFailed -> {
                        showHideProgress(false)
                    }

                    is ViewState.ContentLoaded -> {
                        showHideProgress(false)
                        setSahifolioData(viewState.value)
                    }
                }
            }
    }

    private fun setSahifolioData(response: ResponseDataWrapper<SahifolioModel?>) {
        // Button text is only adjusted when the host is CreateSahifolioActivity. With no coins in
        // the portfolio (null or empty list) it reads as create; otherwise it reads as invest.
        if (requireActivity() is CreateSahifolioActivity) {
            if (CollectionUtils.isEmpty(response.data?.coins)) {
                context?.let { _context ->
                    binding?.btnCreateSahifolio?.text = _context.getString(R.string.create_sahi_folio)
                    _context.getString(R.string.invest_create_sahifolio)
                }
            } else {
                context?.let { _context ->
                    binding?.btnCreateSahifolio?.text = _context.getString(R.string.invest_points)
                    getString(R.string.invest_points)
                }
            }
        }
    }

    /**
     * Optional ids are added only when non-null, so absent keys are left out of the map rather
     * than sent as null.
     */
    private fun getEventParams(): Map<String, Any?> {
        val eventParams = mutableMapOf<String, Any?>()
        eventParams["points"] = walletPoints
        trackProfileId?.let {
            eventParams["profile_id"] = it
        }
        trackProfileType?.let {
            eventParams["profile_type"] = it
        }
        coinId?.let {
            eventParams["coin_id"] = it
        }
        return eventParams
    }

    private fun getBuyEventParams(): Map<String, Any?> {
        val eventParams = mutableMapOf<String, Any?>()
        eventParams["points"] = walletPoints
        eventParams["coin_id"] = selectedCoinId
        eventParams["invested_points"] = binding?.etPoints?.text.toString().toDouble()
        return eventParams
    }

    private fun listeners() {
        binding?.mbPoint10?.setOnClickListener {
            changePointsValue(10.0, true, false)
            // Applied after changePointsValue for the same reason as in the balance collector:
            // setText clears all strokes through the TextWatcher.
            binding?.mbPoint10?.setStrokeColorResource(R.color.color_1554F0)
        }
        binding?.mbPoint25?.setOnClickListener {
            changePointsValue(25.0, true, false)
            binding?.mbPoint25?.setStrokeColorResource(R.color.color_1554F0)
        }
        binding?.mbPoint50?.setOnClickListener {
            changePointsValue(50.0, true, false)
            binding?.mbPoint50?.setStrokeColorResource(R.color.color_1554F0)
        }
        binding?.mbPoint100?.setOnClickListener {
            changePointsValue(100.0, true, false)
            binding?.mbPoint100?.setStrokeColorResource(R.color.color_1554F0)
        }
        binding?.etPoints?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit, typed or set by a preset, removes the preset highlight. The preset
                // click handlers then add their own highlight back.
                resetPointButtonStroke()
                if (binding?.btnCreateSahifolio != null) {
                    binding?.btnCreateSahifolio?.isClickable =
                        (binding?.etPoints?.text?.length ?: 0) > 0 && binding?.etPoints?.text.toString()
                            .toDouble() > 0.0
                }
                if (binding?.btnCreateSahifolio?.isClickable == true) {
                    enableButton()
                } else {
                    disableButton()
                }
            }

        })
        binding?.clSelectedCoin?.setOnClickListener {
            // Passing this lets the dialog report the picked coin back through selectCoin.
            val dialogFragment = CoinSearchFragment.newInstance(this)
            dialogFragment.show(childFragmentManager, "CoinSearchFragment")
        }
        binding?.btnCreateSahifolio?.setOnClickListener {
            // Disabled first so further taps are ignored while the request runs. The early returns
            // below leave it disabled until the text changes again.
            disableButton()
            if (selectedCoinId.isEmpty()) {
                return@setOnClickListener
            }
            // Amounts above the balance known at tap time are ignored with no message.
            if (binding?.etPoints?.text.toString().toDouble() > walletPoints) return@setOnClickListener
            trackEvent(
                "sahifolio_invest_buy",
                "click",
                "",
                Utils.appendTrackingOrigin(
                    "invest_coin",
                    Utils.appendTrackingOrigin(
                        "select_points",
                        "buy"
                    )
                ), null, "sahifolio",
                getBuyEventParams(),
                Utils.appendTrackingOrigin("invest_coin", "select_points")
            )
            // Kept in a local so the balance update on success uses exactly the amount that was
            // sent.
            val investedPoints = binding?.etPoints?.text.toString().toDouble()
            sahifolioViewModel.buyCoin(
                selectedCoinId,
                investedPoints
            ).observe(this) { viewState ->
                context?.let { _context ->
                    when (viewState) {
                        is ViewState.Loading -> {
                            showHideProgress(true)
                        }

                        is ViewState.LoadFailed -> {
                            // A failed purchase makes the button usable again so the user can
                            // retry.
                            enableButton()
                            showHideProgress(false)
                            Toast.makeText(_context, "Error in buying this coin.", Toast.LENGTH_SHORT)
                                .show()
                        }

                        is ViewState.ContentLoaded -> {
                            sahifolioViewModel.sharedPref.setSahifolioCreated(true)
                            enableButton()
                            showHideProgress(false)
                            // Lowers the stored balance locally by the invested amount, without
                            // fetching it again. For example, 100.0 − 25.0 stores 75.0.
                            pointRepository.setUserBalance(walletPoints - investedPoints)
                            // Attaches the coin name from the last loaded details, or "" if none
                            // loaded, before the response is turned into JSON for the next screen.
                            val response = viewState.value.data?.apply {
                                this.coinName = this@CreateSahifolioFragment.coinName?:""
                            }
                            val action = CreateSahifolioFragmentDirections.actionSuccessPoints(Gson().toJson(response))
                            view?.findNavController()?.navigate(action)
                        }
                    }
                }
            }
        }
    }

    override fun showHideProgress(bool: Boolean) {
        binding?.progressBar?.visibility = if (bool) View.VISIBLE else View.GONE
    }

    /**
     * Empty means no coin chosen yet, and the buy click returns early on it. Only fetchCoinDetails
     * sets it.
     */
    var selectedCoinId: String = ""

    private fun fetchCoinDetails(coinId: String) {
        // Assigned before the request, so a buy tap uses the new coin even while its details are
        // still loading or if they fail.
        selectedCoinId = coinId
        coinViewModel.getCoinDetails(coinId).observe(this) { viewState ->
            context?.let { _context ->
                when (viewState) {
                    is ViewState.Loading -> {
                        showHideProgress(true)
                    }

                    is ViewState.LoadFailed -> {
                        showHideProgress(false)
                        Toast.makeText(_context, "Coin load failed", Toast.LENGTH_SHORT).show()
                    }

                    is ViewState.ContentLoaded -> {
                        showHideProgress(false)
                        updateCoinUi(viewState.value.data)
                    }
                }
            }
        }
    }

    private fun updateCoinUi(coinDetail: CoinInfoModel?) {
        // A negative 24-hour change gets color_F14C46. Zero, positive or missing values get
        // color_01ba61.
        binding?.txtCurrentGain?.text = Utils.getProfitLossString(coinDetail?.priceChangePercentage24H?.toDouble())
        if (coinDetail?.priceChangePercentage24H != null && coinDetail.priceChangePercentage24H.toDouble() < 0.0
        ) {
            context?.let { _context ->
                binding?.txtCurrentGain?.setTextColor(
                    ContextCompat.getColor(_context, R.color.color_F14C46)
                )
            }
        } else {
            context?.let { _context ->
                binding?.txtCurrentGain?.setTextColor(
                    ContextCompat.getColor(_context, R.color.color_01ba61)
                )
            }
        }
        // Trailing zeros are stripped before formatting. A missing price shows "$0.0".
        binding?.txtCurrentPrice?.text =
            "$" + (coinDetail?.currentPrice?.stripTrailingZeros()?.let {
                Utils.formatBigDecimal(
                    it
                )
            } ?: "0.0")
        binding?.txtMarketCap?.text = Utils.getMarketCap(coinDetail?.marketCap)
        // Stored for the purchase-success payload as well as shown here.
        coinName = coinDetail?.name
        binding?.txtSelectCrypto?.text = coinName
        context?.let { _context ->
            binding?.coinThumbnail?.let {
                ImageLoader.loadRoundedImage(
                    _context,
                    coinDetail?.imageUrl, it, -1
                )
            }
        }
    }

    // Sets the entered points to a value or a percentage of the wallet, optionally offset by the current points.
    fun changePointsValue(
        value: Double,
        isPercentage: Boolean = false,
        increment: Boolean = true,
        directChange: Boolean = true
    ) {
        resetPointButtonStroke()
        var calculatedPoints = if (isPercentage) {
            (walletPoints * value) / 100.toDouble()
        } else {
            value
        }

        // With directChange false, the result is offset from the previous amount. For example,
        // currentPoints 5.0 and value 10.0 (not a percentage) give 15.0 when incrementing or 5.0
        // otherwise. The calls in this class keep directChange true, so presets set the amount
        // outright.
        if (!directChange) {
            calculatedPoints = if (increment) calculatedPoints + currentPoints else calculatedPoints - currentPoints
        }
        // Built from the string form so the decimal digits match what Double prints, then rounded
        // up to one decimal place. For example, 9.25 becomes 9.3 and 0.025 becomes 0.1. If rounding
        // up would pass a balance the value did not exceed, it is rounded down instead.
        currentPoints = BigDecimal(calculatedPoints.toString()).setScale(
            1, RoundingMode.UP
        ).toDouble()
        // For example, with a wallet of 10.05 and the 100% preset, 10.05 rounds up to 10.1, which
        // is above the wallet, so 10.0 is used instead.
        if (currentPoints > walletPoints && calculatedPoints <= walletPoints) {
            currentPoints = BigDecimal(calculatedPoints.toString()).setScale(1, RoundingMode.DOWN).toDouble()
        }
        // setText fires afterTextChanged synchronously, which clears the preset strokes and
        // refreshes the button state.
        binding?.etPoints?.setText(currentPoints.toString())
    }

    private fun resetPointButtonStroke() {
        binding?.mbPoint10?.setStrokeColorResource(R.color.color_dae0f0)
        binding?.mbPoint25?.setStrokeColorResource(R.color.color_dae0f0)
        binding?.mbPoint50?.setStrokeColorResource(R.color.color_dae0f0)
        binding?.mbPoint100?.setStrokeColorResource(R.color.color_dae0f0)
    }

    override fun onDestroyView() {
        // The binding is cleared before super so later callbacks reach no views; every access goes
        // through the nullable binding getter.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Nullable view binding: non-null from onCreateView until onDestroyView, and null otherwise.
     */
    val binding: FragmentCreateSahifolioBinding?
        get() = _binding

    private fun enableButton() {
        context?.let { _context ->
            binding?.btnCreateSahifolio?.setBackgroundColor(
                ContextCompat.getColor(
                    _context,
                    R.color.color_1554F0
                )
            )
        }
        // Setting isClickable here, as well as the color, keeps the look and the clickability in
        // step.
        binding?.btnCreateSahifolio?.isClickable = true
    }

    private fun disableButton() {
        context?.let { _context ->
            binding?.btnCreateSahifolio?.setBackgroundColor(
                ContextCompat.getColor(
                    _context,
                    R.color.color_dae0f0
                )
            )
        }
        binding?.btnCreateSahifolio?.isClickable = false
    }

    /**
     * Keeps coinId in step for tracking and reloads the coin panel. fetchCoinDetails also switches
     * selectedCoinId for the purchase.
     */
    override fun selectCoin(coin: CoinDTO) {
        coinId = coin.coinId
        fetchCoinDetails(coin.coinId)
    }
}
