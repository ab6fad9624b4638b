/*
 * Shows a feed card with up to three users' portfolio boxes. Each box holds a profile image, an
 * optional badge, a current value, and overall and 24-hour gain percentages coloured by sign. The
 * card model is either reused from the base class or parsed from the JSON string passed to
 * newInstance. doOnViewCreated then optionally shrinks the layout and sets box visibility from the
 * host, screen height and widget count. It fills the boxes by widget index and styles the card.
 * Tapping a box logs an event and opens SahifolioActivity for that widget's user, and tapping the
 * card or heading toggles the bottom bar.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.TopSahifolioCardsBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.dashboard.post.viewmodel.TipViewModel
import com.welnerex.features.sahifolio.activity.SahifolioActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint

class TopSahifolioFragment : Hilt_TopSahifolioFragment() {

    /**
     * Card JSON, set only by newInstance; doOnViewCreated reads this field, not the "FEED" entry
     * in the arguments bundle.
     */
    private var feedString: String? = null
    /**
     * Compact mode: when true, resizeViews hides the second and third boxes and shrinks every text
     * size before configureUI runs.
     */
    private var resizeChild: Boolean = false
    /**
     * Non-null only between onCreateView and onDestroyView, so every view access goes through a
     * safe call and becomes a no-op outside that window.
     */
    private var _binding: TopSahifolioCardsBinding? = null
    val binding: TopSahifolioCardsBinding?
        get() = _binding
    /**
     * Scoped to this fragment; here it only supplies the logged-in user id that fillUI compares
     * against each widget's owner.
     */
    private val tipViewModel: TipViewModel by viewModels()


    /**
     * Reports true only while the base class has not yet marked the event as triggered and the
     * card is not shown inside a collection.
     */
    override fun shouldSendEvent(): Boolean {
        return !eventTriggered && !isCollectionCard
    }

    override fun commentPost() {
    }

    override fun likePost() {
    }

    override fun savePost() {
    }


    override fun getFragmentLayoutId(): Int =
        R.layout.top_sahifolio_cards

    /**
     * cardModel must be settled before configureUI and setData, because both dereference its
     * widgets list with !!, so a card whose widgets are null throws here.
     */
    override fun doOnViewCreated(view: View, bundle: Bundle?) {
        super.doOnViewCreated(view, bundle)

        // A card already held by the base class wins over the JSON string; if neither is present,
        // cardModel stays as the base class left it.
        if (isCardInitialized) {
            _binding?.cvNews?.let { setCardAction(_binding?.chActionDetails, it, cardModel) }

        } else if (!TextUtils.isEmpty(feedString)) {
            // The string is parsed on every view creation that reaches this branch, replacing the
            // base class card with a fresh object.
            val model = Gson().fromJson(feedString, CardModel::class.java)
            cardModel = model
            _binding?.cvNews?.let { setCardAction(_binding?.chActionDetails, it, cardModel) }
        }
        // Must run before configureUI: configureUI can make boxes visible again (for example,
        // compact mode under a non-dashboard host re-shows both), so its choices override the
        // hiding done here.
        if (canResizeViews()) {
            resizeViews()
        }
        configureUI()
        // Runs after configureUI, so its widget-count hiding in setSahifolioVisibility has the
        // final say over box visibility.
        setData(cardModel)
        _binding?.cvNews?.setOnClickListener {
            toggleBottomBar()
        }

        _binding?.mtHeading?.setOnClickListener {
            toggleBottomBar()
        }

        // Collection cards are drawn flat with square corners; standalone cards get elevation 8
        // and radius 12; both use a white background.
        if (isCollectionCard) {
            _binding?.cvNews?.cardElevation = 0f
            _binding?.cvNews?.radius = 0f
            context?.let {
                _binding?.cvNews?.setCardBackgroundColor(Utils.getColorById(it, R.color.color_ffffff))
            }
        } else {
            _binding?.cvNews?.cardElevation = 8f
            _binding?.cvNews?.radius = 12f
            context?.let { _binding?.cvNews?.setCardBackgroundColor(Utils.getColorById(it, R.color.color_ffffff)) }
        }
    }

    /**
     * Inflated without attaching; the fragment framework adds the returned root to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = TopSahifolioCardsBinding.inflate(inflater, container, false)
        return _binding?.root

    }

    private fun canResizeViews(): Boolean {
        return resizeChild
    }

    /**
     * 12.sp.value is the plain float 12, and TextView.setTextSize(float) reads it as sp. The
     * heading therefore becomes 12sp, values and titles 10sp, and labels 8sp.
     */
    private fun resizeViews() {
        _binding?.cvThirdBox?.visibility = View.GONE
        _binding?.cvSecondBox?.visibility = View.GONE

        _binding?.mtHeading?.setTextSize(12.sp.value)
        _binding?.mtTitle?.setTextSize(10.sp.value)
        _binding?.mtTitle2?.setTextSize(10.sp.value)
        _binding?.mtTitle3?.setTextSize(10.sp.value)
        _binding?.mtCurrentValue?.setTextSize(10.sp.value)
        _binding?.mtCurrentValue2?.setTextSize(10.sp.value)
        _binding?.mtCurrentValue3?.setTextSize(10.sp.value)
        _binding?.mtCurrent?.setTextSize(8.sp.value)
        _binding?.mtCurrent2?.setTextSize(8.sp.value)
        _binding?.mtCurrent3?.setTextSize(8.sp.value)
        _binding?.mtOverallGainValue?.setTextSize(10.sp.value)
        _binding?.mtOverallGainValue2?.setTextSize(10.sp.value)
        _binding?.mtOverallGainValue3?.setTextSize(10.sp.value)
        _binding?.mtOverallGain?.setTextSize(8.sp.value)
        _binding?.mtOverallGain2?.setTextSize(8.sp.value)
        _binding?.mtOverallGain3?.setTextSize(8.sp.value)
        _binding?.mtOneDayGainValue?.setTextSize(10.sp.value)
        _binding?.mtOneDayGainValue2?.setTextSize(10.sp.value)
        _binding?.mtOneDayGainValue3?.setTextSize(10.sp.value)
        _binding?.mtOneDayGain?.setTextSize(8.sp.value)
        _binding?.mtOneDayGain2?.setTextSize(8.sp.value)
        _binding?.mtOneDayGain3?.setTextSize(8.sp.value)
    }

    /**
     * Acts only when the parent is FeedRootFragment, with three cases: card-only parent,
     * DashboardActivity host, and any other host. Under other parents, visibility is left to the
     * layout, resizeViews and setData.
     */
    private fun configureUI() {
        if (parentFragment is FeedRootFragment) {
            // Card-only mode never shows the third box; the second box shows only when not
            // compact.
            if ((parentFragment as FeedRootFragment).cardOnly) {
                if (!canResizeViews()) {
                    _binding?.cvThirdBox?.visibility = View.GONE
                    _binding?.cvSecondBox?.visibility = View.VISIBLE
                } else {
                    _binding?.cvThirdBox?.visibility = View.GONE
                    _binding?.cvSecondBox?.visibility = View.GONE
                }
            } else if (activity is DashboardActivity) {
                if (!canResizeViews()) {
                    _binding?.cvThirdBox?.visibility = View.VISIBLE
                    _binding?.cvSecondBox?.visibility = View.VISIBLE

                    // The cast throws if the fragment is detached (context null), so this relies
                    // on running inside doOnViewCreated.
                    val wm: WindowManager =
                        context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display: Display = wm.defaultDisplay

                    val displayMetric = resources.displayMetrics
                    val displayDensity = displayMetric.density

                    val displayMetrics = DisplayMetrics()
                    display.getMetrics(displayMetrics)
                    // Screen height in dp; the third box only fits on tall screens
                    var heightpx = displayMetrics.heightPixels / displayDensity
                    // Example: 2340 px at density 3.0 is 780 dp, so the box shows; 1920 px at 3.0
                    // is 640 dp, so it is hidden.
                    _binding?.cvThirdBox?.visibility = if (heightpx >= 672) View.VISIBLE else View.GONE
                    // Widget-count thresholds here: 3 widgets hide the third box but keep the
                    // second; 2 widgets hide both; 4 or more leave the height check in charge.
                    if (cardModel.widgets!!.size < 4) {
                        _binding?.cvThirdBox?.visibility = View.GONE
                    }

                    if (cardModel.widgets!!.size < 3) {
                        _binding?.cvSecondBox?.visibility = View.GONE
                    }

                } else {
                    // Compact mode on the dashboard re-shows the second box that resizeViews had
                    // hidden.
                    _binding?.cvThirdBox?.visibility = View.GONE
                    _binding?.cvSecondBox?.visibility = View.VISIBLE
                }
            } else {
                if (!canResizeViews()) {
                    _binding?.cvSecondBox?.visibility = View.VISIBLE
                    _binding?.cvThirdBox?.visibility = View.VISIBLE

                    val wm: WindowManager =
                        context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val display: Display = wm.defaultDisplay

                    val displayMetric = resources.displayMetrics
                    val displayDensity = displayMetric.density

                    val displayMetrics = DisplayMetrics()
                    display.getMetrics(displayMetrics)
                    // Screen height in dp; the third box only fits on tall screens
                    var heightpx = displayMetrics.heightPixels / displayDensity
                    _binding?.cvThirdBox?.visibility = if (heightpx >= 672) View.VISIBLE else View.GONE
                    if (cardModel.widgets!!.size < 4) {
                        _binding?.cvThirdBox?.visibility = View.GONE
                    }

                    if (cardModel.widgets!!.size < 3) {
                        _binding?.cvSecondBox?.visibility = View.GONE
                    }

                } else {
                    // Compact mode under other hosts re-shows both boxes, undoing resizeViews'
                    // hiding.
                    _binding?.cvThirdBox?.visibility = View.VISIBLE
                    _binding?.cvSecondBox?.visibility = View.VISIBLE
                }
                // Only this host branch hides the first box here, when there are fewer than 2
                // widgets; with none at all, setSahifolioVisibility also hides it.
                if (cardModel.widgets!!.size < 2) {
                    _binding?.cvFirstBox?.visibility = View.GONE
                }
            }


        }
    }

    /**
     * Fills box 1, 2 and 3 from widgets at index 0, 1 and 2; widgets beyond index 2 are ignored. A
     * title widget inside the list is also rendered into a box if it sits at one of these indices.
     */
    private fun setData(cardModel: CardModel?) {
        setSahifolioTitle(cardModel)
        cardModel?.widgets?.let { setSahifolioVisibility(it) }
        cardModel?.widgets?.forEachIndexed { index, item ->
            when (index) {
                0 -> fillUI(item, _binding?.mtCurrentValue, _binding?.mtOverallGainValue, _binding?.mtOneDayGainValue, _binding?.mtTitle, _binding?.ivProfile, _binding?.ivSmallBadge, _binding?.cvFirstBox)
                1 -> fillUI(item, _binding?.mtCurrentValue2, _binding?.mtOverallGainValue2, _binding?.mtOneDayGainValue2, _binding?.mtTitle2, _binding?.ivProfile2, _binding?.ivSmallBadge2, _binding?.cvSecondBox)
                2 -> fillUI(item, _binding?.mtCurrentValue3, _binding?.mtOverallGainValue3, _binding?.mtOneDayGainValue3, _binding?.mtTitle3, _binding?.ivProfile3, _binding?.ivSmallBadge3, _binding?.cvThirdBox)
            }
        }
    }

    /**
     * Hides boxes that have no widget to show, counting down from the third box: 2 widgets hide
     * the third, 1 also hides the second, and an empty list hides all three.
     */
    private fun setSahifolioVisibility(it: ArrayList<WidgetModel>) {
        if (it.size < 3) {
            _binding?.cvThirdBox?.setVisibility(View.GONE)
        }
        if (it.size < 2) {
            _binding?.cvSecondBox?.setVisibility(View.GONE)
        }
        if (it.size < 1) {
            _binding?.cvFirstBox?.setVisibility(View.GONE)
        }
    }

    /**
     * Every widget whose lower-cased type equals Constants.TITLE overwrites the heading, so the
     * last match wins; throws if cardModel or its widgets is null.
     */
    private fun setSahifolioTitle(cardModel: CardModel?) {
        cardModel?.widgets!!.forEach {
            if (it.type?.lowercase(Locale.ROOT) == Constants.TITLE) {
                _binding?.mtHeading?.setText(it.text)
            }

        }
    }

    /**
     * Binds one widget into one box's views; any view argument may be null and is then skipped.
     */
    private fun fillUI(
        item: WidgetModel, mtCurrentValue: MaterialTextView?, mtOverallGainValue: MaterialTextView?,
        mtOneDayGainValue: MaterialTextView?, mtTitle: MaterialTextView?, ivProfile: AppCompatImageView?,
        ivbadge: AppCompatImageView?, cvBox: MaterialCardView?
    ) {
        // The title is written only when a logged-in user id exists. The comparison ignores case,
        // so the current user's own box reads "my sahifolio" and any other box shows the owner's
        // name; with no login, the title is left as inflated.
        tipViewModel.loginData?.data?.userId?.let { userId ->
            if (userId.equals(item.userId, true)) {
                mtTitle?.text = requireContext().getString(R.string.my_sahifolio)
            } else {
                mtTitle?.let {
                    it.text = "${item.name}'s Sahifolio"
                }
            }
        }
        ivProfile?.let {
            context?.let { it1 ->
                ImageLoader.loadCircularImage(
                    it1,
                    item.imageUrl,
                    it,
                    -1
                )
            }
        }

        // The badge is loaded only for a non-null URL; otherwise the view is hidden so a recycled
        // image cannot linger.
        if (item.smallBadgeUrl != null) {
            ivbadge?.visibility = View.VISIBLE
            ivbadge?.let { ImageLoader.loadImage(requireContext(), item.smallBadgeUrl.toString(), it, -1) }
        } else {
            ivbadge?.visibility = View.GONE
        }

        mtCurrentValue?.let {
            // A missing value is shown as formatted 0.0 rather than left blank.
            it.text = Utils.formatDouble(item.currentPointsValue ?: 0.0)
        }

        // Zero counts as a gain: 0.0 is shown green with a "+" prefix, while a negative value is
        // shown red with no added prefix.
        var plus = ""
        if ((item.totalGainPercentage ?: 0.0) >= 0.0) {
            mtOverallGainValue?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_01ba61
                )
            )
            plus = "+"
        } else {
            mtOverallGainValue?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_F14C46
                )
            )
            // plus is reused for the 24-hour value, and each branch assigns it, so nothing carries
            // over from the overall gain.
            plus = ""
        }

        mtOverallGainValue?.let {
            it.text = "$plus${Utils.formatDouble(item.totalGainPercentage ?: 0.0)}%"
        }

        if ((item.gainPercentage24H ?: 0.0) >= 0.0) {
            mtOneDayGainValue?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_01ba61
                )
            )
            plus = "+"
        } else {
            mtOneDayGainValue?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.color_F14C46
                )
            )
            plus = ""
        }
        mtOneDayGainValue?.let {
            it.text = "$plus${Utils.formatDouble(item.gainPercentage24H ?: 0.0)}%"
        }
        // The listener captures this widget, so each box opens its own user's profile.
        cvBox?.setOnClickListener {
            val origin = Utils.appendTrackingOrigin("discover", "sahifolio_of_day")
            // A widget with no userId is tracked and opened with an empty string as the id.
            trackEvent("sahifolio_discover_clicked", "click", "", origin, null, "sahifolio", getEventParams(item.userId ?: ""))
            val myIntent = Intent(requireContext(), SahifolioActivity::class.java)

            val b = Bundle()
            b.putString(Constants.PROFILE_ID,item.userId ?: "")
            b.putString("fromScreen", Utils.appendTrackingOrigin("profile", "sahifolio"))

            myIntent.putExtras(b)
            startActivity(myIntent)
        }
    }

    /**
     * linkedMapOf keeps the keys in insertion order for the tracking call.
     */
    private fun getEventParams(userId: String): Map<String, Any?> {
        return linkedMapOf<String, Any?>(
            "user_id" to userId,
            "profile_relation" to AppUserManager.getAuthorRelation(userId),
            "profile_type" to "user"
        )
    }

    /**
     * Only the feed string goes into the arguments bundle; resizeChild and isCollectionCard are
     * kept solely on this instance, and a null isCollectionCard becomes false.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            feedString: String,resizeChild : Boolean = false,
            isCollectionCard: Boolean? = false,
        ) =
            TopSahifolioFragment().apply {
                arguments = Bundle().apply {
                    putString("FEED", feedString)
                }
                this.feedString = feedString
                this.resizeChild = resizeChild
                this.isCollectionCard = isCollectionCard ?: false
            }
    }

    /**
     * Cleared before super so the view tree is not held after the view is gone; later binding
     * accesses become no-ops.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Cleared again for the case where the fragment is destroyed without a separate view teardown
     * having nulled it.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun followUser() {
    }

    override fun sharePost() {
    }
}
