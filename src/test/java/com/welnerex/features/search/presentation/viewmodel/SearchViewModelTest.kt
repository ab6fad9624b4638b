package com.welnerex.features.search.presentation.viewmodel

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
        rule.login()
        val activity = rule.launch(SearchActivity::class.java).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainSearchContactList) as NavHostFragment
        val viewModel = (host.childFragmentManager.primaryNavigationFragment as SearchSuggestionFragment).viewModel
        (0..10).forEach { viewModel.saveRecentSearch("w$it"); rule.waitFor(50) }
        viewModel.saveRecentSearch("w5")
        rule.waitFor(50)

        viewModel.getRecentSearch()
        val expected = listOf("w5", "w10", "w9", "w8", "w7", "w6", "w4", "w3", "w2", "w1")
        assertTrue(rule.waitFor { (viewModel.recentSearchStateFlow.value as? ViewState.ContentLoaded)?.value == expected })
        assertEquals(10, rule.prefs.recentSearchesList().size)
    }
}
