/*
 * Supplies the one static title row that CryptoSectionAdapter places ahead of the holdings. The
 * item count is fixed at 1 and binding changes nothing, whatever data the base class holds.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.view.View
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder

class CryptoTitleHoldingAdapter : BaseRecyclerViewAdapter<Any?>() {
    override fun getLayoutId(): Int {
        return R.layout.item_crypto_holding_title
    }

    override fun doCreateViewHolder(view: View): BaseViewHolder<Any?> {
        return object : BaseViewHolder<Any?>(view) {
            override fun bind(item: Any?, position: Int) {}
        }
    }

    override fun getItemCount(): Int {
        return 1
    }
}
