/*
 * Renders a list of SahifolioModel entries as cards. Each card shows the owner's image, up to
 * three avatar slots, a badge, a view count, the current value, the overall and 24-hour gain, and
 * a watchlist toggle. The caller loads data with addItems or empties it with clear, and both
 * redraw the whole list. Each holder copies the handler and the widget name when it is created.
 * Card taps, watchlist taps and the balloon and watchlist-icon hooks all go to
 * SahifolioWatchHoldingInterface along with the widget name.
 */
package com.welnerex.features.dashboard.discover.adaptor

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.SahifolioWatchLayoutBinding
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import com.welnerex.features.sahifolio.model.SahifolioModel

class SahifolioWatchAdapter() : RecyclerView.Adapter<BaseViewHolder<in SahifolioModel>>() {

    /**
     * onBindViewHolder reads entries from this list by position. It is public and mutable, and
     * direct edits to it do not redraw the list unless the caller also notifies the adapter.
     */
    var adapterDataList = mutableListOf<SahifolioModel>()
    var sahifolioWatchHoldingInterface: SahifolioWatchHoldingInterface? = null
    /**
     * Passed to every holder. The exact value "WATCHLIST" enables the last-trade line, and the
     * value is sent back in every handler callback.
     */
    private var widgetName: String = ""
    constructor(widgetName: String) : this() {
        this.widgetName = widgetName
    }

