/*
 * Renders a feed card that shows up to four users picked out by the card's coin widgets, each in
 * its own box with name, price, percentage change and follow state. Each bind reshows all boxes,
 * builds a comma-joined id list from the card's widgets, and observes the view model's batch
 * lookup for those ids. When content arrives, initUI hides the unused boxes and fillWidget fills
 * the rest in id order. Every LiveData observed during a bind is kept in one list, and the next
 * bind removes those observers before registering new ones, so callbacks from an earlier card do
 * not write into the reused views.
 */
package com.welnerex.features.dashboard.profile.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.databinding.TopGainersCardItemBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseAdapter
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel
import com.welnerex.features.login.userinfo.models.UserInfoModel

/**
 * The lifecycle and view model are nullable, but whenever the view model returns a LiveData,
 * observing it uses lifecycle!!, so a non-null lifecycle is then required.
 */
class TopGainersViewHolder(
    itemView: View,
    val lifecycle: LifecycleOwner?,
    val cardBaseViewModel: CardBaseViewModel?,
    val cardType: String?

) : FeedBaseAdapter.FeedBaseViewHolder<CardModel>(itemView) {
    // What the last bind observes. The next bind stops observing it, so answers for an earlier
    // card no longer reach the boxes.
    private val observed = ArrayList<LiveData<*>>()

    /**
     * Order matters: configureUI must reshow every box before setData, because the later result
     * handled in initUI only hides boxes and never makes them visible again.
     */
    override fun bind(item: CardModel, position: Int) {
        val binding = TopGainersCardItemBinding.bind(this.itemView)
        resizeViews(binding)
        configureUI(binding)

        setData(binding, item)

        setCardAction(binding.chActionDetails, binding.cvNews, item, cardType)

    }

    private fun resizeViews(binding: TopGainersCardItemBinding) {
        // 12.sp.value is the plain number 12, and TextView.textSize takes scaled-pixel units, so
        // the heading becomes 12sp and the other labels 10sp, overriding the layout.
        binding.mtHeading.textSize = 12.sp.value
        binding.mtTitle.textSize = 10.sp.value
        binding.mtTitle1.textSize = 10.sp.value
        binding.mtSubtitle.textSize = 10.sp.value
        binding.mtSubtitle1.textSize = 10.sp.value
        binding.mtCurrentPriceValue.textSize = 10.sp.value
        binding.mtPrice1D.textSize=10.sp.value
        binding.mtCurrentPriceValue1.textSize = 10.sp.value
        binding.mtPrice1D1.textSize=10.sp.value
        binding.mbFollow1.textSize=10.sp.value
        binding.mbFollow2.textSize=10.sp.value
        // setMargins takes raw pixels, so these margins do not scale with screen density.
        val box1Params = binding.box1.layoutParams as ViewGroup.MarginLayoutParams
        box1Params.setMargins(8, 0, 8, 0)
        val coinThumbnailParams = binding.coinThumbnail.layoutParams as ViewGroup.MarginLayoutParams
        coinThumbnailParams.setMargins(4, 4, 0, 0)

    }

    /**
     * All four boxes are reshown on every bind after any earlier hiding.
     */
    private fun configureUI(binding: TopGainersCardItemBinding) {
        binding.cvFirstBox.visibility=View.VISIBLE
        binding.cvSecondBox.visibility=View.VISIBLE
        binding.cvThirdBox.visibility=View.VISIBLE
        binding.cvForthBox.visibility=View.VISIBLE
    }


    private fun setData(binding: TopGainersCardItemBinding, cardModel: CardModel?) {

        // Labels read like "Price(7D)", using the card name that also selects which percentage
        // period fillWidget shows.
        binding.mtPrice1D.text="Price(${cardModel?.name})"
        binding.mtPrice1D1.text="Price(${cardModel?.name})"
        binding.mtPrice1D2.text="Price(${cardModel?.name})"
        binding.mtPrice1D3.text="Price(${cardModel?.name})"

        // Computing ids also writes the heading from any non-coin widget, so it runs on every bind
        // before the lookup.
        val coinIds = getCoinId(binding, cardModel)
        // Observers from the previous bind are detached first; removeObservers(owner) drops every
        // observer that owner holds on that LiveData, not only the ones this holder added.
        observed.forEach { it.removeObservers(lifecycle!!) }
        observed.clear()
        if (coinIds != null) {
            // The returned LiveData is recorded in observed before observing, so the next bind can
            // detach it; Loading and LoadFailed leave the boxes as configureUI set them.
            cardBaseViewModel?.getProfileOfMultipleUsers(coinIds)?.also { observed += it }?.observe(lifecycle!!) { viewState ->
                when (viewState) {
                    ViewState.Loading -> {}


                    is ViewState.ContentLoaded -> {
                        // The loaded value must be a ResponseListWrapper or the cast throws; a
                        // null user list leaves the boxes untouched.
                        val data = viewState.value as ResponseListWrapper
                        data.data.let { info ->
                            if (info != null) {
                                // Splitting the joined ids restores widget order, so slots follow
                                // the card's widget order rather than the order users come back
                                // in.
                                initUI(binding, info, coinIds.split(","), cardModel)
                            }

                        }
                    }

                    is ViewState.LoadFailed -> {

                    }

                    else -> {}
                }
            }
        } else {
            Toast.makeText(binding.box1.context, "Error while loading coin Details", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initUI(
        binding: TopGainersCardItemBinding,
        info: ArrayList<UserInfoModel>,
        coinIds: List<String?>,
        cardModel: CardModel?
    ) {

        // Boxes are hidden from the end by count alone: with two users, the third and fourth boxes
        // go GONE and the first two stay, regardless of which ids matched.
        if(info.size <4){
            binding.cvForthBox.visibility=View.GONE
        }
        if(info.size <3){
            binding.cvThirdBox.visibility=View.GONE
        }
        if(info.size <2){
            binding.cvSecondBox.visibility=View.GONE
        }
        if(info.size <1){
            binding.cvFirstBox.visibility=View.GONE
        }

        // Slots are filled in order, counting only ids that have a matching user
        var index = 0
        for (coinId in coinIds) {
            // Ids with no matching user are skipped without using a slot; for ids a,x,b with users
            // a and b, a fills slot 0 and b fills slot 1.
            val infoModel = info.firstOrNull { it.userId == coinId } ?: continue

            when (index) {
                0 -> {
                    fillWidget(
                        infoModel,
                        binding.mtTitle,
                        binding.mtSubtitle,
                        binding.mtCurrentPriceValue,
                        binding.coinThumbnail,
                        binding.mtBalancePercentageValue,
                        binding.mbFollow1,
                        binding.cvFirstBox,
                        binding.mtFollowing1,
                        cardModel
                    )
                }

                1 -> {
                    fillWidget(
                        infoModel,
                        binding.mtTitle1,
                        binding.mtSubtitle1,
                        binding.mtCurrentPriceValue1,
                        binding.coinThumbnail1,
                        binding.mtBalancePercentageValue1,
                        binding.mbFollow2,
                        binding.cvSecondBox,
                        binding.mtFollowing2,
                        cardModel
                    )
                }

                2 -> {
                    fillWidget(
                        infoModel,
                        binding.mtTitle2,
                        binding.mtSubtitle2,
                        binding.mtCurrentPriceValue2,
                        binding.coinThumbnail2,
                        binding.mtBalancePercentageValue2,
                        binding.mbFollow3,
                        binding.cvThirdBox,
                        binding.mtFollowing3,
                        cardModel
                    )
                }
                else -> {
                    fillWidget(
                        infoModel,
                        binding.mtTitle3,
                        binding.mtSubtitle3,
                        binding.mtCurrentPriceValue3,
                        binding.coinThumbnail3,
                        binding.mtBalancePercentageValue3,
                        binding.mbFollow4,
                        binding.cvForthBox,
                        binding.mtFollowing4,
                        cardModel
                    )
                }
            }
            index++
        }
    }

    /**
     * Fills one box from a user and the card widget whose coinId equals that user's id; the price
     * shows "N/A" without a source, and the percentage keeps its previous text and color when
     * there is none.
     */
    private fun fillWidget(
        infoModel: UserInfoModel,
        title: TextView,
        subtitle: TextView,
        currentPriceValue: TextView,
        icon: ImageView,
        percentageChangeValue: TextView,
        followButton: MaterialButton,
        box: MaterialCardView,
        followingText: MaterialTextView,
        cardModel: CardModel?
    ) {
        title.text = infoModel.firstName
        subtitle.text = infoModel.userName?.uppercase()

        val coinWidgetDetails = infoModel.userId?.let { getCoinWidgetDetails(it, cardModel) }

        // Price reads "$" plus the formatted value, or "N/A" when there is no widget, no price, or
        // the formatter returns null.
        if (coinWidgetDetails?.currentPrice != null)
            currentPriceValue.text =
                "$" + (Utils.formatBigDecimal(coinWidgetDetails.currentPrice!!) ?: "N/A")
        else currentPriceValue.text = "N/A"
        icon.context?.let {
            ImageLoader.loadCircularImage(it, infoModel.smallImgUrl, icon, -1)
        }
        // Card name "30D" or "7D" picks that period; any other name, including null, falls back to
        // the 24-hour change.
        val percentageChange = when (cardModel?.name) {
            "30D" -> coinWidgetDetails?.priceChangePercentage30D
            "7D" -> coinWidgetDetails?.priceChangePercentage7D
            else -> coinWidgetDetails?.priceChangePercentage24H
        }

        if (percentageChange != null) {
            // Only values above zero count as positive: 3.456 shows green as "+3.46%", while 0.0
            // shows "0.00%" and -1.2 shows "-1.20%", both in the other color; the minus sign comes
            // from the format itself.
            val isPositive = percentageChange > 0.0
            percentageChangeValue.setTextColor(
                if (isPositive) ContextCompat.getColor(
                    icon.context,
                    R.color.color_01ba61
                )
                else ContextCompat.getColor(icon.context, R.color.color_F14C46)
            )

            val prefix = if (isPositive) "+" else ""
            val formattedPercentage = String.format("%.2f", percentageChange)
            percentageChangeValue.text = "$prefix$formattedPercentage%"
        }

        // The button is shown by default here; checkFollowStatus may swap it for the following
        // text once the user's follow state arrives.
        followButton.visibility = View.VISIBLE
        followButton.text = "Follow ${infoModel.userName.toString().uppercase()}"
        followingText.text = "You are following ${infoModel.userName?.uppercase()}"

        infoModel.userId?.let {
            checkFollowStatus(
                it,
                followButton,
                followingText
            )
        }

    }

    /**
     * Observes one user's live record and toggles between the follow button and the following
     * text; the LiveData is added to observed so the next bind detaches it, and a null user leaves
     * both views as they are.
     */
    fun checkFollowStatus(
        coinId: String,
        button: View,
        followingText: MaterialTextView
    ) {
        cardBaseViewModel?.getLiveUser(coinId)?.also { observed += it }?.observe(lifecycle!!) { user ->
            if (followingText.context != null) {
                user?.let {
                    if (it.following) {
                        button.visibility = View.GONE
                        followingText.visibility = View.VISIBLE
                    } else {
                        button.visibility = View.VISIBLE
                        followingText.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun getCoinWidgetDetails(coinId: String, cardModel: CardModel?): WidgetModel? {
        // Returns the first widget whose coinId matches, or null; the card and its widget list
        // must be non-null or !! throws.
        return cardModel?.widgets!!.find { it.coinId == coinId }
    }

    /**
     * Joins the coin ids of widgets typed "COIN" with commas in widget order; for example widgets
     * COIN a, TEXT "Top", COIN b give "a,b" and set the heading to "Top".
     */
    private fun getCoinId(binding: TopGainersCardItemBinding, cardModel: CardModel?): String? {

        var coinIds: String = ""
        cardModel?.widgets!!.forEach {
            if (it.type == "COIN") {
                if (coinIds == "") {
                    coinIds += it.coinId.toString()
                } else {
                    coinIds += "," + it.coinId
                }
            } else {
                // Every non-coin widget writes the heading, so the last one in the list wins.
                binding.mtHeading.text = it.text
            }
        }


        return coinIds
    }

}
