/*
 * Hosts a navigation graph that shows a list of Sahifolios, opened through the nested
 * SahifolioListBuilder with an optional filter and title. onCreate inflates the layout, takes the
 * NavController from the sahifolio_container host, and sets the graph with the intent extras as
 * start arguments. Leaving by Back or by the toolbar home button returns RESULT_OK only when the
 * shared DiscoverAllFragmentViewModel reports a bookmarked Sahifolio.
 */
package com.welnerex.features.dashboard.discover.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.databinding.SahifolioListActivityBinding
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverAllFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SahifolioListActivity : Hilt_SahifolioListActivity() {

    /**
     * The ViewModel is scoped to this activity, so its bookmarkedSahifolio flag outlives
     * individual fragments in the graph.
     */
    val discoverAllFragmentViewModel: DiscoverAllFragmentViewModel by viewModels()
    lateinit var toolbar: MaterialToolbar
    override fun getFragmentContainerId(): Int = R.id.content_main
    private lateinit var binding: SahifolioListActivityBinding
    private lateinit var navController: NavController
    private var title: String? = null
    private var filter: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SahifolioListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHost: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.sahifolio_container) as NavHostFragment
        navController = navHost.navController
        navigateFragment()

    }

    /**
     * The graph is set in code so that the intent extras, such as the builder's FILTER and TITLE,
     * become the start destination's arguments.
     */
    private fun navigateFragment() {
        val arguments = intent.extras

        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.sahifolio_list_navigation)
        graph.setStartDestination(R.id.sahifolio_list_fragment)
        navController.setGraph(graph, arguments)
    }

    @Deprecated("Deprecated in Java")
    override
    /**
     * When something was bookmarked, the activity finishes at once with RESULT_OK, skipping any
     * fragment back stack; otherwise normal back handling runs.
     */
    fun onBackPressed() {
        if (discoverAllFragmentViewModel.bookmarkedSahifolio) {
            setResult(RESULT_OK)
            finish()
        } else
            super.onBackPressed()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home first pops the graph; only at its start destination does the activity
                // finish.
                if (!navController.navigateUp()) {
                    if (discoverAllFragmentViewModel.bookmarkedSahifolio) setResult(RESULT_OK)
                    finish()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    class SahifolioListBuilder {
        var bundle = Bundle()

        fun setFiler(filter: String): SahifolioListBuilder {
            bundle.putString(Constants.FILTER, filter)
            return this

        }

        fun setTitle(title: String): SahifolioListBuilder {
            bundle.putString(Constants.TITLE, title)
            return this
        }

        fun build(ctx: Context): Intent {
            val intent = Intent(ctx, SahifolioListActivity::class.java)
            intent.putExtras(bundle)
            return intent
        }

    }
}
