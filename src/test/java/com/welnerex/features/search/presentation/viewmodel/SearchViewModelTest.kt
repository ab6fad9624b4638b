/*
 * Checks the recent-search list kept by the search view model. The test saves words one at a time
 * through the model taken from SearchSuggestionFragment. It then compares the model's state flow
 * and the list stored in prefs.
 */
package com.welnerex.features.search.presentation.viewmodel

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.ViewState
import com.welnerex.features.search.presentation.ui.SearchActivity
import com.welnerex.features.search.presentation.ui.SearchSuggestionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recent searches: at most ten, newest first, a repeated word moves to the front. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun recentSearchesKeepTheTenNewest() {
        rule.startDashboard().findViewById<View>(R.id.ivSearch).performClick()
        val activity = rule.nextStarted()!!.get() as SearchActivity
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainSearchContactList) as NavHostFragment
        val viewModel = (host.childFragmentManager.primaryNavigationFragment as SearchSuggestionFragment).viewModel
        // each save is stored (newest last) before the next
        for (word in (0..10).map { "w$it" } + "w5") {
            viewModel.saveRecentSearch(word)
            assertTrue(rule.waitFor { rule.prefs.recentSearchesList().lastOrNull() == word })
        }

        viewModel.getRecentSearch()
        // Newest first: w5, then w10 down to w6, then w4 down to w1.
        val expected = listOf("w5", "w10", "w9", "w8", "w7", "w6", "w4", "w3", "w2", "w1")
        assertTrue(rule.waitFor { (viewModel.recentSearchStateFlow.value as? ViewState.ContentLoaded)?.value == expected })
        // Storage keeps 10 entries too, not only the flow.
        assertEquals(10, rule.prefs.recentSearchesList().size)
    }
}
