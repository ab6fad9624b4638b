/*
 * Hosts an add-balance flow in a toolbar activity whose content is a navigation graph, and hands
 * the launching intent's extras to that graph's start screen. IntentBuilder gathers exchange
 * values into a Bundle under the companion keys, and build attaches them to an Intent that opens
 * this activity. While the activity is started, the toolbar title follows the shared
 * InvestmentViewModel's title flow. Up navigation pops the back stack first and closes the
 * activity only when there is nothing left to pop.
 */
package com.welnerex.features.addbalanceexchange.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.R
import com.welnerex.databinding.AddBalanceToExchangeActivityBinding
import com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class AddBalanceToExchangeActivity : Hilt_AddBalanceToExchangeActivity() {

    lateinit var binding: AddBalanceToExchangeActivityBinding
    override fun getFragmentContainerId(): Int
        = R.id.content_main
    private lateinit var navController: NavController
    private val investmentViewModel: InvestmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddBalanceToExchangeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mtAddBalance)
        // The layout must hold a NavHostFragment under main_content, otherwise this cast throws
        // during onCreate.
        navController =
            (supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment).navController
        observer()
        navigateFragment()
    }

    // Keeps the toolbar title in sync with the view model
    private fun observer() {
        lifecycleScope.launchWhenStarted {
            // collectLatest drops an unfinished update when a newer title arrives, and
            // launchWhenStarted pauses collection while the activity is stopped.
            investmentViewModel.toolbarTitleStateFlow.collectLatest {
                binding.mtAddBalance.title = it
            }
        }
    }

    private fun navigateFragment() {
        val bundle = intent.extras
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.add_balance_navigation)
        graph.setStartDestination(R.id.add_balance_fragment)
        // Passing the intent extras here makes them the arguments of add_balance_fragment, and a
        // launch without extras gives it a null bundle.
        navController.setGraph(graph, bundle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // navigateUp returns false at the root destination, so finish is the only way back
            // from the first screen.
            if (!navController.navigateUp()) {
                finish()
            }
        }
        // super still runs for every item, including home after it has been handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each setter writes into the same bundle and returns the builder so calls can chain, and
     * setting a key again replaces its earlier value.
     */
    class IntentBuilder() {
        val bundle: Bundle = Bundle()
        fun setExchangeCode(exchangeCode: String): IntentBuilder {
            bundle.putSerializable(BUNDLE_EXCHANGE_CODE, exchangeCode)
            return this
        }

        fun setExchangeName(exchangeName: String): IntentBuilder {
            bundle.putSerializable(BUNDLE_EXCHANGE_NAME, exchangeName)
            return this
        }

        fun setExchangeBalance(exchangeBalance: Float): IntentBuilder {
            bundle.putSerializable(BUNDLE_EXCHANGE_BALANCE, exchangeBalance)
            return this
        }

        fun setAmount(amount: Float): IntentBuilder {
            bundle.putSerializable(BUNDLE_AMOUNT, amount)
            return this
        }

        fun setExchangeImage(exchangeImage: String): IntentBuilder {
            bundle.putSerializable(BUNDLE_EXCHANGE_IMAGE, exchangeImage)
            return this
        }

        /**
         * Every call creates a new Intent from the current bundle, so one builder can produce
         * several intents.
         */
        fun build(context: Context): Intent {
            val intent = Intent(context, AddBalanceToExchangeActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }

    companion object {
        private const val BUNDLE_EXCHANGE_CODE = "exchange_code"
        private const val BUNDLE_EXCHANGE_NAME = "exchange_name"
        private const val BUNDLE_EXCHANGE_BALANCE = "exchange_balance"
        private const val BUNDLE_AMOUNT = "amount"
        private const val BUNDLE_EXCHANGE_IMAGE = "exchange_image"
    }
}
