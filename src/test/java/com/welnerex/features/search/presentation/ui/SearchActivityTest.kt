/*
 * Exercises the search flow opened from the dashboard's search icon. Each test reaches
 * SearchSuggestionFragment through the NavHostFragment of SearchActivity. Queries go in through
 * setQuery on the SearchView. With submit false they bring suggestions; chosen or submitted words
 * open SectionSearchFragment in the activity's own fragment manager. One test intercepts the stub
 * server's suggestion route to hold back a single answer, so that answers arrive out of order.
 * Every check waits with rule.waitFor, because the data arrives asynchronously.
 */
package com.welnerex.features.search.presentation.ui

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.features.coin.CoinActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * From the dashboard's search, popular searches show, a typed word brings suggestions, a
 * suggestion opens the sectioned results, and a coin row opens the coin's page.
 */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun suggestionOpensSectionsAndCoin() {
        rule.startDashboard().findViewById<View>(R.id.ivSearch).performClick()
        // nextStarted gives a controller for the activity the dashboard started, and get returns
        // the instance.
        val search = rule.nextStarted()!!.get() as SearchActivity
        val host = search.supportFragmentManager.findFragmentById(R.id.mainSearchContactList) as NavHostFragment
        val suggestions = host.childFragmentManager.primaryNavigationFragment as SearchSuggestionFragment
        // Popular searches load as soon as the screen opens; the first entry must contain Bitcoin.
        assertTrue(rule.waitFor { suggestions.popularSearchedAdapter.adapterDataList.firstOrNull()?.contains("Bitcoin") == true })

        // With submit false the text only asks for suggestions and does not open the results.
        suggestions.binding!!.svSuggestion.setQuery("bitc", false)
        // Both conditions are needed: getChildAt(0) below requires a row that is actually laid
        // out, not just an adapter item.
        assertTrue(rule.waitFor { suggestions.searchAdapter.itemCount > 0 && suggestions.binding!!.rvSearchResult.childCount > 0 })
        suggestions.binding!!.rvSearchResult.getChildAt(0).findViewById<View>(R.id.mtSuggestion).performClick()

        // The results fragment lands in the activity's fragment manager, not in the nav host's
        // child manager.
        assertTrue(rule.waitFor { search.supportFragmentManager.fragments.any { it is SectionSearchFragment } })
        val section = search.supportFragmentManager.fragments.filterIsInstance<SectionSearchFragment>().single()
        assertTrue(rule.waitFor { section.coinProfileAdapter.itemCount > 0 })
        // The saved recent search is the chosen suggestion, "Bitcoin", not the typed "bitc".
        assertEquals(listOf("Bitcoin"), rule.prefs.recentSearchesList())
        val rows = section.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        (0 until rows.childCount).firstNotNullOf { rows.getChildAt(it).findViewById<View>(R.id.mtProfileName) }.performClick()
        assertEquals(CoinActivity::class.java.name, shadowOf(rule.app).nextStartedActivity.component?.className)
    }

    @Test
    fun recentSearchesHaveTheirTitleAndPopularChipsShareTheRow() {
        // Recent searches are stored as a JSON array string.
        rule.prefs.setRecentSearches("[\"ethereum\"]")
        rule.startDashboard().findViewById<View>(R.id.ivSearch).performClick()
        val search = rule.nextStarted()!!.get() as SearchActivity
        val host = search.supportFragmentManager.findFragmentById(R.id.mainSearchContactList) as NavHostFragment
        val sections = (host.childFragmentManager.primaryNavigationFragment as SearchSuggestionFragment).binding!!.rvSuggestion
        // Two sections are shown: popular at child 0, recent at child 1.
        assertTrue(rule.waitFor { sections.childCount == 2 })
        assertEquals("Recent searches", sections.getChildAt(1).findViewById<TextView>(R.id.mtTitle).text.toString())
        // several popular chips fit across the screen
        assertTrue(rule.waitFor { sections.getChildAt(0).findViewById<RecyclerView>(R.id.rvRecent).childCount > 1 })
    }

    @Test
    fun aLateSuggestionForAnOlderWordDoesNotReplaceTheNewer() {
        // asked fires when the "bitc" request reaches the route, release lets it answer, and
        // answered fires once it has answered.
        val asked = CountDownLatch(1)
        val release = CountDownLatch(1)
        val answered = CountDownLatch(1)
        // holds the answer for "bitc", with the backend's lock let go so that later calls are answered
        rule.aroundRoute("GET", "api/v2/search/suggestion/{keyword}") { c, handler ->
            if (c.p("keyword") != "bitc") handler(c)
            else {
                asked.countDown()
                // Object.wait gives up the monitor of c.state for up to 50 ms at a time, so
                // requests for other words are served meanwhile; release is checked again after
                // each wait.
                while (release.count > 0) @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN") (c.state as Object).wait(50)
                handler(c).also { answered.countDown() }
            }
        }
        val suggestions = openSuggestions()
        suggestions.binding!!.svSuggestion.setQuery("bitc", false)
        // The slow request must be in flight before the newer word is typed.
        assertTrue(rule.waitFor { asked.count == 0L })
        suggestions.binding!!.svSuggestion.setQuery("eth", false)
        assertTrue(rule.waitFor { "Ethereum" in suggestions.searchAdapter.adapterDataList })

        // the answer for "bitc" comes last
        release.countDown()
        assertTrue(answered.await(5, TimeUnit.SECONDS))
        // waitFor(1000) stays false when Bitcoin never appears within a second, meaning the stale
        // answer was dropped.
        assertFalse(rule.waitFor(1000) { "Bitcoin" in suggestions.searchAdapter.adapterDataList })
    }

    @Test
    fun theResultsRowHidesWhenTheQueryShrinksToOneCharacter() {
        val suggestions = openSuggestions()
        val row = suggestions.binding!!.tvSearchResult
        suggestions.binding!!.svSuggestion.setQuery("bitc", false)
        assertTrue(rule.waitFor { row.visibility == View.VISIBLE && row.text.toString() == "See results for bitc" })
        suggestions.binding!!.svSuggestion.setQuery("b", false)
        // Going from four characters to one, "b", hides the results row.
        assertTrue(rule.waitFor { row.visibility == View.GONE })
    }

    /**
     * Shared setup for the tests that need only the suggestion fragment.
     */
    private fun openSuggestions(): SearchSuggestionFragment {
        rule.startDashboard().findViewById<View>(R.id.ivSearch).performClick()
        val search = rule.nextStarted()!!.get() as SearchActivity
        val host = search.supportFragmentManager.findFragmentById(R.id.mainSearchContactList) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as SearchSuggestionFragment
    }
}