    /**
     * Reaches only holders created after this call, because each holder keeps its own copy of the
     * handler from onCreateViewHolder.
     */
    fun setClickHandler(sahifolioWatchHoldingInterface: SahifolioWatchHoldingInterface?) {
        this.sahifolioWatchHoldingInterface = sahifolioWatchHoldingInterface
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each entry twice; call
     * clear first to reload.
     */
    fun addItems(item: List<SahifolioModel>) {
        this.adapterDataList.addAll(item)
        notifyDataSetChanged()
    }

    fun clear() {
        this.adapterDataList.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SahifolioModel> {
        val binding: SahifolioWatchLayoutBinding = SahifolioWatchLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The current handler and widget name are fixed into the new holder here.
        return SahiFolioViewHolder(binding, sahifolioWatchHoldingInterface, widgetName)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in SahifolioModel>, position: Int) {

        // Skips binding entirely while the list is empty.
        if (adapterDataList.size > 0) {
            holder.bind(adapterDataList[position], position)
        }

    }

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    /**
     * Fills one card. The handler and widget name stay fixed for the holder's lifetime, while the
     * item changes on each bind.
     */
    private class SahiFolioViewHolder(
        val binding: SahifolioWatchLayoutBinding, val sahifolioWatchHoldingInterface: SahifolioWatchHoldingInterface?,
        val widgetName: String
    ) : BaseViewHolder<SahifolioModel>(binding.root) {

        override fun bind(item: SahifolioModel, position: Int) {

            item?.let { it ->

                val isSahiFolioLocked = isSahiFolioLocked(it)

                // Loads the owner's small image into the rounded profile view.
                ImageLoader.loadRoundedImage(binding.imgProfile.context, it.user?.smallImgUrl, binding.imgProfile, -1, 12)


                val profileImgList = it.profileImgs

                // Slots fill from the front, and each one is set both shown and hidden because
                // recycled views keep the previous card's visibility. For example, two URLs show
                // ivUnlock1 and ivUnlock2 and hide ivUnlock3, and any entries past the third are
                // not shown.
                profileImgList?.let {
                    if (profileImgList.size > 2) {
                        binding.ivUnlock3.visibility = View.VISIBLE
                        ImageLoader.loadCircularImage(binding.ivUnlock3.context, it[2], binding.ivUnlock3, -1)
                    } else {
                        binding.ivUnlock3.visibility = View.GONE
                    }
                    if (profileImgList.size > 1) {
                        binding.ivUnlock2.visibility = View.VISIBLE
                        ImageLoader.loadCircularImage(binding.ivUnlock2.context, it[1], binding.ivUnlock2, -1)
                    } else {
                        binding.ivUnlock2.visibility = View.GONE
                    }
                    if (profileImgList.size > 0) {
                        binding.ivUnlock1.visibility = View.VISIBLE
                        ImageLoader.loadCircularImage(binding.ivUnlock1.context, it[0], binding.ivUnlock1, -1)
                    } else {
                        binding.ivUnlock1.visibility = View.GONE
                    }
                } ?: kotlin.run {
                    // A null avatar list hides all three slots.
                    binding.ivUnlock1.visibility = View.GONE
                    binding.ivUnlock2.visibility = View.GONE
                    binding.ivUnlock3.visibility = View.GONE
                }

                // The badge appears only when the owner has a non-null badge URL.
                if (it.user?.smallBadgeUrl == null) {
                    binding.ivSmallBadge.visibility = View.GONE
                } else {
                    binding.ivSmallBadge.visibility = View.VISIBLE
                    binding.ivSmallBadge.context?.let { context ->
                        ImageLoader.loadImage(context, it.user!!.smallBadgeUrl.toString(), binding.ivSmallBadge, -1)
                    }
                }

                binding.mtTitle.text = getSahiFolioHolderName(it)

                // A null bookmarked flag counts as not bookmarked and gets the empty icon.
                if (it.bookmarked == true) {
                    binding.ivWatchlist.setImageDrawable(
                        ContextCompat.getDrawable(binding.ivWatchlist.context, R.drawable.ic_watchlist_filled)
                    )
                } else {
                    binding.ivWatchlist.setImageDrawable(
                        ContextCompat.getDrawable(binding.ivWatchlist.context, R.drawable.ic_watchlist_empty)
                    )
                }

                binding.mtInvestedCoins.text = "Invested in ${it.coinCount} coins"

                val lockCount = it.unlockCount
                // For example, 0 hides the text and the chip, 1 shows "1 view", 5 shows "5 views",
                // and a null count hides both.
                lockCount?.let {
                    binding.mtUnlocks.text = "$it views"
                    if (it == 0L) {
                        binding.mtUnlocks.visibility = View.GONE
                        binding.chipUnlocks.visibility = View.GONE
                    } else {
                        if (it == 1L) {
                            binding.mtUnlocks.text = "$it view"
                        }
                        binding.mtUnlocks.visibility = View.VISIBLE
                        binding.chipUnlocks.visibility = View.VISIBLE
                    }
                } ?: kotlin.run {
                    binding.mtUnlocks.visibility = View.GONE
                    binding.chipUnlocks.visibility = View.GONE
                }

                // The match is exact and case-sensitive. Any other widget name always hides the
                // last-trade text and its spacer.
                if (widgetName.equals("WATCHLIST")) {
                    val lastBoughtText = it.lastTradeDescription
                    lastBoughtText?.let {
                        binding.mtLastBought.text = lastBoughtText
                        binding.spaceSahifolio.visibility = View.VISIBLE
                        binding.mtLastBought.visibility = View.VISIBLE
                    } ?: kotlin.run {
                        binding.spaceSahifolio.visibility = View.GONE
                        binding.mtLastBought.visibility = View.GONE
                    }

                } else {
                    binding.spaceSahifolio.visibility = View.GONE
                    binding.mtLastBought.visibility = View.GONE
                }

                // A null value is displayed as formatted 0.0.
                binding.mtCurrentValue.text = Utils.formatDouble(it.currentPointsValue ?: 0.0)

                // getPriceUp adds "+" for zero, null or positive values and nothing for negative
                // ones. For example, 12.5 becomes "+", then the formatted 12.5, then "%".
                val incomePerPercentageText = getPriceUp(it.totalGainPercentage) +
                        "" + Utils.formatDouble(it.totalGainPercentage ?: 0.0) + "%"

                // The bold and colour spans cover only the percentage text. Because they are
                // SPAN_EXCLUSIVE_EXCLUSIVE, the " returns" appended afterwards stays plain.
                SpannableStringBuilder(incomePerPercentageText).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                binding.mtCurrentValue.context,
                                getNudgeColor(it.totalGainPercentage)
                            )
                        ),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.mtOverallGainValue.text = append(" returns")
                }

                // The 24-hour gain uses the same sign and colour rules, but colours the whole
                // TextView instead of using spans.
                binding.mtOneDayGainValue.setTextColor(
                    ContextCompat.getColor(
                        binding.mtOneDayGainValue.context,
                        getNudgeColor(it.gainPercentage24H)
                    )
                )
                binding.mtOneDayGainValue.text = getPriceUp(it.gainPercentage24H) +
                        "" + Utils.formatDouble(it.gainPercentage24H ?: 0.0) + "%"

                // The icon and the model's bookmarked flag flip before the handler is told, so the
                // card changes at once. The flag lives on the object held in adapterDataList, so a
                // later rebind shows the new state.
                binding.ivWatchlist.setOnClickListener {
                    item?.let {
                        if (it.bookmarked == true) {
                            binding.ivWatchlist.setImageDrawable(
                                ContextCompat.getDrawable(binding.ivWatchlist.context, R.drawable.ic_watchlist_empty)
                            )
                            it.bookmarked = false

                            sahifolioWatchHoldingInterface?.watchlistClicked(
                                it,
                                false,
                                widgetName
                            )

                        } else {
                            binding.ivWatchlist.setImageDrawable(
                                ContextCompat.getDrawable(binding.ivWatchlist.context, R.drawable.ic_watchlist_filled)
                            )
                            it.bookmarked = true

                            sahifolioWatchHoldingInterface?.watchlistClicked(
                                it,
                                true,
                                widgetName
                            )
                        }
                    }




                }



                // Sends the owner id, which may be null, and the lock state worked out when this
                // card was bound.
                binding.cvMainContainer.setOnClickListener {
                    item?.let {
                        sahifolioWatchHoldingInterface?.sahifolioClick(
                            it.user?.id,
                            isSahiFolioLocked,
                            widgetName
                        )
                    }
                }

                // Fires only for the card at position 0, and fires again every time that position
                // is rebound.
                if (position == 0) {
                    sahifolioWatchHoldingInterface?.callBackBalloon(binding.ivWatchlist)
                }

                // Called on every bind; what happens to the icon is up to the handler.
                sahifolioWatchHoldingInterface?.goneWatchList(binding.ivWatchlist)
            }

        }

