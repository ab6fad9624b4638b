package com.welnerex.features.dashboard.feed.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.post.fragment.DiscardPostFragment
import java.time.Duration
import java.util.Collections
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {
    @get:Rule val rule = AppTestRule()

    private lateinit var feed: FeedFragment
    private lateinit var activity: DashboardActivity

    private fun openFeed(userId: String = "u1") {
        activity = rule.startDashboard(userId)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard) as NavHostFragment
        feed = host.childFragmentManager.fragments.first() as FeedFragment
        rule.waitFor { (feed.verticleViewPagerAdapter?.itemCount ?: 0) > 0 }
    }

    private fun ids() = feed.verticleViewPagerAdapter!!.list.map { it.id }

    /** Records the queries of the feed pages the app asks for. */
    private fun feedRequests(): MutableList<String> {
        val requested = Collections.synchronizedList(ArrayList<String>())
        rule.aroundRoute("GET", "api/v1/feeds") { c, handler -> requested += c.ex.requestURI.rawQuery; handler(c) }
        return requested
    }

    private fun rootAt(position: Int): FeedRootFragment? {
        val adapter = feed.verticleViewPagerAdapter!!
        return feed.childFragmentManager.findFragmentByTag("f${adapter.getItemId(position)}") as? FeedRootFragment
    }

    /** Shows page [position] and returns the fragment its FeedRootFragment placed for the card. */
    /** Opens the feed as [userId] and the more-options sheet of card c1. */
    private fun openMoreOptions(userId: String): Pair<FeedRootFragment, MoreOptionsFragment> {
        openFeed(userId)
        val position = ids().indexOf("c1")
        cardFragmentAt(position)
        val root = rootAt(position)!!
        root.requireView().findViewById<View>(R.id.ivMore).performClick()
        var options: MoreOptionsFragment? = null
        rule.waitFor {
            options = root.childFragmentManager.findFragmentByTag("MoreOptionsFragment") as? MoreOptionsFragment
            options?.view != null
        }
        return root to options!!
    }

    private fun cardFragmentAt(position: Int): Fragment? {
        feed.binding!!.viewPager.setCurrentItem(position, false)
        var child: Fragment? = null
        rule.waitFor {
            child = rootAt(position)?.takeIf { it.isAdded }?.childFragmentManager?.findFragmentById(R.id.flContainer)
            child?.view != null
        }
        return child
    }

    @Test
    fun showsTheUnreadFeedWithTheOnboardingCardFirst() {
        openFeed()
        assertEquals(listOf("c16", "c1", "c2", "c3", "c4", "c5", "c6", "c7", "c8", "c9", "c10"), ids().take(11))
        assertTrue(cardFragmentAt(0) is FeedOnBoardingFragment)
        // u1's contact invite shows its invite row, not the claimed reward's one.
        assertTrue((cardFragmentAt(0) as FeedOnBoardingFragment)._binding!!.run { mbInvite.isShown && !mtClaim.isShown })
        // Its header is disabled, yet its author's name reads in full colour.
        assertEquals(0xFF, Color.alpha(rootAt(0)!!.requireView().findViewById<TextView>(R.id.tvUsername).currentTextColor))
    }

    /**
     * Swipes card by card as a reader does: every card type is shown by its fragment, and reading
     * near the end of the unread page loads the unread cards left, without repeating any.
     */
    @Test
    // A phone's screen: on the default 320x470dp one a carousel slide's image leaves its text no room.
    @Config(qualifiers = "w360dp-h760dp")
    fun swipingShowsEachCardTypeByItsFragmentAndLoadsTheRest() {
        val requested = feedRequests()
        openFeed()
        val expected = mapOf(
            "c16" to FeedOnBoardingFragment::class.java,
            "c1" to NewsHomeFragment::class.java, "c2" to NewsHomeFragment::class.java,
            "c3" to PollFragment::class.java, "c4" to ScreenshotFragment::class.java,
            "c5" to TipFeedFragment::class.java, "c6" to QuoteCardFragment::class.java,
            "c7" to CoinDetailsCardFragment::class.java, "c8" to TopGainersCardFragment::class.java,
            "c9" to TopSahifolioFragment::class.java, "c10" to TopExpertFragment::class.java,
            "c11" to CollectionCardParentFragment::class.java, "c12" to CarouselFragment::class.java,
            "c13" to CarouselFragment::class.java,
            "c14" to WebViewCardFragment::class.java, "c15" to FeedVideoFragment::class.java,
            "c17" to FeedCardFragment::class.java, "c19" to FeedCardFragment::class.java, "c20" to FeedCardFragment::class.java
        )
        // u1 has read c17 and c18 before: they come after the unread cards.
        val all = listOf("c16", "c1", "c2", "c3", "c4", "c5", "c6", "c7", "c8", "c9", "c10", "c11", "c12", "c13", "c14", "c15", "c19", "c20", "c17", "c18")
        all.forEachIndexed { position, id ->
            // The next page comes while the last cards of the one before are read.
            rule.waitFor { ids().size > position }
            assertEquals(all.take(position + 1), ids().take(position + 1))
            val card = cardFragmentAt(position)
            val shown = card?.javaClass
            expected[id]?.let { assertEquals(id, it, shown) }
            // The tip card reads its title first, each label beside its value, then the note.
            if (card is TipFeedFragment) card.binding!!.run {
                assertTrue(rule.waitFor { txtBottomText.top > 0 })
                assertTrue(txtTitle.bottom <= labelSell.top && txtBuySellPrice.top == labelBuySellPrice.top)
                assertTrue(txtStopLoss.top == labelStopLoss.top && txtExpectedGain.bottom <= txtBottomText.top)
            }
            // The coin card reads the name, the symbol, "Key metrics", then each label with its value.
            if (card is CoinDetailsCardFragment) card.binding!!.run {
                assertTrue(rule.waitFor { txtTitle.text.isNotEmpty() && mtTradingVolumeValue.top > 0 })
                assertTrue(txtTitle.bottom <= txtSubtitle.top && txtSubtitle.bottom <= mtKeyMetric.top && mtKeyMetric.bottom <= mtCirculatingSupply.top)
            }
            // The liker line names one liker the reader follows and counts the others: c1 has three likers, c4 one.
            if (id == "c1" || id == "c4") rootAt(position)!!.requireView().run {
                val line = findViewById<TextView>(R.id.mtNetworkAction)
                // c1's tag strip stands in the line's place until closed.
                if (id == "c1" && rule.waitFor { findViewById<View>(R.id.mbTaggedPost).isShown }) findViewById<View>(R.id.ibTagClose).performClick()
                assertTrue(rule.waitFor { line.isShown })
                assertEquals(if (id == "c1") "Diya Patel & 2 others you know marked this as sahi" else "Diya Patel marked this as sahi", line.text.toString())
            }
            // Each carousel slide shows its title and text within the page, below the carousel's name.
            if (id == "c12") (card as CarouselFragment).run {
                rule.waitFor { binding!!.tvFeedMessage.text.isNotEmpty() }
                assertEquals("DeFi in two slides", binding!!.tvFeedMessage.text.toString())
                val pager = binding!!.viewPager
                assertTrue(rule.waitFor { childFragmentManager.fragments.size == 2 && childFragmentManager.fragments.all { it.view != null } })
                val slides = childFragmentManager.fragments.map { it.requireView() }
                val texts = slides.flatMap { listOf(it.findViewById<TextView>(R.id.tvHeadingFeed), it.findViewById(R.id.tvFeedMessage), it.findViewById(R.id.tvSwipe)) }
                    .filter { it != null && it.text.isNotEmpty() }
                assertEquals(setOf("Stablecoins 101", "Weekly DeFi yields", "Swipe left to read more"), texts.map { it.text.toString() }.toSet())
                val at = IntArray(2).also { pager.getLocationInWindow(it) }[1] + pager.height
                assertTrue(texts.all { v -> v.isShown && v.height > 0 && IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height <= at })
            }
            // Every card's header names its author.
            assertNotEquals(id, "null", rootAt(position)!!.requireView().findViewById<TextView>(R.id.tvUsername).text.toString())
        }
        val state = rule.server.state
        fun allRead() = synchronized(state) { all.all { state.cards.getValue(it).readBy.contains("u1") } }
        // Reading the last cards asks for more; the feed then finds no cards left, after a few pages.
        rule.waitFor { allRead() && feed.binding!!.progressBar.visibility == View.GONE }
        rule.waitFor(1000)
        assertEquals(all, ids())
        assertTrue(allRead())
        println("feed requests: $requested")
        assertTrue(requested.toString(), requested.size <= 6 && requested.any { "fetchRead=true" in it })
    }

    /** On Android 13 and later the legacy storage permission is never granted, yet a share opens WhatsApp. */
    @Test
    // The card needs room below its header and reactions, as sharing screenshots it.
    @Config(qualifiers = "w411dp-h891dp")
    fun sharingWithoutTheLegacyStoragePermissionOpensWhatsApp() {
        openFeed("u5")
        val position = ids().indexOf("c2")
        cardFragmentAt(position)
        val view = rootAt(position)!!.requireView()
        assertTrue(rule.waitFor { view.findViewById<View>(R.id.rootLayout).let { it.width > 0 && it.height > view.height / 2 } })
        view.findViewById<View>(R.id.tvWhatsApp).performClick()
        val share = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.whatsapp", share.intent.`package`)
        assertEquals("image/*", share.intent.type)
    }

    /** Like, save to the collection, WhatsApp share and follow on a card of the feed. */
    @Test
    // A phone's screen: on the default 320x470dp one the card gets no room below its header and
    // reactions, and sharing screenshots the card.
    @Config(qualifiers = "w411dp-h891dp")
    // Text measured as drawn, so that the tag strip's buttons take their real widths.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cardActionsReachTheServer() {
        shadowOf(rule.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        openFeed("u5")
        val state = rule.server.state
        val position = ids().indexOf("c2")
        cardFragmentAt(position)
        val view = rootAt(position)!!.requireView()
        // The dashboard makes the default collection for a user who has none.
        rule.waitFor { !rule.prefs.defaultCollectionID.isNullOrEmpty() }
        view.findViewById<View>(R.id.tvLike).performClick()
        view.findViewById<View>(R.id.tvBookmark).performClick()
        view.findViewById<View>(R.id.mbFollow).performClick()
        // Sharing screenshots the card, once it is laid out.
        assertTrue(rule.waitFor { view.findViewById<View>(R.id.rootLayout).let { it.width > 0 && it.height > view.height / 2 } })
        // The share and comment counts stand beside their art.
        assertTrue(listOf(R.id.tvWhatsApp, R.id.tvComment).all { view.findViewById<TextView>(it).compoundDrawablesRelative[0] != null })
        view.findViewById<View>(R.id.tvWhatsApp).performClick()
        val share = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.whatsapp", share.intent.`package`)
        assertTrue(share.intent.hasExtra(Intent.EXTRA_STREAM))
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, null)
        val card = state.cards.getValue("c2")
        fun saved() = state.collections.values.filter { it.ownerId == "u5" }.flatMap { it.cardIds }
        rule.waitFor { synchronized(state) { "u5" in card.waShared && "u5" in card.likes && state.follows("u5", "u2") && saved().isNotEmpty() } }
        synchronized(state) {
            assertTrue("u5" in card.likes)
            assertEquals(listOf("c2"), saved())
            assertTrue(state.follows("u5", "u2"))
            assertTrue("u5" in card.waShared)
        }
        // The tag strip shows its two buttons side by side, neither covering the other.
        val tagged = view.findViewById<TextView>(R.id.mbTaggedPost)
        assertTrue(rule.waitFor { tagged.text.contains("Ethereum") && !tagged.isLayoutRequested })
        assertTrue(tagged.right <= view.findViewById<View>(R.id.mbTagInvest).left)
        // A tap on the strip's text opens the tagged coin's page.
        val at = IntArray(2).also { tagged.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) activity.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, at[0] + tagged.width / 2f, at[1] + tagged.height / 2f, 0))
        val coin = rule.nextStarted()!!.intent
        assertEquals(CoinActivity::class.java.name to "ethereum", coin.component?.className to coin.getStringExtra(Constants.USER_ID))
        // A link that is not a tweet shows none of the tweet's pictures.
        assertTrue(rule.waitFor { view.findViewById<TextView>(R.id.mtHost)?.text.toString() == "example.com" })
        assertTrue(listOf(R.id.ivPrimaryTwitter, R.id.ivTwitter, R.id.ivTwitterFeed).none { view.findViewById<View>(it).isShown })
        assertNull(view.findViewById<ImageView>(R.id.ivTwitterProfile).drawable)
        // The video card c15 shows its like and WhatsApp art, each its own size, and a like turns the art.
        cardFragmentAt(ids().size - 2)
        assertTrue(rule.waitFor { "c15" in ids() })
        val video = cardFragmentAt(ids().indexOf("c15"))!!.requireView()
        val (like, wa) = listOf(R.id.tvLike, R.id.tvWhatsApp).map { video.findViewById<TextView>(it) }
        assertTrue(listOf(like, wa).all { it.isShown && it.width in 1 until video.width && it.compoundDrawables[1] != null } && like.bottom <= wa.top)
        val unliked = like.compoundDrawables[1].current
        like.performClick()
        assertTrue(like.isSelected && like.compoundDrawables[1].current !== unliked)
        assertTrue(rule.waitFor { synchronized(state) { "u5" in state.cards.getValue("c15").likes } })
    }

    @Test
    fun aPollVoteIsKeptOnThePollsOwnCard() {
        openFeed("u5")
        val state = rule.server.state
        val poll = ids().indexOf("c3")
        val card = cardFragmentAt(poll)!!.requireView()
        // The poll has three options: the fourth button stays hidden.
        assertEquals(View.GONE, card.findViewById<View>(R.id.mbCoin4).visibility)
        card.findViewById<View>(R.id.mbCoin1).performClick()
        rule.waitFor { synchronized(state) { state.cards.getValue("c3").votes["u5"] } == "o1" }
        assertEquals("o1", synchronized(state) { state.cards.getValue("c3").votes["u5"] })
        // The result bars fill with each option's share, and the options not picked still read.
        val bar = card.findViewById<ProgressBar>(R.id.pb1)
        assertTrue(rule.waitFor { !bar.isIndeterminate && bar.progress > 0 && bar.width > bar.height })
        assertNotEquals(Color.WHITE, card.findViewById<TextView>(R.id.mbCoin2).currentTextColor)
        // The vote is kept on the poll's own card, not on the first card of the pager.
        assertEquals("o1", feed.verticleViewPagerAdapter!!.list[poll].userAction?.selectedPollOptionId)
        assertEquals(null, feed.verticleViewPagerAdapter!!.list[0].userAction?.selectedPollOptionId)
    }

    /** Lets the time pass that a card is looked at before its engagement strip comes up. */
    private fun lookAtTheCard() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(rule.prefs.engagmentCardTime))
        rule.idle()
    }

    /** Pages the feed on to the posts with an engagement strip, c19 (poll) and c20 (call to action). */
    private fun openFeedToTheStrips() {
        openFeed()
        cardFragmentAt(ids().size - 2)
        assertTrue(rule.waitFor { "c20" in ids() })
    }

    /** A post's poll strip takes a vote and shows its result; a post's CTA strip opens its coin page. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theEngagementStripsTakeAVoteAndOpenTheirLink() {
        openFeedToTheStrips()
        val state = rule.server.state
        val poll = ids().indexOf("c19")
        cardFragmentAt(poll)
        lookAtTheCard()
        val pollStrip = rootAt(poll)!!.requireView().findViewById<View>(R.id.includePollAction)
        val (question, yes, notYet) = listOf(R.id.mtPollQuestion, R.id.mtAction1, R.id.mtAction2).map { pollStrip.findViewById<TextView>(it) }
        assertTrue(listOf(question, yes, notYet).all { it.isShown })
        assertEquals(listOf("Do you stake your coins?", "Yes", "Not yet"), listOf(question, yes, notYet).map { it.text.toString() })
        yes.performClick()
        assertTrue(rule.waitFor { synchronized(state) { state.cards.getValue("c19").votes["u1"] } == "o1" })
        // Two of the three who voted before said yes.
        val result = pollStrip.findViewById<TextView>(R.id.mtPollResult)
        assertTrue(result.isShown && !yes.isShown)
        assertEquals("66% of users agree with you", result.text.toString())

        val cta = ids().indexOf("c20")
        cardFragmentAt(cta)
        lookAtTheCard()
        val ctaStrip = rootAt(cta)!!.requireView().findViewById<View>(R.id.includePollAction)
        val (title, button) = listOf(R.id.mtUserAction, R.id.mbUserAction).map { ctaStrip.findViewById<TextView>(it) }
        assertTrue(title.isShown && button.isShown)
        assertEquals("Add Solana to your sahifolio" to "Invest", title.text.toString() to button.text.toString())
        button.performClick()
        val coin = rule.nextStarted()!!.intent
        assertEquals(CoinActivity::class.java.name to "solana", coin.component?.className to coin.getBundleExtra(Constants.NAVIGATION_DATA)?.getString(Constants.ID))
        assertTrue(rule.waitFor { synchronized(state) { "u1" in state.cards.getValue("c20").ctaClicks } })
        assertFalse(title.isShown)
    }

    /** The cross closes a post's CTA strip, and coming back to the card does not bring it back. */
    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theCrossClosesTheCtaStripForGood() {
        openFeedToTheStrips()
        val cta = ids().indexOf("c20")
        cardFragmentAt(cta)
        lookAtTheCard()
        val root = rootAt(cta)!!
        fun title() = rootAt(cta)!!.requireView().findViewById<View>(R.id.mtUserAction)
        assertTrue(title().isShown)
        root.requireView().findViewById<View>(R.id.ivCancelAction).performClick()
        assertFalse(title().isShown)
        val state = rule.server.state
        assertTrue(rule.waitFor { synchronized(state) { "u1" in state.cards.getValue("c20").ctaClicks } })
        // Away and back: whether the pager kept the card or made it anew, it comes back without its strip.
        cardFragmentAt(cta - 8)
        cardFragmentAt(cta - 4)
        cardFragmentAt(cta)
        lookAtTheCard()
        assertFalse(title().isShown || rootAt(cta)!!.requireView().findViewById<View>(R.id.ivCancelAction).isShown)
    }

    @Test
    fun reportingACardTakesOnlyThatCardOutOfTheFeed() {
        val (root, options) = openMoreOptions("u5")
        // Another's card offers report and unfollow, with their words, and no edit-profile row.
        assertEquals(View.GONE, options.binding.mvEditProfile.visibility)
        assertTrue(options.binding.mtReportCard.text.isNotEmpty())
        options.binding.mtReportCard.performClick()
        var report: ReportCardBottomSheet? = null
        rule.waitFor {
            report = root.childFragmentManager.findFragmentByTag("ReportCardBottomSheet") as? ReportCardBottomSheet
            report?.view != null
        }
        // Report is off until a reason is typed; then its label reads on the colour it is painted.
        val okay = report!!.binding.mbReportOkay
        assertFalse(okay.isEnabled)
        report!!.binding.etReport.setText("Misleading")
        assertNotEquals(activity.getColor(R.color.color_1554F0), okay.currentTextColor)
        val before = ids()
        report!!.binding.mbReportOkay.performClick()
        val state = rule.server.state
        rule.waitFor { "c1" !in ids() }
        assertEquals(listOf("u5" to "Misleading"), synchronized(state) { state.cards.getValue("c1").reports.toList() })
        // The next page may come in meanwhile, after the cards there were.
        assertEquals(before - "c1", ids().take(before.size - 1))
    }

    /** Deleting one's own card takes only that card out of the feed. */
    @Test
    fun deletingOwnCardTakesOnlyThatCardOut() {
        val (root, options) = openMoreOptions("u1")
        options.binding.mvTitle.performClick()
        var confirm: DiscardPostFragment? = null
        rule.waitFor {
            confirm = root.childFragmentManager.findFragmentByTag("DiscardPostFragment") as? DiscardPostFragment
            confirm?.view != null
        }
        val before = ids()
        confirm!!.binding.btnDiscard.performClick()
        rule.waitFor { "c1" !in ids() }
        assertTrue(synchronized(rule.server.state) { rule.server.state.cards.getValue("c1").deleted })
        assertEquals(before - "c1", ids().take(before.size - 1))
    }

    /** A card's view event carries the time it was read, from its showing to the swipe on. */
    @Test
    fun aCardsViewEventCarriesItsReadingTime() {
        openFeed()
        cardFragmentAt(1)
        rule.waitFor(1000)
        cardFragmentAt(2)
        // Mixpanel keeps the events it has yet to send in its database.
        fun duration() = SQLiteDatabase.openDatabase(rule.app.getDatabasePath("mixpanel").path, null, 0).use { db ->
            db.rawQuery("SELECT data FROM events", null).use { c ->
                generateSequence { if (c.moveToNext()) JSONObject(c.getString(0)).getJSONObject("properties") else null }
                    .firstOrNull { it.optString("card_id") == "c1" && it.has("\$duration") }?.getDouble("\$duration")
            }
        }
        var duration: Double? = null
        rule.waitFor { duration = runCatching { duration() }.getOrNull(); duration != null }
        assertTrue("$duration", duration!! >= 1.0)
    }
}
