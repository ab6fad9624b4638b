/*
 * Shows a feed card of suggested experts with follow buttons and a shuffle button. On view
 * creation it reads the card's first widget, passes that widget's data to the view model and fills
 * the heading and button texts. It then renders each batch the view model publishes, trimmed to
 * three rows on short screens. For every suggested user it requests follow state, and each
 * single-user update redraws the whole list. Adapter callbacks route follow, unfollow and profile
 * taps back to the view model, and shuffles, follows and profile opens are also tracked.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.databinding.FragmentTopExpertsBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.discover.adaptor.SuggestionActionInterface
import com.welnerex.features.dashboard.discover.adaptor.TopExpertSuggestionAdapter
import com.welnerex.features.dashboard.feed.models.DataSuggestion
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel

class TopExpertFragment : BaseFeedFragment(), SuggestionActionInterface {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding reads null outside the view
     * lifecycle and every use goes through safe calls.
     */
    private var _binding: FragmentTopExpertsBinding? = null
    val binding: FragmentTopExpertsBinding? get() = _binding
    private var feedString: String? = null
    private var resizeChild:Boolean = false
    var loginUserID: String? = null
    var userID: String? = null
    private var suggestionAdapter = TopExpertSuggestionAdapter()
    private val userNetworkViewModel: UserNetworkViewModel by viewModels()
    var dataSuggestion: List<DataSuggestion> = listOf()
    var index: Int? = null
    var size: Int? = null


    companion object {
        @JvmStatic
        fun newInstance(
            feedString: String,
        resizeChild: Boolean = false,
        isCollectionCard: Boolean? = false):TopExpertFragment{
            val fragment = TopExpertFragment()
            val args = Bundle()
            args.putString("FEED", feedString)
            fragment.arguments = args
            // Only the feed string goes into the arguments bundle; resizeChild and
            // isCollectionCard live only on this instance's fields.
            fragment.feedString = feedString
            fragment.resizeChild = resizeChild
            fragment.isCollectionCard = isCollectionCard ?: false
            return fragment
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_top_experts
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        observers()
        createTopExpertAdapter()
        listener()

        binding?.cvNewsExpert?.setOnClickListener {
            toggleBottomBar()
        }
                
        
        binding?.mtHeadingExpert?.setOnClickListener {
            toggleBottomBar()
        }

        // Asks the view model for another batch; the paginated observer then redraws the rows. The
        // tracked user id is empty when no user is logged in.
        binding?.mbShuffleSuggestion?.setOnClickListener {
            userNetworkViewModel.getList()
            val properties = mapOf("user_id" to AppUserManager.getUserID().orEmpty())

            Utils.trackEvent(
                eventName = "shuffle_top_experts_card",
                eventAction = "click",
                screenName = "feed",
                origin = Utils.appendTrackingOrigin("feed", "shuffle_top_experts_card"),
                entity = null,
                category = "follow_top_experts",
                extraMap = properties
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTopExpertsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
     * though the fragment may live on.
     */
    private fun observers(){
        userNetworkViewModel.paginateExpertSuggestions.observe(viewLifecycleOwner) { list ->
            list.forEach { data ->
                userNetworkViewModel.getFlowUser(data.userId)
            }
            val managerCompat =
                context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val defaultDisplay = managerCompat.defaultDisplay
            val scaleFactor = resources.displayMetrics.density
            val displayMetrics = DisplayMetrics().also {
                defaultDisplay.getMetrics(it)
            }
            // Screen height in dp decides the row count. For example, 1920 px at density 2.625 is
            // about 731 dp, so the full list is shown. 1280 px at density 2.0 is 640 dp, so
            // chunkSize becomes 3 and only the first min(3, size) items are shown.
            if((displayMetrics.heightPixels / scaleFactor) > 672){
                suggestionAdapter.refreshList(list)
            }else {
                userNetworkViewModel.chunkSize = 3
                suggestionAdapter.refreshList(list.subList(0, minOf(3, list.size)))
            }
            // The shuffle button is hidden unless the full suggestion list holds at least two
            // chunks. With chunkSize 3, five suggestions hide it and six show it.
            val datalengh = userNetworkViewModel.expertSuggestions.value?.size ?: 0
            if (datalengh < userNetworkViewModel.chunkSize * 2) {
                binding?.mbShuffleSuggestion?.visibility = View.GONE
            } else {
                binding?.mbShuffleSuggestion?.visibility = View.VISIBLE
            }
        }

        // Any single-user update redraws every row, so follow states read through getUserData stay
        // current.
        userNetworkViewModel.singleData.observe(viewLifecycleOwner){
            context?.let {
                suggestionAdapter.notifyDataSetChanged()
            }
        }
        
    }

    private fun createTopExpertAdapter() {
        suggestionAdapter.setClickHandler(this)
        binding?.rvSuggestion?.layoutManager = LinearLayoutManager(context)
        binding?.rvSuggestion?.adapter = suggestionAdapter
        // Only the first widget of the card is used. An empty, non-null widget list yields null here.
        val widgetData = cardModel?.widgets?.firstOrNull()
        val suggestionData = widgetData?.data
        // Hands the widget's data to the view model, which serves the batches the paginated
        // observer renders.
        userNetworkViewModel?.saveDataSuggestion(suggestionData)
        binding?.mtHeadingExpert?.text = widgetData?.topText
        binding?.mbShuffleSuggestion?.text = widgetData?.bottomText
        userNetworkViewModel.expertSuggestions.observe(viewLifecycleOwner) {
                it.forEach { data ->
                    userNetworkViewModel.getFlowUser(data.userId)
                }
        }
    }

    private fun listener() {
        val hostActivity = activity
        // The bottom-bar toggle applies only inside DashboardActivity; in any other host, tapping
        // the suggestion card does nothing.
        if (hostActivity is DashboardActivity) {
            val bottomView = hostActivity.binding?.bottomNavView
            binding?.cvSuggestion?.setOnClickListener {
                if (bottomView?.visibility == View.VISIBLE) {
                    bottomView?.visibility = View.GONE
                } else {
                    bottomView?.visibility = View.VISIBLE
                }
            }
        }
    }

    // ---------------------  SUGGESTION TOP EXPERT CLICK INTERFACE IMPL -------------------------------

    override fun getUserData(dataSuggestion: DataSuggestion): Boolean {
        // Reads the follow state cached by getFlowUser and returns false when that user isn't
        // cached.
        val data = userNetworkViewModel?.getUser(dataSuggestion.userId)
        data?.let {
            return it.following
        }
        return false
    }

    override fun viewProfile(dataSuggestion: DataSuggestion) {
        userID = dataSuggestion.userId
        // The profile screen opens only while the fragment is attached, but the tracking event
        // below is sent either way.
        context?.let {
            val intent = Intent(requireActivity(), ProfileActivity::class.java)
            intent.putExtra(Constants.USER_ID,dataSuggestion.userId)
            startActivity(intent)
        }

        Utils.trackEvent(
            eventName = "profile_clicked",
            eventAction = "click",
            screenName = "feed",
            origin = Utils.appendTrackingOrigin(
                "feed",
                "profile_clicked"
            ),
            entity = null,
            category = "follow_top_experts",
            extraMap = mapOf(
                "user_id" to AppUserManager.getUserID().orEmpty(),
                "author_relation" to AppUserManager.getAuthorRelation(dataSuggestion.userId),
                "author_id" to dataSuggestion.userId,
                "card_type" to "PROFILE_SUGGESTION",
                "action" to "profile_clicked"
            )
        )
    }

    override fun followUser(dataSuggestion: DataSuggestion) {
        val data = NetworkDTO(toUserId = dataSuggestion.userId)
        userNetworkViewModel.followUser(
            data
        )
        Utils.trackEvent(
            eventName = "followed",
            eventAction = "click",
            screenName = "feed",
            origin = Utils.appendTrackingOrigin("feed", "followed"),
            entity = null,
            category = "follow_top_experts",
            extraMap = mapOf(
                "user_id" to AppUserManager.getUserID().orEmpty(),
                "type" to "PROFILE_SUGGESTION")
        )
        
    }

    override fun unfollowUser(dataSuggestion: DataSuggestion) {
        val data = NetworkDTO(toUserId = dataSuggestion.userId)
        userNetworkViewModel.unFollowUser(
            data
        )
    }

    override fun shouldSendEvent(): Boolean {
        // True only while no event has fired for this card and the card isn't part of a
        // collection.
        return !eventTriggered && !isCollectionCard
    }
    override fun onDestroyView() {
        // The binding is dropped before super so that no view reference outlives the view.
        _binding = null
        super.onDestroyView()
    }
}
