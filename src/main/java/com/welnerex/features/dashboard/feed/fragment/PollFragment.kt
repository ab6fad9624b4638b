/*
 * Shows one poll card in a vertically paged feed and lets the user cast a single vote on it. The
 * card's title, time line, vote total and up to four option buttons come from the first widget of
 * cardModel. newInstance puts the feed string in the arguments and sets the adapter and layout
 * flags. doOnViewCreated then wires the listeners, applies compact sizing or collection styling,
 * and fills in the data. A click on an option goes through onClick, which updates the counts in
 * widgetModel, sends the choice to FeedViewModel, records it on the adapter's card, and draws
 * percentages with animated bars.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.welnerex.R
import com.welnerex.core.Utils
import com.welnerex.databinding.PollCardLayoutBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.UserActionModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.utility.AppUtility
import com.welnerex.utility.VerticleViewPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment is itself the click listener for the four option buttons, so all of their clicks
 * end up in onClick.
 */
@AndroidEntryPoint
class PollFragment : Hilt_PollFragment(), View.OnClickListener {
    /**
     * The ViewModel is scoped to this fragment, and it only receives the chosen option through
     * updatePollSelectionStatus.
     */
    private val viewModel: FeedViewModel by viewModels()
    /**
     * _binding is non-null only from onCreateView until onDestroyView, and the code reaches views
     * through binding?. calls.
     */
    private var _binding: PollCardLayoutBinding? = null
    val binding get() = _binding
    private var isFollow = false

    /**
     * This is the first widget of the card, taken in setData. onClick changes its option votes and
     * totalVotes in place, so the bars can show the new vote without reloading.
     */
    private var widgetModel: WidgetModel? = null
    /**
     * setData replaces this with the value of the last widget whose type is "TAG".
     */
    private var tags: ArrayList<String> = arrayListOf()

    /**
     * The adapter's list entry at getCardPosition() is where onClick records the user's choice.
     */
    private var viewPagerAdapter: VerticleViewPagerAdapter? = null
    /**
     * This is set only through newInstance, and it switches on the compact layout in resizeViews.
     */
    private var resizeChild = false

