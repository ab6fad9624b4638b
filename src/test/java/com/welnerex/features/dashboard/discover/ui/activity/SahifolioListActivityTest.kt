package com.welnerex.features.dashboard.discover.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.stubs.backend.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A section's full sahifolio list: pages load as the list is scrolled to its end, a
 * bookmark adds the sahifolio to the watchlist, and leaving reports the change.
 */
@RunWith(RobolectricTestRunner::class)
class SahifolioListActivityTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun pagesAndBookmark() {
        val state = rule.server.state
        // 25 more investors make three pages of ten.
        synchronized(state) {
            repeat(25) { i ->
                val u = User("x$i", "+91910000%04d".format(i)).apply { firstName = "Investor"; lastName = "$i"; userName = "inv$i"; wallet = 100.0 }
                state.users[u.id] = u
                state.buy(u, "bitcoin", 50.0)
            }
        }
        // From the app's start: the discover tab's "View all" of its top performers.
        val dashboard = rule.startDashboard("u1")
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_discover
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        lateinit var header: View
        assertTrue(rule.waitFor {
            // The section sits below the banner and the watchlist: scroll the page down to it.
            dashboard.findViewById<RecyclerView>(R.id.recyclerview)?.takeIf { (it.adapter?.itemCount ?: 0) > 3 }?.scrollToPosition(3)
            dashboard.window.decorView.all().firstOrNull { it.id == R.id.txtSahiFolioHeader && (it as TextView).text == "Top performers" }
                ?.also { header = it } != null
        })
        (header.parent as View).findViewById<View>(R.id.txtFilter).performClick()
        val activity = rule.nextStarted()!!.get() as SahifolioListActivity
        val list = activity.findViewById<RecyclerView>(R.id.rvSahifolios)
        assertNotNull(activity.findViewById<MaterialToolbar>(R.id.mtToolbar).navigationIcon)
        assertTrue(rule.waitFor { list.adapter?.itemCount == 10 })
        list.scrollToPosition(9)
        assertTrue(rule.waitFor { list.adapter?.itemCount == 20 })
        list.scrollToPosition(19)
        assertTrue(rule.waitFor { list.adapter?.itemCount == 29 })

        list.scrollToPosition(0)
        rule.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        fun watched() = synchronized(state) { state.watchlists["u1"].orEmpty().toSet() }
        val before = watched()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivWatchlist).performClick()
        assertTrue(rule.waitFor { watched() != before })
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
