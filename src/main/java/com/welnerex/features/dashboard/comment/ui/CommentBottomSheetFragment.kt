/*
 * Shows the comments on one card in a full-height bottom sheet, where the user can page through
 * them, write new comments or replies with user mentions, open profiles, and delete or report
 * comments. The card id and counts arrive as fragment arguments and are read in onViewCreated,
 * which starts the first comment request. Three flows from CommentViewModel feed CommentAdapter:
 * the comment list, newly posted comments and loaded replies. The adapter calls back into this
 * fragment through CommentClickHandler. The running total is pushed to an optional
 * CommentInterface whenever a comment is added or deleted.
 */
package com.welnerex.features.dashboard.comment.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.hendraanggrian.appcompat.widget.SocialArrayAdapter
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.databinding.CommentBottomsheetBinding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.comment.adapter.CommentAdapter
import com.welnerex.features.dashboard.comment.adapter.CommentClickHandler
import com.welnerex.features.dashboard.comment.model.CommentRequest
import com.welnerex.features.dashboard.comment.model.CommentResponse
import com.welnerex.features.dashboard.comment.model.Tag
import com.welnerex.features.dashboard.comment.model.TagProfile
import com.welnerex.features.dashboard.comment.viewmodel.CommentViewModel
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverViewModel
import com.welnerex.features.dashboard.post.adapter.UsersAdapter
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.login.userinfo.models.UserInfoModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CommentBottomSheetFragment() : Hilt_CommentBottomSheetFragment(), CommentClickHandler {

    /**
     * Set in onCreateView before observers() runs, so the collectors can touch the views once they
     * resume on start.
     */
    lateinit var _binding: CommentBottomsheetBinding
    /**
     * Scoped to the activity, so the user search is shared with other screens of the same
     * activity; the comment view model below belongs to this fragment only.
     */
    val discoverViewModel: DiscoverViewModel by activityViewModels()
    val commentViewModel by viewModels<CommentViewModel>()
    private lateinit var customMentionAdapter: SocialArrayAdapter<UserInfoModel>
    val commentAdapter = CommentAdapter()
    private var cardId: String? = null
    /**
     * Id of the comment being replied to. It is set by replyClick and cleared after posting or on
     * cancel, and postComment sends it as the parent, so null means a top-level comment.
     */
    var parentId: String? = null
    private var commentId: String? = null
    /**
     * Read from the arguments but not otherwise used in this class.
     */
    private var count: Long = 0
    /**
     * Running total reported through commentInterface. It goes up by one per posted comment and
     * down by the size of each deleted thread.
     */
    private var totalCount: Long = 0
    private var commentInterface: CommentInterface? = null
    /**
     * True while a page request started by the scroll listener is outstanding.
     */
    var loading: Boolean = false
    /**
     * The LiveData of the latest mention search, kept so its observers can be removed before the
     * next search starts.
     */
    private var searchResult: LiveData<*>? = null

    companion object {
        /**
         * Argument keys shared by newInstance, which writes them, and onViewCreated, which reads
         * them.
         */
        val CARD_ID = "cardId"
        val COMMENT_ID = "commentId"
        val COUNT = "count"
        val TOTAL_COUNT = "totalCount"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullPageModalStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // set top position for bottomsheet
            val bottomSheet: FrameLayout = dialog.findViewById(R.id.design_bottom_sheet)
            // Caps the sheet's content at 90% of the screen height, for example 1800 px on a 2000
            // px screen. Opening straight to STATE_EXPANDED with skipCollapsed also means a drag
            // down dismisses the sheet instead of stopping at a collapsed height.
            val actionBarSize = (requireActivity().resources.displayMetrics.heightPixels * 0.9).toInt()
            BottomSheetBehavior.from(bottomSheet).apply {
                dialog.findViewById<ConstraintLayout>(R.id.clComent).maxHeight = actionBarSize
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }

        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        _binding = CommentBottomsheetBinding.inflate(inflater, container, false)

        // The collectors are created here but use launchWhenStarted, so they only process states
        // once the fragment is started, which is after onViewCreated has read the arguments.
        observers()
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument is optional; a missing key leaves the field's default (null or 0).
        if (arguments?.containsKey(CARD_ID) == true) {
            cardId = arguments?.get(CARD_ID) as String
        }
        if (arguments?.containsKey(COMMENT_ID) == true) {
            commentId = arguments?.get(COMMENT_ID) as String?
        }
        if (arguments?.containsKey(COUNT) == true) {
            count = arguments?.get(COUNT) as Long
        }
        if (arguments?.containsKey(TOTAL_COUNT) == true) {
            totalCount = arguments?.get(TOTAL_COUNT) as Long
        }

        // Without a card id no comments are requested and no view event is sent.
        cardId?.let { it ->
            commentViewModel.getComments(cardId = it, priorityCommentId = commentId)
            triggerViewEvent(cardId = it)
        }


        initAdapter()
        listeners()
    }

    private fun triggerViewEvent(cardId: String) {
        Utils.trackEvent("coments_viewed",
            "view",
            "",
            "feed",
            null,
            "user_feed",
            mapOf("card_id" to cardId),
        )
    }

    private fun initAdapter() {
        // The mention adapter must exist before listeners() hands it to etComment, so initAdapter
        // is called first in onViewCreated.
        customMentionAdapter = context?.let { UsersAdapter(context = it) }!!
        commentAdapter.setClickHander(this)
        // The logged-in user's id is passed to the adapter only when login data is present.
        commentViewModel.loginData?.data?.userId?.let { userId -> commentAdapter.setUserId(userId) }
        _binding.rvComments.adapter = commentAdapter
        // fetch the next page once the list can no longer scroll down
        _binding.rvComments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the last row is visible. The loading flag
                // stops the repeated scroll callbacks at the bottom from queuing more requests,
                // and the list collector clears it when a page loads or fails.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!loading) {
                        loading = true
                        // The page request carries the same card id and priority comment id as the
                        // first load.
                        cardId?.let { it ->
                            commentViewModel.getComments(cardId = it, priorityCommentId = commentId)
                        }
                    }
                }
            }
        })

        _binding.rvComments.setHasFixedSize(true)
    }

    private fun listeners() {
        _binding.ivPostComment.setOnClickListener {
            if (!TextUtils.isEmpty(_binding.etComment.text.toString())) {
                // Splits the typed text into the message and the profiles tagged in it.
                val (comment: String, ids: ArrayList<TagProfile>) = getTagContentV2(_binding.etComment,
                    customMentionAdapter)

                cardId?.let { triggerCommentEvent(it, "write_comment") }

                // A comment with no tagged profiles is posted without a Tag. Otherwise the ids go
                // out in a Tag of type "TAG_V2".
                if (CollectionUtils.isEmpty(ids))
                    postComment(comment)
                else {
                    val tag = Tag(ids, "TAG_V2")
                    postComment(comment, tag = tag)
                }

                val imm =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(view?.windowToken, 0)

                // The reply state is cleared only after postComment has read parentId into the
                // request, so a reply still carries its parent before the sheet resets to
                // top-level mode.
                parentId = null
                _binding.mtReplyCancel.visibility = View.GONE
                _binding.mtReplyTitle.visibility = View.GONE
                _binding.mtReplyTitle.text = ""
            }
        }

        _binding.mtReplyCancel.setOnClickListener {
            parentId = null
            _binding.mtReplyCancel.visibility = View.GONE
            _binding.mtReplyTitle.visibility = View.GONE
            _binding.mtReplyTitle.text = ""
        }

        _binding.etComment.setMentionAdapter(customMentionAdapter)
        // Each change to the mention text starts a new user search, which refills the suggestion
        // list.
        _binding.etComment.setMentionTextChangedListener { _, text ->
            searchPeople(text.toString())
        }
        _binding.etComment.setOnFocusChangeListener { _, b ->
            if (b)
                // Grows the input to three lines only when it gains focus while empty.
                if (TextUtils.isEmpty(_binding.etComment.text.toString()))
                    _binding.etComment.minLines = 3
        }

        _binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The send icon shows as active whenever the field holds at least one character.
                if ((p0?.length ?: 0) > 0) {
                    _binding.ivPostComment.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_comment_active))
                } else {
                    _binding.ivPostComment.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                        R.drawable.ic_comment_inactive))
                }
            }

        })
    }

    private fun triggerCommentEvent(cardId: String, eventAction: String) {
        Utils.trackEvent(eventAction,
            "click",
            "",
            "",
            null,
            "user_feed",
            mapOf("card_id" to cardId,
                "parent_comment_id" to parentId.orEmpty()))
    }

    private fun observers() {

        lifecycleScope.launchWhenStarted {
            commentViewModel.commentList.collectLatest {
                when (it) {
                    is ViewState.Loading -> {
                    }
                    is ViewState.LoadFailed -> {
                        loading = false
                    }
                    is ViewState.ContentLoaded -> {
                        loading = false
                        // An empty page shows the empty state only if nothing is loaded yet. An
                        // empty page after earlier pages leaves the list as it is.
                        if (CollectionUtils.isEmpty(it.value)) {
                            if (commentAdapter.itemCount == 0) emptylistState()
                        } else {
                            listVisiblity()
                            // Pages are appended to the adapter, so each new page extends the list
                            // below what is already shown.
                            commentAdapter.addItems(it.value)

                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            commentViewModel.commentPosted.collectLatest {
                when (it) {
                    is ViewState.Loading -> {
                    }
                    is ViewState.LoadFailed -> {
                    }
                    is ViewState.ContentLoaded -> {
                        cardId?.let { cardId -> triggerCommentEvent(cardId, "comment_written") }

                        // A comment with a parent id is added under that parent's row. Otherwise
                        // it is inserted as a new top-level item.
                        changeCommentCount(it.value)
                        it.value.parentId?.let { replyId ->
                            setReplyComment(replyId, it.value)
                        } ?: run {
                            setComment(it.value)
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            commentViewModel.commentReplies.collectLatest {
                when (it) {
                    is ViewState.Loading -> {
                    }
                    is ViewState.LoadFailed -> {
                    }
                    is ViewState.ContentLoaded -> {
                        if (!CollectionUtils.isEmpty(it.value)) {
                            listVisiblity()
                            // All replies in one result are placed under the parent named by the
                            // first reply. The view model maps that parent id to an adapter
                            // position, and nothing is updated if it finds none.
                            it.value[0].parentId?.let { replyId ->
                                commentViewModel.getCommentPosition(replyId)?.let { it1 ->
                                    commentAdapter.updateItem(it1, it.value)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setComment(comment: CommentResponse) {
        // Comments without an id are not shown. The new one goes to the top of the list, and the
        // view scrolls there so it is visible.
        comment.id?.let {
            commentAdapter.addNewItem(comment)
            _binding.rvComments.scrollToPosition(0)
            listVisiblity()
        }
    }

    private fun setReplyComment(replyId: String, comment: CommentResponse) {
        // If the parent's position cannot be found, the reply is not added to the list, although
        // the total was already counted.
        commentViewModel.getCommentPosition(replyId)?.let { it1 ->
            commentAdapter.addReply(it1, comment)
        }
    }

    private fun changeCommentCount(comment: CommentResponse) {
        comment.id?.let {
            // Prefix increment: the listener gets the new total, so a total of 5 reports 6.
            commentInterface?.changeCommentCount(++totalCount)
        }
    }

    private fun listVisiblity() {
        _binding.rvComments.visibility = View.VISIBLE
        _binding.commentSeperator.visibility = View.VISIBLE
        _binding.mtNoComment.visibility = View.GONE
        _binding.ivEmptyComment.visibility = View.GONE
    }

    private fun emptylistState() {

        _binding.rvComments.visibility = View.GONE
        _binding.commentSeperator.visibility = View.GONE
        _binding.mtNoComment.text = requireContext().resources.getString(R.string.no_comments)
        _binding.mtNoComment.visibility = View.VISIBLE
        _binding.ivEmptyComment.visibility = View.VISIBLE
    }

    /**
     * Builds a new fragment, not this one, with the card id, optional priority comment id and
     * counts stored as arguments. Fields of the instance it is called on are not used.
     */
    fun newInstance(
        cardId: String,
        count: Long,
        commentId: String?,
        totalCount: Long,
    ): CommentBottomSheetFragment {
        val f = CommentBottomSheetFragment()
        val args = Bundle()
        args.putString(CARD_ID, cardId)
        args.putString(COMMENT_ID, commentId)
        args.putLong(COUNT, count)
        args.putLong(TOTAL_COUNT, totalCount)
        f.arguments = args
        return f
    }

    fun postComment(message: String, tag: Tag? = null) {
        // Sends parentId, so the post is a reply while a reply is selected. The input is cleared
        // as soon as the request is handed to the view model.
        val commentRequest = CommentRequest(cardId = cardId, parentCommentId = parentId, text = message, tag = tag)
        commentViewModel.postComments(commentRequest)
        _binding.etComment.text?.clear()
    }

    override fun replyClick(comment: CommentResponse) {
        // Stores the target for the next post and shows the reply banner. mtReplyCancel clears it
        // again.
        parentId = comment.id
        _binding.mtReplyTitle.text = "Replying to ${comment.author?.name ?: ""} comment.."
        _binding.mtReplyCancel.visibility = View.VISIBLE
        _binding.mtReplyTitle.visibility = View.VISIBLE
        _binding.etComment.requestFocus()
        Utils.showKeyboard(requireContext(), _binding.etComment)
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(_binding.etComment, 0)

    }

    /**
     * Paging is driven by the scroll listener in initAdapter instead.
     */
    override fun loadMore() {
    }

    override fun loadReplies(commentId: String) {
        // Replies arrive through the commentReplies flow collected in observers().
        cardId?.let { commentViewModel.getReplies(it, commentId) }
    }

    override fun profileClick(comment: CommentResponse) {
        val profileIntent = Intent(requireActivity(), ProfileActivity::class.java)
        profileIntent.putExtra(Constants.USER_ID, comment.author?.id)
        requireActivity().startActivity(profileIntent)
    }

    override fun deleteComment(
        comment: CommentResponse,
        commentPosition: Int,
        replyPosition: Int?,
    ) {

        // Read before the deletes so the parent comment can be looked up afterwards.
        val parentId = comment.parentId
        val deleteCount = updateDeleteCount(comment, 0)

        comment.id?.let {
            commentViewModel.deleteComment(it)
            // The view model's copy is updated before the search below. For a reply,
            // searchCommentMaster then returns the parent without it, and that row is redrawn at
            // commentPosition. A top-level comment has no parent id, so its row is removed.
            commentViewModel.deleteCommentMaster(parentId, commentPosition, replyPosition)
            val response = parentId?.let { it1 -> commentViewModel.searchCommentMaster(it1) }
            if (response != null)
                commentAdapter.updateItem(commentPosition, response)
            else
                commentAdapter.deleteItem(commentPosition)

            // For example, deleting a top-level comment with 3 replies subtracts 4, taking a total
            // of 10 to 6; deleting a reply subtracts 1.
            totalCount -= deleteCount
            commentInterface?.changeCommentCount(totalCount)
        }
    }

    // a reply removes only itself; a top-level comment also removes all of its replies
    private fun updateDeleteCount(comment: CommentResponse, deleteCount: Int): Int {
        return if (comment.parentId != null)
            1
        else
            comment.replyCount + 1
    }

    override fun reportComment(comment: CommentResponse) {
        // The report sheet is shown as a child of this fragment, with the comment id and the
        // comment report type.
        val bottomSheet = ReportContentBottomSheet.newInstance(
            comment.id,
            ReportContentBottomSheet.REPORT_COMMENT
        )
        bottomSheet.show(childFragmentManager, "ReportCardBottomSheet")
    }

    override fun tagClick(tagProfile: TagProfile) {
        // Opens a user profile or a coin screen depending on the tagged profile's type. Any other
        // type does nothing.
        when (tagProfile.profileType) {
            "USER" -> {
                val profileIntent = Intent(requireActivity(), ProfileActivity::class.java)
                profileIntent.putExtra(Constants.USER_ID, tagProfile.profileId)
                requireActivity().startActivity(profileIntent)
            }
            "COIN" -> {
                val coinIntent = Intent(requireActivity(), CoinActivity::class.java)
                // The coin id is passed under the same extra key that profiles use.
                coinIntent.putExtra(Constants.USER_ID, tagProfile.profileId)
                requireActivity().startActivity(coinIntent)
            }
        }
    }

    /**
     * Without a listener, count changes are kept only in totalCount and not reported.
     */
    fun setChangeListener(commentInterface: CommentInterface) {
        this.commentInterface = commentInterface
    }

    fun searchPeople(text: String) {

        // Removing the previous search's observers means results from an older query cannot
        // overwrite the suggestions for the latest text.
        searchResult?.removeObservers(this)
        val result = discoverViewModel.searchUser(text.trim())
        searchResult = result
        // Observed with the fragment as lifecycle owner. Each loaded result replaces the
        // suggestion list, while loading and failed states leave it unchanged.
        result.observe(this) {
            if (it is ViewState.ContentLoaded) {
                customMentionAdapter.clear()
                customMentionAdapter.addAll(it.value.data)
            }
        }

    }
}