        /**
         * Returns "+" for zero, positive or null values, and an empty string only for negative
         * ones.
         */
        private fun getPriceUp(value: Double?): String {
            return if ((value ?: 0.0) < 0)
                ""
            else "+"
        }

        /**
         * Parses the stored login JSON on every call and compares its user id with the owner's id,
         * ignoring case. A match gives "My Sahifolio"; otherwise the full name is used, then the
         * name, then an empty string. When both ids are null, the Kotlin equals call counts them
         * as a match.
         */
        private fun getSahiFolioHolderName(info: SahifolioModel): String {
            val loginData = Gson().fromJson(
                AppUserManager.sharedPref.loginData,
                UserInfoResponseModel::class.java
            )

            val userId: String? = loginData?.data?.userId

            return if (userId.equals(info.user?.id, true)) {
                "My Sahifolio"
            } else {
                info.user?.fullName ?: info.user?.name ?: ""
            }
        }

        private fun getSahiFolioLockedIcon(isLocked: Boolean): Int {
            return if (isLocked)
                R.drawable.ic_lock
            else
                R.drawable.ic_chevron_right
        }

        private fun isSahiFolioLocked(info: SahifolioModel): Boolean {
            // A missing locked flag counts as locked.
            return info.locked ?: true
        }

        /**
         * Zero, null and positive values give color_01ba61, and only negative values give
         * color_F14C46.
         */
        private fun getNudgeColor(value: Double?): Int {
            return if ((value ?: 0.0) >= 0)
                R.color.color_01ba61
            else
                R.color.color_F14C46
        }
    }
}
