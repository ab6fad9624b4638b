/*
 * Renders CryptoResponseModel rows with the same item layout as the coin list: a thumbnail,
 * firstName as the name, userName as the code, a dollar price and a signed, coloured 24-hour
 * change. Data enters through addItems and leaves through clear, and each is followed by a full
 * redraw. A tap goes through the handler the holder captured at creation, which calls searchClick
 * with the row's model. CryptoSectionAdapter sets itself as that handler before filling the list.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.ItemCryptoHoldingBinding
import com.welnerex.features.dashboard.discover.models.CryptoResponseModel

class CryptoHoldingAdapter : RecyclerView.Adapter<BaseViewHolder<in CryptoResponseModel>>() {

    var adapterDataList: MutableList<CryptoResponseModel> = mutableListOf()
    var count = 0
    var cryptoHoldingInterface: CryptoHoldingInterface? = null

    class CryptoHoldingViewHolder(
        val binding: ItemCryptoHoldingBinding,
        private val cryptoHoldingInterface: CryptoHoldingInterface?
    ) : BaseViewHolder<CryptoResponseModel>(binding.root) {
        @SuppressLint("SuspiciousIndentation", "SetTextI18n")
        override fun bind(item: CryptoResponseModel, position: Int) {
            ImageLoader.loadRoundedImage(
                binding.coinThumbnail.context,
                item.imageUrl,
                binding.coinThumbnail,
                -1,
                binding.coinThumbnail.resources.getDimension(R.dimen.dp_16).toInt()
            )
            binding.txtCoinName.text = item.firstName ?: ""
            binding.txtCoinCode.text = item.userName
            val formattedPrice = item.currentPrice?.let { Utils.formatBigDecimal(it) } ?: "0.0"
            binding.txtPrice.text = "$${formattedPrice}"
            // The change here is a plain number. Null is read as 0.0, which falls into the else
            // branch and shows as "0.00%" in color_F14C46.
            val priceChange = item.priceChangePercentage24H ?: 0.0
            val percentageColor: Int
            val percentageSign: String
            if (priceChange > 0.0) {
                percentageColor = R.color.color_01ba61
                percentageSign = "+"
            } else {
                percentageColor = R.color.color_F14C46
                percentageSign = ""
            }
            binding.txtPricePercentageValue.setTextColor(
                ContextCompat.getColor(
                    binding.txtPricePercentageValue.context,
                    percentageColor
                )
            )
            // For example, 2.5 gives "+2.50%", while -3.21 gives "-3.21%" because its minus comes
            // from the format itself.
            binding.txtPricePercentageValue.text =
                "$percentageSign${String.format("%.2f", priceChange)}%"
            binding.clCryptoHolding.setOnClickListener {
                cryptoHoldingInterface?.searchClick(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CryptoResponseModel> {
        val binding = ItemCryptoHoldingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The current handler is passed in here, so it must be set before the RecyclerView creates
        // holders; a later setClickHandler call does not reach holders that already exist.
        return CryptoHoldingViewHolder(
            binding,
            cryptoHoldingInterface
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<in CryptoResponseModel>,
        position: Int
    ) {
        // Binding is skipped while the list is empty; otherwise position indexes adapterDataList
        // directly.
        if (adapterDataList.size > 0) {
            val model = adapterDataList[position]
            holder.bind(model, position)
        }
    }

    /**
     * Appends to the existing rows; CryptoSectionAdapter calls clear first so that a rebind
     * replaces them.
     */
    fun addItems(item: List<CryptoResponseModel>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    fun setClickHandler(cryptoHoldingInterface: CryptoHoldingInterface) {
        this.cryptoHoldingInterface = cryptoHoldingInterface
    }

}
