/*
 * Hosts the search screens. onCreate inflates the layout and takes the NavHostFragment inside the
 * mainSearchContactList container. It then builds the navigation_search_list graph starting at
 * search_Fragment and passes the launching intent's extras to it. addFragmentSafely works outside
 * that graph: it swaps a fragment into the same container through the fragment manager and picks
 * the commit variant from the saved-state flag and the caller's commitNow choice.
 */
package com.welnerex.features.search.presentation.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.R
import com.welnerex.databinding.SearchActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {
  val binding: SearchActivityBinding?
    get() = _binding
  private var _binding: SearchActivityBinding? = null

  private lateinit var navController: NavController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    _binding = SearchActivityBinding.inflate(layoutInflater)
    setContentView(binding?.root)
    // The cast throws if no fragment is found for the container id or if it is not a
    // NavHostFragment.
    val fragment =
      binding?.mainSearchContactList?.id?.let { supportFragmentManager.findFragmentById(it) } as NavHostFragment
    navController = fragment.navController
    // Must run after navController is assigned, since navigateFragment reads it.
    navigateFragment()
  }

  private fun navigateFragment() {
    val extras = intent.extras
    val navInflater: NavInflater = navController.navInflater
    val graph = navInflater.inflate(R.navigation.navigation_search_list)
    // Overrides whatever start destination the inflated graph declares.
    graph.startDestination = R.id.search_Fragment
    // The intent extras become the start destination's arguments; when the intent has no extras
    // they are null.
    navController.setGraph(graph, extras)
  }

  fun <T : Fragment> addFragmentSafely(
    fragment: T,
    tag: String,
    enterAnimation: Int = 0,
    exitAnimation: Int = 0,
    popEnterAnimation: Int = 0,
    popExitAnimation: Int = 0,
    commitNow: Boolean = false,
    addToBackStack: Boolean = false
  ): T {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
      enterAnimation,
      exitAnimation,
      popEnterAnimation,
      popExitAnimation
    )
    // replace removes the fragments currently added to that container and then adds this one under
    // tag.
    transaction.replace(binding?.mainSearchContactList?.id ?: 0, fragment, tag)
    if (addToBackStack) {
      // Recording the transaction under tag lets a back press undo the swap.
      transaction.addToBackStack(tag)
    }
    // After state is saved, a plain commit or commitNow throws IllegalStateException, so the
    // allowing-state-loss variants are used there; the change may be lost if the activity is later
    // restored.
    if (supportFragmentManager.isStateSaved) {
      if (commitNow) {
        transaction.commitNowAllowingStateLoss()
      } else {
        transaction.commitAllowingStateLoss()
      }
    } else {
      // commitNow runs the transaction before returning, while commit schedules it.
      // FragmentManager rejects commitNow on a transaction added to the back stack, so commitNow
      // and addToBackStack cannot both be true.
      if (commitNow) {
        transaction.commitNow()
      } else {
        transaction.commit()
      }
    }
    // Returns the same instance it was given, typed as T, so callers can keep a reference.
    return fragment
  }
}
