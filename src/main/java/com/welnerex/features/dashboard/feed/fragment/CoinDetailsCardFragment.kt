/*
 * Shows one coin's market metrics inside a feed card. newInstance stores the feed string and two
 * layout flags in the arguments, and onCreate reads the flags back. onCreateView inflates the
 * binding, and doOnViewCreated can compact the layout, styles the card and calls setData. setData
 * takes a coin id from cardModel's widgets, observes CoinViewModel's details for it and passes
 * loaded data to initUI, which fills each value field or writes "N/A". The nullable binding is
 * used by every view step and cleared in onDestroyView, and the view code reaches it only through
 * safe calls.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.databinding.FragmentCoinDetailsCardBinding
import com.welnerex.features.coin.viewmodel.CoinViewModel
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.post.viewmodel.TipViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

/**
 * The feed string, resizeChild and isCollectionCard are kept in the arguments bundle; the flags
 * are set by newInstance and read back in onCreate.
 */
@AndroidEntryPoint
class CoinDetailsCardFragment : Hilt_CoinDetailsCardFragment() {
    companion object {
        @JvmStatic
        fun newInstance(
            feedString: String,
            resizeChild: Boolean = false,
            isCollectionCard: Boolean? = false
        ): CoinDetailsCardFragment {
            val fragment = CoinDetailsCardFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onCreate. The bundle survives when the system
            // recreates the fragment through its no-argument constructor, but the field
            // assignments below do not.
            bundle.putString("FEED", feedString)
            bundle.putBoolean("RESIZE_CHILD", resizeChild)
            // A null isCollectionCard becomes false, so the bundle and the field both hold a plain
            // Boolean.
            bundle.putBoolean("IS_COLLECTION_CARD", isCollectionCard ?: false)
            fragment.arguments = bundle
            // Setting the fields directly makes the flags correct even before onCreate runs.
            fragment.resizeChild = resizeChild
            fragment.isCollectionCard = isCollectionCard ?: false
            return fragment
        }
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView. Code outside that window sees
     * null through the public getter.
     */
    private var _binding: FragmentCoinDetailsCardBinding? = null
    val binding: FragmentCoinDetailsCardBinding? get() = _binding

    private var resizeChild = false
    private val tipViewModel: TipViewModel by viewModels()
    private val coinViewModel: CoinViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the flags are restored before any base-class setup.
        // Each fallback is the field's current value, so a missing key leaves it unchanged.
        arguments?.let {
            resizeChild = it.getBoolean("RESIZE_CHILD", resizeChild)
            isCollectionCard = it.getBoolean("IS_COLLECTION_CARD", isCollectionCard)
        }
        super.onCreate(savedInstanceState)
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // The compact layout is applied before data arrives, so the smaller sizes are already in
        // place when initUI fills the text.
        if (canResizeViews()) {
            resizeViews()
        }
        binding?.cvNews?.let { setCardAction(binding?.chActionDetails, it, cardModel) }
        setData(cardModel)
        // A collection card is drawn flat, with no elevation and square corners. A standalone card
        // gets an elevation of 8 and a corner radius of 12. Both get the same background color.
        if (isCollectionCard) {
            binding?.cvNews?.cardElevation = 0f
            binding?.cvNews?.radius = 0f
            context?.let { binding?.cvNews?.setCardBackgroundColor(Utils.getColorById(it, R.color.color_ffffff)) }
        } else {
            binding?.cvNews?.cardElevation = 8f
            binding?.cvNews?.radius = 12f
            context?.let { binding?.cvNews?.setCardBackgroundColor(Utils.getColorById(it, R.color.color_ffffff)) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCoinDetailsCardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun shouldSendEvent(): Boolean {
        // True only while no event has fired yet and the card is standalone, so collection cards
        // never send one.
        return !eventTriggered && !isCollectionCard
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_coin_details_card
    }

    override fun sharePost() {
    }

    override fun savePost() {
    }

    override fun likePost() {
    }

    override fun commentPost() {
    }

    override fun followUser() {
    }

    fun listener() {
    }

    private fun canResizeViews(): Boolean {
        return resizeChild
    }

    private fun resizeViews() {
        // The compact variant hides total supply, fully diluted valuation and the subtitle. initUI
        // still sets their text, but it is not shown.
        binding?.mtTotalSupply?.visibility = View.GONE
        binding?.mtTotalSupplyValue?.visibility = View.GONE
        binding?.mtFullyDilutedValuation?.visibility = View.GONE
        binding?.mtFullyDilutedValuationValue?.visibility = View.GONE
        binding?.txtSubtitle?.visibility = View.GONE

        (binding?.coinThumbnail?.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 8
        (binding?.mtKeyMetric?.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 4
        (binding?.viewLine?.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 4
        (binding?.mtCurrentPrice?.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 4
        (binding?.mtPercentageChange?.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 4
        (binding?.mtMarketCap?.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 4
        (binding?.mtTradingVolume?.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 4
        (binding?.mtCirculatingSupply?.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 4

        // 12.sp.value is just the float 12. The TextView textSize setter reads that number as sp,
        // which gives 12sp here and 10sp for the metric rows.
        binding?.txtTitle?.textSize = 12.sp.value
        binding?.mtKeyMetric?.textSize = 10.sp.value
        binding?.mtCurrentPrice?.textSize = 10.sp.value
        binding?.mtCurrentPriceValue?.textSize = 10.sp.value
        binding?.mtPercentageChange?.textSize = 10.sp.value
        binding?.mtPercentageChangeValue?.textSize = 10.sp.value
        binding?.mtMarketCap?.textSize = 10.sp.value
        binding?.mtMarketCapValue?.textSize = 10.sp.value
        binding?.mtTradingVolume?.textSize = 10.sp.value
        binding?.mtTradingVolumeValue?.textSize = 10.sp.value
        binding?.mtCirculatingSupply?.textSize = 10.sp.value
        binding?.mtCirculatingSupplyValue?.textSize = 10.sp.value
    }

    private fun setData(cardModel: CardModel?) {
        val id = getCoinId(cardModel)
        if (id != null) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a
            // late result cannot reach a cleared binding.
            coinViewModel.getCoinDetails(id).observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ViewState.Loading -> showHideProgress(true)
                    is ViewState.ContentLoaded -> {
                        showHideProgress(false)
                        // If the loaded state has null data, the fields keep their layout defaults
                        // and the progress indicator is still hidden.
                        state.value.data?.let {
                            initUI(it)
                        }
                    }

                    is ViewState.LoadFailed -> showHideProgress(false)
                }
            }
        } else {
            // Without a coin id, no request is made and only a short toast is shown.
            context?.let {
                Toast.makeText(it, "Error while loading coin Details", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initUI(infoModel: CoinInfoModel) {
        binding?.txtTitle?.text = infoModel.name
        binding?.txtSubtitle?.text = infoModel.symbol
        if (infoModel.currentPrice != null) {
            binding?.mtCurrentPriceValue?.text =
                "$" + (infoModel.currentPrice?.let { Utils.formatBigDecimal(it) } ?: "N/A")
        } else {
            binding?.mtCurrentPriceValue?.text = "N/A"
        }

        if (infoModel.marketCap != null) {
            // Market cap, trading volume and fully diluted valuation go through appendMillions.
            // The two supply fields use formatMillionNumber.
            binding?.mtMarketCapValue?.text = Utils.appendMillions(infoModel.marketCap)
        } else {
            binding?.mtMarketCapValue?.text = "N/A"
        }

        if (infoModel.totalSupply != null) {
            binding?.mtTotalSupplyValue?.text = Utils.formatMillionNumber(infoModel.totalSupply)
        } else {
            binding?.mtTotalSupplyValue?.text = "N/A"
        }

        if (infoModel.circulatingSupply != null) {
            binding?.mtCirculatingSupplyValue?.text = Utils.formatMillionNumber(infoModel.circulatingSupply)
        } else {
            binding?.mtCirculatingSupplyValue?.text = "N/A"
        }

        if (infoModel.totalVolume != null) {
            binding?.mtTradingVolumeValue?.text = Utils.appendMillions(infoModel.totalVolume)
        } else {
            binding?.mtTradingVolumeValue?.text = "N/A"
        }

        if (infoModel.fullyDilutedValuation != null) {
            binding?.mtFullyDilutedValuationValue?.text =
                Utils.appendMillions(infoModel.fullyDilutedValuation)
        } else {
            binding?.mtFullyDilutedValuationValue?.text = "N/A"
        }

        context?.let {
            binding?.coinThumbnail?.let { it1 ->
                ImageLoader.loadCircularImage(
                    it,
                    infoModel.imageUrl,
                    it1,
                    -1
                )
            }
        }

        // For example, 3.456 gives "+ 3.46 %" in the positive color, and -1.2 gives " -1.20 %" in
        // the other color.
        if (infoModel.priceChangePercentage24H != null) {
            // Positive changes get an explicit "+"; negative values already carry their "-"
            var sign = "+"
            context?.let {
                // compareTo ignores BigDecimal scale, so 0.00 counts as zero. Zero is not above
                // zero, so it takes the negative color and no sign, giving " 0.00 %".
                if (infoModel.priceChangePercentage24H.compareTo(BigDecimal.ZERO) > 0) {
                    binding?.mtPercentageChangeValue?.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_01ba61
                        )
                    )
                    sign = "+"
                } else {
                    binding?.mtPercentageChangeValue?.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.color_F14C46
                        )
                    )
                    sign = ""
                }
            }
            binding?.mtPercentageChangeValue?.text = "$sign ${"%.2f".format(infoModel.priceChangePercentage24H)} %"
        } else {
            binding?.mtPercentageChangeValue?.text = "N/A"
        }
    }

    private fun getCoinId(cardModel: CardModel?): String? {
        // Returns the coinId of the first widget that has one. A null cardModel, null widgets or
        // no match all give null.
        return cardModel?.widgets?.find {
            it.coinId != null
        }?.coinId
    }

    override fun onDestroyView() {
        // The binding is released before the base class tears down the view, so the fragment does
        // not keep the old view tree alive.
        _binding = null
        super.onDestroyView()
    }
}
