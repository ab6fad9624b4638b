/*
 * Shows a bottom sheet where the user writes a post that quotes another card, with @-mention
 * suggestions, and then publishes it. newInstance puts the quoted card id into the arguments,
 * onCreateView reads it back and wires the listeners, and onCreateDialog builds the expanded
 * sheet. Typing a mention calls searchPeople, which refills the mention adapter from the
 * activity-scoped DiscoverViewModel. Pressing share checks the text and sends the content, tags
 * and quoted id through QuoteViewModel. The sheet closes itself once the post succeeds.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hendraanggrian.appcompat.widget.SocialArrayAdapter
import com.hendraanggrian.appcompat.widget.SocialView
import com.welnerex.R
import com.welnerex.core.ViewState
import com.welnerex.databinding.QuoteBottomsheetBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverViewModel
import com.welnerex.features.dashboard.post.adapter.UsersAdapter
import com.welnerex.features.dashboard.post.viewmodel.QuoteViewModel
import com.welnerex.features.login.userinfo.models.UserInfoModel
import com.welnerex.tracking.AppEventTracker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QuoteBottomSheetFragment : Hilt_QuoteBottomSheetFragment() {
    val viewModel: DiscoverViewModel by activityViewModels()
    private val quoteViewModel: QuoteViewModel by viewModels()
    /**
     * Stays empty when no quotedCardId argument was given, and createQuoteCard then sends it as it
     * is.
     */
    private var quotedCardId: String = ""
    private lateinit var customMentionAdapter: SocialArrayAdapter<UserInfoModel>
    /**
     * Holds the LiveData of the last search so the next search can detach its observers before
     * starting another.
     */
    private var searchLiveData: LiveData<*>? = null
    lateinit var binding: QuoteBottomsheetBinding

    companion object {
        @JvmStatic
        fun newInstance(quotedCardId: String): QuoteBottomSheetFragment {
            val fragment = QuoteBottomSheetFragment()
            val args = Bundle()
            args.putString("quotedCardId", quotedCardId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QuoteBottomsheetBinding.inflate(inflater, container, false)
        if(arguments?.getString("quotedCardId") != null) {
            quotedCardId = requireArguments().getString("quotedCardId").toString()
        }
        // Needs an attached context, and must be set before listener() hands the adapter to the
        // edit text, since the field is lateinit.
        customMentionAdapter = context?.let { UsersAdapter(it) }!!
        listener()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so the theme read there is DialogStyle.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    private fun validatePost(): Boolean {
        return when {
            // TextUtils.isEmpty only checks length, so text made only of spaces passes this check.
            TextUtils.isEmpty(binding.etContent.text.toString()) -> {
                binding.tilContent.error = "Please enter text to share."
                false
            }

            else -> {
                true
            }
        }
    }

    private fun listener() {
        binding.btnShare.setOnClickListener {
            if (validatePost()) {
                // getTagContent returns a pair: the first value is sent as the post content and
                // the second as the tag list.
                val contentFormat = getTagContent(binding.etContent, customMentionAdapter)
                createQuoteCard(
                    contentFormat.first,
                    contentFormat.second
                )
            }
        }
        binding.apply {
            etContent.setMentionAdapter(customMentionAdapter)
            etContent.setMentionTextChangedListener { _: SocialView, text: CharSequence ->
                searchPeople(text.toString())
            }
        }
        binding.etContent.requestFocus()
    }

    fun searchPeople(text: String) {
        // Each mention keystroke creates a new LiveData, so removing the old observers stops an
        // older search from overwriting newer suggestions.
        searchLiveData?.removeObservers(this)
        val liveData = viewModel.searchUser(text.trim())
        searchLiveData = liveData
        liveData.observe(this) {
            when (it) {
                is ViewState.ContentLoaded -> {
                    // Results replace the adapter's entries rather than add to them, and loading
                    // or failed states leave the previous list shown.
                    customMentionAdapter.clear()
                    customMentionAdapter.addAll(it.value.data)
                }
                else -> {}
            }
        }
    }

    fun createQuoteCard(content: String, tags: ArrayList<String>) {
        try {
            // Each share press starts a new request with its own observer, and the fragment itself
            // is the lifecycle owner.
            quoteViewModel.createPost(content, tags, quotedCardId)
                .observe(this@QuoteBottomSheetFragment) { viewState ->
                    when (viewState) {
                        is ViewState.Loading -> {
                            showHideProgress(true)
                        }

                        is ViewState.LoadFailed -> {
                            Toast.makeText(
                                context,
                                viewState.errorResponse,
                                Toast.LENGTH_LONG
                            ).show()
                            showHideProgress(false)
                        }

                        is ViewState.ContentLoaded -> {
                            showHideProgress(false)
                            // Inside the dashboard, success is shown by switching to the feed tab,
                            // and in any other host a toast confirms it.
                            if (activity is DashboardActivity) {
                                (activity as DashboardActivity).selectFeedsTab()
                            } else {
                                Toast.makeText(
                                    context,
                                    "Post created",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            dismissDialog()
                        }
                    }
                }
        } catch (e: Exception) {
            // Only exceptions thrown while starting the request or attaching the observer reach
            // this point, because request errors arrive as LoadFailed and are shown as a toast.
            AppEventTracker.trackNonFatalExceptions(e)
            e.printStackTrace()
        }
    }

    private fun dismissDialog() {
        // Allows dismissal even after the host's state was saved, when a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Opens fully expanded at screen height and cannot be dragged away
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Uses the full display height from system resources, so even the peek state covers the
        // screen.
        dialog.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        dialog.behavior.isDraggable = false
        return dialog
    }
}
