/*
 * Drives the create-post sheet end to end. Each test starts the dashboard, opens the sheet from
 * its create chip, picks a post type and fills the resulting form. It then taps share and reads
 * the stub backend's stored cards to see what was posted. Helpers keep the opened sheet in root,
 * share through its button, filter stored cards by author and type, and push a generated image
 * through the picker and crop screens. Tests cover validation errors, field order in each layout,
 * the image and document pickers, poll options and recreation, tip price rules, poll and tip
 * expiry, and how a shared tweet link renders for another user.
 */
package com.welnerex.features.dashboard.post.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.welnerex.AppTestRule
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.database.entity.CoinDTO
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.feed.FeedsActivity
import com.welnerex.features.dashboard.feed.fragment.FeedFragment
import com.welnerex.features.dashboard.feed.fragment.PollFragment
import com.welnerex.stubs.backend.BackendState.Companion.DAY
import com.welnerex.stubs.backend.BackendState.Companion.HOUR
import com.welnerex.utility.CropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity

@RunWith(RobolectricTestRunner::class)
class CreatePostRootFragmentTest {
    @get:Rule val rule = AppTestRule()

    /**
     * Set by openForm and reset after recreation; share() clicks this sheet's button, so openForm
     * must run before either.
     */
    private lateinit var root: CreatePostRootFragment

    /** Opens the create sheet from the dashboard chip and picks [type] in the type picker. */
    private inline fun <reified T : Fragment> openForm(typeBox: Int): T {
        val activity = rule.startDashboard()
        activity.binding!!.chipCreatePost.performClick()
        rule.waitFor {
            // root is reassigned on every poll until the type picker child has a view.
            root = activity.supportFragmentManager.findFragmentByTag("CreatePostFragment") as CreatePostRootFragment
            root.childFragmentManager.findFragmentByTag("PostTypeFragment")?.view != null
        }
        root.childFragmentManager.findFragmentByTag("PostTypeFragment")!!.requireView().findViewById<View>(typeBox).performClick()
        // singleOrNull makes the wait end only once the type picker has been replaced, leaving
        // exactly one child that is a T with a view.
        rule.waitFor { root.childFragmentManager.fragments.singleOrNull()?.let { it is T && it.view != null } == true }
        return root.childFragmentManager.fragments.single() as T
    }

    private fun share() {
        root.getBinding()!!.btnShare.performClick()
        // The wait gets a number and no condition; callers check the outcome themselves, often
        // with another wait.
        rule.waitFor(500)
    }

    /**
     * Reads the cards under the state's lock and returns a filtered list, so callers can call it
     * again on each poll.
     */
    private fun cardsBy(userId: String, type: String) = synchronized(rule.server.state) {
        rule.server.state.cards.values.filter { it.authorId == userId && it.type == type }
    }

