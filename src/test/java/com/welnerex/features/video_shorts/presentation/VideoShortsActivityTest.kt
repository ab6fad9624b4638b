package com.welnerex.features.video_shorts.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.feature.video_shorts.domain.model.ShortVideo
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.fragment.FeedFragment
import com.welnerex.stubs.backend.Card
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The shorts feed pages through the videos; a video is liked, another's is reported and
 * leaves the feed, and the user's own is deleted and leaves it too.
 */
@RunWith(RobolectricTestRunner::class)
class VideoShortsActivityTest {
    @get:Rule val rule = AppTestRule()

    /** Picks the one item of the video's menu, as a tap would, and returns its title. */
    private fun chooseMenuItem(): String {
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        return menu.menu.getItem(0).title.toString()
    }

    /** The page on screen (the one player the pager keeps resumed), once it plays [cardId]. */
    private fun playing(activity: VideoShortsActivity, cardId: String): View {
        var page: VideoPlayerFragment? = null
        assertTrue(rule.waitFor {
            page = activity.supportFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().singleOrNull {
                it.isResumed && (it.requireArguments().getSerializable("video_data") as ShortVideo).cardId == cardId
            }
            page?.view != null
        })
        return page!!.requireView()
    }

    /**
     * Opens the shorts from the dashboard once its feed shows its first page: a first page asked later would start
     * the viewer's feed over, and the shorts' read pages would then bring back the videos already shown.
     * Robolectric runs the main looper between the screen's create and start, which a device does not; a first page
     * that came in there would reach the pager twice (once in the list the screen starts with). So the shorts' first
     * page is answered once the screen has started.
     */
    private fun openShorts(dashboard: DashboardActivity): VideoShortsActivity {
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard) as NavHostFragment
        assertTrue(rule.waitFor { ((host.childFragmentManager.fragments.firstOrNull() as? FeedFragment)?.verticleViewPagerAdapter?.itemCount ?: 0) > 0 })
        val started = CountDownLatch(1)
        rule.aroundRoute("GET", "api/v1/feeds") { c, handler -> if (c.q("type") == "VIDEOS") started.await(10, TimeUnit.SECONDS); handler(c) }
        dashboard.findViewById<View>(R.id.ivInviteContact).performClick()
        return (rule.nextStarted()!!.get() as VideoShortsActivity).also { started.countDown() }
    }

    /** Drags [pager] from near its bottom to near its top, as a finger swiping up does. */
    private fun swipeUp(pager: ViewPager2) {
        val x = pager.width / 2f
        val ys = (9 downTo 1).map { pager.height * it / 10f }
        ys.forEachIndexed { i, y ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; ys.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            pager.dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, action, x, y, 0))
        }
    }

    /** Opens the report sheet of the video of [page] through its menu. */
    private fun reportSheet(activity: VideoShortsActivity, page: View): ReportVideoBottomSheet {
        page.findViewById<View>(R.id.ivOption).performClick()
        assertEquals("Report video", chooseMenuItem())
        assertTrue(rule.waitFor { activity.supportFragmentManager.fragments.any { it.childFragmentManager.findFragmentByTag("ReportCardBottomSheet") != null } })
        return activity.supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentByTag("ReportCardBottomSheet") } as ReportVideoBottomSheet
    }

    /** Reports the video of [page] as spam through its menu and the report sheet. */
    private fun report(activity: VideoShortsActivity, page: View) {
        val sheet = reportSheet(activity, page)
        sheet.binding.etReport.setText("Spam")
        sheet.binding.mbReportOkay.performClick()
    }

    @Test
    fun likeReportAndDeleteOwn() {
        val dashboard = rule.startDashboard("u1")
        val state = rule.server.state
        synchronized(state) { state.cards["v2"] = Card("v2", "VIDEO", "u2", state.card("c15").body.deepCopy(), Date()) }
        val activity = openShorts(dashboard)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        assertTrue(rule.waitFor { pager.adapter?.itemCount == 2 })

        // the newest first: Diya's video
        val first = playing(activity, "v2")
        // the like and menu controls are on the screen
        assertTrue(first.findViewById<View>(R.id.tvLike).getGlobalVisibleRect(Rect()))
        assertTrue(first.findViewById<View>(R.id.ivOption).getGlobalVisibleRect(Rect()))
        first.findViewById<View>(R.id.tvLike).performClick()
        assertTrue(rule.waitFor { synchronized(state) { "u1" in state.card("v2").likes } })

        report(activity, first)
        assertTrue(rule.waitFor { pager.adapter?.itemCount == 1 })
        assertEquals("u1" to "Spam", synchronized(state) { state.cards.getValue("v2").reports.single() })

        // then the user's own video, which can be deleted
        playing(activity, "c15").findViewById<View>(R.id.ivOption).performClick()
        assertEquals("Delete video", chooseMenuItem())
        assertTrue(rule.waitFor { pager.adapter?.itemCount == 0 })
        assertTrue(synchronized(state) { state.cards.getValue("c15").deleted })
    }

    /** A swipe up moves on to the second video; the page of read videos asked for on it leaves out the first, already shown. */
    @Test
    fun aShownVideoDoesNotComeBack() {
        val dashboard = rule.startDashboard("u1")
        val state = rule.server.state
        synchronized(state) { for (id in listOf("v2", "v3")) state.cards[id] = Card(id, "VIDEO", "u2", state.card("c15").body.deepCopy(), Date()) }
        val activity = openShorts(dashboard)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        fun videosRead() = synchronized(state) { state.cards.values.count { it.type == "VIDEO" && "u1" in it.readBy } }
        assertTrue(rule.waitFor { pager.adapter?.itemCount == 3 && videosRead() == 1 })
        swipeUp(pager)
        assertTrue(rule.waitFor { pager.currentItem == 1 && videosRead() == 2 })
        assertFalse(rule.waitFor(2000) { pager.adapter?.itemCount != 3 })
    }

    /** Opened again, the shorts show the videos watched (from the read pages) but not the one reported. */
    @Test
    fun aSecondOpeningShowsTheWatchedVideosButNotTheReportedOne() {
        val dashboard = rule.startDashboard("u2")
        val state = rule.server.state
        synchronized(state) { state.cards["v2"] = Card("v2", "VIDEO", "u1", state.card("c15").body.deepCopy(), Date()) }
        val first = openShorts(dashboard)
        val pager = first.findViewById<ViewPager2>(R.id.view_pager)
        assertTrue(rule.waitFor { pager.adapter?.itemCount == 2 })
        playing(first, "v2")
        pager.currentItem = 1
        report(first, playing(first, "c15"))
        assertTrue(rule.waitFor { pager.adapter?.itemCount == 1 && synchronized(state) { "u2" in state.card("v2").readBy } })
        first.finish()

        val second = openShorts(dashboard)
        playing(second, "v2")
        assertEquals(1, second.findViewById<ViewPager2>(R.id.view_pager).adapter?.itemCount)
    }

    /** Text typed in the report sheet and deleted again leaves its button as it was: disabled, in its disabled colour. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theReportButtonLooksDisabledAgainOnceItsTextIsDeleted() {
        val dashboard = rule.startDashboard("u1")
        val state = rule.server.state
        synchronized(state) { state.cards["v2"] = Card("v2", "VIDEO", "u2", state.card("c15").body.deepCopy(), Date()) }
        val activity = openShorts(dashboard)
        val sheet = reportSheet(activity, playing(activity, "v2"))
        val button = sheet.binding.mbReportOkay
        assertTrue(rule.waitFor { button.isLaidOut })
        fun colour() = button.drawToBitmap().getPixel(2, button.height / 2)
        val disabled = colour()
        sheet.binding.etReport.setText("Spam")
        assertTrue(button.isEnabled && colour() != disabled)
        sheet.binding.etReport.setText("")
        assertFalse(button.isEnabled)
        assertEquals(disabled, colour())
    }

    /** With no share text set, the shorts still open, and a video shared on WhatsApp is marked shared. */
    @Test
    fun aVideoSharedWithNoShareTextIsMarkedShared() {
        FirebaseRemoteConfig.getInstance().setValueForTest("share_str", "")
        shadowOf(rule.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = openShorts(rule.startDashboard("u1"))
        playing(activity, "c15").findViewById<View>(R.id.tvWhatsApp).performClick()
        val share = shadowOf(activity).nextStartedActivityForResult
        assertEquals("", share.intent.getStringExtra(Intent.EXTRA_TEXT))
        shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, null)
        val video = (activity.findViewById<ViewPager2>(R.id.view_pager).adapter as VideoAdapter).videoList.single()
        assertTrue(rule.waitFor { video.videoUserActionModel?.whatsappShared == true })
    }
}
