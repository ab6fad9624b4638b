/*
 * Shows coin exchange entries in a RecyclerView: each row gets a rounded image, a name and the
 * symbol prefixed with "@", plus a select button that passes the row's item to a
 * CoinExchangeInterface. Rows come from an internal mutable list that addItems appends to and
 * clear empties, and both redraw the whole list. Each ViewHolder captures the handler when it is
 * created, so setClickHandler must be called before rows are created.
 */
package com.welnerex.features.invest.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.core.feature.invest.remote.CoinExchangeDto
import com.welnerex.databinding.ItemSelectCoinBinding

class SelectCoinExchangeAdapter :
    RecyclerView.Adapter<BaseViewHolder<in CoinExchangeDto>>() {

    /**
     * Read by onCreateViewHolder only, so holders created before a handler is set keep a null
     * handler and their clicks do nothing.
     */
    var coinExchangeInterface: CoinExchangeInterface? = null
    var adapterDataList: MutableList<CoinExchangeDto> = mutableListOf()

    fun setClickHandler(coinExchangeInterface: CoinExchangeInterface) {
        this.coinExchangeInterface = coinExchangeInterface
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CoinExchangeDto> {
        val binding = ItemSelectCoinBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectCoinViewHolder(binding, coinExchangeInterface)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in CoinExchangeDto>, position: Int) {
        // Skips binding when the list is empty; otherwise position indexes straight into the list.
        if (adapterDataList.isNotEmpty()) {
            holder.bind(adapterDataList[position], position)
        }
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    /**
     * Appends rather than replaces, and keeps duplicates, so call clear first to show a fresh
     * result set.
     */
    fun addItems(item: List<CoinExchangeDto>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    class SelectCoinViewHolder(
        val binding: ItemSelectCoinBinding,
        val coinExchangeInterface: CoinExchangeInterface?
    ) :
        BaseViewHolder<CoinExchangeDto>(binding.root) {

        override fun bind(item: CoinExchangeDto, position: Int) {
            // Falls back to ic_profile and passes the dp_16 dimension, converted to pixels and
            // truncated to Int.
            ImageLoader.loadRoundedImage(
                binding.imgProfile.context,
                item?.imageUrl,
                binding.imgProfile,
                R.drawable.ic_profile,
                binding.imgProfile.resources.getDimension(R.dimen.dp_16).toInt()
            )
            binding.txtName.text = item?.name
            // With a null symbol, Kotlin string concatenation shows "@null".
            binding.txtUserName.text = "@" + item?.symbol
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            binding.btnSelect.setOnClickListener {
                coinExchangeInterface?.selectCoin(item)
            }
        }
    }

}
