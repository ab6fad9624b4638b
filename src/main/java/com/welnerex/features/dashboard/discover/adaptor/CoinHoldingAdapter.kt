/*
 * Shows a list of CoinInfoModel rows, each with a thumbnail, name, symbol, dollar price and a
 * signed, coloured 24-hour change. Callers fill adapterDataList through addItems and empty it
 * through clear, and both redraw the whole list. Each holder receives coinHoldingInterface when it
 * is created and reports a tap on its row through searchClick with that row's model.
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
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.databinding.ItemCryptoHoldingBinding
import java.math.BigDecimal
import java.math.BigInteger

class CoinHoldingAdapter : RecyclerView.Adapter<BaseViewHolder<in CoinInfoModel>>() {

    var adapterDataList: MutableList<CoinInfoModel> = mutableListOf()
    var count = 0
    var coinHoldingInterface: CoinHoldingInterface? = null

    class CoinHoldingViewHolder(
        val binding: ItemCryptoHoldingBinding,
        private val coinHoldingInterface: CoinHoldingInterface?
    ) : BaseViewHolder<CoinInfoModel>(binding.root) {
        @SuppressLint("SuspiciousIndentation", "SetTextI18n")
        override fun bind(item: CoinInfoModel, position: Int) {
            // Loads item.imageUrl into the thumbnail, passing the dp_16 dimension after truncating
            // its float pixel size to whole pixels.
            ImageLoader.loadRoundedImage(
                binding.coinThumbnail.context,
                item.imageUrl,
                binding.coinThumbnail,
                -1,
                binding.coinThumbnail.resources.getDimension(R.dimen.dp_16).toInt()
            )
            binding.txtCoinName.text = item.name ?: ""
            binding.txtCoinCode.text = item.symbol
            val formattedPrice = item.currentPrice?.let { Utils.formatBigDecimal(it) } ?: "0.0"
            // The doubled dollar sign puts a literal "$" before the template, so a null price
            // reads "$0.0".
            binding.txtPrice.text = "$$formattedPrice"
            val priceChange = item.priceChangePercentage24H ?: BigDecimal(BigInteger.ZERO)
            val percentageColor: Int
            val percentageSign: String
            // Only a strictly positive change gets color_01ba61 and a "+" sign. Zero, negative and
            // null (read as zero) get color_F14C46 and no added sign, because a negative value
            // already carries its minus from the format.
            if (priceChange > BigDecimal(BigInteger.ZERO)) {
                percentageColor = R.color.color_01ba61
                percentageSign = "+"
            } else {
                percentageColor = R.color.color_F14C46
                percentageSign = ""
            }
            binding.txtPricePercentageValue.setTextColor(ContextCompat.getColor(binding.txtPricePercentageValue.context, percentageColor))
            // %.2f rounds to two decimals using the default locale's separator, so 3.456 gives
            // "+3.46%" and -1.2 gives "-1.20%".
            binding.txtPricePercentageValue.text = "$percentageSign${String.format("%.2f", priceChange)}%"
            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            binding.clCryptoHolding.setOnClickListener {
                coinHoldingInterface?.searchClick(item)
            }
        }
    }


        /**
         * Appends rather than replaces; call clear first to show a new list.
         */
        fun addItems(item: List<CoinInfoModel>) {
            adapterDataList.addAll(item)
            notifyDataSetChanged()
        }

        fun clear() {
            adapterDataList.clear()
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder<CoinInfoModel> {
            val binding = ItemCryptoHoldingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // The handler is copied into the holder here, so setClickHandler must run before
            // holders are created for taps to reach it.
            return CoinHoldingViewHolder(
                binding,
                coinHoldingInterface
            )
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<in CoinInfoModel>,
            position: Int
        ) {
            if (adapterDataList.size > 0) {
                val model = adapterDataList[position]
                holder.bind(model, position)
            }
        }

        override fun getItemCount(): Int {
            return adapterDataList.size
        }

        fun setClickHandler(cryptoHoldingInterface: CoinHoldingInterface) {
            this.coinHoldingInterface = cryptoHoldingInterface
        }
}
