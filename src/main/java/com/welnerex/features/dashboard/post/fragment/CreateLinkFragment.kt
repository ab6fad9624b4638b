/*
 * Builds the screen for sharing a link as a post: the user types a URL, sees a preview card
 * (thumbnail, title, description, host), writes a title and body that may contain @mentions, then
 * submits. Each edit of the link field updates the post button and, for URLs that pass the check,
 * asks LinkViewModel for link details, which fill the preview. Typing a mention keyword searches
 * users through the activity-scoped DiscoverViewModel and refills one suggestion adapter shared by
 * both text fields. On share, the link is validated, tags and mentions are pulled from both
 * fields, and a successful post clears the external cache directory before notifying
 * postStateListener.
 */
package com.welnerex.features.dashboard.post.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.hendraanggrian.appcompat.widget.SocialArrayAdapter
import com.welnerex.R
import com.welnerex.core.CARD_TYPE
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.databinding.CreateLinkFragmentBinding
import com.welnerex.features.dashboard.discover.models.UserSearchResponseModel
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverViewModel
import com.welnerex.features.dashboard.post.adapter.UsersAdapter
import com.welnerex.features.dashboard.post.viewmodel.LinkViewModel
import com.welnerex.features.login.userinfo.models.UserInfoModel
import com.welnerex.tracking.AppEventTracker
import com.welnerex.utility.AppUtility
import java.io.File
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element

class CreateLinkFragment : BasePostFragment() {

