/*
 * Checks the sectioned search results. Each test submits a keyword on the suggestion screen, then
 * reads the coin, user and card adapters of SectionSearchFragment. The results list lays out only
 * the rows that fit on screen. For that reason, rows are created and bound straight from an
 * adapter by the row helper, not found among the laid-out views. Row taps are checked through the
 * next activity that Robolectric recorded as started from the application.
 */
package com.welnerex.features.search.presentation.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.dashboard.feed.FeedsActivity
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sectioned results: the no-result state, "view more" for the coins past the preview, and person and card rows. */
@RunWith(RobolectricTestRunner::class)
class SectionSearchFragmentTest {
    @get:Rule val rule = AppTestRule()

    /**
     * Submitting with true opens the results fragment in the activity's manager; single fails if
     * more than one is present.
     */
    private fun search(keyword: String): SectionSearchFragment {
        rule.startDashboard().findViewById<View>(R.id.ivSearch).performClick()
        val activity = rule.nextStarted()!!.get() as SearchActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainSearchContactList) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as SearchSuggestionFragment).binding!!.svSuggestion.setQuery(keyword, true)
        assertTrue(rule.waitFor { activity.supportFragmentManager.fragments.any { it is SectionSearchFragment } })
        return activity.supportFragmentManager.fragments.filterIsInstance<SectionSearchFragment>().single()
    }

    /** Row [position] of a section, bound as the results list binds it (the list lays out only the rows that fit). */
    private fun <VH : RecyclerView.ViewHolder> row(section: SectionSearchFragment, adapter: RecyclerView.Adapter<VH>, position: Int): View =
        adapter.createViewHolder(section.requireView().findViewById(R.id.recyclerView), adapter.getItemViewType(position))
            .also { adapter.bindViewHolder(it, position) }.itemView

    @Test
    fun noMatchShowsNoResultState() {
        // The keyword zzqx matches nothing in the stub data.
        val section = search("zzqx")
        assertTrue(rule.waitFor { section.binding.gpNoResult.isVisible && section.binding.mtNoResult.isVisible })
    }

    @Test
    fun viewMoreShowsTheOneCoinPastThePreview() {
        // four coins match "in": three in the preview, one more behind "view more"
        val section = search("in")
        // The preview holds three coins.
        assertTrue(rule.waitFor { section.coinProfileAdapter.itemCount == 3 })
        // Position 2, the last preview row, carries the view-more link.
        val more = row(section, section.coinProfileAdapter, 2).findViewById<TextView>(R.id.mtViewMore)
        assertTrue(more.isVisible)
        // Four matches minus three shown leaves 1.
        assertEquals("View 1 more results", more.text.toString())
        more.performClick()
        // After the tap, all four coins are listed.
        assertTrue(rule.waitFor { section.coinProfileAdapter.itemCount == 4 })
    }

    @Test
    fun personAndCardRowsOpenTheirPages() {
        val section = search("an")
        // the toolbar shows its back arrow
        assertTrue(section.binding.toolbarSearch.navigationIcon != null)
        assertTrue(rule.waitFor { section.userProfileAdapter.itemCount > 0 && section.cardProfileAdapter.itemCount > 0 })
        // A person row opens ProfileActivity, with the user's id in the NAVIGATION_DATA bundle
        // under ID.
        row(section, section.userProfileAdapter, 0).findViewById<View>(R.id.mtProfileName).performClick()
        val profile = shadowOf(rule.app).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile.component?.className)
        assertEquals(section.userProfileAdapter.adapterDataList[0].userId, profile.getBundleExtra(Constants.NAVIGATION_DATA)?.getString(Constants.ID))

        // A card row opens FeedsActivity, with the card id in the same bundle under
        // SINGLE_CARD_ID.
        row(section, section.cardProfileAdapter, 0).findViewById<View>(R.id.mtTitle).performClick()
        val card = shadowOf(rule.app).nextStartedActivity
        assertEquals(FeedsActivity::class.java.name, card.component?.className)
        assertEquals(section.cardProfileAdapter.adapterDataList[0].cardId, card.getBundleExtra(Constants.NAVIGATION_DATA)?.getString(Constants.SINGLE_CARD_ID))
    }
}
