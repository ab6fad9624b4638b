/*
 * Runs the onboarding screen where the user makes a first coin purchase. Once the coin data in
 * CoinViewModel first loads, the first id in coinList is shown on its own card and the remaining
 * ids are loaded as a batch into a RecyclerView through SahifolioFirstInvestmentAdapter. A tap on
 * the card or on a list row goes to investClick, which buys the coin through SahifolioViewModel
 * and, on success, opens FirstInvestmentSuccessDialog with this activity as its handler. Both the
 * dialog's continueClick and the Skip button end the activity with RESULT_OK.
 */
package com.welnerex.features.login.firstinvestment.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.database.entity.CoinDTO
import com.welnerex.databinding.SahifolioFirstInvestmentActivityBinding
import com.welnerex.features.coin.viewmodel.CoinViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SahifolioFirstInvestmentActivity : Hilt_SahifolioFirstInvestmentActivity(), InvestInterface, FirstInvestmentSuccessInterface {

    lateinit var binding: SahifolioFirstInvestmentActivityBinding
    val coinViewModel: CoinViewModel by viewModels()
    val sahifolioViewModel: SahifolioViewModel by viewModels()
    /**
     * Coin ids in display order. getCoinsList removes the first entry from this list, so its
     * contents change after the first load.
     */
    val coinList = arrayListOf("bitcoin", "ethereum", "solana", "shiba-inu")

    /**
     * Set on the first ContentLoaded so that getCoinsList runs once. Each extra call would remove
     * another id from coinList.
     */
    var isSynced = false

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.sahifolio_first_investment_activity
        )
        syncCoinsList()
        showInvest()
        // Skip logs an event, then returns the same RESULT_OK that continueClick returns after a
        // purchase.
        binding.mtSkip.setOnClickListener {
            Utils.trackEvent(
                "skip",
                "click",
                "onboarding",
                screen = "invest",
                eventMetrics = mapOf(
                    "user_id" to (userIdUseCase.execute() ?: "")
                )
            )
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * The progress bar is shown before observing, so it stays visible until the first state
     * arrives. Loading keeps it shown, and a failed load only hides it without any message.
     */
    private fun syncCoinsList() {
        showHideProgress(true)
        coinViewModel.coins.observe(this) {
            when (it) {
                is ViewState.Loading -> {
                    showHideProgress(true)
                }
                is ViewState.ContentLoaded -> {
                    showHideProgress(false)
                    if (!isSynced) {
                        isSynced = true
                        getCoinsList()
                    }
                }
                is ViewState.LoadFailed -> {
                    showHideProgress(false)
                }
            }
        }
    }

    private fun showHideProgress(showProgressBar: Boolean) {
        if(showProgressBar) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the bar's layout space, so the layout does not shift when it hides.
            binding.progressBar.visibility = View.INVISIBLE
        }
    }

    private fun getCoinsList() {
        // The first coin is shown on its own card; the remaining ones go into the list
        coinViewModel.getCoin(coinList[0])?.let {
            loadFirstCoin(it)
        }
        // This changes the field itself. For example, ["bitcoin","ethereum","solana","shiba-inu"]
        // becomes ["ethereum","solana","shiba-inu"], and only those three are requested for the
        // list.
        coinList.removeAt(0)
        // If getMultipleCoins returns null, no list is shown. Each emission goes to loadCoinList,
        // which builds a new adapter.
        coinViewModel.getMultipleCoins(coinList)?.observe(this) {
            loadCoinList(it)
        }
    }

    /**
     * The click handler is set before items are added, so the view holders the adapter creates
     * afterwards get this activity as their handler.
     */
    private fun loadCoinList(coinList: List<CoinDTO>) {
        val sahifolioFirstInvestmentAdapter = SahifolioFirstInvestmentAdapter()
        binding.rvCoinList.adapter = sahifolioFirstInvestmentAdapter
        sahifolioFirstInvestmentAdapter.setInvestClick(this)
        sahifolioFirstInvestmentAdapter.addItem(coinList)
    }

    private fun loadFirstCoin(coinDTO: CoinDTO) {
        val drawable = binding.viewFirstCoin.background
        if (drawable is GradientDrawable) {
            // mutate() gives this view its own drawable state, so the colour and radii do not
            // change other views that share the same background.
            val cd = drawable.mutate() as GradientDrawable
            cd.setColor(ContextCompat.getColor(binding.viewFirstCoin.context, R.color.color_ffffff))
            // Eight values make four x/y corner pairs, so every corner gets a 40px radius.
            cd.cornerRadii = floatArrayOf(40f,40f,40f,40f,40f,40f,40f,40f)
        }
        binding.mtCoinName.text = coinDTO.name
        binding.mtHandle.text = coinDTO.symbol
        binding.mtHintMessage.text = "Over 95% of users first invested in ${coinDTO.name}"
        applicationContext?.let {
            ImageLoader.loadCircularImage(it, coinDTO.imageUrl, binding.ivCoin, -1)
        }
        binding.mtInvest.setOnClickListener {
            investClick(coinDTO)
        }
    }

    /**
     * Called from both the first-coin card and the adapter rows. It buys a fixed amount of 100.0
     * of the tapped coin and follows the request's ViewState.
     */
    override fun investClick(coinDTO: CoinDTO) {
        Utils.trackEvent(
            "sahifolio_invest_buy",
            "click",
            "onboarding",
            screen = "invest",
            eventMetrics = mapOf(
                "user_id" to (userIdUseCase.execute() ?: "")
            )
        )
        sahifolioViewModel.buyCoin(coinDTO.coinId, 100.0).observe(this) {
            when (it) {
                is ViewState.ContentLoaded -> {
                    // The flag is written before the dialog opens, so a successful purchase is
                    // recorded even if the user never presses continue.
                    sahifolioViewModel.sharedPref.sahifolioCreated = true
                    showHideProgress(false)
                    // Dims the screen behind the dialog. continueClick restores the full alpha.
                    binding.clParent.alpha = 0.4f
                    val dialog = FirstInvestmentSuccessDialog().newInstance(coinDTO)
                    // Because the dialog cannot be dismissed by back or outside taps, leaving it
                    // depends on the dialog calling continueClick on the handler set below.
                    dialog.isCancelable = false
                    dialog.setHandler(this)
                    dialog.show(supportFragmentManager, "FirstInvestmentSuccessDialog")
                }
                is ViewState.Loading -> {
                    showHideProgress(true)
                }
                is ViewState.LoadFailed -> {
                    showHideProgress(false)
                    Toast.makeText(this,"Error in buying this coin.",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun getFragmentContainerId(): Int {
        return R.id.content_main
    }

    fun showInvest() {
        // showSkipInvest is compared with true, so a null value hides Skip just as false does.
        binding.mtSkip.visibility = if (coinViewModel.sharedPref.showSkipInvest == true) View.VISIBLE else View.GONE
    }

    /**
     * Called by FirstInvestmentSuccessDialog through setHandler. It ends the flow with RESULT_OK.
     */
    override fun continueClick() {
        binding.clParent.alpha = 1f
        setResult(RESULT_OK)
        finish()
    }
}
