/*
 * Shows a list of coins to choose from, each with a rounded image, its name and its symbol.
 * Tapping the row or its select button sends that CoinDTO to coinInterface. Each holder gets the
 * callback when it is created, so setClickHandler must be called before RecyclerView creates
 * holders, or those holders keep a null callback and their taps do nothing. addItems and clear
 * change adapterDataList and then refresh the whole list.
 */
package com.welnerex.features.sahifolio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welnerex.R
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.database.entity.CoinDTO
import com.welnerex.databinding.ItemSelectCoinBinding

class SelectCoinsAdapter : RecyclerView.Adapter<BaseViewHolder<in CoinDTO>>() {

    var adapterDataList: MutableList<CoinDTO> = mutableListOf()
    /**
     * Read once for each new holder in onCreateViewHolder; changing it later does not reach
     * holders that already exist.
     */
    var coinInterface: CoinInterface? = null

    // =============================== ViewHolder ================================

    /**
     * ViewHolder for coinList Listing.
     *
     */
    class ItemPointsViewHolder(
        val binding: ItemSelectCoinBinding, private val coinInterface: CoinInterface?
    ) : BaseViewHolder<CoinDTO>(binding.root) {

        // =============================== Variables ================================
        lateinit var fragment: Fragment

        /**
         * Bind item data to view.
         */
        override fun bind(item: CoinDTO, position: Int) {
            ImageLoader.loadRoundedImage(
                context = binding.imgProfile.context,
                imageUrl = item.imageUrl,
                imageView = binding.imgProfile,
                errorDrawable = R.drawable.ic_profile,
                radius = binding.imgProfile.resources.getDimension(R.dimen.dp_16).toInt()
            )

            binding.txtName.text = item.name
            // The symbol is shown with an "@" in front, so "BTC" becomes "@BTC".
            binding.txtUserName.text = "@${item.symbol}"


            // The whole row and the button send the same selection, and nothing happens when no
            // callback was set.
            binding.clPeople.setOnClickListener {
                coinInterface?.selectCoin(item)
            }
            binding.btnSelect.setOnClickListener {
                coinInterface?.selectCoin(item)
            }
        }
    }

    // =============================== Methods ================================

    /**
     * Set callback to UI on item click.
     * @param coinInterface coinInterface
     */
    fun setClickHandler(coinInterface: CoinInterface) {
        // Only affects holders created after this call.
        this.coinInterface = coinInterface
    }

    /*
    * Add new list in the adapterData list
    * @param item List of coins
    */
    fun addItems(item: List<CoinDTO>) {
        adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    /**
     * Clear list.
     */
    fun clear() {
        adapterDataList.clear()
        notifyDataSetChanged()
    }

    // ============================== Base Adapter Methods ===============================

    /**
     * Create View Holder for item view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CoinDTO> {
        // Passes in whatever callback is set at this moment.
        return ItemPointsViewHolder(
            ItemSelectCoinBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), coinInterface
        )
    }

    /**
     * Bind view using position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<in CoinDTO>, position: Int) {
        // Skips binding when the list is empty.
        if (adapterDataList.size > 0) {
            holder.bind(adapterDataList[position], position)
        }
    }

    /**
     * Get item count.
     */
    override fun getItemCount(): Int {
        return adapterDataList.size
    }
}
