/*
 * Renders a poll card in a feed list: it fills the heading, time line, vote total and up to four
 * answer options from the card's first widget, then hands the card to the shared card actions.
 * Option buttons are made unclickable on every bind, so the card only displays results.
 * Percentages and progress bars are drawn only through checkAndSelectOption, which fires for the
 * user's chosen option or for every option once the card is expired. setProgressAnimation then
 * splits 100% among the shown options and animates each bar against the total vote count.
 */
package com.welnerex.features.dashboard.profile.viewholder

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import com.welnerex.R
import com.welnerex.core.Utils.Companion.toParse
import com.welnerex.databinding.PollCardItemBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.UserActionModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseAdapter
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel
import com.welnerex.utility.AppUtility
import java.util.ArrayList

class PollCardViewHolder(
    itemView: View,
    lifecycle: LifecycleOwner?,
    cardBaseViewModel: CardBaseViewModel?,
    val cardType: String?
) : FeedBaseAdapter.FeedBaseViewHolder<CardModel>(itemView) {

    /**
     * The binding is rebuilt from itemView on each bind, and buttons are disabled before data is
     * set so a recycled view never keeps an earlier clickable state.
     */
    override fun bind(item: CardModel, position: Int) {
        val pollCardItemBinding = PollCardItemBinding.bind(itemView)
        disableButtons(pollCardItemBinding)

        setData(pollCardItemBinding, item)

        setCardAction(pollCardItemBinding.chActionDetails, pollCardItemBinding.cvNews, item, cardType)
    }

    /**
     * Writes the first widget's poll data into the card, then adds tags found in any widget. The
     * tag step reads the heading text, so it must run after the title is set.
     */
    private fun setData(
        pollCardItemBinding: PollCardItemBinding,
        cardModel: CardModel?
    ) {


        var tagArray = ArrayList<String>()

        cardModel?.widgets?.let { widgets ->

            widgets.firstOrNull()?.let {
                // Only the first widget feeds the poll; any other widgets are read solely for tags
                // further down.
                pollCardItemBinding.tvHeadingFeed.text = it.title
               if (cardModel.created!=null)
                pollCardItemBinding.mtTime.text = cardModel.created?.toParse("dd MMM, HH:mm")
               else
                pollCardItemBinding.mtTime.text = ""
                // Milliseconds until expiry, or null when the card has no expiry time, in which
                // case only the separator is appended.
                val diff = cardModel.expiryTime?.let { it.time - System.currentTimeMillis() }
                // The separator is appended even when created is null, so the line then starts
                // with it.
                pollCardItemBinding.mtTime.append(" • ")
                if (diff!=null){
                    // A negative remainder means the expiry lies in the past.
                    if (diff < 0) {
                        pollCardItemBinding.mtTime.append(" Poll closed")
                    } else {
                        pollCardItemBinding.mtTime.append(AppUtility.convertTime(diff))
                        pollCardItemBinding.mtTime.append(" left")
                    }
                }

                // Summed from the options only when the server sent no total. Any option without a
                // vote count adds nothing to the total.
                if (it.totalVotes == null) {
                    // options!! requires the option list to be present whenever the server total
                    // is missing. Example: option votes 3, null and 2 give a total of 5.
                    it.totalVotes = 0L
                    it.options!!.forEach { option ->
                        it.totalVotes = option.votes?.let { votes ->
                            it.totalVotes?.plus(
                                votes
                            )
                        } ?: it.totalVotes
                    }
                }
                // setProgressMax may later rewrite this label from the Int total.
                pollCardItemBinding.mtVotes.text = "${it.totalVotes}" + " Votes"
                // With fewer than two options nothing in this block runs, so the option views keep
                // the visibility and text they already had.
                it.options?.let { list->
                    if(list.size>1){
                        pollCardItemBinding.pb1.visibility = View.VISIBLE
                        pollCardItemBinding.pb2.visibility = View.VISIBLE
                        pollCardItemBinding.mbCoin1.visibility = View.VISIBLE
                        pollCardItemBinding.mbCoin2.visibility = View.VISIBLE
                        pollCardItemBinding.mbCoin1.text = list[0].text
                        pollCardItemBinding.mbCoin2.text = list[1].text

                        // Each option is checked against the user's choice by its id as a string,
                        // matching how the choice is stored.
                        checkAndSelectOption(pollCardItemBinding, list[0].id.toString(), pollCardItemBinding.mbCoin1, cardModel)
                        checkAndSelectOption(pollCardItemBinding, list[1].id.toString(), pollCardItemBinding.mbCoin2, cardModel)
                        if(list.size>2){
                            pollCardItemBinding.mbCoin3.visibility = View.VISIBLE
                            pollCardItemBinding.pb3.visibility = View.VISIBLE
                            pollCardItemBinding.mbCoin3.text = list[2].text
                            checkAndSelectOption(pollCardItemBinding, list[2].id.toString(), pollCardItemBinding.mbCoin3, cardModel)
                            if(list.size>3){
                                pollCardItemBinding.mbCoin4.visibility = View.VISIBLE
                                pollCardItemBinding.pb4.visibility = View.VISIBLE
                                pollCardItemBinding.mbCoin4.text = list[3].text
                                checkAndSelectOption(pollCardItemBinding, list[3].id.toString(), pollCardItemBinding.mbCoin4, cardModel)
                            } else {
                                // The percentage label is cleared as well as hidden so a recycled
                                // card shows no stale value.
                                pollCardItemBinding.mbCoin4.visibility = View.GONE
                                pollCardItemBinding.pb4.visibility = View.GONE
                                pollCardItemBinding.tv4.text = ""
                            }
                        } else {
                            pollCardItemBinding.mbCoin3.visibility = View.GONE
                            pollCardItemBinding.pb3.visibility = View.GONE
                            pollCardItemBinding.tv3.text = ""
                            pollCardItemBinding.mbCoin4.visibility = View.GONE
                            pollCardItemBinding.pb4.visibility = View.GONE
                            pollCardItemBinding.tv4.text = ""
                        }
                    }
                }
            }
        }

        cardModel?.widgets?.let { feedModelWidgets ->
            for (widgetModel in feedModelWidgets) {
                // If several TAG widgets exist, the last one wins.
                if (widgetModel.type == "TAG")
                    // The widget value is cast unchecked to a list of strings.
                    tagArray = widgetModel.value as ArrayList<String>
            }

            if (tagArray.isNotEmpty()) {
                addTags(
                    tagArray,
                    pollCardItemBinding.tvHeadingFeed,
                    pollCardItemBinding.tvHeadingFeed.text.toString(),
                    pollCardItemBinding.tvHeadingFeed.context,
                )
            }
        }
    }

    // Highlights the option if the user picked it, or every option once the poll has expired
    private fun checkAndSelectOption(
        pollCardItemBinding: PollCardItemBinding,
        id: String,
        view: View,
        cardModel: CardModel
    ) {
        // Only the first widget is passed on, the same one setData reads.
        val widgetModel = cardModel.widgets?.get(0)
        val userAction: UserActionModel? = cardModel.userAction
        // A null user action never matches, so the option is highlighted then only when the card
        // is expired.
        val selectedOption = userAction?.selectedPollOptionId == id
        if (selectedOption || cardModel.isExpired)
            selectOption(pollCardItemBinding, view, widgetModel)
    }

    /**
     * Draws the accent stroke on the given option and clears the background of the other three,
     * then refreshes every percentage and bar. When the card is expired it runs once per shown
     * option, so the whole set of bars is redrawn each time.
     */
    private fun selectOption(
        pollCardItemBinding: PollCardItemBinding,
        it: View?,
        widgetModel: WidgetModel?
    ) {
        if (it != null && it.equals(R.id.mbFollow)) {
            return
        }
        // A view whose id matches none of the four options changes no highlight but still reaches
        // the progress step below.
        when (it?.id) {
            R.id.mbCoin1 -> {
                pollCardItemBinding.mbCoin1.setStrokeColorResource(R.color.color_00b9a3)
                pollCardItemBinding.mbCoin2.setBackgroundResource(0)
                pollCardItemBinding.mbCoin3.setBackgroundResource(0)
                pollCardItemBinding.mbCoin4.setBackgroundResource(0)
            }
            R.id.mbCoin2 -> {
                pollCardItemBinding.mbCoin2.setStrokeColorResource(R.color.color_00b9a3)
                pollCardItemBinding.mbCoin1.setBackgroundResource(0)
                pollCardItemBinding.mbCoin3.setBackgroundResource(0)
                pollCardItemBinding.mbCoin4.setBackgroundResource(0)
            }
            R.id.mbCoin3 -> {
                pollCardItemBinding.mbCoin3.setStrokeColorResource(R.color.color_00b9a3)
                pollCardItemBinding.mbCoin1.setBackgroundResource(0)
                pollCardItemBinding.mbCoin2.setBackgroundResource(0)
                pollCardItemBinding.mbCoin4.setBackgroundResource(0)
            }
            R.id.mbCoin4 -> {
                pollCardItemBinding.mbCoin4.setStrokeColorResource(R.color.color_00b9a3)
                pollCardItemBinding.mbCoin1.setBackgroundResource(0)
                pollCardItemBinding.mbCoin2.setBackgroundResource(0)
                pollCardItemBinding.mbCoin3.setBackgroundResource(0)
            }
        }
        // Percentages are only computed with a positive total, which keeps the divisions below
        // away from zero.
        if (widgetModel?.totalVotes !=null && widgetModel.totalVotes!! > 0) {
            setProgressAnimation(pollCardItemBinding, widgetModel)
        }
    }

    /**
     * Options are display-only here, so taps and focus are switched off for all four.
     */
    private fun disableButtons(pollCardItemBinding: PollCardItemBinding) {
        pollCardItemBinding.mbCoin1.isClickable = false
        pollCardItemBinding.mbCoin1.isFocusable = false
        pollCardItemBinding.mbCoin2.isClickable = false
        pollCardItemBinding.mbCoin2.isFocusable = false
        pollCardItemBinding.mbCoin3.isClickable = false
        pollCardItemBinding.mbCoin3.isFocusable = false
        pollCardItemBinding.mbCoin4.isClickable = false
        pollCardItemBinding.mbCoin4.isFocusable = false
    }

    /**
     * The max is scaled by 100 to match the scaled progress set in setProgressAnimation. Example:
     * 5 votes give a max of 500.
     */
    fun setProgressMax(binding: PollCardItemBinding, pb: ProgressBar, totalVotes: Int?) {
        pb.max = totalVotes!! * 100

        binding.mtVotes.text = "$totalVotes Votes"
    }

    /**
     * Each option's share is its votes over the total, times 100. When present, the last shown
     * option gets rest instead of its own share. Example with two options of 2 and 3 votes, total
     * 5: per1 is 40, rest becomes 60, and tv2 shows 60.0%.
     */
    private fun setProgressAnimation(pollCardItemBinding: PollCardItemBinding, it: WidgetModel?) {
        it?.options?.let { options ->
            val count = options.size
            // The last shown option gets what is left of 100%, so the shares add up
            var rest = 100.0

            // If the first option has no vote count, it gets no label or bar and rest stays at
            // 100.
            options[0].votes?.let { votes ->
                val per1 = AppUtility.convertToSpecificDecimalPlaces(votes * 1.0 / it.totalVotes!! * 100)
                rest = 100.0 - per1

                pollCardItemBinding.tv1.text = per1.toString() + "%"
                setProgressAnimation(pollCardItemBinding, pollCardItemBinding.pb1,
                    votes.toInt(), it.totalVotes!!.toInt()
                )
            }

            options[1].votes?.let { votes ->
                val per2 = AppUtility.convertToSpecificDecimalPlaces(votes * 1.0 / it.totalVotes!! * 100)

                // With more options after this one, its own share is shown and subtracted from
                // rest. Otherwise it is the last one and shows the remainder.
                if (count > 2) {
                    rest -= per2
                    pollCardItemBinding.tv2.text = per2.toString() + "%"
                    setProgressAnimation(pollCardItemBinding, pollCardItemBinding.pb2,
                        votes.toInt(), it.totalVotes!!.toInt()
                    )
                }else{
                    pollCardItemBinding.tv2.text = rest.toString() + "%"
                    setProgressAnimation(pollCardItemBinding, pollCardItemBinding.pb2,
                        votes.toInt(), it.totalVotes!!.toInt()
                    )
                }
            }
            if (it.options!!.size > 2) {
                options[2].votes?.let { votes ->
                    val per3 = AppUtility.convertToSpecificDecimalPlaces(votes * 1.0 / it.totalVotes!! * 100)

                    // rest is reduced by the third share only when a fourth option follows to
                    // receive the remainder.
                    if (count > 3) {
                        rest -= per3
                        pollCardItemBinding.tv3.text = per3.toString() + "%"
                        setProgressAnimation(pollCardItemBinding, pollCardItemBinding.pb3,
                            votes.toInt(), it.totalVotes!!.toInt()
                        )
                    } else{
                        pollCardItemBinding.tv3.text = rest.toString() + "%"
                        setProgressAnimation(pollCardItemBinding, pollCardItemBinding.pb3,
                            votes.toInt(), it.totalVotes!!.toInt()
                        )
                    }


                }
                if (it.options!!.size > 3) {
                    // The fourth option always shows the remainder left after the first three
                    // shares.
                    options[3].votes?.let { votes ->
                        pollCardItemBinding.tv4.text = rest.toString() + "%"
                        setProgressAnimation(pollCardItemBinding, pollCardItemBinding.pb4,
                            votes.toInt(), it.totalVotes!!.toInt()
                        )
                    }
                }
            }
        }
    }


    /**
     * Sets the bar's max to totalVotes × 100 and animates from the bar's current progress to pbTo
     * × 100, so the filled fraction equals pbTo over totalVotes. Example: 2 of 5 votes animates to
     * 200 of 500, 40% full.
     */
    fun setProgressAnimation(
        binding: PollCardItemBinding,
        pb: ProgressBar,
        pbTo: Int,
        totalVotes: Int?
    ) {
        setProgressMax(binding, pb, totalVotes)
        // The property name is resolved by reflection to the bar's progress setter.
        val animation = ObjectAnimator.ofInt(pb, "Progress", pb.progress, pbTo * 100)
        animation.duration = 1
        animation.setAutoCancel(false)
        animation.interpolator = DecelerateInterpolator()
        animation.start()
    }

}
