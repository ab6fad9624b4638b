/*
 * Binds a feed card that shows a shared link, using the widgets of a CardModel for title, summary,
 * link and tags. It first sets a platform icon from the link's host. It then asks the view model
 * for a link preview as LiveData and observes it on the given lifecycle. When content arrives, the
 * card fills either a Twitter layout (the main tweet plus an optional secondary link or tweet) or
 * a generic preview with image, title and description. The holder keeps the last preview LiveData
 * so that rebinding a recycled holder can detach the old observer before a new request starts.
 */
package com.welnerex.features.dashboard.profile.viewholder

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.databinding.LinkItemCardBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.UrlInfoModel
import com.welnerex.features.dashboard.profile.cardadapters.FeedBaseAdapter
import com.welnerex.features.dashboard.profile.vm.CardBaseViewModel
import com.welnerex.utility.AppUtility
import java.util.Date

/**
 * Holds a nullable lifecycle and view model. lifecycle is force-unwrapped whenever a preview
 * LiveData exists or is observed, so it must be non-null for cards that carry a link.
 */
class LinkCardViewHolder(
    itemView: View,
    val lifecycle: LifecycleOwner?,
    val cardBaseViewModel: CardBaseViewModel?,
    val cardType: String?
) : FeedBaseAdapter.FeedBaseViewHolder<CardModel>(itemView) {
    val binding: LinkItemCardBinding = LinkItemCardBinding.bind(itemView)
    /**
     * Holds the preview LiveData currently observed by this holder. It is star-projected because
     * bind only needs to call removeObservers on it.
     */
    private var linkDetailsData: LiveData<*>? = null
    override fun bind(item: CardModel, position: Int) {
        // The previous card's preview request must not fill this card once it answers.
        linkDetailsData?.removeObservers(lifecycle!!)
        setData(item)

        binding.apply {
            setCardAction(
                chActionDetails, cvNews, item,
                cardType
            )
        }
    }

    /**
     * Walks the widgets in order, matching LINK, TITLE and SUMMARY case-insensitively but TAG only
     * by exact case. If several TAG widgets are present, the last one wins.
     */
    private fun setData(cardModel: CardModel?) {
        dateVisibility(cardModel)
        var message: String? = ""
        var tags = ArrayList<String>()
        run addTags@{
            cardModel?.widgets?.forEach {
                when {
                    it.type.equals("LINK", true) -> {
                        inflateVideo(it.value as String?, cardModel, (it.value as String?) ?: "")
                    }
                    it.type.equals("TITLE", true) -> {
                        binding.tvHeadingFeed.text = it.text
                    }
                    it.type.equals("SUMMARY", true) -> {
                        binding.tvFeedMessage.text = it.text
                        // Derives the visible line count from the view's current size, for example
                        // a height of 120 px with a line height of 40 px gives 3 lines. A view not
                        // yet laid out has height 0, which gives 0 lines.
                        binding.tvFeedMessage.setShowingLine(binding.tvFeedMessage.height/binding.tvFeedMessage.lineHeight)
                        message = it.text
                    }
                }
                if (it.type == "TAG") {
                    // The widget value is cast directly to an ArrayList of strings.
                    tags = it.value as ArrayList<String>
                }
            }
            // Runs after the loop so that the summary and title hold their final text. Tags go
            // into both the message (empty when there is no SUMMARY) and the heading.
            if (tags.isNotEmpty()) {
                addTags(
                    tags,
                    binding.tvFeedMessage,
                    message ?: "",
                    binding.tvFeedMessage.context
                )
                addTags(
                    tags,
                    binding.tvHeadingFeed,
                    binding.tvHeadingFeed.text.toString(),
                    binding.tvFeedMessage.context
                )
            }
        }

    }

    /**
     * A card with no created date hides both date views. Otherwise setDate shows them.
     */
    private fun dateVisibility(cardModel: CardModel?) {
            cardModel?.created?.let {
                setDate(it)
            } ?: kotlin.run {
                binding.apply {
                    chFeed.visibility = View.GONE
                    mtLinkTime.visibility = View.GONE
                }
            }

    }

    private fun setDate(createdOn: Date) {
        binding.apply {
            // Both date views get the same text in the same pattern. Later steps decide which of
            // the two stays visible.
            chFeed.text = Utils.toParse(createdOn, "dd MMM, HH:mm")
            mtLinkTime.text =
                Utils.toParse(createdOn, "dd MMM, HH:mm")
            chFeed.visibility = View.VISIBLE
            mtLinkTime.visibility = View.VISIBLE
        }
    }

    /**
     * Handles any link, not only video, and does nothing when the LINK value is null. The host is
     * computed anew for each of its three uses.
     */
    private fun inflateVideo(url: String?, cardModel: CardModel?, externalLinkURL: String) {
        url?.let {
            val isNotExternalUrl = configureDefaultUI(AppUtility.getHost(it), url)
            Log.i("linkUrl", AppUtility.getHost(it).toString())
            setLinkDetails(it, cardModel, isNotExternalUrl, externalLinkURL)
            binding.mtHost.text = AppUtility.getHost(it) ?: ""
        }

    }

    // Returns true when the host is not one of the known platforms and is shown as an external link.
    private fun configureDefaultUI(host: String?, linkURL: String): Boolean {

        // Resets every link-related view on each bind, because recycled holders may still show
        // state from a previous card.
        binding.apply {
            ivExternalLink.visibility = View.GONE
            tvExternalLinkTitle.visibility = View.GONE
            tvExternalLinkTitle.text = host
            gpOther.visibility = View.VISIBLE
            gpSecondary.visibility = View.GONE
            gpTwitterLink.visibility = View.GONE
            ivPrimaryTwitter.visibility = View.GONE
            ivTwitterFeed.visibility = View.GONE
        }
        // Hosts are matched as exact strings, so a variant such as m.youtube.com falls through to
        // the generic external-link look.
        when (host) {
            "twitter.com" -> {
                binding.ivFeed.setImageResource(R.drawable.ic_link_twitter)
                return false
            }
            "link.medium.com", "medium.com" -> {
                binding.ivFeed.setImageResource(R.drawable.ic_link_medium)
                return false
            }
            "youtu.be" -> {
                binding.ivFeed.setImageResource(R.drawable.ic_link_youtube)
                return false
            }
            "youtube.com", "www.youtube.com" -> {
                binding.ivFeed.setImageResource(R.drawable.ic_link_youtube)
                return false
            }
            null -> {}
            else -> {}
        }
        binding.ivExternalLink.visibility = View.VISIBLE
        // The host title is only shown when a host could be parsed.
        if(host!=null)binding.tvExternalLinkTitle.visibility = View.VISIBLE
        else binding.tvExternalLinkTitle.visibility = View.GONE
        binding.ivFeed.setImageResource(R.drawable.ic_link_others)
        return true
    }

    private fun setLinkDetails(
        link: String,
        cardModel: CardModel?,
        isNotExternalUrl: Boolean,
        externalLinkURL: String
    ) {

        // The LiveData is stored before observing so the next bind can remove this observer.
        // Loading and LoadFailed leave the default UI from configureDefaultUI in place.
        cardBaseViewModel?.getLinkDetails(link)?.also { linkDetailsData = it }?.observe(lifecycle!!, {
            when (it) {
                is ViewState.Loading -> {
                }
                is ViewState.LoadFailed -> {
                }
                is ViewState.ContentLoaded -> {
                    inflateLinkresult(it, link, cardModel, isNotExternalUrl, externalLinkURL)
                }
                else -> {
                }
            }
        })
    }

    private fun inflateLinkresult(
        it: ViewState.ContentLoaded<ResponseDataWrapper<UrlInfoModel>>,
        linkURL: String,
        cardModel: CardModel?,
        isNotExternalUrl: Boolean,
        externalLinkURL: String
    ) {
        // A response with null data changes nothing. Otherwise linkType, compared
        // case-insensitively, selects the Twitter or the generic layout.
        it.value.data?.let { imageurl ->
            imageurl.linkType.toString()
            when {
                // In the Twitter layout, the generic group and external-link controls are hidden.
                // Only mtLinkTime keeps the date, while chFeed is hidden.
                imageurl.linkType.equals("TWITTER", true) -> {
                    binding.apply {
                        ivExternalLinkButton.visibility = View.GONE
                        tvExternalLinkTitle.visibility = View.GONE
                        ivExternalLink.visibility = View.GONE
                        mtLinkTime.visibility = View.VISIBLE
                        chFeed.visibility = View.GONE
                        gpOther.visibility = View.GONE
                    }

                    // A secondary link is drawn as a nested tweet when its own type is TWITTER,
                    // and as a generic link card otherwise. ivTwitterFeed is hidden here and may
                    // be shown again below when the main tweet has an image, so this order
                    // matters.
                    imageurl.secondaryLink?.apply {
                        binding.ivTwitterFeed.visibility = View.GONE
                        binding.ivLinkTwitter.context?.let {
                            when {
                                linkType.equals("TWITTER", true) -> {
                                    inflateTwitterSecondary(it, this)
                                }
                                else -> {
                                    inflateOtherLink(this, it)
                                }
                            }
                        }

                    }
                    imageurl.twitterInfo?.apply {
                        binding.ivTwitterProfile.context?.let {
                            // Loads the profile picture as a circle and any tweet image as a
                            // rounded image, showing the image views only when an image URL
                            // exists.
                            profileImgUrl?.let { it1 -> ImageLoader.loadCircularImage(it, it1, binding.ivTwitterProfile, -1) }
                            imgUrl?.let { it2 ->
                                ImageLoader.loadRoundedImage(
                                    it,
                                    it2,
                                    binding.ivTwitterFeed,
                                    -1
                                )
                                binding.ivPrimaryTwitter.visibility = View.VISIBLE
                                binding.ivTwitterFeed.visibility = View.VISIBLE
                            }?:run {
                                binding.ivPrimaryTwitter.visibility = View.GONE
                                binding.ivTwitterFeed.visibility = View.GONE
                            }

                            // Puts the external-link icon at the end of the handle text.
                            binding.mtHandle.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                ContextCompat.getDrawable(it, R.drawable.ic_external_link),
                                null
                            )
                        }
                        binding.mtName.text = screenName
                        // The handle is built from name with an @ prefix, so name "jdoe" shows as
                        // "@jdoe", while screenName goes into mtName.
                        binding.mtHandle.text = "@${name}"
                        binding.mtProfileSummary.text = body
                    }
                }
                else -> {
                    binding.apply {
                        binding.ivExternalLink.visibility = View.GONE
                        ivExternalLinkButton.visibility = View.GONE
                        tvExternalLinkTitle.visibility = View.GONE
                        // dateVisibility runs again to restore chFeed after a Twitter layout may
                        // have hidden it. It also makes mtLinkTime visible, which the next line
                        // hides, leaving chFeed as the only date.
                        dateVisibility(cardModel)
                        mtLinkTime.visibility = View.GONE
                        ytPlayBtn.visibility = View.GONE
                        
                    }

                    binding.ytPlayBtn.context?.let {
                        // Without a preview image the platform icon stays, and the external-link
                        // controls appear only when isNotExternalUrl is true. With an image, it
                        // replaces the icon in ivFeed.
                        if (imageurl.imgUrl == null) {
                            if(isNotExternalUrl){
                                binding.tvExternalLinkTitle.visibility = View.VISIBLE
                                binding.ivExternalLinkButton.visibility = View.VISIBLE
                                binding.apply {
                                    ivExternalLink.visibility = View.VISIBLE
                                }
                            }
                        } else {
                            ImageLoader.loadRoundedImage(
                                it,
                                imageurl.imgUrl,
                                binding.ivFeed,
                                -1
                            )
                        }
                    }
                    binding.gpOther.visibility = View.VISIBLE
                    // Falls back to the raw link URL when the preview has no title.
                    binding.tvLinkHeading.text = imageurl.title ?: externalLinkURL
                    binding.tvLinkDescription.text = imageurl.body
                }
            }

        }

    }

    /**
     * Shows a secondary non-Twitter link as a bordered card only when it has an image. Without an
     * image, the external-link controls are shown instead.
     */
    private fun inflateOtherLink(it: UrlInfoModel, context: Context) {
        it.imgUrl?.let { urlInfoModel ->
            (binding.viewLink.background?.mutate() as? GradientDrawable)?.apply {
                setStroke(1, ContextCompat.getColor(context, R.color.color_ebebeb))
                setColor(ContextCompat.getColor(context, R.color.color_ffffff))
            }
            binding.gpTwitterLink.visibility = View.VISIBLE
            ImageLoader.loadCircularImage(context, urlInfoModel, binding.ivLinkProfile, -1)
            binding.mtSecLinkTitle.text = it.body
            binding.tvExternalLinkTitle.visibility = View.GONE
            binding.ivExternalLinkButton.visibility = View.GONE
            binding.apply {
                ivExternalLink.visibility = View.GONE
            }
        } ?: run {
            binding.tvExternalLinkTitle.visibility = View.VISIBLE
            binding.ivExternalLinkButton.visibility = View.VISIBLE
            binding.apply {
                ivExternalLink.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Draws a nested tweet inside a bordered card. When twitterInfo is null, gpSecondary stays
     * hidden as configureDefaultUI left it.
     */
    private fun inflateTwitterSecondary(context: Context, it: UrlInfoModel) {

        (binding.viewSecondary.background?.mutate() as? GradientDrawable)?.apply {
            setStroke(1, ContextCompat.getColor(context, R.color.color_ebebeb))
            setColor(ContextCompat.getColor(context, R.color.color_ffffff))
        }
        it.twitterInfo?.apply {
            binding.gpSecondary.visibility = View.VISIBLE
            profileImgUrl?.let { it1 ->
                ImageLoader.loadCircularImage(context, it1, binding.ivSecProfile, -1)
            }
            binding.mtSecName.text = screenName
            // The verified badge is cleared explicitly when verified is not true, so a recycled
            // view does not keep the badge from an earlier card.
            if (verified == true)
                binding.mtSecName.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_twitter_verified
                    ),
                    null
                )
            else
                binding.mtSecName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.mtSecHandle.text = "@${name}"
            binding.mtSecSummary.text = body
        }

    }


}
