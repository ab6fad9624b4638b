package com.welnerex.features.dashboard.post.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.database.entity.CoinDTO
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.fragment.FeedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreatePostRootFragmentTest {
    @get:Rule val rule = AppTestRule()

    private lateinit var root: CreatePostRootFragment

    /** Opens the create sheet from the dashboard chip and picks [type] in the type picker. */
    private inline fun <reified T : Fragment> openForm(typeBox: Int): T {
        val activity = rule.startDashboard()
        activity.binding!!.chipCreatePost.performClick()
        rule.waitFor {
            root = activity.supportFragmentManager.findFragmentByTag("CreatePostFragment") as CreatePostRootFragment
            root.childFragmentManager.findFragmentByTag("PostTypeFragment")?.view != null
        }
        root.childFragmentManager.findFragmentByTag("PostTypeFragment")!!.requireView().findViewById<View>(typeBox).performClick()
        rule.waitFor { root.childFragmentManager.fragments.singleOrNull()?.let { it is T && it.view != null } == true }
        return root.childFragmentManager.fragments.single() as T
    }

    private fun share() {
        root.getBinding()!!.btnShare.performClick()
        rule.waitFor(500)
    }

    private fun cardsBy(userId: String, type: String) = synchronized(rule.server.state) {
        rule.server.state.cards.values.filter { it.authorId == userId && it.type == type }
    }

    @Test
    fun emptyPostIsRefusedAndAFilledOneIsPosted() {
        val form = openForm<CreatePostFragment>(R.id.cbPostCard)
        share()
        assertEquals("Please enter title to post.", form.binding!!.tilTitle.error)
        assertTrue(cardsBy("u1", "POST").none { it.text().contains("Stablecoins") })

        form.binding!!.etTitle.setText("Stablecoins explained")
        form.binding!!.etContent.setText("Why USDT holds its peg.")
        share()
        rule.waitFor { cardsBy("u1", "POST").any { it.text().contains("Stablecoins explained") } }
        assertTrue(cardsBy("u1", "POST").any { it.text().contains("Why USDT holds its peg.") })
    }

    @Test
    fun addOptionShowsOptionThreeThenFour() {
        val b = openForm<CreatePollFragment>(R.id.cbPoll).binding!!
        assertEquals(View.GONE, b.tilOption3.visibility)
        b.mtAddOption.performClick()
        assertEquals(View.VISIBLE, b.tilOption3.visibility)
        assertEquals(View.GONE, b.tilOption4.visibility)
        b.mtAddOption.performClick()
        assertEquals(View.VISIBLE, b.tilOption4.visibility)
        assertEquals(View.GONE, b.mtAddOption.visibility)
    }

    @Test
    fun tipNeedsACoinAndConsistentPricesBeforeItIsPosted() {
        val tip = openForm<CreateTipPostFragment>(R.id.tradingTip)
        val b = tip.binding!!
        share()
        assertEquals("Please select coin type.", b.txtSelectCrypto.error)

        tip.selectCoin(CoinDTO(coinId = "solana", name = "Solana", symbol = "SOL"))
        rule.waitFor { b.txtSelectCrypto.text.toString() == "Solana" }
        b.radioBuy.isChecked = true
        b.editBuy.setText("200")
        b.editTarget.setText("150")
        share()
        assertEquals("BUY price cannot be more than target price", b.tilBuy.error)

        b.editTarget.setText("250")
        b.editHoldingPercent.setText("150")
        share()
        assertEquals("Percentage cannot be more than 100.", b.tilPercent.error)
        assertTrue(cardsBy("u1", "TIP").isEmpty())

        b.editHoldingPercent.setText("10")
        share()
        rule.waitFor { cardsBy("u1", "TIP").isNotEmpty() }
        val widget = cardsBy("u1", "TIP").single().widgets.map { it as JsonObject }.first { it.get("type").asString == "TIP" }
        assertEquals(200.0, widget.get("initialPrice").asDouble, 0.0)
        assertEquals("BUY", widget.get("tipType").asString)
    }

    /** J18 then J15: a posted twitter.com link shows the tweet's name, handle, text and picture on its card. */
    @Test
    fun aPostedTweetLinkShowsTheTweetOnItsCard() {
        val form = openForm<CreateLinkFragment>(R.id.cbShareLink)
        form.binding!!.etLink.setText("https://twitter.com/vitalikbuterin/status/1234")
        form.binding!!.etTitle.setText("Vitalik on rollups")
        share()
        rule.waitFor { cardsBy("u1", "SHARE").any { it.text().contains("Vitalik on rollups") } }
        val id = cardsBy("u1", "SHARE").single { it.text().contains("Vitalik on rollups") }.id
        // Another user reads it in the feed.
        val host = rule.startDashboard("u5").supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_dashboard) as NavHostFragment
        val feed = host.childFragmentManager.fragments.first() as FeedFragment
        rule.waitFor { feed.verticleViewPagerAdapter?.list?.any { it.id == id } == true }
        val position = feed.verticleViewPagerAdapter!!.list.indexOfFirst { it.id == id }
        feed.binding!!.viewPager.setCurrentItem(position, false)
        var card: View? = null
        rule.waitFor {
            card = feed.childFragmentManager.findFragmentByTag("f${feed.verticleViewPagerAdapter!!.getItemId(position)}")?.view
            card?.findViewById<TextView>(R.id.mtHandle)?.text.toString() == "@vitalikbuterin"
        }
        val view = card!!
        assertTrue(listOf(R.id.mtName, R.id.mtHandle, R.id.mtProfileSummary, R.id.ivTwitterProfile).all { view.findViewById<View>(it).isShown })
        assertEquals("vitalikbuterin", view.findViewById<TextView>(R.id.mtName).text.toString())
        assertEquals("@vitalikbuterin", view.findViewById<TextView>(R.id.mtHandle).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.mtProfileSummary).text.isNotEmpty())
        assertTrue(rule.waitFor { view.findViewById<ImageView>(R.id.ivTwitterProfile).drawable != null })
    }
}
