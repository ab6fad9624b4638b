/*
 * Shows comments in a RecyclerView, with each row nesting its own reply list. The screen pushes
 * data in through addItems, addNewItem, addReply, updateItem and deleteItem, and each of these
 * ends with the matching notify call so only the affected rows rebind. Binding a row builds a
 * fresh ReplyAdapter over that comment's replies, turns tagged usernames into clickable spans and
 * routes every tap to the CommentClickHandler. setUserId decides whether a row's menu offers
 * Delete or Report.
 */
package com.welnerex.features.dashboard.comment.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.core.ImageLoader
import com.welnerex.databinding.CommentLayoutBinding
import com.welnerex.databinding.ReplyLayoutBinding
import com.welnerex.features.dashboard.comment.model.CommentResponse

/**
 * Top-level comments, each with its loaded replies nested below it. The comments are the view
 * model's own objects, so a reply or deletion it made shows on the next bind.
 */
class CommentAdapter : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {

    /**
     * Row positions index straight into this list. Every mutator below changes it and then
     * notifies the same position.
     */
    private val comments = arrayListOf<CommentResponse>()
    /**
     * Null until setClickHander is called. Until then, taps do nothing because every call goes
     * through ?.
     */
    private var clickHandler: CommentClickHandler? = null
    /**
     * While this is null, no author id can match, so every menu offers Report.
     */
    private var userId: String? = null

    fun setClickHander(clickHandler: CommentClickHandler) {
        this.clickHandler = clickHandler
    }

    fun setUserId(userId: String) {
        this.userId = userId
    }

