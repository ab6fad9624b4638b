/*
 * Tests the comment sheet of card c1. openSheet scrolls the feed to c1, finds the card's page
 * fragment by its ViewPager2 tag, taps tvComment, and waits until the sheet lists the card's two
 * comments. The first test checks the on-screen layout of a comment row, a reply row and the
 * sheet, then posts a comment and checks it in the adapter and in the server state. The second
 * test makes both the post route and the replies route throw a 500 error and checks that the view
 * model reports LoadFailed for each.
 */
package com.welnerex.features.dashboard.comment.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.ViewState
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.fragment.FeedFragment
import com.welnerex.stubs.backend.HttpError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentBottomSheetFragmentTest {
    @get:Rule val rule = AppTestRule()

    /** Opens the comment sheet of card c1 from the feed, once it lists the card's two comments. */
    private fun openSheet(): CommentBottomSheetFragment {
        val activity = rule.startDashboard()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard) as NavHostFragment
        val feed = host.childFragmentManager.fragments.first() as FeedFragment
        rule.waitFor { (feed.verticleViewPagerAdapter?.itemCount ?: 0) > 0 }
        val position = feed.verticleViewPagerAdapter!!.list.indexOfFirst { it.id == "c1" }
        feed.binding!!.viewPager.setCurrentItem(position, false)
        // FragmentStateAdapter tags each page fragment "f" followed by its item id, so this tag
        // finds c1's page.
        val tag = "f${feed.verticleViewPagerAdapter!!.getItemId(position)}"
        // The page fragment is created and gets its view asynchronously, so the lookup is polled.
        rule.waitFor { feed.childFragmentManager.findFragmentByTag(tag)?.view != null }
        val root = feed.childFragmentManager.findFragmentByTag(tag)!!
        root.requireView().findViewById<View>(R.id.tvComment).performClick()

        var sheet: CommentBottomSheetFragment? = null
        rule.waitFor {
            // The sheet is added to the card fragment's child manager, not to the feed's.
            sheet = root.childFragmentManager.findFragmentByTag("commentBottomSheetFragment") as? CommentBottomSheetFragment
            sheet?.commentAdapter?.itemCount == 2
        }
        assertEquals(2, sheet!!.commentAdapter.itemCount)
        return sheet!!
    }

    @Test
    fun listsTheCardsCommentsAndPostsANewOne() {
        val sheet: CommentBottomSheetFragment? = openSheet()
        // A comment row reads: the name beside its avatar, the text below the name, then Reply.
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        fun left(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[0]
        rule.waitFor { sheet!!._binding.rvComments.findViewHolderForAdapterPosition(0) != null }
        val row = sheet!!._binding.rvComments.findViewHolderForAdapterPosition(0)!!.itemView
        val (avatar, name, text, reply) = listOf(R.id.ivCommentProfile, R.id.mtProfileName, R.id.mtComment, R.id.mtAddReply).map { row.findViewById<View>(it) }
        // The name starts at or to the right of the avatar's right edge, so the two never overlap.
        assertTrue(left(name) >= left(avatar) + avatar.width)
        assertTrue(top(name) + name.height <= top(text) && top(text) + text.height <= top(reply))
        // A reply row reads the same; the sheet reads handle, title, the field with its send button at its end, then the list.
        var replyRow: View? = null
        // Scans the first two comment rows for a replies list that has a laid-out child, and takes
        // the first reply row found.
        rule.waitFor { replyRow = (0 until 2).firstNotNullOfOrNull { sheet!!._binding.rvComments.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<RecyclerView>(R.id.rvReplies)?.getChildAt(0) }; replyRow != null }
        val (replyAvatar, replyName, replyText) = listOf(R.id.ivReplyProfile, R.id.mtReplyName, R.id.mtReplyComment).map { replyRow!!.findViewById<View>(it) }
        assertTrue(left(replyName) >= left(replyAvatar) + replyAvatar.width && top(replyName) + replyName.height <= top(replyText))
        with(sheet!!._binding) {
            assertTrue(top(ivSlider) + ivSlider.height <= top(mtCommentTitle) && top(mtCommentTitle) + mtCommentTitle.height <= top(etComment))
            // The send button starts at or after the right edge of the text field.
            assertTrue(top(etComment) + etComment.height <= top(rvComments) && left(etComment) + etComment.width <= left(ivPostComment))
        }

        sheet!!._binding.etComment.setText("Nice breakout")
        sheet!!._binding.ivPostComment.performClick()
        val state = rule.server.state
        // The count goes from the two seeded comments to three once the post returns.
        rule.waitFor { sheet!!.commentAdapter.itemCount == 3 }
        assertEquals(3, sheet!!.commentAdapter.itemCount)
        // The server store must hold the new text for card c1 by u1, not just the adapter.
        assertTrue(synchronized(state) { state.comments.values.any { it.cardId == "c1" && it.authorId == "u1" && it.text == "Nice breakout" } })
    }

    /** A comment the server does not take, and replies it does not send, are reported as failures. */
    @Test
    fun failedPostAndRepliesAreReported() {
        val sheet = openSheet()
        // Routes are overridden only after openSheet, so the first comment load still succeeds and
        // only the post and replies fail.
        rule.aroundRoute("POST", "api/v1/comment") { _, _ -> throw HttpError(500, "Busy") }
        rule.aroundRoute("GET", "api/v1/card/{cardId}/comment/{id}/replies") { _, _ -> throw HttpError(500, "Busy") }
        sheet._binding.etComment.setText("Nice breakout")
        sheet._binding.ivPostComment.performClick()
        // loadReplies is called directly with the first comment's id, so it does not depend on a
        // tap.
        sheet.loadReplies(sheet.commentViewModel.commentMasterList[0].id!!)
        val postFailed = rule.waitFor { sheet.commentViewModel.commentPosted.value is ViewState.LoadFailed }
        val repliesFailed = rule.waitFor { sheet.commentViewModel.commentReplies.value is ViewState.LoadFailed }
        // Both wait results are compared in one assertion, so a failure shows which of the two
        // timed out.
        assertEquals(listOf(true, true), listOf(postFailed, repliesFailed))
    }
}
