/*
 * Shared base for feed card screens: it restores a CardModel from the "FEED" JSON argument, lays
 * out the card's activity chip and reports analytics around the fragment lifecycle.
 * doOnViewCreated must run first, since everything else reads the lateinit cardModel. onResume
 * stamps a start time in seconds and, while shouldSendEvent allows it, sends a single
 * "card_viewed" event; onPause sends "card_viewed_time" with the seconds elapsed since that stamp.
 * Subclasses can change the view event by overriding shouldSendEvent, and can show or hide the
 * dashboard bottom bar through toggleBottomBar.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseFragment
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.models.CardModel

abstract class BaseFeedFragment : BaseFragment(), UserActionListener {

    /**
     * Set only in doOnViewCreated; reading it earlier throws, so isCardInitialized lets callers
     * check first.
     */
    lateinit var cardModel: CardModel
    /**
     * Once true, the base shouldSendEvent blocks further view events, so returning to the screen
     * does not count the card again.
     */
    var eventTriggered = false
    val isCardInitialized: Boolean
        get() = this::cardModel.isInitialized
    var isCollectionCard: Boolean = false
    var cardPosition: Int? = null
    override fun getTrackingOrigin(): String =
        "feed"
    /**
     * Epoch seconds from the latest onResume; it stays null until the first resume, and then
     * time_spent is left out.
     */
    var startTime: Long? = null

    /**
     * The chip is shown only for a non-collection card that has a displayActivity; otherwise the
     * chip is hidden and cvNews gets 8,8,0,0 pixel margins.
     */
    fun setCardAction(chActionDetails: Chip?, cvNews: View, cardModel: CardModel) {
        val params = cvNews.layoutParams as ViewGroup.MarginLayoutParams
        if (!isCollectionCard) {
            cardModel.displayActivity?.let {
                chActionDetails?.visibility = View.VISIBLE
                chActionDetails?.text = it.description ?: ""
                setChipIcon(it.type ?: "", chActionDetails)
            } ?: run {
                chActionDetails?.visibility = View.GONE
                chActionDetails?.visibility = View.GONE
                params.setMargins(8, 8, 0, 0)
            }
        } else {
            chActionDetails?.visibility = View.GONE
            chActionDetails?.visibility = View.GONE
            params.setMargins(8, 8, 0, 0)
        }
        // Assigning the params back and requesting layout applies any margin change to the view.
        cvNews.layoutParams = params
        cvNews.requestLayout()
    }

    /**
     * Any type not matched here, including the empty string passed for a null type, falls back to
     * the shared icon.
     */
    fun setChipIcon(type: String, chActionDetails: Chip?) {
        if (type == Constants.SAVED_TO_COLLECTIONS) {
            chActionDetails?.setChipIconResource(R.drawable.ic_action_saved)
        } else if (type == Constants.SAHI) {
            chActionDetails?.setChipIconResource(R.drawable.ic_action_marked_sahi)
        } else if (type == Constants.POLL_ANSWERED) {
            chActionDetails?.setChipIconResource(R.drawable.ic_action_voted)
        } else if (type == Constants.COMMENTED) {
            chActionDetails?.setChipIconResource(R.drawable.ic_comment_white)
        } else {
            chActionDetails?.setChipIconResource(R.drawable.ic_action_shared)
        }
    }


    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // A missing "cardOnly" gives null, which the check below treats the same as false.
        val jsonString = arguments?.getString("FEED", "")
        val isCardOnly = arguments?.getBoolean("cardOnly")
        cardModel = Gson().fromJson(jsonString, CardModel::class.java)
        if (isCardOnly == true) {
            toggleBottomBar(true)
        }
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis() / 1000
        if (shouldSendEvent()) {
            eventTriggered = true
            trackCardView()
        }
    }

    /**
     * In the base class this is true only until the first view event has been sent.
     */
    open fun shouldSendEvent(): Boolean {
        return !eventTriggered
    }

    private fun trackCardView() {
        val trackingMap =
            getTrackingMap("view", Utils.appendTrackingOrigin(getTrackingOrigin(), "card_actions"))
        trackingMap["card_type"] = cardModel.type

        cardModel.author?.id?.let {
            trackingMap["author_id"] = it
            trackingMap["author_relation"] = AppUserManager.getAuthorRelation(it)
        }

        trackingMap["strip_add"] = getTagStripExist(cardModel)

        trackEvent(
            eventName = "card_viewed",
            eventAction = "view",
            "feed",
            category = "user_feed",
            extraMap = trackingMap
        )
    }

    private fun trackCardViewTime() {
        val trackingMap = getTrackingMap("view", Utils.appendTrackingOrigin(getTrackingOrigin(), "card_actions"))
        trackingMap["card_type"] = cardModel.type

        cardModel.author?.id?.let {
            trackingMap["author_id"] = it
            trackingMap["author_relation"] = AppUserManager.getAuthorRelation(it)
        }

        trackingMap["strip_add"] = getTagStripExist(cardModel)

        // Example: a resume at 1000 s and a pause at 1045 s give time_spent 45.
        startTime?.let {
            trackingMap["time_spent"] = (System.currentTimeMillis() / 1000) - it
        }

        trackEvent(
            eventName = "card_viewed_time",
            eventAction = "view",
            "feed",
            category = "user_feed",
            extraMap = trackingMap
        )
    }

    /**
     * Common fields for every feed event; "entity" is added only when the card has an id.
     */
    fun getTrackingMap(action: String, eventOrigin: String): MutableMap<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            put("event_action", action)
            put("category", "user_feed")
            cardModel.id?.let { put("entity", it) }
            put("event_origin_uri", eventOrigin)
        }
    }

    /**
     * A true argument always makes the bar visible and returns false; otherwise the bar's
     * visibility is flipped, and true comes back only when it was just made visible. Outside
     * DashboardActivity nothing changes and false is returned.
     */
    fun toggleBottomBar(forceHide: Boolean? = false): Boolean {
        return if (activity is DashboardActivity) {
            val binding = (activity as DashboardActivity).binding
            val bottomNavView = binding?.bottomNavView
            if (forceHide == true) {
                bottomNavView?.visibility = View.VISIBLE
                false
            } else if (bottomNavView?.visibility == View.VISIBLE) {
                bottomNavView.visibility = View.GONE
                false
            } else {
                bottomNavView?.visibility = View.VISIBLE
                true
            }
        } else {
            false
        }
    }

    /**
     * Outside DashboardActivity this reports true; inside it, a missing binding reads as not
     * visible.
     */
    fun getBottomBarVisibility(): Boolean {
        return if (activity is DashboardActivity) {
            val binding = (activity as DashboardActivity).binding
            val bottomNavView = binding?.bottomNavView
            bottomNavView?.visibility == View.VISIBLE
        } else {
            true
        }
    }

    override fun onPause() {
        super.onPause()
        trackCardViewTime()
    }
}
