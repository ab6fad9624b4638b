/*
 * Shows a single terms-and-conditions row whose text joins two string resources and colours the
 * second part. Taps on that text are forwarded to a TncListener. The listener is handed to each
 * view holder when it is created, so clickHandler must be called before holders are made.
 */
package com.welnerex.features.dashboard.portfolio.ui

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.databinding.ItemTermsBinding

class TermAndConditionAdapter : BaseRecyclerViewAdapter<Int>() {

    /**
     * Read only when a view holder is created, so changing it later does not reach holders that
     * already exist.
     */
    var tncListener: TncListener? = null

    fun clickHandler(tncListener: TncListener) {
        this.tncListener = tncListener

    }

     /**
      * The adapter always shows exactly one row, whatever data it holds.
      */
     override fun getItemCount(): Int {
        return 1
    }


    override fun getLayoutId(): Int {
        return R.layout.item_terms
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in Int>, position: Int) {
        // bind never reads its arguments, so the values passed here have no effect.
        holder.bind(1, 0)
    }

    override fun doCreateViewHolder(view: View): BaseViewHolder<Int> {
        return TermsViewHolder(view, tncListener)
    }

    class TermsViewHolder(itemView: View, val tncListener: TncListener?) : BaseViewHolder<Int>(itemView) {
        val binding: ItemTermsBinding = ItemTermsBinding.bind(itemView)


        override fun bind(item: Int, position: Int) {
            val title = binding.textView.resources.getString(R.string.term_info_1)
            val content = binding.textView.resources.getString(R.string.term_info_2)
            // The span starts at title.length. With a 12-character title and 20-character content,
            // characters 12 to 31 get the colour and the title keeps the default.
            val spannableText = SpannableStringBuilder(title + content)
            val color = ContextCompat.getColor(binding.textView.context, R.color.color_1554F0)
            // Highlight the second part of the text
            spannableText.setSpan(ForegroundColorSpan(color), title.length, spannableText.length, 0)
            binding.textView.text = spannableText

            binding.textView.setOnClickListener {

                // If no listener was set, taps do nothing.
                tncListener?.onTncClick()
            }


        }

    }


}
