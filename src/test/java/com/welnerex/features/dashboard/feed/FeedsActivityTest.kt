/*
 * Tests the screen that lists cards on a page of their own, opened from a feed quote, by intent
 * extras or by a link. Each test compares the card ids in the activity's FeedFragment with what
 * the stub server holds. Tests log in before opening a page, since answers depend on the viewer.
 * Server state is seeded and read under its lock, because the server's thread writes it. Some
 * steps skip the screen and call FeedViewModel directly, or wrap a route so that it fails.
 */
package com.welnerex.features.dashboard.feed

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.ViewState
import com.welnerex.features.dashboard.feed.fragment.FeedFragment
import com.welnerex.features.dashboard.feed.fragment.FeedRootFragment
import com.welnerex.features.dashboard.feed.fragment.MoreOptionsFragment
import com.welnerex.features.dashboard.feed.fragment.QuoteCardFragment
import com.welnerex.features.dashboard.feed.fragment.ReportCardBottomSheet
import com.welnerex.features.dashboard.feed.viewmodel.FeedViewModel
import com.welnerex.stubs.backend.HttpError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class FeedsActivityTest {
    @get:Rule val rule = AppTestRule()

    /**
     * Checks this manager's own fragments first, then searches each child manager depth-first;
     * fragments without a view yet are skipped.
     */
    private fun FragmentManager.find(type: Class<out Fragment>): Fragment? =
        fragments.firstOrNull { type.isInstance(it) && it.view != null } ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.find(type) }

    private fun cardsOf(activity: FeedsActivity): List<String?> {
        val feed = activity.supportFragmentManager.fragments.first { it is FeedFragment } as FeedFragment
        // Waits for the first page, so that a list read too early does not count as empty.
        rule.waitFor { (feed.verticleViewPagerAdapter?.itemCount ?: 0) > 0 }
        return feed.verticleViewPagerAdapter!!.list.map { it.id }
    }

    /** From the feed: a quote card shows the card it quotes, title and text, and opens it in its own card list. */
    @Test
    // A phone's screen: on the default 320x470dp one the quoted card's image takes all its room.
    @Config(qualifiers = "w411dp-h891dp")
    fun aQuoteCardOpensTheQuotedCard() {
        val dashboard = rule.startDashboard()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard) as NavHostFragment
        // The nav host's first child is the feed the dashboard opens on.
        val feed = host.childFragmentManager.fragments.first() as FeedFragment
        rule.waitFor { (feed.verticleViewPagerAdapter?.itemCount ?: 0) > 0 }
        // c6 quotes c1.
        feed.binding!!.viewPager.setCurrentItem(feed.verticleViewPagerAdapter!!.list.indexOfFirst { it.id == "c6" }, false)
        var quote: Fragment? = null
        // The quote card sits in child managers below the current page, so it is searched for
        // recursively.
        rule.waitFor {
            quote = feed.childFragmentManager.find(QuoteCardFragment::class.java)
            quote != null
        }
        val quoted = quote!!.requireView().findViewById<View>(R.id.flContainer)
        assertTrue(rule.waitFor {
            // Each text must be non-empty, have height and be at least partly on screen.
            listOf(R.id.tvHeadingFeed, R.id.tvFeedMessage).all { quoted.findViewById<TextView>(it)?.run { text.isNotEmpty() && height > 0 && getGlobalVisibleRect(Rect()) } == true }
        })
        quote!!.requireView().findViewById<View>(R.id.viewClick).performClick()
        // The quote's tap opens a new FeedsActivity that lists only the quoted card.
        val activity = rule.nextStarted()!!.get() as FeedsActivity
        assertEquals(listOf("c1"), cardsOf(activity))
    }

    @Test
    fun listsAProfilesCards() {
        rule.login()
        // USER_ID picks the profile, FEED_TYPE asks for its cards, and TITLE sets the toolbar's
        // title.
        val intent = Intent(rule.app, FeedsActivity::class.java)
            .putExtra(Constants.USER_ID, "u2")
            .putExtra(Constants.FEED_TYPE, Constants.CARDS)
            .putExtra(Constants.TITLE, "Diya's cards")
        val activity = rule.launch(FeedsActivity::class.java, intent).get()
        // The expected list is u2's listed cards, newest first, worked out from the seed data.
        val expected = synchronized(rule.server.state) {
            rule.server.state.cards.values.filter { it.authorId == "u2" && it.listed }.sortedByDescending { it.created }.map { it.id }
        }
        assertEquals(expected, cardsOf(activity))
        assertEquals("Diya's cards", activity.binding.mtToolbar.title)
    }

    /** Reporting the only card of its own page (a shared card link) leaves the page empty. */
    @Test
    fun reportingTheOnlyCardOfItsPageEmptiesThePage() {
        rule.login("u5")
        // The shared card link opens a FeedsActivity that holds that one card.
        val activity = rule.openLink("/single/card?cardId=c5") as FeedsActivity
        assertEquals(listOf("c5"), cardsOf(activity))
        val root = activity.supportFragmentManager.find(FeedRootFragment::class.java)!!
        rule.waitFor { root.view?.findViewById<View>(R.id.ivMore)?.isShown == true }
        root.requireView().findViewById<View>(R.id.ivMore).performClick()
        var options: MoreOptionsFragment? = null
        // The sheet is captured inside the wait, found by its tag in the card root's child
        // manager.
        rule.waitFor { (root.childFragmentManager.findFragmentByTag("MoreOptionsFragment") as? MoreOptionsFragment).also { options = it }?.view != null }
        options!!.binding.mtReportCard.performClick()
        var report: ReportCardBottomSheet? = null
        rule.waitFor { (root.childFragmentManager.findFragmentByTag("ReportCardBottomSheet") as? ReportCardBottomSheet).also { report = it }?.view != null }
        report!!.binding.etReport.setText("Misleading")
        report!!.binding.mbReportOkay.performClick()
        val feed = activity.supportFragmentManager.fragments.first { it is FeedFragment } as FeedFragment
        val state = rule.server.state
        // The page selects its first place once the card is gone: it must not throw.
        assertTrue(rule.waitFor { feed.verticleViewPagerAdapter!!.list.isEmpty() })
        // Each report is stored as a pair of the reporter and the reason.
        assertEquals(listOf("u5" to "Misleading"), synchronized(state) { state.cards.getValue("c5").reports.toList() })
    }

    /** A saved-card list sends a viewer no card this viewer reported; others still get it. */
    @Test
    fun savedCardsLeaveOutTheViewersReportedCard() {
        // u5's report on c5 is seeded before anyone logs in.
        synchronized(rule.server.state) { rule.server.state.cards.getValue("c5").reports += "u5" to "Misleading" }
        // The same u1 saved list is opened by each viewer, so only the viewer differs.
        fun savedOf(viewer: String): List<String?> {
            rule.login(viewer)
            val intent = Intent(rule.app, FeedsActivity::class.java)
                .putExtra(Constants.USER_ID, "u1")
                .putExtra(Constants.FEED_TYPE, Constants.SAVED_CARDS)
            return cardsOf(rule.launch(FeedsActivity::class.java, intent).get())
        }
        assertEquals(listOf("c2"), savedOf("u5"))
        // u2 reported nothing and gets both saved cards, c5 before c2.
        assertEquals(listOf("c5", "c2"), savedOf("u2"))
    }

    /** A card saved to a chosen collection goes there; saved cards asked with no collection are the viewer's; a failed collections call is reported. */
    @Test
    fun collectionCallsUseTheGivenCollectionAndReportFailures() {
        val state = rule.server.state
        // Collection 9, "Later", is owned by u1; the name is qualified so it is not read as
        // Kotlin's own Collection.
        synchronized(state) { state.collections[9] = com.welnerex.stubs.backend.Collection(9, "u1", "Later") }
        rule.login()
        val intent = Intent(rule.app, FeedsActivity::class.java)
            .putExtra(Constants.USER_ID, "u1")
            .putExtra(Constants.FEED_TYPE, Constants.SAVED_CARDS)
        val activity = rule.launch(FeedsActivity::class.java, intent).get()
        assertEquals(listOf("c5", "c2"), cardsOf(activity))
        // The feed fragment is the owner, so this returns the model stored for it.
        val viewModel = ViewModelProvider(activity.supportFragmentManager.fragments.first { it is FeedFragment })[FeedViewModel::class.java]
        viewModel.updateCardCollection("c3", "9")
        // Each outcome is kept and asserted at the end, so that a failure here does not hide the
        // later checks.
        val savedToChosen = rule.waitFor { synchronized(state) { "c3" in state.collections.getValue(9).cardIds } }
        // Each answer is recorded as it comes, as the screen's own next-page load can replace it at once.
        var viewersSaved = false
        // observeForever needs no lifecycle, and the flag stays true once any page held c3.
        viewModel.savedCards.observeForever { page -> viewersSaved = viewersSaved || page?.data?.content?.any { it.id == "c3" } == true }
        viewModel.getUserSavedCards()
        rule.waitFor { viewersSaved }
        // Every collections request now ends in a 500 error.
        rule.aroundRoute("GET", "api/v1/collections") { _, _ -> throw HttpError(500, "Busy") }
        // The empty observer keeps the LiveData active, so it loads and sets a value.
        val collections = viewModel.getCollections("u1").also { it.observeForever {} }
        val failureShown = rule.waitFor { collections.value is ViewState.LoadFailed }
        // The three outcomes are compared as one list, so a failure shows which of them went
        // wrong.
        assertEquals(listOf(true, true, true), listOf(savedToChosen, viewersSaved, failureShown))
    }
}
