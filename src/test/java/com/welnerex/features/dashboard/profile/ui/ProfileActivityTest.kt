package com.welnerex.features.dashboard.profile.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.database.db.AppDatabase
import com.welnerex.database.entity.UserNetworkDTO
import com.welnerex.features.dashboard.feed.FeedsActivity
import com.welnerex.features.dashboard.feed.fragment.ImageFragment
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseAdapter
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseTitleAdapter
import com.welnerex.features.dashboard.profile.fragment.ProfileFragment
import com.welnerex.features.dashboard.profile.viewholder.CoinDetailsViewHolder
import com.welnerex.features.dashboard.profile.viewholder.LinkCardViewHolder
import com.welnerex.features.dashboard.profile.viewholder.PollCardViewHolder
import com.welnerex.features.dashboard.profile.viewholder.TopGainersViewHolder
import com.welnerex.features.dashboard.usernetwork.ui.UserNetworkActivity
import com.welnerex.stubs.backend.HttpError
import com.welnerex.stubs.backend.data
import com.welnerex.stubs.backend.obj
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/**
 * A profile screen, own or another user's, with the relationship buttons.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    @get:Rule
    val rule = AppTestRule()

    /** From the app's start: the own profile, or a follower's one opened from its followers list. */
    private fun open(follower: String? = null): ProfileActivity {
        val own = rule.ownProfile("u1")
        return if (follower == null) own else rule.openPerson(rule.openCount(own, R.id.mtFollowersValue), R.id.rvUsers, follower)
    }

    private fun ProfileActivity.button(id: Int): TextView? = findViewById(id)

    private fun ProfileActivity.fragment(): ProfileFragment =
        supportFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<ProfileFragment>().first()

    @Test
    fun anotherUsersPendingRequestIsAccepted() {
        synchronized(rule.server.state) { rule.server.state.user("u1").wallet = 0.0 }
        val profile = open("Meera Iyer")
        assertTrue(rule.waitFor { profile.button(R.id.mbPrimary)?.text == "Accept" })
        assertTrue(profile.button(R.id.mtName)!!.text.contains("Meera"))
        // Her picture opens the image viewer, whose back control closes it.
        profile.findViewById<View>(R.id.ivProfile).performClick()
        fun viewer() = profile.fragment().childFragmentManager.fragments.filterIsInstance<ImageFragment>().firstOrNull()
        assertTrue(rule.waitFor { viewer()?.view?.isShown == true })
        viewer()!!.requireView().findViewById<View>(R.id.ivBack).performClick()
        assertTrue(rule.waitFor { viewer() == null })
        profile.button(R.id.mbPrimary)!!.performClick()
        assertTrue(rule.waitFor { synchronized(rule.server.state) { rule.server.state.friendships["u4|u1"] } == "ACCEPTED" })
        // With no points of the viewer's own, her sahifolio card still names its button.
        val main = profile.findViewById<RecyclerView>(R.id.rvMain)
        assertTrue(rule.waitFor { main.scrollToPosition(1); profile.button(R.id.mbInvest) != null })
        assertEquals("Unlock investment details", profile.button(R.id.mbInvest)!!.text.toString())
    }

    @Test
    fun requestRejectedAndFriendUnfriended() {
        val state = rule.server.state
        val meera = open("Meera Iyer")
        assertTrue(rule.waitFor { meera.button(R.id.mbSecondary)?.text == "Reject" })
        meera.button(R.id.mbSecondary)!!.performClick()
        assertTrue(rule.waitFor { synchronized(state) { state.friendships["u4|u1"] } == "REJECTED" })
        assertEquals("Connect", meera.button(R.id.mbPrimary)!!.text)
    }

    @Test
    fun friendUnfriendedFromTheMenu() {
        val state = rule.server.state
        val diya = open("Diya Patel")
        assertTrue(rule.waitFor { diya.button(R.id.mtName)?.text?.contains("Diya") == true && diya.findViewById<View>(R.id.ivMore)?.isShown == true })
        // A friend's profile offers no Connect or Follow button.
        assertFalse(diya.button(R.id.mbPrimary)!!.isShown || diya.button(R.id.mbSecondary)!!.isShown)
        diya.findViewById<View>(R.id.ivMore).performClick()
        rule.tapPopupItem("Unfriend")
        assertTrue(rule.waitFor { synchronized(state) { state.friendships["u1|u2"] } == "UNFRIENDED" })
        assertEquals("Connect", diya.button(R.id.mbPrimary)!!.text)
    }

    @Test
    fun ownProfileOpensMyNetworkAndSections() {
        // The dashboard's collections call fails, so the profile's own call is the one that first stores
        // the default collection (as when the profile opens before the dashboard's answer).
        var calls = 0
        rule.aroundRoute("GET", "api/v1/collections") { c, handler -> if (calls++ == 0) throw HttpError(500, "Busy") else handler(c) }
        val profile = open()
        assertTrue(rule.waitFor { profile.button(R.id.mtFollowersValue)?.text == "4" })
        profile.button(R.id.mtFollowersValue)!!.performClick()
        val network = shadowOf(profile).nextStartedActivity
        assertEquals(UserNetworkActivity::class.java.name, network.component?.className)
        assertEquals(Constants.FOLLOWERS, network.getStringExtra(Constants.FILTER))

        // A card tapped in a section opens that section's cards, not the saved ones.
        profile.fragment().cardClickListener(CardModel(), Constants.ACTION_CARDS, 0, 0)
        val cards = shadowOf(profile).nextStartedActivity
        assertEquals(FeedsActivity::class.java.name, cards.component?.className)
        assertEquals(Constants.ACTION_CARDS, cards.getStringExtra(Constants.FEED_TYPE))

        // A section's "view all" row names itself. Scrolling stops at the saved cards' row: each new bind
        // of it makes its tip card anew, which then waits for its coin's figures.
        val sections = profile.findViewById<RecyclerView>(R.id.rvMain)
        fun saved() = (0 until sections.childCount).map { sections.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.mtHoldings)?.text == profile.getString(R.string.my_saved_card) }
        var at = 0
        assertTrue(rule.waitFor { saved() != null || false.also { sections.scrollToPosition(at++ % (sections.adapter?.itemCount ?: 1)) } })
        assertEquals(profile.getString(R.string.view_all), saved()!!.findViewById<TextView>(R.id.mtViewAll1).takeIf { it.isShown }?.text.toString())
        // The saved tip's row reads its title above its figures, each label beside its value, then the note.
        fun tip() = saved()?.findViewById<TextView>(R.id.txtMarketCap)?.takeIf { it.text.isNotEmpty() }
        assertTrue(rule.waitFor { tip() != null })
        val row = tip()!!.parent as View
        fun top(id: Int) = row.findViewById<View>(id).top
        assertTrue(row.findViewById<View>(R.id.txtTitle).bottom <= top(R.id.labelSell) && top(R.id.txtBuySellPrice) == top(R.id.labelBuySellPrice) && top(R.id.txtMarketCap) < top(R.id.txtBottomText))
        // The saved link after it (example.com, not a tweet) shows none of a tweet's pictures.
        val saved = (row.parent as RecyclerView).also { it.scrollToPosition(1) }
        fun link() = saved.findViewHolderForAdapterPosition(1)?.itemView?.takeIf { it.findViewById<TextView>(R.id.mtHost)?.text == "example.com" }
        assertTrue(rule.waitFor { link() != null } && listOf(R.id.ivPrimaryTwitter, R.id.ivTwitter, R.id.ivTwitterFeed).none { link()!!.findViewById<View>(it).isShown })
        // The post row of "My cards" reads its title above its summary.
        fun post() = (0 until sections.childCount).mapNotNull { sections.getChildAt(it).findViewById<TextView>(R.id.tvHeadingFeed) }.firstOrNull { it.text.isNotEmpty() }
        assertTrue(rule.waitFor { post() != null || false.also { sections.scrollToPosition(at++ % (sections.adapter?.itemCount ?: 1)) } } &&
            post()!!.bottom <= (post()!!.parent as View).findViewById<View>(R.id.tvFeedMessage).top)
        // The "My Activities" row names what u1 did on its card, with that action's icon (a comment's line).
        fun chip() = (0 until sections.childCount).mapNotNull { sections.getChildAt(it).findViewById<Chip>(R.id.chActionDetails) }.firstOrNull { it.isShown }
        assertTrue(rule.waitFor { chip() != null || false.also { sections.scrollToPosition(at++ % (sections.adapter?.itemCount ?: 1)) } })
        assertEquals("Aarav Shah commented on this", chip()!!.text.toString())
        assertEquals(GradientDrawable.LINE, (chip()!!.chipIcon as GradientDrawable).shape)
    }

    @Test
    fun savedCoinCardsKeepToTheCardTheyAreBoundTo() {
        val state = rule.server.state
        synchronized(state) { state.collections.getValue(1).cardIds += listOf("c7", "c8") }
        val profile = open()
        val sections = profile.findViewById<RecyclerView>(R.id.rvMain)
        fun saved() = (0 until sections.childCount).map { sections.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.mtHoldings)?.text == profile.getString(R.string.my_saved_card) }
        var at = 0
        assertTrue(rule.waitFor { saved() != null || false.also { sections.scrollToPosition(at++ % (sections.adapter?.itemCount ?: 1)) } })
        // Saved last, shown first: the top gainers (c8), then Ethereum's figures (c7).
        val cards = saved()!!.findViewById<RecyclerView>(R.id.rvCards)
        val items = (cards.adapter as FeedBaseAdapter).adapterDataList
        assertTrue(rule.waitFor { cards.findViewHolderForAdapterPosition(0) != null })
        val gainers = cards.findViewHolderForAdapterPosition(0) as TopGainersViewHolder
        fun text(id: Int) = gainers.itemView.findViewById<TextView>(id).text.toString()
        fun shown(id: Int) = gainers.itemView.findViewById<View>(id).isShown
        // Four gainers fill all four boxes.
        assertTrue(rule.waitFor { shown(R.id.cvForthBox) && text(R.id.mtTitle3) == "Polygon" && text(R.id.mtTitle) == "Dogecoin" })

        // Bound again to the same coins in reverse, following Dogecoin (now the fourth) changes the fourth box alone.
        val reversed = CardModel().apply { name = items[0].name; widgets = ArrayList(items[0].widgets!!.reversed()) }
        gainers.bind(reversed, 0)
        assertTrue(rule.waitFor { text(R.id.mtTitle) == "Polygon" })
        AppDatabase.getDatabase(rule.app).userDao().insertUser(UserNetworkDTO("dogecoin", following = true))
        assertTrue(rule.waitFor { !shown(R.id.mbFollow4) && shown(R.id.mtFollowing4) })
        assertFalse(rule.waitFor(1000) { !shown(R.id.mbFollow1) })

        // A late answer for a card the row was bound to before shows nowhere.
        cards.scrollToPosition(1)
        assertTrue(rule.waitFor { (cards.findViewHolderForAdapterPosition(1) as? CoinDetailsViewHolder)?.binding?.txtTitle?.text == "Ethereum" })
        val coin = cards.findViewHolderForAdapterPosition(1) as CoinDetailsViewHolder
        rule.aroundRoute("GET", "api/v1/coin/{coinId}/market-data") { c, handler -> if (c.p("coinId") == "dogecoin") Thread.sleep(1500); handler(c) }
        rule.aroundRoute("GET", "api/v1/userprofiles") { c, handler -> if (c.q("profileIds")!!.startsWith("dogecoin")) Thread.sleep(1500); handler(c) }
        // The top gainers card names Dogecoin first, so a coin row bound to it shows Dogecoin's figures.
        coin.bind(items[0], 1)
        coin.bind(items[1], 1)
        gainers.bind(items[0], 0)
        gainers.bind(reversed, 0)
        assertFalse(rule.waitFor(3000) { text(R.id.mtTitle) == "Dogecoin" })
        assertEquals("Ethereum", coin.binding.txtTitle.text.toString())
    }

    @Test
    fun followConnectAndUnfollowStates() {
        val profile = open("Kabir Mehta")
        val state = rule.server.state
        assertTrue(rule.waitFor { profile.button(R.id.mbSecondary)?.text == "Follow" && profile.button(R.id.mbPrimary)?.text == "Connect" })

        profile.button(R.id.mbSecondary)!!.performClick()
        assertTrue(rule.waitFor { synchronized(state) { state.follows("u1", "u3") } })
        assertTrue(rule.waitFor { profile.button(R.id.mbSecondary)?.text == "Following" })

        profile.button(R.id.mbPrimary)!!.performClick()
        assertEquals("Request sent", profile.button(R.id.mbPrimary)!!.text)
        assertTrue(rule.waitFor { synchronized(state) { state.friendships["u1|u3"] } == "REQUESTED" })
        // The app stores both answers (a read, change and write each) before the next tap.
        assertTrue(rule.waitFor { AppDatabase.getDatabase(rule.app).userDao().getUser("u3")?.run { following && friend == "REQUESTED" } == true })

        // Unfollowing labels the button Follow again.
        profile.button(R.id.mbSecondary)!!.performClick()
        assertTrue(rule.waitFor { synchronized(state) { !state.follows("u1", "u3") } })
        assertTrue(rule.waitFor { profile.button(R.id.mbSecondary)?.text == "Follow" })
        // He is no friend, so his more-options menu offers no Unfriend.
        profile.findViewById<View>(R.id.ivMore).performClick()
        assertFalse(rule.popupTitles().contains("Unfriend"))

        // Kabir's poll, which u1 voted on, shows its result bars among his cards.
        val sections = profile.findViewById<RecyclerView>(R.id.rvMain)
        var at = 0
        assertTrue(rule.waitFor { profile.findViewById<ProgressBar>(R.id.pb1)?.let { !it.isIndeterminate && it.progress > 0 } == true ||
            false.also { sections.scrollToPosition(at++ % (sections.adapter?.itemCount ?: 1)) } })
        // Its row, bound again to a poll of two options, shows no third option, bar or share.
        val poll = profile.findViewById<View>(R.id.pb1).parent as View
        ((poll.parent as RecyclerView).getChildViewHolder(poll) as PollCardViewHolder).bind(card("POLL",
            """{"type":"POLL","title":"Two","options":[{"id":"o1","text":"Yes"},{"id":"o2","text":"No"}]}"""), 0)
        assertFalse(poll.findViewById<View>(R.id.mbCoin3).isShown || poll.findViewById<View>(R.id.pb3).isShown)
        assertEquals("", poll.findViewById<TextView>(R.id.tv3).text.toString())
    }

    private fun card(type: String, widget: String): CardModel = Gson().fromJson("""{"type":"$type","widgets":[$widget]}""", CardModel::class.java)

    @Test
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun linkRowBoundAgainShowsOnlyTheNewCard() {
        // Tweets come with a picture and an embedded tweet (verified for status 1); the slow link's preview waits
        // (leaving the backend's lock to other calls) until the row shows another card.
        val state = rule.server.state as Object
        rule.aroundRoute("POST", "api/v1/external-link/unfurl") { c, handler ->
            val link = c.str("externalLink").orEmpty()
            if (link.endsWith("slow-news")) state.wait(10000)
            @Suppress("UNCHECKED_CAST") val preview = (handler(c) as Map<String, Any?>)["data"] as MutableMap<String, Any?>
            @Suppress("UNCHECKED_CAST") (preview["twitterInfo"] as MutableMap<String, Any?>?)?.let { info ->
                info["imgUrl"] = info["profileImgUrl"]
                preview["secondaryLink"] = obj("linkType" to "TWITTER", "twitterInfo" to obj("name" to "b", "screenName" to "b", "verified" to link.endsWith("/1")))
            }
            data(preview)
        }
        val sections = rule.ownProfile("u1").findViewById<RecyclerView>(R.id.rvMain)
        var at = 0
        // A section row with a link card, and that card's holder once its row is scrolled to it.
        fun row() = (0 until sections.childCount).mapNotNull { sections.getChildViewHolder(sections.getChildAt(it)) as? FeedBaseTitleAdapter.FeedBaseTitleViewHolder }
            .firstOrNull { row -> row.feedAdapter.adapterDataList.any { it.type == "SHARE" } }
        assertTrue(rule.waitFor { row() != null || false.also { sections.scrollToPosition(at++ % (sections.adapter?.itemCount ?: 1)) } })
        val cards = row()!!.binding.rvCards
        val position = row()!!.feedAdapter.adapterDataList.indexOfFirst { it.type == "SHARE" }.also { cards.scrollToPosition(it) }
        assertTrue(rule.waitFor { cards.findViewHolderForAdapterPosition(position) != null })
        val holder = cards.findViewHolderForAdapterPosition(position) as LinkCardViewHolder
        val b = holder.binding
        fun share(link: String) = card("SHARE", """{"type":"LINK","value":"$link"}""")
        holder.bind(share("https://twitter.com/a/status/1"), 1)
        assertTrue(rule.waitFor { b.gpSecondary.visibility == View.VISIBLE && b.ivTwitterFeed.visibility == View.VISIBLE })
        holder.bind(share("https://example.com/news/slow-news"), 1)
        holder.bind(share("https://example.com/news/fresh-news").apply { created = Date() }, 1)
        assertTrue(rule.waitFor { b.tvLinkHeading.text == "Fresh news" })
        // The dated news card shows its date and none of the tweet's parts, and the late preview changes nothing;
        // an unverified embedded tweet after it shows no badge.
        val dateShown = b.chFeed.visibility == View.VISIBLE
        val tweetParts = listOf(b.gpSecondary, b.ivTwitterFeed, b.ivPrimaryTwitter).count { it.visibility == View.VISIBLE }
        synchronized(state) { state.notifyAll() }
        val late = rule.waitFor(3000) { b.tvLinkHeading.text == "Slow news" }
        holder.bind(share("https://twitter.com/a/status/2"), 1)
        assertTrue(rule.waitFor { b.gpSecondary.visibility == View.VISIBLE })
        assertEquals(listOf(true, 0, false, null), listOf(dateShown, tweetParts, late, b.mtSecName.compoundDrawables[2]))
    }
}
