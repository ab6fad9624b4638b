/*
 * Lists exchanges, and each row holds its own nested RecyclerView of coins. Binding a row builds a
 * fresh ExchangeCoinListAdapter for that exchange's code and coins and registers the row holder as
 * its click handler. The holder then forwards each coin tap, together with the code, to the
 * ExchangeCoinContainterInterface set on this adapter. That interface is copied into a holder when
 * the holder is created, so setClickHandler must be called before holders exist.
 */
package com.welnerex.features.dashboard.portfolio.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.feature.invest.remote.CoinExchangeDto
import com.welnerex.core.feature.invest.remote.ExchangeDto
import com.welnerex.databinding.ExchangeCoinsCointainerLayoutBinding

class ExchangeCoinContainerAdapter : RecyclerView.Adapter<BaseViewHolder<in ExchangeDto>>() {

    var adapterDataList: MutableList<ExchangeDto> = ArrayList<ExchangeDto>()

    var exchangeCoinContainterInterface: ExchangeCoinContainterInterface? = null
    fun setClickHandler(exchangeCoinContainterInterface: ExchangeCoinContainterInterface) {
        this.exchangeCoinContainterInterface = exchangeCoinContainterInterface
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ExchangeDto> {
        return ExchangeCoinContainerViewHolder(ExchangeCoinsCointainerLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ), exchangeCoinContainterInterface)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in ExchangeDto>, position: Int) {
        if (adapterDataList.isNotEmpty()) {
            holder.bind(adapterDataList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    fun addItems(item: List<ExchangeDto>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    class ExchangeCoinContainerViewHolder(
        val binding: ExchangeCoinsCointainerLayoutBinding,
        val exchangeCoinContainterInterface: ExchangeCoinContainterInterface?
    ) : BaseViewHolder<ExchangeDto>(binding.root), ExchangeCoinListListener {

        /**
         * A new adapter on each bind means coins from the exchange the holder showed before never
         * carry over. A null code becomes an empty string, and null coins become an empty list.
         */
        override fun bind(item: ExchangeDto, position: Int) {
            val exchangeCoinListAdapter = ExchangeCoinListAdapter()
            exchangeCoinListAdapter.setExchangeCode(item.code ?: "")
            exchangeCoinListAdapter.setClickHandler(this)
            binding.rvCoinList.adapter = exchangeCoinListAdapter
            exchangeCoinListAdapter.addItems(item.coins ?: emptyList())
        }

        /**
         * Receives taps from the nested list and passes them on unchanged; if no container handler
         * was set, the tap is dropped.
         */
        override fun exchangeCoinItemClick(item: CoinExchangeDto, code: String) {
            exchangeCoinContainterInterface?.exchangeCoinContainerClick(item, code)
        }
    }
}
