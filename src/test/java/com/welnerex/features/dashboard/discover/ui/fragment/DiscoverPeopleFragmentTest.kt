/*
 * Opens the discover tab and runs the toolbar's search menu action, then waits for the
 * DiscoverPeopleFragment that DiscoverTabFragment exposes as createPostFragment. It checks that
 * the sheet starts with the progress bar gone and an EditText focused. It then types "diya" into
 * the SearchView, waits for a single laid-out result, and clicks it. The started activity must be
 * ProfileActivity for user u2.
 */
package com.welnerex.features.dashboard.discover.ui.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * People search from the discover tab's search icon: typing a name lists matching people,
 * and a result opens its profile.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverPeopleFragmentTest {
    @get:Rule
    val rule = AppTestRule()

    @Test
    fun searchAndOpenProfile() {
        val dashboard = rule.startDashboard()
        dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_discover
        // The toolbar exists only once the discover fragment has its view, so the fragments are
        // read after this.
        rule.waitFor { dashboard.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarDiscover) != null }
        // DiscoverTabFragment sits one level below the activity's fragments, inside the nav host's
        // child manager.
        val discover = dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<DiscoverTabFragment>().first()
        // performIdentifierAction runs the search item as if it were tapped.
        dashboard.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarDiscover).menu.performIdentifierAction(R.id.icon_search, 0)
        lateinit var sheet: DiscoverPeopleFragment
        // The sheet is read from the tab fragment's field and counts only once it has a view.
        assertTrue(rule.waitFor { discover.createPostFragment?.also { sheet = it }?.view != null })
        // Before any search: no progress, and the field itself holds the focus.
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.progressBar).visibility)
        // Focus reaches the field after the sheet is shown, so it is polled.
        assertTrue(rule.waitFor { sheet.requireView().findFocus() is EditText })

        // The query is not submitted, so the results must come from typing alone.
        sheet.requireView().findViewById<SearchView>(R.id.searchView).setQuery("diya", false)
        val results = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        // The single result must also be laid out, so the click below finds a view holder.
        assertTrue(rule.waitFor { results.adapter?.itemCount == 1 && results.findViewHolderForAdapterPosition(0) != null })
        results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.clPeople).performClick()
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, next.component?.className)
        // The profile to open is passed as a user id under USER_ID.
        assertEquals("u2", next.getStringExtra(Constants.USER_ID))
    }
}
