/*
 * Hosts the points screens and chooses which one opens first. onCreate inflates the layout, looks
 * up the NavHostFragment and keeps its NavController, then navigateFragment sets the navigation
 * graph's start destination from the intent's navigation state and an optional "path" extra. init
 * and getFragment make the same choice a second way, by adding a fragment through
 * addFragmentSafely instead of the navigation graph.
 */
package com.welnerex.features.mypoints.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.R
import com.welnerex.core.BaseActivity
import com.welnerex.databinding.FragmentActivityBinding
import com.welnerex.firebase.NavigationState

class MyPointsActivity : BaseActivity() {
    private var _binding: FragmentActivityBinding? = null
    val binding get() = _binding
    private lateinit var navController: NavController
    private var pointsEarnedValue: Double = 0.0

    override fun getFragmentContainerId(): Int {
        // Returns 0 when the binding has not been inflated yet.
        return binding?.fragmentContainer?.id ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = FragmentActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // The cast throws if the container holds no NavHostFragment, so the layout must include
        // one.
        val navHostFragment = binding?.mainContentPoints?.id?.let {
            supportFragmentManager.findFragmentById(
                it
            )
        } as NavHostFragment
        // navController is lateinit and must be assigned here before navigateFragment reads it.
        navController = navHostFragment.navController

        navigateFragment()
    }

    private fun navigateFragment() {
        // The double is turned into text, e.g. 12.5 becomes "12.5" and a missing extra becomes
        // "0.0".
        val pointsValue = (intent.extras?.getDouble("earned_points_value", 0.0) ?: 0.0).toString()
        val arg = Bundle()
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.navigation_points)

        // A state matching none of the three cases sets no graph here, so only a known "path"
        // extra below can set one.
        when (getNavigationState(intent)) {
            NavigationState.MY_POINTS -> {
                graph.setStartDestination(R.id.mypoints_fragment)
                navController.setGraph(graph, arg)
            }

            NavigationState.POINTS_HISOTRY -> {
                graph.setStartDestination(R.id.pointsHistory_fragment)
                navController.setGraph(graph, arg)
            }

            NavigationState.EARNED_POINTS -> {
                // Only the earned-points start destination receives the value in its arguments.
                arg.putString("earned_points_value", pointsValue)
                graph.setStartDestination(R.id.coinEarned_fragment)
                navController.setGraph(graph, arg)
            }

            else -> {

            }
        }

        // A "path" extra sets the graph again, overriding the navigation state
        intent.extras?.getString("path")?.let { path ->
            when (path) {
                "earn_points" -> {
                    graph.setStartDestination(R.id.mypoints_fragment)
                    navController.setGraph(graph, arg)
                }

                "earned_points" -> {
                    // arg is the same bundle used above, so a value put there earlier is simply
                    // overwritten with the same text.
                    arg.putString("earned_points_value", pointsValue)
                    graph.setStartDestination(R.id.coinEarned_fragment)
                    navController.setGraph(graph, arg)
                }

                "WALLET" -> {
                    // "WALLET" opens the points history screen.
                    graph.setStartDestination(R.id.pointsHistory_fragment)
                    navController.setGraph(graph, arg)
                }
            }
        }
    }

    /**
     * Picks the first screen from the intent and adds it to the container from
     * getFragmentContainerId.
     */
    fun init() {
        val startFragment = getFragment()
        addFragmentSafely(startFragment, null)
    }

    /**
     * Unlike navigateFragment, the "path" extra is consulted only when the navigation state
     * matches no case, and an unknown or missing path falls back to MyPointsFragment.
     */
    private fun getFragment(): Fragment {
        return when (getNavigationState(intent)) {
            NavigationState.MY_POINTS -> {
                MyPointsFragment()
            }

            NavigationState.POINTS_HISOTRY -> {
                PointHistoryFragment()
            }

            NavigationState.EARNED_POINTS -> {
                // Here the value is passed as a double to newInstance, not as a string.
                val pointsValue = intent.extras?.getDouble("earned_points_value", 0.0) ?: 0.0
                CoinEarnedFragment.newInstance(pointsValue)
            }

            else -> {
                when (intent.extras?.getString("path")) {
                    "earn_points" -> MyPointsFragment()
                    "earned_points" -> {
                        // The value is also kept in pointsEarnedValue, which is written only on
                        // this path.
                        pointsEarnedValue = intent.extras?.getDouble("earned_points_value", 0.0) ?: 0.0
                        CoinEarnedFragment.newInstance(pointsEarnedValue)
                    }
                    "WALLET" -> PointHistoryFragment()
                    else -> MyPointsFragment()
                }
            }
        }
    }
}