    /** Taps [addImage], picks a 360x240 PNG and crops it on the crop screen; returns the crop screen's intent. */
    private fun pickAndCrop(form: Fragment, addImage: View): Intent {
        val picked = File(rule.app.cacheDir, "picked.png")
        // A real 360x240 PNG is written to the cache directory so the picker result can point at
        // an existing file.
        picked.outputStream().use { Bitmap.createBitmap(360, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Granted before the click, since the next steps expect the click to have started an
        // activity for result.
        shadowOf(rule.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        addImage.performClick()
        // Lets the click's work run before the started intent is read.
        rule.idle()
        val activity = shadowOf(form.requireActivity())
        // The picker's result is delivered by hand with the file's URI; the fragment is then
        // expected to start the crop screen for result.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val cropRequest = activity.nextStartedActivityForResult.intent
        // Started intents are only recorded, so the crop screen is built directly from the
        // captured request.
        val crop = Robolectric.buildActivity(CropActivity::class.java, cropRequest).setup().get()
        crop.findViewById<View>(R.id.crop_button).performClick()
        assertTrue(rule.waitFor { crop.isFinishing })
        // The crop result goes back to the form with no data; the request is returned so tests can
        // read its width extra.
        activity.receiveResult(cropRequest, Activity.RESULT_OK, null)
        return cropRequest
    }

    @Test
    fun emptyPostIsRefusedAndAFilledOneIsPosted() {
        val form = openForm<CreatePostFragment>(R.id.cbPostCard)
        // The form reads down: its header, then each label above its field, the title (checked first) above the text.
        val tops = form.binding!!.run { listOf(header.root, mtTitle, etTitle, mtText, etContent).map { it.top } }
        // The list of tops is the failure message, so a broken order shows every value.
        assertTrue(tops.toString(), tops.zipWithNext().all { (above, below) -> above < below })
        share()
        // Sharing with empty fields shows the title's error.
        assertEquals("Please enter title to post.", form.binding!!.tilTitle.error)
        assertTrue(cardsBy("u1", "POST").none { it.text().contains("Stablecoins") })

        form.binding!!.etTitle.setText("Stablecoins explained")
        form.binding!!.etContent.setText("Why USDT holds its peg.")
        share()
        // Posting is asynchronous, so the new card is awaited before its content is checked.
        rule.waitFor { cardsBy("u1", "POST").any { it.text().contains("Stablecoins explained") } }
        assertTrue(cardsBy("u1", "POST").any { it.text().contains("Why USDT holds its peg.") })
    }

    /** "Add image" crops the picked picture in a box as wide as the form, and the post carries it. */
    @Test
    fun anImagePostTakesAPickedImageCroppedAcrossTheForm() {
        val form = openForm<CreatePostFragment>(R.id.cbPostCard)
        // The crop request's width extra must equal the form root's measured width; a missing
        // extra reads as 0.
        assertEquals(form.binding!!.root.width, pickAndCrop(form, form.binding!!.mtImage).getIntExtra("width", 0))
        form.binding!!.etTitle.setText("BTC weekly chart")
        form.binding!!.etContent.setText("Higher lows since March.")
        share()
        // An image post is recognised by a widget JSON object that has an imgUrls key.
        assertTrue(rule.waitFor { cardsBy("u1", "POST").any { it.text().contains("BTC weekly chart") && it.widgets.any { w -> (w as JsonObject).has("imgUrls") } } })
    }

    /** An image post still goes out when Document is ticked but no document was picked. */
    @Test
    fun anImagePostWithDocumentTickedButNoFileIsPosted() {
        val form = openForm<CreatePostFragment>(R.id.cbPostCard)
        pickAndCrop(form, form.binding!!.mtImage)
        // Both document toggles are on, but no file is ever chosen.
        form.binding!!.smDoc.isChecked = true
        form.binding!!.mrDocument.isChecked = true
        form.binding!!.etTitle.setText("ETH staking yields")
        form.binding!!.etContent.setText("Three pools compared.")
        share()
        assertTrue(rule.waitFor { cardsBy("u1", "POST").any { it.text().contains("ETH staking yields") } })
    }

    /** Document opens a picker for PDF and Word files. */
    @Test
    fun theDocumentPickerOffersPdfAndWordFiles() {
        val b = openForm<CreatePostFragment>(R.id.cbPostCard).binding!!
        b.mrDocument.isChecked = true
        b.mbDocument.performClick()
        // The started intent wraps the picker in EXTRA_INTENT, as a chooser does; the picker asks
        // for any type and narrows it with its MIME list.
        val picker = shadowOf(root.requireActivity()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("*/*", picker.type)
        assertTrue(picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList().containsAll(listOf("application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document")))
    }

    /** A poll being filled in stays after the screen is recreated, and posting it still closes the sheet. */
    @Test
    fun aPollBeingFilledInSurvivesRecreation() {
        val poll = openForm<CreatePollFragment>(R.id.cbPoll)
        poll.binding!!.etTitle.setText("Will SOL flip ETH?")
        // The shadow's controller field is private, so it is read by reflection to drive a
        // configuration change on the running activity.
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
            .get(shadowOf(poll.requireActivity())) as ActivityController<*>
        // Switching to landscape recreates the activity and its fragments, so the sheet and form
        // are looked up again rather than through the old references.
        controller.configurationChange(Configuration(rule.app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        rule.idle()
        // controller.get() returns the recreated activity, whose fragment manager holds the
        // restored sheet.
        val sheets = (controller.get() as DashboardActivity).supportFragmentManager
        // root is reset so share() clicks the restored sheet's button.
        root = sheets.findFragmentByTag("CreatePostFragment") as CreatePostRootFragment
        val b = (root.childFragmentManager.fragments.single() as CreatePollFragment).binding!!
        assertEquals("Will SOL flip ETH?", b.etTitle.text.toString())
        b.etOption1.setText("Yes")
        b.etOption2.setText("No")
        share()
        // The wait needs both the stored poll card and the sheet's removal by tag.
        assertTrue(rule.waitFor { cardsBy("u1", "POLL").isNotEmpty() && sheets.findFragmentByTag("CreatePostFragment") == null })
    }

    @Test
    fun addOptionShowsOptionThreeThenFour() {
        val b = openForm<CreatePollFragment>(R.id.cbPoll).binding!!
        // Options three and four start hidden; each add-option click reveals the next one, and
        // once the fourth is shown the add button itself is gone.
        assertEquals(View.GONE, b.tilOption3.visibility)
        b.mtAddOption.performClick()
        assertEquals(View.VISIBLE, b.tilOption3.visibility)
        assertEquals(View.GONE, b.tilOption4.visibility)
        b.mtAddOption.performClick()
        assertEquals(View.VISIBLE, b.tilOption4.visibility)
        assertEquals(View.GONE, b.mtAddOption.visibility)
    }

    /** The poll's end goes with it (a week ahead unless picked), and its card shows the time left. */
    @Test
    fun aPostedPollKeepsItsEndAndShowsTheTimeLeft() {
        val b = openForm<CreatePollFragment>(R.id.cbPoll).binding!!
        b.etTitle.setText("Where will ETH close the year?")
        b.etOption1.setText("Above 5k")
        b.etOption2.setText("Below 5k")
        share()
        rule.waitFor { cardsBy("u1", "POLL").isNotEmpty() }
        val poll = cardsBy("u1", "POLL").single()
        // DAY and HOUR come from the stub backend. With no end picked, the expiry must lie six to
        // seven days from now: an end set a week ahead and read a few seconds later still lands
        // just under 7 * DAY.
        assertTrue(poll.expiry!!.time - System.currentTimeMillis() in 6 * DAY..7 * DAY)
        // A cards feed for u1 is opened in its own activity to find the poll's card.
        val cards = rule.launch(FeedsActivity::class.java, Intent(rule.app, FeedsActivity::class.java)
            .putExtra(Constants.USER_ID, "u1").putExtra(Constants.FEED_TYPE, Constants.CARDS)).get()
        // Searches fragment managers depth first for a PollFragment's time label, recursing into a
        // fragment's children when it is not one or has no such view.
        fun FragmentManager.pollTime(): TextView? = fragments.firstNotNullOfOrNull {
            (it as? PollFragment)?.view?.findViewById(R.id.mtTime) ?: it.childFragmentManager.pollTime()
        }
        var time: TextView? = null
        rule.waitFor { time = cards.supportFragmentManager.pollTime(); time?.text?.isNotEmpty() == true }
        // The label's text is the failure message if it does not end in "days left".
        assertTrue(time!!.text.toString(), time!!.text.endsWith("days left"))
    }

    @Test
    // A phone's screen: on the default 320x470dp one the sheet leaves the form's last fields no room.
    @Config(qualifiers = "w360dp-h760dp")
    fun linkFormLabelsStandAboveTheirFieldsBelowTheHeader() {
        val b = openForm<CreateLinkFragment>(R.id.cbShareLink).binding!!
        // A positive top on the title field means layout has run before positions are compared.
        assertTrue(rule.waitFor { b.etTitle.top > 0 })
        val tops = listOf(b.header.root, b.mtLink, b.tilLink, b.mtTitle, b.etTitle, b.mtText, b.etContent).map { it.top }
        assertTrue(tops.toString(), tops.zipWithNext().all { (above, below) -> above < below })
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    fun screenshotFormReadsDownFromItsHeader() {
        val b = openForm<CreateScreenshotFragment>(R.id.cbScreenshot).binding!!
        val tops = listOf(b.header.root, b.mtText, b.etContent).map { it.top }
        assertTrue(tops.toString(), tops.zipWithNext().all { (above, below) -> above < below })
        // Share with a text and no image shows the image check's error.
        b.etContent.setText("My sahifolio after a green week.")
        share()
        assertEquals(View.VISIBLE, b.mtError.visibility)
        // A picked image is cropped in a box as wide as the form, then shared with the card.
        assertEquals(b.root.width, pickAndCrop(root, b.mtImage).getIntExtra("width", 0))
        val before = cardsBy("u1", "SCREENSHOT").size
        share()
        assertTrue(rule.waitFor { cardsBy("u1", "SCREENSHOT").size == before + 1 })
    }

    @Test
    fun tipNeedsACoinAndConsistentPricesBeforeItIsPosted() {
        val tip = openForm<CreateTipPostFragment>(R.id.tradingTip)
        val b = tip.binding!!
        // The note reads below its floating label, as the price fields do.
        assertEquals(b.editBuy.paddingTop, b.editWriteYourOwn.paddingTop)
        share()
        assertEquals("Please select coin type.", b.txtSelectCrypto.error)

        // The coin is set through the fragment's method instead of the coin picker, then its name
        // is awaited in the field.
        tip.selectCoin(CoinDTO(coinId = "solana", name = "Solana", symbol = "SOL"))
        rule.waitFor { b.txtSelectCrypto.text.toString() == "Solana" }
        b.radioBuy.isChecked = true
        b.editBuy.setText("200")
        b.editTarget.setText("150")
        share()
        // A buy price of 200 above a target of 150 is refused on the buy field.
        assertEquals("BUY price cannot be more than target price", b.tilBuy.error)
        // The error stands under its own field: the layout that shows it holds editBuy.
        assertEquals(b.editBuy, b.tilBuy.findViewById<View>(R.id.editBuy))

        b.editTarget.setText("250")
        // A target of 250 now clears the price rule, so the 150 percent holding is the next
        // refusal.
        b.editHoldingPercent.setText("150")
        share()
        assertEquals("Percentage cannot be more than 100.", b.tilPercent.error)
        // None of the refused shares stored a tip card.
        assertTrue(cardsBy("u1", "TIP").isEmpty())

        b.editHoldingPercent.setText("10")
        share()
        rule.waitFor { cardsBy("u1", "TIP").isNotEmpty() }
        // Card widgets are JSON objects; the one typed TIP carries the entered buy price and side.
        val widget = cardsBy("u1", "TIP").single().widgets.map { it as JsonObject }.first { it.get("type").asString == "TIP" }
        assertEquals(200.0, widget.get("initialPrice").asDouble, 0.0)
        assertEquals("BUY", widget.get("tipType").asString)
        // Its end, a day ahead unless picked, goes with it.
        assertTrue(cardsBy("u1", "TIP").single().expiry!!.time - System.currentTimeMillis() in 23 * HOUR..DAY)
    }

    /** A posted twitter.com link shows the tweet's name, handle, text and picture on its card. */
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
        // Jumps straight to the card's page without animating.
        feed.binding!!.viewPager.setCurrentItem(position, false)
        var card: View? = null
        rule.waitFor {
            // ViewPager2's fragment adapter tags each page fragment as f plus its item id, which
            // is how the card's fragment is found.
            card = feed.childFragmentManager.findFragmentByTag("f${feed.verticleViewPagerAdapter!!.getItemId(position)}")?.view
            card?.findViewById<TextView>(R.id.mtHandle)?.text.toString() == "@vitalikbuterin"
        }
        val view = card!!
        // The tweet's name, handle, summary and picture must all be shown on the card.
        assertTrue(listOf(R.id.mtName, R.id.mtHandle, R.id.mtProfileSummary, R.id.ivTwitterProfile).all { view.findViewById<View>(it).isShown })
        assertEquals("vitalikbuterin", view.findViewById<TextView>(R.id.mtName).text.toString())
        assertEquals("@vitalikbuterin", view.findViewById<TextView>(R.id.mtHandle).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.mtProfileSummary).text.isNotEmpty())
        // The picture loads asynchronously, so its drawable is awaited.
        assertTrue(rule.waitFor { view.findViewById<ImageView>(R.id.ivTwitterProfile).drawable != null })
    }
}
