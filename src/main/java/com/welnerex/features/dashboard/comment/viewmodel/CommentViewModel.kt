/*
 * Keeps the comment state for one card: it loads top-level comments page by page into
 * commentMasterList, and it mirrors posted comments, fetched replies and local deletions into that
 * same list. Each repository call is collected in viewModelScope. Outcomes are published through
 * three StateFlows, and both network and generic errors become LoadFailed. The position-based
 * methods index directly into commentMasterList, so callers must pass positions taken from its
 * current order.
 */
package com.welnerex.features.dashboard.comment.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.core.BaseViewModel
import com.welnerex.core.ViewState
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.comment.model.CommentRequest
import com.welnerex.features.dashboard.comment.model.CommentResponse
import com.welnerex.features.dashboard.comment.model.ReportContentModel
import com.welnerex.features.dashboard.comment.repository.CommentRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull

class CommentViewModel @Inject constructor(private val commentRepository: CommentRepository) :
    BaseViewModel() {

    /**
     * Zero-based index of the next page to request. It only advances when a page comes back with
     * at least one comment.
     */
    private var page = 0
    private val _commentPosted =
        MutableStateFlow<ViewState<CommentResponse>>(ViewState.Loading)
    val commentPosted: StateFlow<ViewState<CommentResponse>> = _commentPosted
    private val _commentList =
        MutableStateFlow<ViewState<ArrayList<CommentResponse>>>(ViewState.Loading)
    val commentList: StateFlow<ViewState<ArrayList<CommentResponse>>> = _commentList
    private val _commentReplies =
        MutableStateFlow<ViewState<ArrayList<CommentResponse>>>(ViewState.Loading)
    val commentReplies: StateFlow<ViewState<ArrayList<CommentResponse>>> = _commentReplies
    /**
     * Starts at 1 so the first call passes the 1 > 0 check. After each successful response it is
     * replaced by the server's total.
     */
    private var totalPages = 1
    /**
     * Stops overlapping page requests. It is cleared on every emission, before the result is
     * handled.
     */
    private var isLoadingComments = false
    /**
     * Other classes can read it, but only this class reassigns it.
     */
    var commentMasterList: ArrayList<CommentResponse> = ArrayList()
        private set

    fun getComments(cardId: String, priorityCommentId: String?) {
        // Example: with totalPages = 2 and page = 2 after two non-empty pages, further calls do
        // nothing.
        if (totalPages > page && !isLoadingComments) {
            isLoadingComments = true
            _commentList.value = ViewState.Loading
            viewModelScope.launch {
                commentRepository.getComments(cardId, priorityCommentId, page)
                    .collectLatest { wrapper ->
                        isLoadingComments = false
                        when (wrapper) {
                            is ResultWrapper.NetworkError -> {
                                _commentList.value = ViewState.LoadFailed()
                            }

                            is ResultWrapper.GenericError -> {
                                _commentList.value = ViewState.LoadFailed()
                            }

                            is ResultWrapper.Success -> {
                                val commentData = wrapper.value?.data
                                val commentList = commentData?.content
                                if (commentList != null) {
                                    if (!CollectionUtils.isEmpty(commentList)) {
                                        // On the first page the returned ArrayList itself becomes
                                        // the master list. Later pages are appended to that same
                                        // instance, which is also the object emitted in
                                        // ContentLoaded.
                                        if (page == 0) {
                                            commentMasterList = commentList
                                        } else {
                                            commentMasterList.addAll(commentList)
                                        }
                                        page++
                                    }
                                    // This is emitted even for an empty page, but in that case
                                    // page is not advanced.
                                    _commentList.value = ViewState.ContentLoaded(commentList)
                                }
                                // A null body resets totalPages to 1. Once page is 1 or more, that
                                // stops further loading.
                                totalPages = commentData?.totalPages ?: 1
                            }
                        }
                    }
            }
        }
    }

    /**
     * A reply (non-null parentId) is attached to its parent through addReply, and a top-level
     * comment is inserted at index 0. If the body is null, nothing is emitted.
     */
    fun postComments(commentRequest: CommentRequest) {
        viewModelScope.launch {
            commentRepository.postComment(commentRequest).collectLatest { wrapper ->
                when (wrapper) {
                    is ResultWrapper.NetworkError -> {
                        _commentPosted.value = ViewState.LoadFailed()
                    }

                    is ResultWrapper.GenericError -> {
                        _commentPosted.value = ViewState.LoadFailed()
                    }

                    is ResultWrapper.Success -> {
                        val response = wrapper.value?.data
                        if (response != null) {
                            val parentId = response.parentId
                            if (parentId != null) {
                                addReply(parentId, response)
                            } else {
                                commentMasterList.add(
                                    0,
                                    response
                                )
                            }
                            _commentPosted.value = ViewState.ContentLoaded(response)
                        }
                    }
                }
            }
        }
    }

    /**
     * The first emission is taken and ignored. commentMasterList is left alone, so callers update
     * it separately through deleteCommentMaster.
     */
    fun deleteComment(commentId: String) {
        viewModelScope.launch {
            commentRepository.deleteComment(commentId).firstOrNull()
        }
    }

    /**
     * The reply branch only checks parentId for null and locates the parent by commentPosition. If
     * that comment's replies list is null, removeAt is skipped but replyCount is still
     * decremented. Out-of-range positions throw IndexOutOfBoundsException.
     */
    fun deleteCommentMaster(parentId: String?, commentPosition: Int, replyPosition: Int?) {
        if (parentId != null && replyPosition != null) {
            commentMasterList[commentPosition].replies?.removeAt(replyPosition)
            commentMasterList[commentPosition].replyCount =
                commentMasterList[commentPosition].replyCount - 1
        } else {
            commentMasterList.removeAt(commentPosition)
        }
    }

    /**
     * This is fire-and-forget: only the first emission is awaited, and its result is discarded.
     */
    fun reportContent(comment: ReportContentModel) {
        viewModelScope.launch {
            commentRepository.reportContent(comment).firstOrNull()
        }
    }

    /**
     * As with reporting, the first emission is awaited and then dropped.
     */
    fun blockProfile(profileId: String) {
        viewModelScope.launch {
            commentRepository.blockProfile(profileId).firstOrNull()
        }
    }

    /**
     * A null or empty reply list leaves both the flow and the master list unchanged.
     */
    fun getReplies(cardId: String, commentId: String) {
        viewModelScope.launch {
            commentRepository.getReplies(cardId, commentId).collectLatest { wrapper ->
                when (wrapper) {
                    is ResultWrapper.NetworkError -> {
                        _commentReplies.value = ViewState.LoadFailed()
                    }

                    is ResultWrapper.GenericError -> {
                        _commentReplies.value = ViewState.LoadFailed()
                    }

                    is ResultWrapper.Success -> {
                        val response = wrapper.value?.data
                        if (response != null) {
                            if (!CollectionUtils.isEmpty(response)) {
                                updateReply(commentId, response)
                                _commentReplies.value = ViewState.ContentLoaded(response)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches ids case-insensitively and stops at the first match. Because forEach is inline, the
     * return exits updateReply itself. The match stops the search even when the replies are empty
     * and the parent is left unchanged.
     */
    private fun updateReply(commentId: String, replies: ArrayList<CommentResponse>?) {
        commentMasterList.forEach {
            if (it?.id.equals(commentId, true)) {
                if (!CollectionUtils.isEmpty(replies)) {
                    it?.replies = replies
                    // The count is set from the fetched list, so it follows what the server
                    // returned rather than the earlier count.
                    it?.replyCount = replies?.size ?: 0
                }
                return
            }
        }
    }

    /**
     * The labeled run lets return@loop stop after the first matching parent. If no parent matches,
     * the reply is not stored locally.
     */
    private fun addReply(parentCommentId: String, reply: CommentResponse) {
        run loop@{
            commentMasterList.forEach {
                if (it.id.equals(parentCommentId, true)) {
                    if (it.replies != null) {
                        it.replies?.add(reply)
                    } else {
                        it.replies = arrayListOf(reply)
                    }
                    // Incremented in both branches, so the count stays in step with the single
                    // reply just added.
                    it.replyCount += 1
                    return@loop
                }
            }
        }
    }

    /**
     * A null id is compared as an empty string, and matching ignores case. It returns the index of
     * the first match, or null.
     */
    fun getCommentPosition(parentCommentId: String): Int? {
        commentMasterList.forEachIndexed { index, it ->
            if ((it.id ?: "").equals(parentCommentId, true)) {
                return index
            }
        }
        return null
    }

    /**
     * Uses the same case-insensitive matching as getCommentPosition but returns the comment object
     * itself.
     */
    fun searchCommentMaster(parentCommentId: String): CommentResponse? {
        commentMasterList.forEach {
            if ((it.id ?: "").equals(parentCommentId, true)) {
                return it
            }
        }
        return null
    }

}
