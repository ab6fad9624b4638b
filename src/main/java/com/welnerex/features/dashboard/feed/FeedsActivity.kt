/*
 * Hosts a single FeedFragment under a back-arrow toolbar, copying user, feed type, card and
 * navigation extras from the launching intent into the fragment's arguments. The fragment reports
 * user actions through a callback. The activity collects them in actions and republishes the whole
 * list as its result on every action, so the caller receives every action taken while it was open.
 * Toolbar navigation taps go through onClick to onBackPressed.
 */
package com.welnerex.features.dashboard.feed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.welnerex.R
import com.welnerex.core.BaseActivity
import com.welnerex.core.Constants
import com.welnerex.core.OnUserActionChangedListener
import com.welnerex.databinding.ContainerActivityBinding
import com.welnerex.features.dashboard.feed.fragment.FeedFragment
import com.welnerex.features.dashboard.feed.fragment.UserActionActionType
import com.welnerex.features.dashboard.profile.model.UserActions

class FeedsActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ContainerActivityBinding
    lateinit var toolbar: MaterialToolbar

    /**
     * Set from the intent in openFragment before the fragment exists, and read later by the action
     * callback; stays empty when the intent has no extras.
     */
    var feedType = ""

    /**
     * Grows by one entry per user action and is never cleared, so each result carries every action
     * so far.
     */
    var actions = arrayListOf<UserActions>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContainerActivityBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        openFragment()
    }

    // Saved state is discarded so fragments are not restored on recreation
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.clear()
        super.onSaveInstanceState(savedInstanceState)
    }

    private fun openFragment() {
        val feedFragment = FeedFragment()
        var userId: String? = ""
        val bundleExtra: Bundle? = intent.extras
        if (bundleExtra != null) {
            // The template turns a missing key into the string "null", not null; the same holds
            // for feedType.
            userId = "${bundleExtra.getString(Constants.USER_ID)}"
            feedType = "${bundleExtra.getString(Constants.FEED_TYPE)}"
        }
        val userBundle = Bundle()
        if (getNavigationData(intent) != null) {
            userBundle.putBundle(Constants.NAVIGATION_DATA, getNavigationData(intent))
        }

        userBundle.putString(Constants.USER_ID, userId)
        userBundle.putString(Constants.FEED_TYPE, feedType)
        if (intent.extras?.getString(Constants.SINGLE_CARD) != null) {
            userBundle.putString(
                Constants.SINGLE_CARD,
                intent.extras!!.getString(Constants.SINGLE_CARD)
            )
        }

        if (intent.extras?.getString(Constants.STATIC_FEED_LIST) != null) {
            userBundle.putString(
                Constants.STATIC_FEED_LIST,
                intent.extras!!.getString(Constants.STATIC_FEED_LIST)
            )
        }

        // getInt returns 0 for a missing key, so this test fails only when there are no extras;
        // with extras the position is always copied, as 0 if absent.
        if (intent.extras?.getInt(Constants.CARD_LIST_POSITION) != null) {
            userBundle.putInt(
                Constants.CARD_LIST_POSITION,
                intent.extras!!.getInt(Constants.CARD_LIST_POSITION)
            )
        }
        userBundle.putString(Constants.SHOW_CROSS_DETAILS, Constants.SHOW_CROSS_DETAILS)

        binding.mtToolbar.visibility = View.VISIBLE
        binding.mtToolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)

        // The title comes from the TITLE extra, else from the navigation data; a non-String value
        // there, or no value at all, gives an empty title.
        binding.mtToolbar.title =
            (bundleExtra?.getString(Constants.TITLE) ?: getNavigationData(intent)?.get(Constants.TITLE)) as? String
                    ?: ""

        feedFragment.arguments = userBundle

        feedFragment.onUserActionListener = (object : OnUserActionChangedListener {
            override fun onUserActionTaken(userAction: UserActionActionType, cardId: String?) {
                val resultIntent = Intent()
                // A null cardId becomes the text "null" through toString.
                val actions = UserActions(
                    cardId.toString(),
                    feedType,
                    userAction.toString()
                )
                this@FeedsActivity.actions.add(actions)
                resultIntent.putExtra(Constants.ACTION_TYPE, this@FeedsActivity.actions)
                // Each call replaces the earlier result, which loses nothing because the new extra
                // holds the full list.
                setResult(RESULT_OK, resultIntent)
            }
        })

        addFragmentSafely(feedFragment, "null", addToBackStack = false)
        binding.mtToolbar.setNavigationOnClickListener(this)
    }

    override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    /**
     * Registered only on the toolbar's navigation icon, so any click here means back.
     */
    override fun onClick(view: View) {
        onBackPressed()
    }
}
