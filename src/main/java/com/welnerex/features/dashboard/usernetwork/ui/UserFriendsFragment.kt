/*
 * Shows one profile's friends, pending requests or suggestions in a single list, switched by three
 * tab buttons. The starting tab comes from the fragment arguments. doOnViewCreated builds the
 * adapter, attaches observers, wires the tabs and then clicks the matching tab in code, so the
 * first load takes the same path as a user tap. Each tab loads in two steps: the view model first
 * returns connection records, and an observer joins the other users' ids into one comma-separated
 * string and sets the result count. A second observer then rebuilds the adapter for that tab and
 * fills it with profiles, while row actions come back through the FriendsInterface callbacks,
 * which call the view model and log analytics events.
 */
package com.welnerex.features.dashboard.usernetwork.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.android.material.button.MaterialButton
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseFragment
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.databinding.UserFriendsFragmentBinding
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.model.UserProfileResponse
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.dashboard.usernetwork.adapter.FriendsAdapter
import com.welnerex.features.dashboard.usernetwork.adapter.FriendsInterface
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.invitecontact.ui.activity.InviteContactActivity
import com.welnerex.features.invitefriend.viewmodel.ContactViewModel

class UserFriendsFragment : BaseFragment(), FriendsInterface {
    private var _binding: UserFriendsFragmentBinding? = null
    val binding get() = _binding
    /**
     * Assigned only in initAdapter, and only when filter is non-null; each list observer replaces
     * it with a fresh adapter for its tab.
     */
    lateinit var adapter: FriendsAdapter
    val userNetworkViewModel: UserNetworkViewModel by viewModels()
    private val contactsViewModel: ContactViewModel by viewModels()
    /**
     * Key of the current tab. It is passed to FriendsAdapter and checked by the observers to
     * decide whether to fetch the count again.
     */
    var filter :String ?= null
    var profileId :String ?= null

