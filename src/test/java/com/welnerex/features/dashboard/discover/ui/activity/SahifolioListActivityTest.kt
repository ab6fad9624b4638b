package com.welnerex.features.dashboard.discover.ui.activity

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.stubs.backend.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J34: a section's full sahifolio list: pages load as the list is scrolled to its end, a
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
        rule.login("u1")
        val intent = SahifolioListActivity.SahifolioListBuilder().setFiler("TOP_PERFORMERS").setTitle("Top performers").build(rule.app)
        val controller = rule.launch(SahifolioListActivity::class.java, intent)
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.rvSahifolios)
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
