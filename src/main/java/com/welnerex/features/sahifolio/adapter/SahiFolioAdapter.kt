/*
 * Binds each SahifolioModel in the list to a card_sahifolio row. Each row shows the holder's
 * circular avatar, an optional badge, a title, a lock or chevron icon, the current points value,
 * and two gain percentages whose sign decides their prefix and colour. The adapter keeps a widget
 * name and an optional click handler and passes both to each view holder when the holder is
 * created. setClickHandler must therefore run before rows are created: a holder keeps the handler
 * it was given. Tapping a card reports the user id, the locked flag and the widget name.
 */
package com.welnerex.features.sahifolio.adapter

import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils.Companion.formatDouble
import com.welnerex.databinding.CardSahifolioBinding
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import com.welnerex.features.sahifolio.model.SahifolioModel

class SahiFolioAdapter() : BaseRecyclerViewAdapter<SahifolioModel>() {

    /**
     * Stays empty when the no-arg constructor is used, and is passed unchanged to every click
     * callback.
     */
    private var widgetName: String = ""
    constructor(widgetName: String) : this() {
        this.widgetName = widgetName
    }

    /**
     * Read only in doCreateViewHolder, so replacing it later does not reach holders that already
     * exist.
     */
    var sahifolioHoldingInterface: SahifolioHoldingInterface? = null
    fun setClickHandler(sahifolioHoldingInterface: SahifolioHoldingInterface?) {
        this.sahifolioHoldingInterface = sahifolioHoldingInterface
    }

    override fun doCreateViewHolder(view: View): BaseViewHolder<SahifolioModel> {
        return SahiFolioViewHolder(view,sahifolioHoldingInterface,this.widgetName)
    }

    override fun getLayoutId(): Int {
        return R.layout.card_sahifolio
    }

    private class SahiFolioViewHolder(itemView: View,
        val sahifolioHoldingInterface: SahifolioHoldingInterface?,val widgetName: String): BaseViewHolder<SahifolioModel>(itemView) {

        val binding= CardSahifolioBinding.bind(itemView)

        override fun bind(item: SahifolioModel, position: Int) {
            item?.let { sahiFolio ->
                val locked = isSahiFolioLocked(sahiFolio)
                ImageLoader.loadCircularImage(
                    binding.lytSahiFolio.imgProfile.context,sahiFolio.user?.smallImgUrl,
                    binding.lytSahiFolio.imgProfile,-1)

                // The badge is hidden explicitly when there is no URL, so a reused row does not
                // keep the badge of an earlier item.
                if(sahiFolio.user?.smallBadgeUrl !=null){
                    binding.lytSahiFolio.ivSmallBadge.visibility = View.VISIBLE
                    binding.lytSahiFolio.clSahifolio.context?.let {
                        ImageLoader.loadImage(
                            it,
                            sahiFolio.user?.smallBadgeUrl.toString(),
                            binding.lytSahiFolio.ivSmallBadge, -1
                        )
                    }
                } else binding.lytSahiFolio.ivSmallBadge.visibility = View.GONE
                binding.lytSahiFolio.mtTitle.text = getSahiFolioHolderName(sahiFolio)
                binding.lytSahiFolio.ivSahifolio.setImageDrawable(
                    AppCompatResources.getDrawable(
                        binding.lytSahiFolio.ivSahifolio.context,
                        getSahiFolioLockedIcon(isSahiFolioLocked(sahiFolio))
                    )
                )
                // A null points value is shown as formatDouble(0.0).
                binding.lytSahiFolio.mtCurrentValue.text =
                    formatDouble(sahiFolio.currentPointsValue ?: 0.0)
                binding.lytSahiFolio.mtOverallGainValue.setTextColor(
                    ContextCompat.getColor(
                        binding.lytSahiFolio.mtOverallGainValue.context,
                        getNudgeColor(sahiFolio.totalGainPercentage)
                    )
                )
                // With totalGainPercentage 5.2 this is "+" followed by formatDouble(5.2) and "%".
                // With -3.5 no prefix is added. With null the value counts as 0.0, so it gets "+"
                // and color_01ba61.
                binding.lytSahiFolio.mtOverallGainValue.text =
                    "${getPriceUp(sahiFolio.totalGainPercentage)}${
                        formatDouble(
                            sahiFolio.totalGainPercentage ?: 0.0
                        )
                    }"+"%"
                binding.lytSahiFolio.mtOneDayGainValue.setTextColor(
                    ContextCompat.getColor(
                        binding.lytSahiFolio.mtOneDayGainValue.context,
                        getNudgeColor(sahiFolio.gainPercentage24H)
                    )
                )

                binding.lytSahiFolio.mtOneDayGainValue.text =
                    "${getPriceUp(sahiFolio.gainPercentage24H)}${
                        formatDouble(
                            sahiFolio.gainPercentage24H ?: 0.0
                        )
                    }"+"%"

                // The listener is replaced on every bind, so it always reports the item currently
                // bound to this row.
                binding.lytSahiFolio.clSahifolio.setOnClickListener {
                    sahifolioHoldingInterface?.sahifolioClick(sahiFolio.user?.id,locked,widgetName)
                }
            }
        }

        /**
         * Parses the stored login JSON with Gson on every call and compares its userId with the
         * item's user id, ignoring case. Kotlin's nullable equals counts two nulls as equal, so a
         * missing userId on both sides also gives "My Sahifolio". A null user name is written into
         * the template as "null".
         */
        private fun getSahiFolioHolderName(info: SahifolioModel) =
            if (Gson().fromJson(AppUserManager.sharedPref.loginData, UserInfoResponseModel::class.java)?.data?.userId.equals(info.user?.id, ignoreCase = true))
                "My Sahifolio"
            else
                "${info.user?.name}'s Sahifolio"



        /**
         * A missing locked flag counts as locked, so such rows show ic_lock and report true on
         * click.
         */
        private fun isSahiFolioLocked(info: SahifolioModel) = info.locked ?: true

        /**
         * Zero and null both count as non-negative and get color_01ba61; only values below zero
         * get color_F14C46.
         */
        private fun getNudgeColor(value: Double?) =
            if ((value ?: 0.0) >= 0.0) R.color.color_01ba61 else R.color.color_F14C46

        @DrawableRes
        private fun getSahiFolioLockedIcon(isLocked: Boolean) =
            if (isLocked) R.drawable.ic_lock else R.drawable.ic_chevron_right

        /**
         * Only adds a "+" sign; a negative number is left to carry its own sign from formatDouble.
         */
        private fun getPriceUp(value: Double?): String {
            return if ((value ?: 0.0) < 0.0) "" else "+"
        }

    }
}