    companion object {
        @JvmStatic
        fun newInstance(
            feedString: String,
            objViewPager: VerticleViewPagerAdapter?,
            position: Int,
            resizeChild: Boolean = false,
            isCollectionCard: Boolean? = false
        ): PollFragment {
            // Only the feed string goes into the arguments bundle; the collection flag, the
            // adapter and the resize flag are plain instance fields.
            return PollFragment().apply {
                val bundle = Bundle()
                bundle.putString("FEED", feedString)
                arguments = bundle
                // A null isCollectionCard is treated as false.
                this.isCollectionCard = isCollectionCard ?: false
                if (objViewPager != null) {
                    this.viewPagerAdapter = objViewPager
                }
                this.resizeChild = resizeChild
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attach means container only supplies layout params, and the fragment
        // machinery adds the root view itself.
        _binding = PollCardLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // Listeners must be attached before setData. setData may call selectOption, which removes
        // them for an already-voted or expired poll, and attaching them afterwards would make
        // those buttons clickable again.
        listener()
        if (canResizeViews()) {
            resizeViews()
        }
        // Collection cards are drawn flat with square corners, while other cards get elevation 8
        // and radius 12. Both kinds get a white background.
        if (isCollectionCard) {
            binding?.cvNews?.cardElevation = 0F
            binding?.cvNews?.radius = 0F
            context?.let {
                binding?.cvNews?.setCardBackgroundColor(
                    Utils.getColorById(
                        it, R.color.color_ffffff
                    )
                )
            }
        } else {
            binding?.cvNews?.cardElevation = 8F
            binding?.cvNews?.radius = 12F
            context?.let {
                binding?.cvNews?.setCardBackgroundColor(
                    Utils.getColorById(
                        it, R.color.color_ffffff
                    )
                )
            }
        }

        // setData fills the views first, and then setCardAction receives cardModel with !!, which
        // throws if the card model is null.
        setData(cardModel)
        binding?.let {
            setCardAction(it.chActionDetails, it.cvNews, cardModel!!)
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.poll_card_layout
    }

    private fun canResizeViews(): Boolean {
        return resizeChild
    }

    /**
     * This compact layout hides the time and vote lines and tightens the title and option buttons.
     * The first button gets a top margin of 32, and the others get 16.
     */
    private fun resizeViews() {
        binding?.mtTime?.visibility = View.GONE
        binding?.mtVotes?.visibility = View.GONE

        val layoutParams = binding?.layoutTitle?.layoutParams as MarginLayoutParams
        // setMargins takes raw pixel values.
        layoutParams.setMargins(32, 32, 32, 0)


        // setTextSize(float) reads its argument as sp, and 12.sp.value is just 12f, so the heading
        // becomes 12sp.
        binding?.tvHeadingFeed?.setTextSize(12.sp.value)
        binding?.layoutTitle?.layoutParams = layoutParams

        (binding?.mbCoin1?.layoutParams as MarginLayoutParams).setMargins(32, 32, 32, 0)
        // This is the same object whose margins were just changed. Assigning it back through
        // layoutParams makes the view request a new layout.
        val layoutParams1 = binding?.mbCoin1?.layoutParams as ViewGroup.LayoutParams
        layoutParams1.width = MATCH_PARENT
        // Dp.value is the bare number, so this height is 60 pixels with no density scaling.
        layoutParams1.height = 60.dp.value.toInt()
        binding?.mbCoin1?.layoutParams = layoutParams1
        binding?.mbCoin1?.textSize = 10.sp.value

        (binding?.mbCoin2?.layoutParams as MarginLayoutParams).setMargins(32, 16, 32, 0)
        val layoutParams2 = binding?.mbCoin2?.layoutParams as ViewGroup.LayoutParams
        layoutParams2.width = MATCH_PARENT
        layoutParams2.height = 60.dp.value.toInt()
        binding?.mbCoin2?.layoutParams = layoutParams2
        binding?.mbCoin2?.textSize = 10.sp.value

        (binding?.mbCoin3?.layoutParams as MarginLayoutParams).setMargins(32, 16, 32, 0)
        val layoutParams3 = binding?.mbCoin3?.layoutParams as ViewGroup.LayoutParams
        layoutParams3.width = MATCH_PARENT
        layoutParams3.height = 60.dp.value.toInt()
        binding?.mbCoin3?.layoutParams = layoutParams3
        binding?.mbCoin3?.textSize = 10.sp.value

        (binding?.mbCoin4?.layoutParams as MarginLayoutParams).setMargins(32, 16, 32, 0)
        val layoutParams4 = binding?.mbCoin4?.layoutParams as ViewGroup.LayoutParams
        layoutParams4.width = MATCH_PARENT
        layoutParams4.height = 60.dp.value.toInt()
        binding?.mbCoin4?.layoutParams = layoutParams4
        binding?.mbCoin4?.textSize = 10.sp.value

        // These sizes are applied even though both views were hidden at the top of this method.
        binding?.mtTime?.textSize = 10.sp.value
        binding?.mtVotes?.textSize = 10.sp.value
    }

    override fun followUser() {

    }

    override fun likePost() {
    }

    override fun commentPost() {
    }

    override fun sharePost() {
    }

    override fun savePost() {
    }

    private fun listener() {
        binding?.mbCoin1?.setOnClickListener(this)
        binding?.mbCoin2?.setOnClickListener(this)
        binding?.mbCoin3?.setOnClickListener(this)
        binding?.mbCoin4?.setOnClickListener(this)

        // Tapping the poll body or the heading toggles the bottom bar instead of voting.
        binding?.cvPoll?.setOnClickListener {
            toggleBottomBar()
        }
        binding?.tvHeadingFeed?.setOnClickListener {
            toggleBottomBar()
        }
    }

    /**
     * Fills the card from the first widget and then adds tags. If widgets is non-null it must not
     * be empty, because get(0) would throw.
     */
    private fun setData(cardModel: CardModel?) {
        widgetModel = cardModel?.widgets?.get(0)
        cardModel?.widgets?.get(0)?.let { widget ->
            binding?.tvHeadingFeed?.text = widget.title
            // When created is null, no date is written, but the separator below is still appended.
            cardModel.created?.let {
                binding?.mtTime?.text = Utils.toParse(it, "dd MMM, HH:mm")
            }

            // diff is the time left in milliseconds until the poll expires. For example, an expiry
            // 90000 ms from now gives convertTime(90000) followed by " left", and an expiry in the
            // past gives " Poll closed".
            val diff = cardModel.expiryTime?.time?.minus(System.currentTimeMillis())
            binding?.mtTime?.append(" \u2022 ")
            if (diff != null) {
                if (diff < 0) {
                    binding?.mtTime?.append(" Poll closed")
                } else {
                    binding?.mtTime?.append(AppUtility.convertTime(diff))
                    binding?.mtTime?.append(" left")
                }
            }

            // When the server sends no total, it is rebuilt by summing the option votes and
            // skipping nulls, so votes 3, null and 5 give 8. options must be non-null here because
            // of the !!.
            if (widget.totalVotes == null) {
                widget.totalVotes = 0
                widget.options!!.forEachIndexed { _, optionCount ->
                    optionCount.votes?.let { optionCountData ->
                        widget.totalVotes = widget.totalVotes?.plus(optionCountData)
                    }
                }
            }
            binding?.mtVotes?.text = "${widget.totalVotes} Votes"

            // With fewer than two options no button or bar is shown. Each further option, up to a
            // fourth, reveals one more button and bar, and any option past the fourth is ignored.
            widget.options?.let {
                if (it.size > 1) {
                    binding?.pb1?.visibility = View.VISIBLE
                    binding?.pb2?.visibility = View.VISIBLE
                    binding?.mbCoin1?.visibility = View.VISIBLE
                    binding?.mbCoin2?.visibility = View.VISIBLE
                    binding?.mbCoin1?.text = it[0].text
                    binding?.mbCoin2?.text = it[1].text

                    // Each shown option is checked against the user's earlier choice, so a
                    // reopened card shows its result straight away.
                    binding?.mbCoin1?.let { it1 ->
                        checkAndSelectOption(
                            "${it[0].id}", it1
                        )
                    }
                    binding?.mbCoin2?.let { it1 ->
                        checkAndSelectOption(
                            "${it[1].id}", it1
                        )
                    }

                    if (it.size > 2) {
                        binding?.mbCoin3?.visibility = View.VISIBLE
                        binding?.pb3?.visibility = View.VISIBLE
                        binding?.mbCoin3?.text = it[2].text
                        binding?.mbCoin3?.let { it1 ->
                            checkAndSelectOption(
                                "${it[2].id}", it1
                            )
                        }
                        if (it.size > 3) {
                            binding?.mbCoin4?.visibility = View.VISIBLE
                            binding?.pb4?.visibility = View.VISIBLE
                            binding?.mbCoin4?.text = it[3].text
                            binding?.mbCoin4?.let { it1 ->
                                checkAndSelectOption(
                                    "${it[3].id}", it1
                                )
                            }
                        }
                    }
                }
            }
        }
        // Every widget of type "TAG" is read, and the last one wins. Its value must be a non-null
        // ArrayList of strings, or the cast and the !! fail.
        cardModel?.widgets?.let { widgets ->
            widgets.forEach {
                if (it.type == "TAG") {
                    val tagArray = it.value as ArrayList<String>?
                    tags = tagArray!!
                }
            }
            // The tags are passed together with the heading's current text, which setData has just
            // set to the widget title.
            if (tags.isNotEmpty()) {
                binding?.tvHeadingFeed?.let {
                    addTags(
                        tags, it, it.text.toString()
                    )
                }
            }
        }
    }

    /**
     * && binds tighter than ||, so the option is selected when it matches the saved choice, or
     * when the card has expired whatever was chosen. On an expired card every shown option goes
     * through selectOption in turn.
     */
    private fun checkAndSelectOption(id: String, p0: View) {
        if (cardModel.userAction?.selectedPollOptionId != null && cardModel.userAction?.selectedPollOptionId == id || cardModel.isExpired) {
            selectOption(p0)
        }
    }

    fun getCardPosition(): Int {
        // Falls back to position 0 when the parent is not a FeedRootFragment.
        return (parentFragment as? FeedRootFragment)?.cardPosition ?: 0
    }

    /**
     * Records one vote. It blocks clicks on expired or already-voted cards, marks the button,
     * reports the vote, updates the counts, then calls the ViewModel and writes the chosen id onto
     * the adapter's card.
     */
    override fun onClick(p0: View?) {
        var shouldHandleClick = true
        // On a voted card only a view with id mbFollow would get past this check, and none of the
        // four option buttons has that id.
        if (cardModel.isExpired) {
            shouldHandleClick = false
        } else if (cardModel.userAction?.selectedPollOptionId != null && p0?.id != R.id.mbFollow) {
            shouldHandleClick = false
        }

        if (!shouldHandleClick) {
            return
        }

        // This makes sure the adapter's card has a UserActionModel, so the selectedPollOptionId
        // written later has an object to land on.
        val objCard =
            viewPagerAdapter?.list?.get(getCardPosition())?.userAction
        if (objCard == null) {
            // give the adapter's card a user action to record the vote on
            viewPagerAdapter?.list?.get(getCardPosition())?.userAction =
                UserActionModel()
        }
        // selectOption runs before the counts are raised. Any bar animation it starts uses the old
        // totals, and the branch below starts a new one with the updated totals.
        selectOption(p0)
        // When topics is null or empty, the string template produces "null" as the label.
        if (parentFragment is ITrackAction) {
            (parentFragment as ITrackAction).trackAction(
                "card_voted", "voted", "${cardModel.topics?.firstOrNull()}"
            )
        }
        // Each branch handles the option at the index of its button. For example, with 4 of 9
        // votes on option 1, a click makes it 5 of 10. A null vote count is treated as 0.
        when (p0?.id) {
            binding?.mbCoin1?.id -> {
                widgetModel?.options?.get(0)?.votes =
                    (widgetModel?.options?.get(0)?.votes ?: 0L) + 1
                widgetModel?.totalVotes = (widgetModel?.totalVotes ?: 0L) + 1
                disableButtons()
                setProgressAnimation()
                // The card id and option id are sent as strings, and a null option id becomes the
                // text "null".
                viewModel.updatePollSelectionStatus(
                    cardModel.id.toString(), "${widgetModel?.options?.get(0)?.id}"
                )
                // The choice is saved only when the adapter's card has a userAction, which the
                // check above supplied.
                viewPagerAdapter?.list?.get(getCardPosition())?.userAction?.let { userAction ->
                    userAction.selectedPollOptionId =
                        "${widgetModel?.options?.get(0)?.id}"
                }
            }

            // Same steps as the first branch, for the option at index 1.
            binding?.mbCoin2?.id -> {
                widgetModel?.options?.get(1)?.votes =
                    (widgetModel?.options?.get(1)?.votes ?: 0L) + 1
                widgetModel?.totalVotes = (widgetModel?.totalVotes ?: 0L) + 1
                disableButtons()
                setProgressAnimation()
                viewModel.updatePollSelectionStatus(
                    cardModel.id.toString(), "${widgetModel?.options?.get(1)?.id}"
                )
                viewPagerAdapter?.list?.get(getCardPosition())?.userAction?.let { userAction ->
                    userAction.selectedPollOptionId =
                        "${widgetModel?.options?.get(1)?.id}"
                }
            }

            // Same steps for the option at index 2. This needs at least three options, or get(2)
            // gives null and the counts stay unchanged.
            binding?.mbCoin3?.id -> {
                widgetModel?.options?.get(2)?.votes =
                    (widgetModel?.options?.get(2)?.votes ?: 0L) + 1
                widgetModel?.totalVotes = (widgetModel?.totalVotes ?: 0L) + 1
                disableButtons()
                setProgressAnimation()
                viewModel.updatePollSelectionStatus(
                    cardModel.id.toString(), "${widgetModel?.options?.get(2)?.id}"
                )
                viewPagerAdapter?.list?.get(getCardPosition())?.userAction?.let { userAction ->
                    userAction.selectedPollOptionId =
                        "${widgetModel?.options?.get(2)?.id}"
                }
            }

            // Same steps for the option at index 3.
            binding?.mbCoin4?.id -> {
                widgetModel?.options?.get(3)?.votes =
                    (widgetModel?.options?.get(3)?.votes ?: 0L) + 1
                widgetModel?.totalVotes = (widgetModel?.totalVotes ?: 0L) + 1
                disableButtons()
                setProgressAnimation()
                viewModel.updatePollSelectionStatus(
                    cardModel.id.toString(), "${widgetModel?.options?.get(3)?.id}"
                )
                viewPagerAdapter?.list?.get(getCardPosition())?.userAction?.let { userAction ->
                    userAction.selectedPollOptionId =
                        "${widgetModel?.options?.get(3)?.id}"
                }
            }
        }
    }

    /**
     * Marks the given option button as chosen, switches off all option clicks, and shows results
     * when there is at least one vote.
     */
    private fun selectOption(p0: View?) {
        if (p0?.equals(R.id.mbFollow) == true) return
        when (p0?.id) {
            binding?.mbCoin1?.id -> {
                // The chosen button gets the accent stroke, and the other three have their
                // background resource cleared with 0.
                binding?.mbCoin1?.setStrokeColorResource(R.color.color_00b9a3)
                binding?.mbCoin2?.setBackgroundResource(0)
                binding?.mbCoin3?.setBackgroundResource(0)
                binding?.mbCoin4?.setBackgroundResource(0)
            }

            binding?.mbCoin2?.id -> {
                binding?.mbCoin2?.setStrokeColorResource(R.color.color_00b9a3)
                binding?.mbCoin1?.setBackgroundResource(0)
                binding?.mbCoin3?.setBackgroundResource(0)
                binding?.mbCoin4?.setBackgroundResource(0)
            }

            binding?.mbCoin3?.id -> {
                binding?.mbCoin3?.setStrokeColorResource(R.color.color_00b9a3)
                binding?.mbCoin1?.setBackgroundResource(0)
                binding?.mbCoin2?.setBackgroundResource(0)
                binding?.mbCoin4?.setBackgroundResource(0)
            }

            binding?.mbCoin4?.id -> {
                binding?.mbCoin4?.setStrokeColorResource(R.color.color_00b9a3)
                binding?.mbCoin1?.setBackgroundResource(0)
                binding?.mbCoin2?.setBackgroundResource(0)
                binding?.mbCoin3?.setBackgroundResource(0)
            }
        }
        disableButtons()
        // Results are drawn only with a positive total. With 0 votes, setProgressAnimation would
        // divide by zero and set a bar maximum of 0.
        if (widgetModel?.totalVotes != null && (widgetModel?.totalVotes!! > 0)) {
            setProgressAnimation()
        }
    }

    /**
     * The event is sent at most once, and never for a collection card.
     */
    override fun shouldSendEvent(): Boolean {
        return if (!eventTriggered) {
            !isCollectionCard
        } else {
            false
        }
    }

    /**
     * Clearing the listeners makes the options read-only. Only listener(), called from
     * doOnViewCreated, attaches them again.
     */
    private fun disableButtons() {
        binding?.mbCoin1?.setOnClickListener(null)
        binding?.mbCoin2?.setOnClickListener(null)
        binding?.mbCoin3?.setOnClickListener(null)
        binding?.mbCoin4?.setOnClickListener(null)
    }

    /**
     * Works out each option's share of totalVotes as a rounded percentage and animates its bar. It
     * assumes at least two options, because index 1 is read without a size check.
     */
    private fun setProgressAnimation() {
        widgetModel?.options?.let { optionsList ->
            val size = optionsList.size
            // the last shown option takes the remainder so the percentages add up to 100
            var remainingProgress = 100.0
            var currentProgress = 0.0

            // A null vote count skips both the option's text and its bar, and leaves
            // remainingProgress untouched for the options after it.
            optionsList[0].votes?.let { votes ->
                currentProgress = AppUtility.convertToSpecificDecimalPlaces(
                    (votes.toDouble() * 1) / widgetModel?.totalVotes!!.toDouble() * 100
                )
                remainingProgress -= currentProgress

                binding?.tv1?.text = "$currentProgress%"
                binding?.pb1?.let {
                    setProgressAnimation(
                        it, votes.toInt(), widgetModel?.totalVotes!!.toInt()
                    )
                }
            }
            optionsList[1].votes?.let { votes ->
                currentProgress = AppUtility.convertToSpecificDecimalPlaces(
                    (votes.toDouble() * 1) / widgetModel?.totalVotes!!.toDouble() * 100
                )
                // For example, with votes 1, 1 and 2 out of 4, options 1 and 2 show 25.0%. Option
                // 3, being last, shows 100 - 25 - 25 = 50.0%.
                if (size > 2) {
                    remainingProgress -= currentProgress
                    binding?.tv2?.text = "$currentProgress%"
                    binding?.pb2?.let {
                        setProgressAnimation(
                            it, votes.toInt(), widgetModel?.totalVotes!!.toInt()
                        )
                    }
                } else {
                    binding?.tv2?.text = "$remainingProgress%"
                    binding?.pb2?.let {
                        setProgressAnimation(
                            it, votes.toInt(), widgetModel?.totalVotes!!.toInt()
                        )
                    }
                }
            }
            // The third and fourth options are read only when the list is long enough for them.
            if ((widgetModel?.options?.size ?: 0) > 2) {
                optionsList[2].votes?.let { votes ->
                    currentProgress = AppUtility.convertToSpecificDecimalPlaces(
                        (votes.toDouble() * 1) / widgetModel?.totalVotes!!.toDouble() * 100
                    )
                    if (size > 3) {
                        remainingProgress -= currentProgress
                        binding?.tv3?.text = "$currentProgress%"
                        binding?.pb3?.let {
                            setProgressAnimation(
                                it, votes.toInt(), widgetModel?.totalVotes!!.toInt()
                            )
                        }
                    } else {
                        binding?.tv3?.text = "$remainingProgress%"
                        binding?.pb3?.let {
                            setProgressAnimation(
                                it, votes.toInt(), widgetModel?.totalVotes!!.toInt()
                            )
                        }
                    }
                }
                if ((widgetModel?.options?.size ?: 0) > 3) {
                    // The fourth option always shows the remainder rather than its own computed
                    // share.
                    optionsList[3].votes?.let { votes ->
                        binding?.tv4?.text = "$remainingProgress%"
                        binding?.pb4?.let {
                            setProgressAnimation(
                                it, votes.toInt(), widgetModel?.totalVotes!!.toInt()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Animates a bar from its current progress to pbTo out of totalVotes over 800 ms with
     * deceleration.
     */
    fun setProgressAnimation(pb: ProgressBar, pbTo: Int, totalVotes: Int?) {
        setProgressMax(pb, totalVotes)
        // Both the target and the maximum are scaled by 100 so the animation has finer steps. For
        // example, 5 of 10 votes animates toward 500 of 1000.
        ObjectAnimator.ofInt(pb, "Progress", pb.progress, 100 * pbTo).apply {
            duration = 800
            // With auto-cancel off, a later animator on the same bar does not cancel this one, so
            // back-to-back calls can both run.
            setAutoCancel(false)
            interpolator = DecelerateInterpolator()
            start()
        }
    }

    /**
     * The maximum is 100 times the vote total, matching the scale used in setProgressAnimation.
     * totalVotes must not be null, and the vote label is refreshed as a side effect.
     */
    fun setProgressMax(pb: ProgressBar, totalVotes: Int?) {
        pb.max = 100 * totalVotes!!
        binding?.mtVotes?.text = "$totalVotes Votes"
    }

    override fun onDestroyView() {
        // The binding is cleared before the super call so the fragment holds no reference to the
        // destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The binding is cleared again here as well, before the super call.
        _binding = null
        super.onDestroy()
    }
}
