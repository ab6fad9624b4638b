/*
 * Shows a whole list of CryptoResponseModel as one section, whose inner RecyclerView stacks a
 * single title row above the holding rows. Binding a section refills the one CryptoHoldingAdapter
 * this adapter owns and rebuilds the inner adapter chain. Taps on inner rows come back through
 * searchClick here and are passed on to the handler set with setClickHandler.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.SCDividerItemDecoration
import com.welnerex.databinding.CoinSectionAdapterBinding
import com.welnerex.features.dashboard.discover.models.CryptoResponseModel

class CryptoSectionAdapter : BaseRecyclerViewAdapter<List<CryptoResponseModel>>(),
    CryptoHoldingInterface {

    var cryptoHoldingInterface: CryptoHoldingInterface? = null

    fun setClickHandler(cryptoHoldingInterface: CryptoHoldingInterface) {
        this.cryptoHoldingInterface = cryptoHoldingInterface
    }

    override fun getLayoutId(): Int {
        return R.layout.coin_section_adapter
    }

    val cryptoTitleHoldingAdapter = CryptoTitleHoldingAdapter()
    val cryptoHoldingAdapter = CryptoHoldingAdapter()

    override fun doCreateViewHolder(view: View): BaseViewHolder<List<CryptoResponseModel>> {
        return object : BaseViewHolder<List<CryptoResponseModel>>(view) {
            val binding = CoinSectionAdapterBinding.bind(view)

            override fun bind(item: List<CryptoResponseModel>, position: Int) {
                // This adapter is registered before the list fills, so holders created afterwards
                // carry it as their click handler.
                cryptoHoldingAdapter.setClickHandler(this@CryptoSectionAdapter)
                cryptoHoldingAdapter.clear()
                cryptoHoldingAdapter.addItems(item)
                val adapter = ConcatAdapter(cryptoTitleHoldingAdapter, cryptoHoldingAdapter)
                binding.recyclerview.layoutManager = LinearLayoutManager(view.context)
                // Checking the count keeps rebinds from stacking another divider decoration on the
                // same RecyclerView.
                if (binding.recyclerview.itemDecorationCount == 0) {
                    binding.recyclerview.addItemDecoration(SCDividerItemDecoration(view.context))
                }
                binding.recyclerview.adapter = adapter
            }
        }
    }

    /**
     * Does nothing when no outer handler has been set.
     */
    override fun searchClick(model: CryptoResponseModel) {
        cryptoHoldingInterface?.searchClick(model)
    }
}
