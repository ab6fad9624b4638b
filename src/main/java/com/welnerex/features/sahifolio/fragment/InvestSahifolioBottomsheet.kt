/*
 * Bottom sheet that lists coins for a coin ids string and routes taps on them. newInstance puts
 * the ids in the arguments and keeps the card JSON in a field. onCreateView inflates the layout
 * and calls initUi, which observes tipViewModel.getCoinDetailsMultiple, toggles progress and hands
 * the loaded list to inflateCards. That adapter reports taps back through the
 * InvestWelnerexInterface callbacks, registered with this sheet as handler. Each callback logs a
 * tracking event when the coin has an id, then starts another activity.
 */
package com.welnerex.features.sahifolio.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoItem
import com.welnerex.databinding.InvestSahifolioBottomsheetBinding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.coin.viewmodel.CoinViewModel
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.post.viewmodel.TipViewModel
import com.welnerex.features.sahifolio.activity.CreateSahifolioActivity
import com.welnerex.features.sahifolio.activity.SahifolioIntroActivity
import com.welnerex.features.sahifolio.adapter.InvestWelnerexCoinAdapter
import com.welnerex.features.sahifolio.adapter.InvestWelnerexInterface
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvestSahifolioBottomsheet : Hilt_InvestSahifolioBottomsheet(), InvestWelnerexInterface {
    private lateinit var binding: InvestSahifolioBottomsheetBinding
    val tipViewModel: TipViewModel by viewModels()
    private val coinViewModel: CoinViewModel by viewModels()
    private var cardString = ""
    private var cardModel: CardModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = InvestSahifolioBottomsheetBinding.inflate(inflater, container, false)
        initUi()

        return binding.root
    }

    private fun initUi() {
        cardModel = Gson().fromJson(cardString, CardModel::class.java)
        if (this.arguments?.containsKey(BUNDLE_COIN_IDS) == true) {
            // The request is made only when coin ids were supplied; without them the list stays
            // empty and no progress is shown.
            tipViewModel.getCoinDetailsMultiple(arguments?.getString(BUNDLE_COIN_IDS) as String).observe(this) { viewState ->
                when (viewState) {
                    is ViewState.Loading -> {
                        showHideProgress(true)
                    }

                    is ViewState.LoadFailed -> {
                        showHideProgress(false)
                    }

                    is ViewState.ContentLoaded<*> -> {
                        showHideProgress(false)
                        // A null list still reaches inflateCards, which then attaches an adapter
                        // with no items.
                        val coins = viewState.value as ArrayList<CoinInfoItem>?
                        inflateCards(coins)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private fun inflateCards(coinInfoItem: ArrayList<CoinInfoItem>?) {
        val adapter = InvestWelnerexCoinAdapter()
        adapter.setClickHandler(this)
        // The adapter is attached before items are added, so the list always gets an adapter, even
        // for a null result.
        binding.rvCoinInvest.adapter = adapter
        coinInfoItem?.let {
            adapter.addItem(it)
        }
    }

    fun newInstance(coinIds: String, cardString: String): InvestSahifolioBottomsheet {
        val fragment = InvestSahifolioBottomsheet()
        val args = Bundle()
        args.putString(BUNDLE_COIN_IDS, coinIds)
        fragment.cardString = cardString
        fragment.arguments = args
        return fragment
    }

    override fun viewCoinDetail(coininfoitem: CoinInfoItem) {
        // The event is skipped for a coin without an id, but the detail screen still opens, with a
        // null extra.
        if (coininfoitem.coinId != null) {
            eventViewDetailsClicked(coininfoitem.coinId!!)
        }
        val intent = Intent(requireActivity(), CoinActivity::class.java)
        // The coin id travels under the USER_ID key, which CoinActivity reads as the profile to
        // show.
        intent.putExtra(Constants.USER_ID, coininfoitem.coinId)
        requireActivity().startActivity(intent)
    }

    override fun addToSahifolio(coininfoitem: CoinInfoItem) {
        if (coininfoitem.coinId != null) {
            eventAddSahifolioClicked(coininfoitem.coinId!!)
        }
        // Starts with the intro screen and switches to the create screen only when shared
        // preferences say a sahifolio already exists.
        var intent = Intent(requireActivity(), SahifolioIntroActivity::class.java)
        // An empty string is sent when login data or its user id is missing.
        val userId: String? = tipViewModel.loginData?.data?.userId ?: ""
        if (tipViewModel.sharedPref.isSahifolioCreated) {
            intent = Intent(requireActivity(), CreateSahifolioActivity::class.java)
        }

        val bundle = Bundle()
        bundle.putString(Constants.PROFILE_ID, userId)
        bundle.putString(Constants.COIN_PROFILE_ID, coininfoitem.coinId)
        bundle.putString(Constants.PROFILE_TYPE, "user")
        bundle.putString("action", Constants.BUY)
        // The nested calls build the origin from left to right: feed, then card, then
        // add_coins_to_sahifolio, then pop_up.
        bundle.putString(
            "fromScreen",
            Utils.appendTrackingOrigin(
                Utils.appendTrackingOrigin(Utils.appendTrackingOrigin("feed", "card"), "add_coins_to_sahifolio"),
                "pop_up",
            ),
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun eventAddSahifolioClicked(coinId: String) {
        Utils.trackEvent(
            name = "add_to_sahifolio_clicked",
            eventType = "click",
            eventValue = "",
            funnelName = Utils.appendTrackingOrigin(
                Utils.appendTrackingOrigin("feed", "card"),
                "add_coins_to_sahifolio",
            ),
            cardName = null,
            screenName = "sahifolio",
            dataHashMap = mapOf(
                "cardId" to coinId,
                "coin_id" to coinId,
            ),
        )
    }

    /**
     * The funnel here chains feed, add_coins_to_sahifolio and pop_up, with no card step, unlike
     * the add event.
     */
    private fun eventViewDetailsClicked(coinId: String) {
        Utils.trackEvent(
            name = "view_details",
            eventType = "click",
            eventValue = "",
            funnelName = Utils.appendTrackingOrigin(
                Utils.appendTrackingOrigin("feed", "add_coins_to_sahifolio"),
                "pop_up"
            ),
            cardName = null,
            screenName = "sahifolio",
            dataHashMap = mapOf(
                "card_id" to coinId,
                "coin_id" to coinId,
            ),
        )
    }

    companion object {
        /**
         * Key shared by newInstance, which writes the ids, and initUi, which checks for and reads
         * them.
         */
        private const val BUNDLE_COIN_IDS = "coin_ids"
    }
}