    fun addItems(items: ArrayList<CommentResponse>) {
        // The old size is the first new position: with 10 rows and 5 new items, rows 10 to 14 are
        // inserted.
        val start = comments.size
        comments.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun addNewItem(comment: CommentResponse) {
        // Pushes every existing row down by one. Menus read positions at tap time, so they follow
        // the shift.
        comments.add(0, comment)
        notifyItemInserted(0)
    }

    fun addReply(position: Int, reply: CommentResponse) {
        // An out-of-range position is ignored without notifying.
        val comment = comments.getOrNull(position) ?: return
        // Relies on CommentResponse equality. A reply already present is neither added nor counted
        // again, though the row still rebinds.
        if (comment.replies?.contains(reply) != true) {
            comment.replies = (comment.replies ?: arrayListOf()).apply { add(reply) }
            // Keeps the count and the loaded list moving together. With count 4 and 2 loaded, this
            // gives count 5 with 3 loaded, so the View 5 replies link stays visible.
            comment.replyCount += 1
        }
        notifyItemChanged(position)
    }

    fun updateItem(position: Int, replies: ArrayList<CommentResponse>) {
        // Replaces only the reply list and leaves replyCount unchanged. A bad position changes
        // nothing.
        comments.getOrNull(position)?.replies = replies
        notifyItemChanged(position)
    }

    fun updateItem(position: Int, comment: CommentResponse) {
        // Unlike the replies overload, a position outside the list throws
        // IndexOutOfBoundsException.
        comments[position] = comment
        notifyItemChanged(position)
    }

    fun deleteItem(position: Int) {
        // Rows after the removed one move up by one. An invalid position throws.
        comments.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount() = comments.size

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommentViewHolder(CommentLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bind(comments[position])
    }

    /**
     * Each tagged profile's "@username" in the text becomes a link to it.
     */
    private fun setCommentText(textView: TextView, comment: CommentResponse) {
        // Null text renders as empty, so spans are only ever placed inside an existing string.
        val text = comment.text.orEmpty()
        val spannable = SpannableString(text)
        // Only TAG_V2 widgets are linked, and each tag links only the first place its handle
        // appears. For text "hi @ann, @ann", only characters 3 to 6 become a link, and a handle
        // that begins a longer one matches inside it.
        comment.widgets?.filter { it.type == "TAG_V2" }?.flatMap { it.tags }?.forEach { tag ->
            val start = text.indexOf("@${tag.username}")
            // A tag with no username, or whose handle does not appear in the text, gets no span.
            if (tag.username != null && start >= 0) {
                // The span covers the "@" plus the username, hence the length plus one.
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at its edges out of the span.
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        clickHandler?.tagClick(tag)
                    }
                }, start, start + tag.username.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannable
        // Without LinkMovementMethod, the TextView would not pass touches to the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Own comments can be deleted, others reported.
     */
    private fun showMenu(anchor: View, comment: CommentResponse, commentPosition: Int, replyPosition: Int?) {
        // Both ids must be non-null and equal. A comment without an author id always counts as
        // someone else's.
        val own = comment.author?.id != null && comment.author.id == userId
        PopupMenu(anchor.context, anchor).apply {
            // With only one item, the listener acts without checking which item was picked, and it
            // returns true to consume the click.
            menu.add(if (own) "Delete" else "Report")
            setOnMenuItemClickListener {
                // replyPosition is null for a top-level comment and the reply's row for a reply,
                // which lets the handler tell the two apart.
                if (own) clickHandler?.deleteComment(comment, commentPosition, replyPosition)
                else clickHandler?.reportComment(comment)
                true
            }
        }.show()
    }

    inner class CommentViewHolder(private val binding: CommentLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are reset on every bind because holders are recycled across comments. Each
         * lambda captures the comment shown now.
         */
        fun bind(comment: CommentResponse) {
            ImageLoader.loadCircularImage(binding.root.context, comment.author?.imageUrl, binding.ivCommentProfile)
            binding.mtProfileName.text = comment.author?.name
            binding.mtPostedTime.text = comment.duration?.text
            setCommentText(binding.mtComment, comment)
            binding.ivCommentProfile.setOnClickListener { clickHandler?.profileClick(comment) }
            binding.mtProfileName.setOnClickListener { clickHandler?.profileClick(comment) }
            binding.ivReply.setOnClickListener { clickHandler?.replyClick(comment) }
            binding.mtAddReply.setOnClickListener { clickHandler?.replyClick(comment) }
            // bindingAdapterPosition is read when the menu is tapped, not at bind time, so it
            // stays current after inserts or removals.
            binding.ivMenu.setOnClickListener { showMenu(it, comment, bindingAdapterPosition, null) }

            val replies = comment.replies.orEmpty()
            // Replies not loaded yet are offered behind the count.
            binding.mtReplyCount.visibility =
                if (comment.replyCount > replies.size) View.VISIBLE else View.GONE
            // The text is set even when hidden. With replyCount 5 and 2 replies loaded, it reads
            // View 5 replies.
            binding.mtReplyCount.text = "View ${comment.replyCount} replies"
            // A comment without an id cannot request its replies.
            binding.mtReplyCount.setOnClickListener { comment.id?.let { clickHandler?.loadReplies(it) } }
            // Builds a new adapter on every bind over the current reply list. Passing this holder
            // lets reply menus read the parent row's live position.
            binding.rvReplies.adapter = ReplyAdapter(comment, replies, this)
        }
    }

    /**
     * A reply to a reply goes to the top-level comment, the only parent the server keeps.
     */
    inner class ReplyAdapter(
        private val parent: CommentResponse,
        private val replies: List<CommentResponse>,
        private val parentHolder: CommentViewHolder
    ) : RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder>() {

        override fun getItemCount() = replies.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ReplyViewHolder(ReplyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
            val reply = replies[position]
            with(holder.binding) {
                ImageLoader.loadCircularImage(root.context, reply.author?.imageUrl, ivReplyProfile)
                mtReplyName.text = reply.author?.name
                mtReplyPostedTime.text = reply.duration?.text
                setCommentText(mtReplyComment, reply)
                ivReplyProfile.setOnClickListener { clickHandler?.profileClick(reply) }
                mtReplyName.setOnClickListener { clickHandler?.profileClick(reply) }
                ivReplyComment.setOnClickListener { clickHandler?.replyClick(parent) }
                mtSecondaryReply.setOnClickListener { clickHandler?.replyClick(parent) }
                ivReplyMenu.setOnClickListener {
                    // Both positions are read at tap time: the parent row in the outer list and
                    // the reply's row in this inner list.
                    showMenu(it, reply, parentHolder.bindingAdapterPosition, holder.bindingAdapterPosition)
                }
            }
        }

        /**
         * Exposes its binding so onBindViewHolder can fill the row.
         */
        inner class ReplyViewHolder(val binding: ReplyLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
