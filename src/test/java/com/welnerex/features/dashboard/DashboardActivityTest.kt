/*
 * Drives DashboardActivity through its bottom tabs, a NAVIGATION_STATE intent, an image shared
 * from another app, the feed's filter sheet and the coin ticker. Each step is checked by the nav
 * destination, the server's cards or the next started screen. Four tests begin with
 * rule.startDashboard. The share test instead logs in and launches the activity the package
 * manager resolves for an ACTION_SEND image. The feed test reads a private loading flag by
 * reflection, so it taps the filter only between page loads.
 */
package com.welnerex.features.dashboard

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.gson.JsonObject
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.feed.fragment.FeedFragment
import com.welnerex.features.dashboard.feed.fragment.FilterBottomSheet
import com.welnerex.features.dashboard.post.fragment.CreatePostFragment
import com.welnerex.features.dashboard.post.fragment.CreatePostRootFragment
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {
    @get:Rule val rule = AppTestRule()

    @Test
    fun showsFiveTabsAndSwitchesBetweenThem() {
        val activity = rule.startDashboard()
        val nav = activity.binding!!.bottomNavView
        // Five bottom items, with the feed as the destination shown first.
        assertEquals(5, nav.menu.size())
        assertEquals(R.id.nav_feed, activity.navController.currentDestination?.id)
        // The four other tabs are selected in turn, and each must become the nav controller's
        // destination after waiting.
        for (tab in listOf(R.id.nav_discover, R.id.nav_coins, R.id.nav_portfolio, R.id.nav_play)) {
            nav.selectedItemId = tab
            rule.waitFor { activity.navController.currentDestination?.id == tab }
            assertEquals(tab, activity.navController.currentDestination?.id)
        }
    }

    @Test
    fun navigationStateOpensItsTab() {
        val activity = rule.startDashboard()
        // callActivityOnNewIntent hands the running dashboard a new intent, so MARKET must switch
        // it to the coins tab without a new launch.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(
            activity, Intent(rule.app, DashboardActivity::class.java).putExtra(Constants.NAVIGATION_STATE, "MARKET"))
        rule.waitFor { activity.navController.currentDestination?.id == R.id.nav_coins }
        assertEquals(R.id.nav_coins, activity.navController.currentDestination?.id)
    }

    /** A share starts the process with the dashboard (no Splash); its picture is cropped and posted. */
    @Test
    fun takesAnImageSharedByAnotherApp() {
        rule.login()
        val image = Uri.parse("content://media/external/images/media/7")
        // A real 360x240 PNG sits behind the content URI, so the crop screen has pixels to decode
        // and draw.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(360, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(rule.app.contentResolver).registerInputStream(image, ByteArrayInputStream(png.toByteArray()))
        val share = Intent(Intent.ACTION_SEND).setType("image/png").setPackage(rule.app.packageName).putExtra(Intent.EXTRA_STREAM, image)
        // Resolving the intent shows some activity in the package accepts an image/png
        // ACTION_SEND; the launch then targets exactly that activity.
        val target = rule.app.packageManager.resolveActivity(share, 0)
        assertNotNull(target)
        val shared = rule.launch(DashboardActivity::class.java, share.setClassName(target!!.activityInfo.packageName, target.activityInfo.name)).get()
        // The shared URI is kept in prefs as its string form.
        assertEquals(image.toString(), rule.prefs.sharedImageUri)
        // The create sheet opens it in the crop screen, its cropper across the screen.
        shared.binding!!.chipCreatePost.performClick()
        val crop = rule.nextStarted()!!.get()
        assertEquals(crop.window.decorView.width, crop.findViewById<View>(R.id.instacropper).width)
        // Crop puts the cropped picture on the post form, and Share posts it with the card.
        crop.findViewById<View>(R.id.crop_button).performClick()
        assertTrue(rule.waitFor { crop.isFinishing })
        // The crop's result code and data are handed back to the dashboard explicitly, keyed by
        // the crop's own start intent.
        shadowOf(shared).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // The post form sits as the only child of the root fragment tagged CreatePostFragment.
        val root = shared.supportFragmentManager.findFragmentByTag("CreatePostFragment") as CreatePostRootFragment
        val form = root.childFragmentManager.fragments.single() as CreatePostFragment
        assertTrue(rule.waitFor { form.binding!!.ivImage.drawable is BitmapDrawable })
        form.binding!!.etTitle.setText("Shared chart")
        form.binding!!.etContent.setText("From my gallery.")
        root.getBinding()!!.btnShare.performClick()
        val state = rule.server.state
        // Polls for a POST by u1 whose text holds the title and one of whose widgets has imgUrls,
        // the field carrying the uploaded picture.
        assertTrue(rule.waitFor { synchronized(state) { state.cards.values.any { it.authorId == "u1" && it.type == "POST" && it.text().contains("Shared chart") && it.widgets.any { w -> (w as JsonObject).has("imgUrls") } } } })
    }

    @Test
    fun aChipOfTheFilterSheetFiltersTheFeed() {
        val activity = rule.startDashboard()
        val model = activity.dashboardViewModel
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard) as NavHostFragment
        val feed = host.childFragmentManager.fragments.first() as FeedFragment
        // Pairs of id and type for the cards in the feed pager, empty before its adapter exists.
        fun cards() = feed.verticleViewPagerAdapter?.list.orEmpty().map { it.id to it.type }
        // The follow ids come in beside the first page; if later, they bind it again, which asks for the next unread
        // page. The chip is tapped once that page is in, so no unfiltered page lands after it.
        val network = ViewModelProvider(feed)[UserNetworkViewModel::class.java]
        // The loading field is private, so it is read by reflection.
        val loading = FeedFragment::class.java.getDeclaredField("loading").apply { isAccessible = true }
        rule.waitFor { model.filterFeedList.size > 1 && cards().isNotEmpty() && network.followingIdList.value != null && !loading.getBoolean(feed) }
        activity.binding!!.mbFeedFilter.performClick()
        var sheet: FilterBottomSheet? = null
        // The sheet is looked up again on each poll, since it is added after the click; the lambda
        // stores it for use below.
        rule.waitFor { sheet = activity.supportFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().firstOrNull(); sheet?.view != null }
        // Child 1 is the second chip, matching filterFeedList[1], whose type must become the
        // active feed filter.
        sheet!!.requireView().findViewById<ViewGroup>(R.id.cgFilters).getChildAt(1).performClick()
        assertEquals(model.filterFeedList[1].type, model.feedFilterType)
        // The picked filter's name reads on the toolbar.
        assertNotEquals((activity.binding!!.appBarDashboard.background as MaterialShapeDrawable).fillColor!!.defaultColor, activity.binding!!.mbFeedFilter.currentTextColor)
        // Only posts: the unread ones, then, as the reader reaches the last of them, those u1 has read.
        val posts = listOf("c1", "c19", "c20", "c17", "c18").map { it to "POST" }
        // First the three unread posts; moving the pager to index 2, the last of them, must append
        // the two read ones.
        rule.waitFor { cards() == posts.take(3) }
        feed.binding!!.viewPager.setCurrentItem(2, false)
        rule.waitFor { cards() == posts }
        assertEquals(posts, cards())
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun theOnboardingCardsCoinTickerMovesItsCoinsSideBySideAndOpensATappedOne() {
        val activity = rule.startDashboard()
        var shown: RecyclerView? = null
        // Waits until the ticker is laid out with more than two coins, so child 1 below has
        // neighbours on both sides.
        assertTrue(rule.waitFor { shown = activity.findViewById<RecyclerView>(R.id.recycler_view_coin_ticker)?.takeIf { it.childCount > 2 }; shown != null })
        val ticker = shown!!
        val coins = (0 until ticker.childCount).map { ticker.getChildAt(it) }
        // Side by side means each neighbouring pair shares a top and the left one ends at or
        // before the right one begins.
        assertTrue(coins.zipWithNext().all { (a, b) -> a.top == b.top && a.right <= b.left })
        // It moves as time goes by.
        val offset = ticker.computeHorizontalScrollOffset()
        assertTrue(rule.waitFor { ticker.computeHorizontalScrollOffset() > offset })
        // A tap on a coin opens its page.
        val coin = ticker.getChildAt(1)
        // Maps the tapped child's adapter position onto the server's coins in iteration order, so
        // the ticker is expected to list them in that same order.
        val id = rule.server.state.coins.values.toList()[ticker.getChildAdapterPosition(coin)].id
        val at = IntArray(2).also { coin.getLocationInWindow(it) }
        // A DOWN then an UP at the coin's centre in window coordinates, dispatched from the decor
        // view so the tap takes the normal touch path.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) activity.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, at[0] + coin.width / 2f, at[1] + coin.height / 2f, 0))
        val page = rule.nextStarted()!!.intent
        // The coin page must open with the tapped coin's id, which travels in the USER_ID extra.
        assertEquals(CoinActivity::class.java.name to id, page.component?.className to page.getStringExtra(Constants.USER_ID))
    }
}
