/*
 * Tests the discover tab's portfolios page through the whole dashboard and checks what each tap
 * changes on the stub server. The page's sections are items of an outer list, so views are found
 * by walking the entire view tree instead of by id. watchIcon finds a card by its owner's name in
 * the row just after a section header. The test waits for the server state after each tap and
 * looks the icon up again before the next one.
 */
package com.welnerex.features.dashboard.discover.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.dashboard.discover.ui.activity.SahifolioListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The portfolios page of the discover tab: sections of sahifolios, adding one to the
 * watchlist and taking it off again, and "view all" opening the section's full list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PortfolioDiscoveryFragmentTest {
    @get:Rule
    val rule = AppTestRule()

    /**
     * Returns this view, then every descendant depth-first; a view that is not a ViewGroup gives a
     * one-element list.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** The watchlist icon on the first card of [owner] under the section headed [header]. */
    private fun watchIcon(root: View, header: String, owner: String): View? {
        val sections = root.all().filter { it.id == R.id.txtSahiFolioHeader }
        val section = sections.firstOrNull { (it as TextView).text == header } ?: return null
        val list = root.findViewById<RecyclerView>(R.id.recyclerview)
        // The cards sit in the outer list's next child after the header's own item; past the last
        // child this is null.
        val sectionRow = list.getChildAt(list.indexOfChild(list.findContainingItemView(section)) + 1) ?: return null
        // Only children a nested list has bound are seen, so a card not laid out on the tall
        // screen is missed.
        val cards = sectionRow.all().filterIsInstance<RecyclerView>().flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }
        // The card matches when any TextView anywhere in it reads exactly the owner's name.
        return cards.firstOrNull { card -> card.all().any { (it as? TextView)?.text == owner } }?.findViewById(R.id.ivWatchlist)
    }

    @Test
    fun watchlistToggleAndViewAll() {
        val dashboard = rule.startDashboard()
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_discover
        val root = dashboard.window.decorView
        val state = rule.server.state
        // The server thread writes the watchlists, so they are read under the state's lock; a user
        // with no entry reads as empty.
        fun watched() = synchronized(state) { state.watchlists["u1"].orEmpty().toSet() }
        assertTrue(rule.waitFor { watchIcon(root, "Top performers", "Diya Patel") != null })

        watchIcon(root, "Top performers", "Diya Patel")!!.performClick()
        // u1's list already holds u5, so the first tap adds only Diya's id, u2.
        assertTrue(rule.waitFor { watched() == setOf("u5", "u2") })
        // The icon is looked up again instead of reused, since the card may be rebound after the
        // change.
        rule.waitFor { watchIcon(root, "Top performers", "Diya Patel") != null }
        watchIcon(root, "Top performers", "Diya Patel")!!.performClick()
        assertTrue(rule.waitFor { watched() == setOf("u5") })

        // A section's "view all" is the txtFilter beside its header, inside the header's parent.
        val viewAll = root.all().first { it.id == R.id.txtSahiFolioHeader && (it as TextView).text == "Most unlocked" }
            .let { (it.parent as View).findViewById<View>(R.id.txtFilter) }
        viewAll.performClick()
        // Robolectric records a started activity instead of running it, and this takes the next
        // one recorded.
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(SahifolioListActivity::class.java.name, next.component?.className)
        assertEquals("MOST_UNLOCKED", next.getStringExtra(Constants.FILTER))
    }
}