    /**
     * Scoped to this fragment, while discoverViewModel is scoped to the hosting activity and is
     * shared with other fragments of that activity.
     */
    private val linkViewModel: LinkViewModel by viewModels()
    val discoverViewModel: DiscoverViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view access goes
     * through the nullable binding with safe calls.
     */
    private var _binding: CreateLinkFragmentBinding? = null
    val binding get() = _binding
    /**
     * Assigned in initUI; observer() and searchPeople read it, so it must be set before either
     * runs or a lateinit access exception follows.
     */
    private lateinit var customMentionAdapter: SocialArrayAdapter<UserInfoModel>
    /**
     * Holds the most recent search LiveData so the next keystroke can detach its observer before
     * starting another search, keeping results from an older keyword from refilling the adapter
     * later.
     */
    private var userSearchData: LiveData<*>? = null
    /**
     * Holds the most recent link-details LiveData for the same reason, so only the latest URL's
     * response updates the preview.
     */
    private var linkDetailsData: LiveData<*>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CreateLinkFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // initUI must come before observer(), because observer() hands customMentionAdapter to the
        // text fields.
        initUI()
        observer()
        listener()
    }

    override fun getFragmentLayoutId(): Int = R.layout.create_link_fragment

    override fun headerClickListener() {
        binding?.header?.title?.setText("Share Link Card")
        // Tapping the header's change button hands control back to postStateListener.
        binding?.header?.changeCTA?.setOnClickListener {
            postStateListener?.onChange()
        }
    }

    fun initUI() {
        // Reads the value stored by newInstance; with no arguments the title text is set to null
        // and shows empty.
        val cardTitle = arguments?.getString(CARD_TYPE)
        binding?.header?.title?.text = cardTitle
        // context!! throws if the fragment is not attached when this runs.
        customMentionAdapter = UsersAdapter(context!!)
    }

    fun observer() {
        // The HTML is parsed with Jsoup and read from head meta tags; with an empty <title>, the
        // title comes from meta name=title, else og:title, e.g. an empty <title> plus og:title
        // "News" gives "News".
        linkViewModel.docData.observe(viewLifecycleOwner) { doc ->
            try {
                val strHTML = doc.toString()
                val document: Document = Jsoup.parse(strHTML)
                val head = document.select("head")
                // A document without a head element leaves the preview untouched.
                if (!head.isEmpty()) {
                    val title: String? = if (document.title().isEmpty()) {
                        getElementValue(head[0], "meta[name=title]", "meta[property=og:title]")
                    } else {
                        document.title()
                    }

                    val description =
                        getElementValue(head[0], "meta[name=description]", "meta[property=og:description]")

                    val imageUrl =
                        getElementValue(head[0], "meta[property=image]", "meta[property=og:image]")

                    // Inside run, this is the activity, used as the image loader's context; a
                    // detached fragment skips the whole update.
                    activity?.run {
                        binding?.gpLink?.visibility = View.VISIBLE
                        binding?.ivThumbnail?.let {
                            ImageLoader.loadRoundedImage(
                                this,
                                imageUrl,
                                it,
                                -1
                            )
                        }
                        binding?.mtLinkTitle?.text = title
                        binding?.mtLinkDesc?.text = description
                        // The host is cleared on this path; only setLinkDetails fills it.
                        binding?.mtLinkHost?.text = ""
                    }
                }
            } catch (e: Exception) {
                // Any parsing or view error is reported as non-fatal and swallowed, so the screen
                // keeps working without a preview.
                AppEventTracker.trackNonFatalExceptions(e)
                e.printStackTrace()
            }
        }

        // Both fields use the same adapter, so a search from either one replaces the suggestions
        // shown in both.
        binding?.etTitle?.apply {
            setMentionAdapter(customMentionAdapter)
            setMentionTextChangedListener { _, keyword ->
                searchPeople(keyword.toString())
            }
        }

        binding?.etContent?.apply {
            setMentionAdapter(customMentionAdapter)
            setMentionTextChangedListener { _, keyword ->
                searchPeople(keyword.toString())
            }
        }

        // Tapping a mention in the body only shows the mention's text in a toast.
        binding?.etContent?.setOnMentionClickListener { _, item ->
            Utils.showShortToast(
                requireContext(),
                "$item"
            )
        }
    }

    fun searchPeople(keyword: String) {
        userSearchData?.removeObservers(this)
        // The keyword is trimmed before searching; only ContentLoaded results reach the adapter,
        // and loading or failure states leave the old suggestions in place.
        discoverViewModel.searchUser(keyword.trim()).also { userSearchData = it }.observe(this) {
            if (it is ViewState.ContentLoaded<*>) {
                customMentionAdapter.clear()
                // The cast assumes the loaded value is a UserSearchResponseModel; the adapter is
                // cleared first so suggestions are replaced, not appended.
                customMentionAdapter.addAll((it.value as UserSearchResponseModel).data)
            }
        }
    }

    fun listener() {
        // Clears the error that validatePost sets on tilLink as soon as the field holds any text.
        binding?.etLink?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    binding?.tilLink?.let { it1 -> AppUtility.removeErrorTextInputLayout(it1) }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding?.etLink?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The post button follows the trimmed text, so a link of only spaces keeps posting
                // disabled.
                if (s.toString().trim().isNotEmpty()) {
                    postStateListener?.enablePost(true)
                } else {
                    postStateListener?.enablePost(false)
                }
                if (s.toString().length > 8 && URLUtil.isValidUrl(s.toString())) {
                    setLinkDetails(s)
                } else {
                    binding?.gpLink?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Loading shows the progress bar; a failure hides it but leaves any earlier preview on screen;
     * loaded data fills the preview.
     */
    private fun setLinkDetails(link: Editable?) {
        linkDetailsData?.removeObservers(viewLifecycleOwner)
        linkViewModel.getLinkDetails(link.toString()).also { linkDetailsData = it }.observe(viewLifecycleOwner) {
            if (it is ViewState.Loading) {
                showHideProgress(true)
            } else if (it is ViewState.LoadFailed) {
                showHideProgress(false)
            } else if (it is ViewState.ContentLoaded) {
                showHideProgress(false)
                val data = it.value.data
                if (data != null) {
                    // The match is case-sensitive, so only the exact "TWITTER" value takes the
                    // tweet layout using the tweet's name and body.
                    if (data.linkType.equals("TWITTER")) {
                        binding?.gpLink?.visibility = View.VISIBLE
                        data.twitterInfo?.let { t ->
                            activity?.let { it1 ->
                                var isImgLoaded = false
                                // isImgLoaded becomes true only when imgUrl is non-null and the
                                // thumbnail view still exists.
                                if (t.imgUrl != null) {
                                    t.imgUrl?.let { it2 ->
                                        binding?.ivThumbnail?.let { it3 ->
                                            ImageLoader.loadRoundedImage(
                                                it1,
                                                it2,
                                                it3,
                                                -1
                                            )
                                            isImgLoaded = true
                                        }
                                    }
                                }
                                // Fall back to the profile image when the post image could not be shown
                                if (!isImgLoaded) {
                                    t.profileImgUrl?.let { it2 ->
                                        binding?.ivThumbnail?.let { it3 ->
                                            ImageLoader.loadRoundedImage(
                                                it1,
                                                it2,
                                                it3,
                                                -1
                                            )
                                        }
                                    }
                                }
                            }
                            binding?.mtLinkTitle?.text = t.name
                            binding?.mtLinkDesc?.text = t.body
                        }
                    } else {
                        // Outside the Twitter case the preview group is made visible only when a
                        // title is present, but the image and description are set either way.
                        data.title?.let { title ->
                            binding?.gpLink?.visibility = View.VISIBLE
                            binding?.mtLinkTitle?.text = title
                        }
                        activity?.let {
                            binding?.ivThumbnail?.let { it1 ->
                                ImageLoader.loadRoundedImage(
                                    it,
                                    data.imgUrl,
                                    it1,
                                    -1
                                )
                            }
                        }
                        binding?.mtLinkDesc?.text = data.body
                    }
                    // The host is taken from the typed link, not from the returned data, and is
                    // set for both branches.
                    binding?.mtLinkHost?.text = AppUtility.getHost(link.toString())
                }

            }
        }
    }

    override fun onSharePost() {
        super.onSharePost()
        try {
            if (validatePost()) {
                // getTagContent yields a pair whose first part is the text and whose second part
                // is the mention collection; title mentions are added into the body's collection,
                // so createPost receives one merged list.
                val body = binding?.etContent?.let { getTagContent(it, customMentionAdapter) }
                val userTags = body?.first
                val bodyMention = body?.second
                val title = binding?.etTitle?.let { getTagContent(it, customMentionAdapter) }
                val titleUserTag = title?.first
                val titleMention = title?.second
                titleMention?.let { bodyMention?.addAll(it) }
                // If the binding is gone or any part is missing, nothing is sent and no message is
                // shown.
                if (userTags != null && bodyMention != null && titleUserTag != null) {
                    linkViewModel.createPost(
                        titleUserTag.trim(),
                        userTags.trim(),
                        binding?.etLink?.text.toString(),
                        bodyMention
                    )
                        .observe(this) {
                            if (it is ViewState.Loading) {
                                showHideProgress(true)
                            } else if (it is ViewState.LoadFailed) {
                                Toast.makeText(
                                    context,
                                    "Something went wrong, Please try again.",
                                    Toast.LENGTH_LONG
                                ).show()
                                showHideProgress(false)
                                postStateListener?.onPostFailed()
                            } else if (it is ViewState.ContentLoaded) {
                                showHideProgress(false)
                                try {
                                    // Success empties the external cache directory; if that
                                    // directory is unavailable, File receives a null path and
                                    // throws, and the inner catch reports it without stopping
                                    // onPostComplete.
                                    val dir: File = File(requireActivity().externalCacheDir?.path)
                                    dir.listFiles()?.forEach { f -> f.deleteRecursively() }
                                } catch (e: Exception) {
                                    AppEventTracker.trackNonFatalExceptions(e)
                                }
                                postStateListener?.onPostComplete()
                            }
                        }
                }
            }
        } catch (e: Exception) {
            AppEventTracker.trackNonFatalExceptions(e)
            e.printStackTrace()
        }
    }

    override fun showHideProgress(show: Boolean) {
        binding?.progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun validatePost(): Boolean {
        // The only check is that the link field is non-empty; the error it sets is cleared by the
        // first text watcher in listener().
        if (TextUtils.isEmpty(binding?.etLink?.text.toString())) {
            binding?.tilLink?.error = "Please enter link first."
            return false
        }
        return true
    }

    override fun onDestroyView() {
        // The binding is dropped before the view is torn down, so later LiveData or watcher
        // callbacks hit the safe calls and do nothing.
        _binding = null
        super.onDestroyView()
    }

    // Returns the "content" attribute of the first match, trying backupQueryString when queryString finds nothing
    private fun getElementValue(head: Element, queryString: String, backupQueryString: String?): String? {
        val value = head.select(queryString)
        return when {
            // When the main selector finds nothing and a backup exists, the backup decides, e.g.
            // no meta name=description but an og:description tag returns that tag's content, and
            // neither returns null.
            value.isEmpty() && backupQueryString != null -> {
                val backUpCheck = head.select(backupQueryString)
                when {
                    backUpCheck.isEmpty() -> null
                    else -> backUpCheck[0].attr("content")
                }
            }
            else -> value[0].attr("content")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(cardType: String): CreateLinkFragment {
            // The card type is stored in the arguments under CARD_TYPE, which initUI reads back as
            // the header title.
            val fragment = CreateLinkFragment()
            val args = Bundle()
            args.putString(CARD_TYPE,cardType)
            fragment.arguments = args
            return fragment
        }
    }
}
