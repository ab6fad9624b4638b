/*
 * Opens the discover tab either through the bottom navigation or by navigating with arguments,
 * then waits for its TabLayout. It checks the page titles, the default page and the search entry.
 * It also checks that a NAVIGATION_DATA bundle with type "experts" selects the experts page.
 */
package com.welnerex.features.dashboard.discover.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.search.presentation.ui.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The discover tab of the dashboard: its portfolios and experts pages and the search entry.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverTabFragmentTest {
    @get:Rule
    val rule = AppTestRule()

    /**
     * Without args the tab is chosen through the bottom bar, as a tap would. With args the nav
     * controller navigates directly, so the bundle reaches the destination.
     */
    private fun openDiscover(args: Bundle? = null): DashboardActivity {
        val dashboard = rule.startDashboard()
        if (args == null) dashboard.binding!!.bottomNavView.selectedItemId = R.id.nav_discover
        else dashboard.navController.navigate(R.id.nav_discover, args)
        rule.waitFor { dashboard.findViewById<TabLayout>(R.id.tabs) != null }
        return dashboard
    }

    @Test
    fun pagesAndSearch() {
        val dashboard = openDiscover()
        val tabs = dashboard.findViewById<TabLayout>(R.id.tabs)
        // The tab titles must be the two string resources, in that order.
        assertEquals(
            listOf(rule.app.getString(R.string.discover_tab_portfolios), rule.app.getString(R.string.discover_tab_experts)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        // The default-locale text of the first tab is also checked literally.
        assertEquals("Portfolios", tabs.getTabAt(0)!!.text.toString())
        // With no navigation data the pager starts on page 0.
        assertEquals(0, dashboard.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        dashboard.findViewById<View>(R.id.mtDiscover).performClick()
        // The search bar mtDiscover starts SearchActivity.
        assertEquals(SearchActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)
    }

    @Test
    fun navigationTypeExpertsOpensTheExpertsPage() {
        // The type sits in a bundle nested under NAVIGATION_DATA, not directly in the arguments.
        val dashboard = openDiscover(Bundle().apply { putBundle(Constants.NAVIGATION_DATA, Bundle().apply { putString("type", "experts") }) })
        assertEquals(1, dashboard.findViewById<ViewPager2>(R.id.view_pager).currentItem)
    }
}
