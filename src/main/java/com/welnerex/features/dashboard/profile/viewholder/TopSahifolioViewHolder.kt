/*
 * Binds a profile feed card that shows up to three Sahifolio summaries side by side. bind applies
 * the card actions and shrinks all text sizes. It then calls setData, which sets the heading from
 * a title-type widget, shows one box per widget up to three, and passes each of the first three
 * widgets to fillUI with that box's views. fillUI writes the owner title, avatar, optional badge,
 * current value and two colored gain percentages, and makes the box open SahifolioActivity for
 * that user. The binding is created once per holder and reused across binds, so a value from an
 * earlier item stays until it is overwritten.
 */
package com.welnerex.features.dashboard.profile.viewholder

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.TopSahifolioItemCardBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseAdapter
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel
import com.welnerex.features.sahifolio.activity.SahifolioActivity
import java.util.Locale

/**
 * cardType is passed to setCardAction on each bind, and cardBaseViewModel supplies the logged-in
 * user id that decides whether a box is titled as the user's own Sahifolio.
 */
class TopSahifolioViewHolder(
    itemView: View,
    val lifecycle: LifecycleOwner?,
    val cardBaseViewModel: CardBaseViewModel?,
    val cardType: String?
) : FeedBaseAdapter.FeedBaseViewHolder<CardModel>(itemView) {

    /**
     * Bound once at construction, so every bind reuses the same view references for whichever item
     * this holder shows.
     */
    val binding = TopSahifolioItemCardBinding.bind(itemView)

    override fun bind(item: CardModel, position: Int) {
        setCardAction(binding.chActionDetails, binding.cvNews, item, cardType)

        // canResizeViews returns true, so the smaller text sizes are applied on every bind.
        if (canResizeViews())
            resizeViews()

        configureUI()
        setData(item)
    }

    private fun resizeViews() {
        with(binding) {
            // sp.value is the bare number, 12f here, and the TextView textSize setter reads it as
            // scaled pixels. The heading becomes 12sp, titles and values 10sp, and labels 8sp.
            mtHeading.textSize = 12.sp.value
            mtTitle.textSize = (10).sp.value
            mtTitle2.textSize = (10).sp.value
            mtTitle3.textSize = (10).sp.value
            mtCurrentValue.textSize = 10.sp.value
            mtCurrentValue2.textSize = 10.sp.value
            mtCurrentValue3.textSize = 10.sp.value
            mtCurrent.textSize = (8).sp.value
            mtCurrent2.textSize = (8).sp.value
            mtCurrent3.textSize = (8).sp.value
            mtOverallGainValue.textSize = 10.sp.value
            mtOverallGainValue2.textSize = 10.sp.value
            mtOverallGainValue3.textSize = 10.sp.value
            mtOverallGain.textSize = (8).sp.value
            mtOverallGain2.textSize = (8).sp.value
            mtOverallGain3.textSize = (8).sp.value
            mtOneDayGainValue.textSize = 10.sp.value
            mtOneDayGainValue2.textSize = 10.sp.value
            mtOneDayGainValue3.textSize = 10.sp.value
            mtOneDayGain.textSize = (8).sp.value
            mtOneDayGain2.textSize = (8).sp.value
            mtOneDayGain3.textSize = (8).sp.value
        }
    }

    fun setData(cardModel: CardModel?) {

        // The heading is set before the boxes are filled, and it scans the same widget list that
        // supplies the boxes.
        setSahifolioTitle(cardModel)

        // A null model or null widget list skips every box update, leaving visibility and texts as
        // they were.
        cardModel?.widgets?.let {
            setSahifolioVisibility(it)
            // Only indices 0 to 2 map to boxes, so five widgets fill three boxes and the other two
            // are ignored.
            it.forEachIndexed { index, data ->
                if (index == 0) {
                    binding.run {
                        fillUI(
                            data,
                            mtCurrentValue,
                            mtOverallGainValue,
                            mtOneDayGainValue,
                            mtTitle,
                            ivProfile,
                            ivSmallBadge,
                            cvFirstBox
                        )
                    }
                } else if (index == 1) {
                    binding.run {
                        fillUI(
                            data,
                            mtCurrentValue2,
                            mtOverallGainValue2,
                            mtOneDayGainValue2,
                            mtTitle2,
                            ivProfile2,
                            ivSmallBadge2,
                            cvSecondBox
                        )
                    }
                } else if (index == 2) {
                    binding.run {
                        fillUI(
                            data,
                            mtCurrentValue3,
                            mtOverallGainValue3,
                            mtOneDayGainValue3,
                            mtTitle3,
                            ivProfile3,
                            ivSmallBadge3,
                            cvThirdBox
                        )
                    }
                }
            }
        }
    }

    private fun fillUI(
        item: WidgetModel,
        mtCurrentValue: MaterialTextView,
        mtOverallGainValue: MaterialTextView,
        mtOneDayGainValue: MaterialTextView,
        mtTitle: MaterialTextView,
        ivProfile: AppCompatImageView,
        ivbadge: AppCompatImageView,
        cvBox: MaterialCardView
    ) {
        // The id match ignores case, so a user id of abc matches an item id of ABC and shows the
        // my_sahifolio string. When the logged-in user id is null the title is not changed.
        cardBaseViewModel?.loginData?.data?.userId?.let { userId ->
            if (userId.equals(item.userId, true))
                mtTitle.text = mtTitle.context.getString(R.string.my_sahifolio)
            else
                mtTitle.text = "${item.name}'s Sahifolio"
        }

        ImageLoader.loadCircularImage(
            ivProfile.context,
            item.imageUrl,
            ivProfile,
            -1
        )

        // The badge is hidden when there is no URL, so a reused box does not keep the badge of an
        // earlier item.
        if (item.smallBadgeUrl != null) {
            ivbadge.visibility = View.VISIBLE
            ImageLoader.loadImage(
                ivbadge.context, item.smallBadgeUrl.toString(), ivbadge, -1
            )
        } else
            ivbadge.visibility = View.GONE

        // A missing value is shown as the formatted 0.0.
        mtCurrentValue.text =
            Utils.formatDouble(item.currentPointsValue ?: 0.0)

        // The sign test picks both the color and the prefix. A value of 3.5 turns green and gets
        // "+" before formatDouble(3.5) and "%". A null or 0.0 counts as zero and is also green
        // with "+". A value of -2.1 turns red and gets no added prefix.
        mtOverallGainValue.text = ((if ((item.totalGainPercentage ?: 0.0) >= 0.0) {
            mtOverallGainValue.setTextColor(
                ContextCompat.getColor(
                    mtOverallGainValue.context,
                    R.color.color_01ba61
                )
            )
            "+"
        } else {
            mtOverallGainValue.setTextColor(
                ContextCompat.getColor(
                    mtOverallGainValue.context,
                    R.color.color_F14C46
                )
            )
            ""
        })) + Utils.formatDouble(item.totalGainPercentage ?: 0.0) + "%"

        // Same rule as the overall gain, applied to the 24-hour percentage.
        mtOneDayGainValue.text = ((if ((item.gainPercentage24H
                ?: 0.0) >= 0.0
        ) {
            mtOneDayGainValue.setTextColor(
                ContextCompat.getColor(
                    mtOneDayGainValue.context,
                    R.color.color_01ba61
                )
            )
            "+"
        } else {
            mtOneDayGainValue.setTextColor(
                ContextCompat.getColor(
                    mtOneDayGainValue.context,
                    R.color.color_F14C46
                )
            )
            ""
        })) + Utils.formatDouble(item.gainPercentage24H ?: 0.0) + "%"

        // Each bind replaces the listener, so a tap uses the current item's userId, and a null id
        // is sent as an empty string.
        cvBox.setOnClickListener {
            Intent(cvBox.context, SahifolioActivity::class.java).apply {
                this.putExtras(Bundle().apply {
                    this.putString(Constants.PROFILE_ID, item.userId ?: "")
                    this.putString(
                        "fromScreen",
                        Utils.appendTrackingOrigin(
                            "profile",
                            "sahifolio"
                        )
                    )
                })
                cvBox.context.startActivity(this)
            }
        }
    }

    private fun setSahifolioTitle(cardModel: CardModel?) {
        cardModel?.widgets?.forEach {
            // Lowercasing with Locale.ROOT keeps the match independent of the device locale.
            val text = it.type?.lowercase(Locale.ROOT)
            // If several title widgets exist the last one wins, and with none the heading keeps
            // its earlier text.
            if (text == Constants.TITLE)
                binding.mtHeading.text = it.text
        }
    }

    /**
     * Each check hides one more box. A list of 2 hides only the third, and an empty list hides all
     * three. A box that has an entry is made visible again.
     */
    private fun setSahifolioVisibility(it: ArrayList<WidgetModel>) {
        binding.cvThirdBox.visibility = if (it.size < 3) View.GONE else View.VISIBLE

        binding.cvSecondBox.visibility = if (it.size < 2) View.GONE else View.VISIBLE

        binding.cvFirstBox.visibility = if (it.size < 1) View.GONE else View.VISIBLE
    }

    private fun canResizeViews() = true

    private fun configureUI() {}
}