    /**
     * Registered as a property initializer so it exists before the fragment starts. A grant loads
     * contacts, and the contactListData observer then fetches suggestion ids again.
     */
    private val mPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it)
                context?.let { it1 -> contactsViewModel.fetchContacts(it1) }
            else {
                Toast.makeText(context,getString(R.string.give_contact_permission), Toast.LENGTH_SHORT).show()
            }
        }

    override fun getFragmentLayoutId(): Int {
        return R.layout.user_friends_fragment
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // getString with a default gives "" when the key is absent, so filter is null only when
        // the fragment has no arguments at all.
        filter = arguments?.getString(Constants.FILTER, "")
        profileId = arguments?.getString(Constants.PROFILE_ID, "")
        // The adapter must exist before the observers, which call adapter.clear. performClick runs
        // after listeners so the programmatic tap reaches a wired button.
        initAdapter()
        observers()
        listeners()
        performClick()
        inviteFriendUI()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding lives only between this call and onDestroyView, so every later access goes
        // through the nullable getter.
        _binding = UserFriendsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }


    private fun inviteFriendUI() {
        val profile_id = profileId
        val user_id = userNetworkViewModel.getLoginData()?.data?.userId
        // The invite card shows only on the user's own profile and on the friends tab. For
        // example, profileId "u1", login userId "u1" and filter FRIENDS show it; any other tab or
        // profile hides it.
        if (profile_id.equals(user_id) && filter != null && filter == Constants.FRIENDS) {
            binding?.inviteContact?.cvInvite?.setOnClickListener {performInviteClick()}
            // findViewById returns the view itself when its id matches, so this targets the same
            // mbInvite button.
            binding?.inviteContact?.mbInvite?.findViewById<MaterialButton>(R.id.mbInvite)?.setOnClickListener {
                performInviteClick()
            }
            binding?.inviteContact?.cvInvite?.visibility = View.VISIBLE
            binding?.inviteContact?.mbInvite?.visibility = View.VISIBLE
        }else {
            binding?.inviteContact?.mbInvite?.visibility = View.GONE
            binding?.inviteContact?.cvInvite?.visibility = View.GONE
        }
    }

    private fun listeners() {
        // Each tab handler sets filter first so inviteFriendUI sees the new tab. It then styles
        // the three buttons and fetches ids, but only while a context is attached.
        binding?.mbFriends?.setOnClickListener { view ->
            filter = Constants.FRIENDS
            context?.let {
                setButtonState(it,view as MaterialButton,true)
                binding?.mbRequests?.let { v-> setButtonState(it, v , false)}
                binding?.mbSuggestions?.let { v-> setButtonState(it, v, false)}
                userNetworkViewModel.getFriendListId()
            }
            inviteFriendUI()
        }

        binding?.mbRequests?.setOnClickListener { view ->
            filter = Constants.REQUESTS
            context?.let {
                setButtonState(it,view as MaterialButton,true)
                binding?.mbFriends?.let { v-> setButtonState(it,v,false)}
                binding?.mbSuggestions?.let { v-> setButtonState(it, v, false)}
                // Restyles the buttons again and starts the request id fetch.
                enableRequestTab(it, view)
            }
            inviteFriendUI()
        }

        binding?.mbSuggestions?.setOnClickListener { view ->
            filter = Constants.SUGGESTION
            context?.let {
                setButtonState(it,view as MaterialButton,true)
                binding?.mbRequests?.let { v-> setButtonState(it,v,false)}
                binding?.mbFriends?.let { v-> setButtonState(it, v, false)}
                // Suggestions are fetched at once. The permission is asked for only when it is not
                // yet granted, and a grant leads to one more fetch through the contacts observer.
                userNetworkViewModel.getSuggestionId()
                if (ActivityCompat.checkSelfPermission(
                        it,
                        Manifest.permission.READ_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    mPermissionResult.launch(Manifest.permission.READ_CONTACTS)
                }

            }
            inviteFriendUI()
        }
    }

    private fun enableRequestTab(it: Context, mbRequests: View) {
        setButtonState(it,mbRequests as MaterialButton,true)
        binding?.mbSuggestions?.let { v-> setButtonState(it, v, false)}
        binding?.mbFriends?.let { v-> setButtonState(it,v,false)}
        userNetworkViewModel.fetchRequestId()
    }

    private fun performClick() {
        // Only the requests and suggestions tabs log a view event before the tap. When filter
        // matches no tab, no tab is selected and nothing loads.
        if(filter == Constants.FRIENDS) {
            binding?.mbFriends?.performClick()
        }else if(filter == Constants.REQUESTS) {
            val pid = profileId
            if (pid != null) {
                trackEvent(
                    "pending_requests_viewed", "view", "", "profile", null, "profile",
                    mapOf(
                        "profile_id" to pid,
                        "profile_relation" to AppUserManager.getAuthorRelation(pid),
                        "profile_type" to "person"
                    )
                )
            }
            binding?.mbRequests?.performClick()
        }else if(filter == Constants.SUGGESTION) {
            val pid = profileId
            if (pid != null) {
                trackEvent(
                    "suggestions_viewed", "view", "", "profile", null, "profile",
                    mapOf(
                        "profile_id" to pid,
                        "profile_relation" to AppUserManager.getAuthorRelation(pid),
                        "profile_type" to "person"
                    )
                )
            }
            binding?.mbSuggestions?.performClick()
        }
    }

    private fun initAdapter() {
        // Builds a new adapter in the mode given by filter and hands it the click handler and the
        // view model.
        filter?.let {
            adapter = FriendsAdapter(it)
            binding?.rvUsers?.adapter = adapter
            binding?.rvUsers?.setHasFixedSize(true)
            adapter.setClickHandler(this)
            adapter.setViewModel(userNetworkViewModel)
        }
    }

    override fun onDestroyView() {
        // The view is destroyed while the fragment can live on, so clearing the binding drops the
        // old views; later ?. calls then do nothing.
        _binding = null
        super.onDestroyView()
    }

    /**
     * A selected tab gets the white tint, a 12dp elevation and 8dp corners; an unselected tab gets
     * the grey tint, no elevation and square corners.
     */
    fun setButtonState(context: Context,button :MaterialButton, isClicked: Boolean) {
        if (isClicked) {
            button.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.color_ffffff))
            button.elevation = resources.getDimension(R.dimen.dp_12)
            button.cornerRadius = resources.getDimension(R.dimen.dp_8).toInt()
        } else {
            button.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.color_f5f7fb))
            button.elevation = 0F

            button.cornerRadius = 0
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(filter: String, profileId:String) =
            UserFriendsFragment().apply {
                arguments = Bundle().apply {
                    putString("filter", filter )
                    putString(Constants.PROFILE_ID, profileId)
                }
            }
    }

    /**
     * The invite screen always opens. The event is logged only when profileId is non-null, and it
     * carries no profile map.
     */
    fun performInviteClick() {
        startActivity(Intent(requireContext(), InviteContactActivity::class.java))
        val pid = profileId
        if (pid != null) {
            trackEvent(
                "invite_friends_clicked", "click", "",
                Utils.appendTrackingOrigin("profile", "friend_list"), null, "invite_friends", null
            )
        }
    }

    private fun observers() {
        // Example: profileId "A" with records from A to B and from C to A gives "B,C," (with a
        // trailing comma) and the title "2 results".
        userNetworkViewModel.friendListId.observe(viewLifecycleOwner) {
            it.data?.let {
                if(it.size > 0) {
                    var userIds = ""
                    for(friend in it) {
                        // The friend is whichever side of the connection is not the shown profile
                        var friendId: String?
                        friendId = if(profileId?.equals(friend.toUserId, true) == true) friend.fromUserId else friend.toUserId
                        userIds += "$friendId,"
                    }
                    userNetworkViewModel.getFriendList(userIds)
                    // The count is the number of connection records, set before the profiles
                    // arrive.
                    binding?.mtTitle?.text = "${it.size} results"

                } else {
                    binding?.mtTitle?.text = getString(R.string.no_result)
                    adapter.clear()
                }
            } ?:run {
                binding?.mtTitle?.text = getString(R.string.no_result)
                adapter.clear()
            }
        }

        // Resets filter to FRIENDS and rebuilds the adapter, so the list mode matches this data
        // even if another tab was chosen in between. An empty or null result only clears the rows
        // and leaves the title from the id step.
        userNetworkViewModel.friendList.observe(viewLifecycleOwner) {
            it.data?.let {
                if(it.size > 0) {
                    adapter.clear()
                    filter = Constants.FRIENDS
                    initAdapter()
                    adapter.addItem(it)
                    adapter.updateAdapterType(it)
                } else {
                    adapter.clear()
                }
            } ?:run {
                adapter.clear()
            }
        }

        userNetworkViewModel.requestId.observe(viewLifecycleOwner) {
            it.data?.let {
                if(it.size > 0) {
                    var userIds = ""
                    for(request in it) {
                        // Incoming requests are keyed by the sender, so each fromUserId is joined;
                        // for example, senders X and Y give "X,Y,".
                        userIds += "${request.fromUserId},"
                    }
                    userNetworkViewModel.getRequestList(userIds)
                    binding?.mtTitle?.text = "${it.size} results"
                } else {
                    binding?.mtTitle?.text = getString(R.string.no_result)
                    adapter.clear()
                }
            } ?:run {
                binding?.mtTitle?.text = getString(R.string.no_result)
                adapter.clear()
            }
        }

        userNetworkViewModel.requestList.observe(viewLifecycleOwner) {
            it.data?.let {
                if(it.size > 0) {
                    adapter.clear()
                    // Rebuilds the adapter in requests mode before adding the rows.
                    filter = Constants.REQUESTS
                    initAdapter()
                    adapter.addItem(it)
                    adapter.updateAdapterType(it)
                } else {
                    adapter.clear()
                }
            } ?:run {
                adapter.clear()
            }

        }

        // This drops the unfriended user's row by id, then counts the friends again once the
        // server has the removal.
        userNetworkViewModel.unfriendData.observe(viewLifecycleOwner) {
            it.data?.let {
                it.toUserId?.let {
                    adapter.removeItem(it)
                }
            }
            if (filter == Constants.FRIENDS) userNetworkViewModel.getFriendListId()
        }

        userNetworkViewModel.sendActionData.observe(viewLifecycleOwner) {
            it.data?.let {
                // Only these three statuses change the list; any other status is ignored.
                when(it.status) {
                    "REJECTED", "ACCEPTED",
                    "UNFRIENDED" -> {
                        it.toUserId?.let {
                            adapter.removeItem(it)
                        }
                        // The requests left are counted again, for the title.
                        if (filter == Constants.REQUESTS) userNetworkViewModel.fetchRequestId()
                    }
                }
            }
        }


        userNetworkViewModel.suggestionsId.observe(viewLifecycleOwner) {
            it.data?.let {
                if(it.size > 0) {
                    var userIds = ""
                    for(list in it) {
                        // Suggestions use toUserId of each record, not the sender.
                        userIds += "${list.toUserId},"
                    }
                    binding?.mtTitle?.text = "${it.size} results"
                    userNetworkViewModel.getSuggestionList(userIds)
                } else {
                    binding?.mtTitle?.text = getString(R.string.no_result)
                    adapter.clear()

                }
            } ?:run {
                binding?.mtTitle?.text = getString(R.string.no_result)
                adapter.clear()
            }

        }

        userNetworkViewModel.suggestionList.observe(viewLifecycleOwner) {
            it.data?.let {
                if(it.size > 0) {
                    adapter.clear()
                    // As in the other list observers, the adapter is rebuilt in suggestions mode.
                    // A null result leaves the current rows in place.
                    filter = Constants.SUGGESTION
                    initAdapter()
                    adapter.addItem(it)
                    adapter.updateAdapterType(it)
                } else {
                    adapter.clear()
                }
            }
        }

        // The view model's loading flag drives the single progress bar shared by all tabs.
        userNetworkViewModel.showProgress.observe(viewLifecycleOwner, Observer {
            showHideProgress(it)
        })

        contactsViewModel.contactListData.observe(viewLifecycleOwner) {
            // Skips the reload when the fragment is detached from its context.
            if (context != null)
                userNetworkViewModel.getSuggestionId()
        }
    }

    override fun showHideProgress(show: Boolean) {
        if(show) {
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
        }
    }

    /**
     * Opens the profile screen, passing the tapped user's id as the USER_ID extra.
     */
    override fun viewProfile(userProfileResponse: UserProfileResponse) {
        val intent = Intent(requireActivity(), ProfileActivity::class.java)
        intent.putExtra(Constants.USER_ID, userProfileResponse.userId)
        requireActivity().startActivity(intent)
    }

    /**
     * After the follow call, the friends tab is tapped in code, so the screen switches to friends
     * and reloads their ids whatever tab was open. The event records both the shown profile and
     * the followed user.
     */
    override fun followUser(userProfileResponse: UserProfileResponse) {
        val f = NetworkDTO(toUserId = userProfileResponse.userId)
        userNetworkViewModel.followUser(f)
        binding?.mbFriends?.performClick()
        val pid = profileId
        if (pid != null) {
            trackEvent(
                "followed", "click", "", "profile", null, "profile",
                mapOf(
                    "profile_id" to pid,
                    "profile_relation" to AppUserManager.getAuthorRelation(pid),
                    "user_id" to (userProfileResponse.userId ?: ""),
                    "action" to "follow",
                    "profile_type" to "person"
                )
            )
        }
    }

    /**
     * Uses the same flow as followUser, but the event's profile_id and user_id are both the
     * unfollowed user, and the action is "unfollow" under the event name "followed".
     */
    override fun unfollowUser(userProfileResponse: UserProfileResponse) {
        val f = NetworkDTO(toUserId = userProfileResponse.userId)
        userNetworkViewModel.unFollowUser(f)
        binding?.mbFriends?.performClick()
        val profileData =  userProfileResponse.userId
        if (profileData != null) {
            trackEvent(
                "followed", "click", "", "profile", null, "profile",
                mapOf(
                    "profile_id" to profileData,
                    "profile_relation" to AppUserManager.getAuthorRelation(profileData),
                    "user_id" to profileData,
                    "action" to "unfollow",
                    "profile_type" to "person"
                )
            )
        }
    }

    override fun muteUser(userProfileResponse: UserProfileResponse) {

    }

    /**
     * Only logs and sends the request here; the row is removed later by the unfriendData observer
     * when the response arrives.
     */
    override fun removeFriend(userProfileResponse: UserProfileResponse) {
        val unfriendData = userProfileResponse.userId
        if (unfriendData != null) {
            trackEvent(
                "request_accept", "click", "", "profile", null, "profile",
                mapOf(
                    "user_id" to unfriendData,
                    "action" to "unfriended"
                )
            )
        }
        val f = NetworkDTO(toUserId = userProfileResponse.userId)
        userNetworkViewModel.unfriendUser(f)
    }

    /**
     * The row is removed at once without waiting for the server. The sendActionData observer
     * removes it again on the response and fetches the request count again.
     */
    override fun acceptRequest(userProfileResponse: UserProfileResponse) {
        val f = NetworkDTO(userProfileResponse.userId)
        userNetworkViewModel.sendFriendRequestAction("ACCEPTED", f)
        userProfileResponse.userId?.let {
            adapter.removeItem(it)
        }
        val acceptData =  userProfileResponse.userId
        if (acceptData != null) {
            trackEvent(
                "request_accept", "click", "", "profile", null, "profile",
                mapOf(
                    "user_id" to acceptData,
                    "action" to "accepted"
                )
            )
        }
    }

    /**
     * Sends the request only; the list is left unchanged.
     */
    override fun connectRequest(userProfileResponse: UserProfileResponse) {
        val f = NetworkDTO(toUserId = userProfileResponse.userId)
        userNetworkViewModel.sendFriendRequest(f)
        val connectData =  userProfileResponse.userId
        if (connectData != null) {
            trackEvent(
                "connection_request", "click", "", "profile", null, "profile",
                mapOf(
                    "user_id" to connectData
                )
            )
        }
    }

    /**
     * Works like acceptRequest with the REJECTED status: the row goes at once, and the count is
     * refreshed when the response arrives.
     */
    override fun rejectRequest(userProfileResponse: UserProfileResponse) {
        val f = NetworkDTO(userProfileResponse.userId)
        userNetworkViewModel.sendFriendRequestAction("REJECTED", f)
        userProfileResponse.userId?.let {
                adapter.removeItem(it)
        }
        val rejectData =  userProfileResponse.userId
        if (rejectData != null) {
            trackEvent(
                "request_accept", "click", "", "profile", null, "profile",
                mapOf(
                    "user_id" to rejectData,
                    "action" to "rejected"
                )
            )
        }
    }

}
