/*
 * Renders the first collection card of the feed from the card model held by its base class. On a
 * resume while a shared-preference flag is unset, it also plays a swipe-left hint over the
 * dashboard activity. setData runs from doOnViewCreated and fills the title and background image
 * from the card's widgets. animateImageView shows the activity's tutorial group and loops a
 * sliding, fading ivSwipeLeft image until the group is touched. newInstance puts the feed string
 * in the arguments under "FEED" and sets isCollectionCard, which shouldSendEvent consults.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.utils.setAllOnTouchListener
import com.welnerex.databinding.FirstCollectionLayoutBinding
import com.welnerex.features.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class FirstCollectionCardFragment : Hilt_FirstCollectionCardFragment() {

    private var _binding: FirstCollectionLayoutBinding? = null
    override fun getFragmentLayoutId(): Int = R.layout.first_collection_layout

    private val binding get() = _binding!!
    override fun onDestroyView() {
        // Dropped so the fragment does not keep the destroyed view hierarchy; binding throws until
        // onCreateView runs again.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FirstCollectionLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        setData()

    }

    override fun shouldSendEvent(): Boolean {
        // True only when no event has been sent yet and the card was not created as a collection
        // card.
        return !eventTriggered && !isCollectionCard
    }

    override fun onResume() {
        super.onResume()
        if(!dashboardViewModel.sharedPref.isDashboardTutorialShown){
            // The flag is written before the animation starts, so a later resume skips the hint
            // even if it was never touched away.
            dashboardViewModel.sharedPref.isDashboardTutorialShown = true
            animateImageView()
        }
    }

    private fun setData() {
        val cardModel = cardModel
        cardModel.widgets?.forEach {
            // Widget types match case-insensitively and other types are ignored; if several TITLE
            // widgets exist, the last one's text stays.
            if (it.type.equals("TITLE", ignoreCase = true)) {
                binding.mtTitle?.text = it.text.orEmpty()
            } else if (it.type.equals("IMAGE", ignoreCase = true) &&
                !CollectionUtils.isEmpty(it.imgUrls) && (it.imgUrls?.size ?: 0) > 0
            ) {
                // Only the first URL is loaded, and nothing loads while the fragment has no
                // context.
                context?.let { ctx ->
                    ImageLoader.loadRoundedImageAsBitmap(
                        ctx,
                        it.imgUrls?.firstOrNull(),
                        binding.ivCollectionBg, -1
                    )
                }
            }
        }
    }

    fun animateImageView() {
        activity?.let {
            val displayMetrics = it.resources.displayMetrics
            // Offsets are fractions of screen width. On a 1080 px screen, left is 324 and right is
            // 648, so each cycle slides the image from 324 px to 648 px left of its place.
            val right = (displayMetrics.widthPixels * 0.6).toFloat()
            val left = (displayMetrics.widthPixels * 0.3).toFloat()

            if (it is DashboardActivity) {
                it.binding?.gpTutorial?.visibility = View.VISIBLE
            }

            val translateAnimationRightLeft = TranslateAnimation(
                -left, -right,
                0f,
                0f
            )

            // Fade and slide loop with different periods (1800 ms and 1500 ms), so they drift out
            // of step over time.
            val fadeOut: Animation = AlphaAnimation(1f, 0.0f)
            fadeOut.apply {
                duration = 1800
                fillAfter = true
                repeatCount = Animation.INFINITE
            }
            translateAnimationRightLeft.apply {
                duration = 1500
                fillAfter = true
                repeatCount = Animation.INFINITE
            }

            // false lets each child keep its own interpolator instead of sharing one from the set.
            val animationSet = AnimationSet(false)

            animationSet.apply {
                addAnimation(fadeOut)
                addAnimation(translateAnimationRightLeft)
            }
            if (it is DashboardActivity) {
                it.binding?.ivSwipeLeft?.startAnimation(animationSet)
                // Any touch on the tutorial group stops the loop and hides the group. The lambda
                // returns false, so it does not report the touch as handled.
                it.binding?.gpTutorial?.setAllOnTouchListener { _, _ ->
                    it.binding?.ivSwipeLeft?.clearAnimation()
                    it.binding?.gpTutorial?.visibility = View.GONE
                    false
                }
            }
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(feedString: String, isCollectionCard: Boolean? = false) = FirstCollectionCardFragment().apply {
                arguments = Bundle().apply {
                    putString("FEED", feedString)
                }
                // A null argument falls back to false, the same as the default.
                this.isCollectionCard = isCollectionCard ?: false
            }
    }
}
