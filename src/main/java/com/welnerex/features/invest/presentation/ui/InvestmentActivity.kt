/*
 * Hosts the investment flow. onCreate inflates the layout, sets up the toolbar and takes the
 * navigation controller from the NavHostFragment. It then registers a destination listener, starts
 * the view model observers and picks the start destination from the launch intent, whose extras
 * IntentBuilder writes under the companion keys. The destination listener and the chip state both
 * write the step chip's visibility, so whichever runs last decides what is shown. The toolbar
 * title follows the view model's title flow.
 */
package com.welnerex.features.invest.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.R
import com.welnerex.core.feature.invest.domain.model.InvestmentType
import com.welnerex.databinding.InvestmentActivityBinding
import com.welnerex.features.invest.presentation.viewmodel.InvestmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class InvestmentActivity : Hilt_InvestmentActivity() {

    lateinit var binding: InvestmentActivityBinding
    private lateinit var navController: NavController

    /**
     * Created lazily on first access, which happens in observer(), and kept by the viewModels
     * delegate across configuration changes.
     */
    private val investmentViewModel: InvestmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InvestmentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mtInvestment)
        // The cast throws if main_content is missing or does not hold a NavHostFragment, so the
        // layout must host one under that id.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment
        navController = navHostFragment.navController

        // Registered before navigateFragment sets the graph, so the start destination chosen there
        // also goes through these visibility rules.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.invest_success_order_fragment -> {
                    binding.mtInvestment.visibility = View.GONE
                }

                // The exit detail screen keeps the toolbar but hides the step chip. Every other
                // destination shows both, which can overwrite a GONE that the chip observer set
                // earlier.
                R.id.investment_exit_detail_fragment -> {
                    binding.mtInvestment.visibility = View.VISIBLE
                    binding.chipStepNum.visibility = View.GONE
                }

                else -> {
                    binding.mtInvestment.visibility = View.VISIBLE
                    binding.chipStepNum.visibility = View.VISIBLE
                }
            }
        }
        observer()
        navigateFragment()
    }

    /**
     * Override onOptionsItemSelected to dynamically go back
     * @param item MenuItem
     * @return Boolean(true/false)
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // navigateUp returns false when this graph has no earlier destination, for example
                // on the start destination, so Up then closes the activity.
                if (!navController.navigateUp()) {
                    // Pop this activity
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getFragmentContainerId(): Int = R.id.content_main

    /**
     * Builder intent to start activity
     */
    class IntentBuilder {
        /**
         * Collects extras across the chained setters. Each setter returns the builder through
         * apply, and calling a setter twice overwrites the same key.
         */
        val bundle: Bundle = Bundle()

        fun setCoinId(coinId: String) = apply {
            bundle.putString(
                BUNDLE_COIN_ID, coinId
            )
        }

        fun setInvestmentType(investmentType: InvestmentType) = apply {
            bundle.putSerializable(
                BUNDLE_INVESTMENT_TYPE,
                investmentType
            )
        }

        fun setExchangeCode(exchangeCode: String) = apply {
            bundle.putSerializable(
                BUNDLE_EXCHANGE_CODE, exchangeCode
            )
        }

        /**
         * navigateFragment reads these extras back. Without setInvestmentType, the activity sets
         * no start destination.
         */
        fun build(context: Context): Intent {
            val intent = Intent(context, InvestmentActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * Binds the step chip and the toolbar title to the view model state
     */
    private fun observer() {
        // A null or empty chip text hides the chip instead of showing a blank label. For example,
        // "Step 1" shows the chip with that text, while "" hides it.
        investmentViewModel.chipStateFlow.observe(this, { bindingStore ->
            if (!bindingStore.isNullOrEmpty()) {
                binding.chipStepNum.visibility = View.VISIBLE
                binding.chipStepNum.text = bindingStore
            } else {
                binding.chipStepNum.visibility = View.GONE
            }
        })

        // launchWhenStarted suspends collection while the activity is below STARTED. collectLatest
        // drops an unfinished title update when a newer title arrives.
        lifecycleScope.launchWhenStarted {
            investmentViewModel.toolbarTitleStateFlow.collectLatest { navTitle ->
                binding.mtInvestment.title = navTitle
            }
        }
    }

    /**
     * Go to investment fragment based on the argument
     */
    private fun navigateFragment() {
        // Only BUY or SELL picks a start destination. With no extras, no type key or any other
        // value, nothing is set here.
        intent.extras?.let { bundle ->
            if (bundle.containsKey(BUNDLE_INVESTMENT_TYPE)) {
                val navInflater: NavInflater = navController.navInflater
                val graph: NavGraph = navInflater.inflate(R.navigation.investment_navigation)
                // The lambda is invoked at once, so this matches on the deserialized type; any
                // value other than BUY or SELL falls to the empty branch.
                when ({
                    bundle.getSerializable(
                        BUNDLE_INVESTMENT_TYPE
                    )
                }.invoke()) {
                    InvestmentType.BUY -> {
                        graph.setStartDestination(R.id.investment_detail_fragment)
                        // The whole bundle becomes the start destination's arguments, so coin_id
                        // and exchange_code reach that fragment under the same keys.
                        navController.setGraph(graph, bundle)
                    }

                    InvestmentType.SELL -> {
                        graph.setStartDestination(R.id.investment_exit_detail_fragment)
                        navController.setGraph(graph, bundle)
                    }

                    else -> {

                    }
                }
            }
        }
    }

    companion object {
        private const val BUNDLE_COIN_ID = "coin_id"
        private const val BUNDLE_EXCHANGE_CODE = "exchange_code"
        private const val BUNDLE_INVESTMENT_TYPE = "investment_type"
    }
}
