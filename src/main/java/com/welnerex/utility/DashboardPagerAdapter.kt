/*
 * Gives each card two pages. Page 0 shows the card itself, chosen by its type, and page 1 shows a
 * web view of its external URL. Both pages get the model serialised to JSON with Gson.
 */
package com.welnerex.utility

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.gson.Gson
import com.welnerex.core.Utils
import com.welnerex.features.dashboard.feed.fragment.FeedCardFragment
import com.welnerex.features.dashboard.feed.fragment.LinkFragment
import com.welnerex.features.dashboard.feed.fragment.WebviewFragment
import com.welnerex.features.dashboard.feed.models.CardModel

class DashboardPagerAdapter (fragmentManager: FragmentManager, lifecycle: Lifecycle, private val model: CardModel, private val collectionCard: Boolean? = false)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {

        if(position == 0){
            // POST cards get a FeedCardFragment without the collectionCard flag. SHARE cards get a
            // LinkFragment, and any other type gets a FeedCardFragment with the flag.
            return if(model.type == "POST"){
                FeedCardFragment.newInstance(Gson().toJson(model))
            }else if(model.type == "SHARE"){
                LinkFragment.newInstance(Gson().toJson(model),collectionCard)
            }else{
                FeedCardFragment.newInstance(Gson().toJson(model),collectionCard)
            }
        }else{

            // Fires each time the adapter creates page 1, which happens whenever that fragment is
            // built again.
            Utils.trackEvent("webview_opened",
                "swipe","","",null,
                "card", mapOf("card_id" to  model.id, "card_type" to  model.type)
            )

            // A null externalUrl is passed on as an empty string.
            return WebviewFragment.newInstance(model.externalUrl?:"")
        }
    }

}
