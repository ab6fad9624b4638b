/*
 * Shows one profile's followers, following or friends in a single list, with three tab buttons to
 * switch between them. On view creation it reads the filter and profile id from the arguments,
 * sets up paging on scroll, observers and listeners, and then clicks the tab that matches the
 * filter, so the first load takes the same path as a user tap. A tab click sets `filter` and
 * `tabClicked` and asks the view model for data. The state-flow collector reads `tabClicked` to
 * choose between replacing the list and appending a page. Friends take two requests: relation
 * records are turned into a comma-joined id string, then the matching profiles are fetched and
 * shown through `ContactAdapter`.
 */
package com.welnerex.features.dashboard.usernetwork.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseFragment
import com.welnerex.core.Constants.Companion.FILTER
import com.welnerex.core.Constants.Companion.FOLLOWERS
import com.welnerex.core.Constants.Companion.FOLLOWING
import com.welnerex.core.Constants.Companion.FRIENDS
import com.welnerex.core.Constants.Companion.PROFILE_ID
import com.welnerex.core.Constants.Companion.USERNAME
import com.welnerex.core.Constants.Companion.USER_ID
import com.welnerex.core.models.FollowFollowingResponse
import com.welnerex.databinding.FriendsNetworkFragmentBinding
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.model.UserProfileResponse
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.dashboard.usernetwork.adapter.FriendNetworkAdapter
import com.welnerex.features.dashboard.usernetwork.adapter.FriendsNetworkActionInterface
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.invitefriend.adapter.ContactActionInterface
import com.welnerex.features.invitefriend.adapter.ContactAdapter

import kotlinx.coroutines.flow.collectLatest

class FriendsNetworkFragment : BaseFragment(),
    FriendsNetworkActionInterface, ContactActionInterface {
    /**
     * Scoped to this fragment, so the adapters given this instance share its state with the
     * observers below.
     */
    val userNetworkViewModel: UserNetworkViewModel by viewModels()
    /**
     * Holds the active tab as one of FOLLOWERS, FOLLOWING or FRIENDS; the scroll listeners and
     * performClick branch on it.
     */
    var filter: String? = null
    var profileId: String? = null
    var userName: String? = null
    /**
     * Set to true by every tab click and cleared by the first later emission that has content, so
     * that emission replaces the list; emissions while it is false are appended as further pages.
     */
    var tabClicked: Boolean = false

    // Binding and ViewModels
    private var _binding: FriendsNetworkFragmentBinding? = null
    /**
     * Null before onCreateView and after onDestroyView, which is why every view access goes
     * through safe calls.
     */
    val binding get() = _binding
    /**
     * Lazy, so a single adapter is built on first use and wired to this fragment as click handler
     * and to the shared view model.
     */
    private val fAndFollowersAdapter: FriendNetworkAdapter by lazy { getFollowersAndFollowingAdapter() }
    /**
     * Replaced by a fresh instance each time initAdapterContact runs.
     */
    var contactAdapter = ContactAdapter()

    companion object {
        @JvmStatic
        fun newInstance(
            filter: String,
            profileId: String
        ): FriendsNetworkFragment {
            return FriendsNetworkFragment().apply {
                arguments = Bundle().apply {
                    putString(FILTER, filter)
                    putString(PROFILE_ID, profileId)
                }
            }
        }
    }


    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // getString with a default returns "" when the key is absent; filter is null only if the
        // arguments bundle itself is missing.
        filter = arguments?.getString(FILTER, "")
        profileId = arguments?.getString(PROFILE_ID, "")
        // newInstance never puts USERNAME, so this is "" unless the caller adds that key to the
        // arguments.
        userName = arguments?.getString(USERNAME, "")
        initUi()
        observers()
        listeners()
        // Runs last because the click it fires needs the listeners from listeners() and the
        // observers that receive the data.
        performClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        _binding = FriendsNetworkFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private fun initUi() {
        binding?.rvFriendsUsers?.apply {
            setHasFixedSize(true)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) is false once no more content lies below, so each
                    // scroll event at the bottom asks for the next page; the friends tab has no
                    // paging branch.
                    if (!canScrollVertically(1)) { // Check if scrolled to the bottom
                        if (filter == FOLLOWERS) userNetworkViewModel.loadNextFollowersPage(
                            profileId,
                            "USER"
                        )
                        else if (filter == FOLLOWING) userNetworkViewModel.loadNextFollowingPage(
                            profileId,
                            "USER"
                        )
                    }
                }
            })
        }
    }

    private fun performClick() {
        // When filter matches none of the three values, no tab is selected and nothing is loaded.
        if (filter == FOLLOWING) binding?.mbFollowing?.performClick()
        else if (filter == FOLLOWERS) binding?.mbFollowers?.performClick()
        else if (filter == FRIENDS) binding?.mbFriends?.performClick()
    }

    @SuppressLint("ResourceAsColor")
    private fun listeners() {
        binding?.mbFollowers?.setOnClickListener {
            context?.let { context ->
                filter = FOLLOWERS
                tabClicked = true
                // The clicked view is the followers button itself, so the cast holds; the other
                // two buttons are reset to the unselected look.
                setButtonState(context, it as MaterialButton, true)
                binding?.mbFollowing?.let { setButtonState(context, it, false) }
                binding?.mbFriends?.let { setButtonState(context, it, false) }
                // Followers results arrive through followersFollowingListStateFlow, which the
                // collector in observers() handles.
                userNetworkViewModel.getFollowers(profileId, "USER")
            }
        }
        binding?.mbFollowing?.setOnClickListener {
            context?.let { context ->
                filter = FOLLOWING
                tabClicked = true
                setButtonState(context, it as MaterialButton, true)
                binding?.mbFriends?.let { setButtonState(context, it, false) }
                binding?.mbFollowers?.let { setButtonState(context, it, false) }
                userNetworkViewModel.getFollowing(profileId, "USER")
            }
        }
        binding?.mbFriends?.setOnClickListener {
            context?.let { context ->
                filter = FRIENDS
                tabClicked = true
                setButtonState(context, it as MaterialButton, true)
                binding?.mbFollowing?.let { setButtonState(context, it, false) }
                binding?.mbFollowers?.let { setButtonState(context, it, false) }
                // The result comes back through the friendListId observer, which then starts the
                // second request for the profiles.
                userNetworkViewModel.getFriendListId(profileId)
            }
        }
    }

    private fun getFollowersAndFollowingAdapter(): FriendNetworkAdapter {
        return FriendNetworkAdapter().apply {
            setClickHandler(this@FriendsNetworkFragment)
            setViewModel(this@FriendsNetworkFragment.userNetworkViewModel)
        }
    }

    /**
     * Builds a new contact adapter, puts it on the recycler in place of the followers adapter, and
     * adds a scroll listener that follows the same bottom-of-list rule as initUi.
     */
    fun initAdapterContact() {
        contactAdapter = ContactAdapter()
        binding?.rvFriendsUsers?.apply {
            setHasFixedSize(true)
        }
        contactAdapter.setClickHandler(this)
        binding?.rvFriendsUsers?.adapter = contactAdapter
        contactAdapter.setViewModel(userNetworkViewModel)
        binding?.rvFriendsUsers?.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Checks the recycler passed to the callback, which is the same list this
                    // listener was added to.
                    if (!recyclerView.canScrollVertically(1)) { // Check if scrolled to the bottom
                        if (filter == FOLLOWERS) userNetworkViewModel.loadNextFollowersPage(
                            profileId,
                            "USER"
                        )
                        else if (filter == FOLLOWING) userNetworkViewModel.loadNextFollowingPage(
                            profileId,
                            "USER"
                        )
                    }
                }
            })
        }
    }

    // Setup Observers
    @SuppressLint("SetTextI18n")
    fun observers() {
        userNetworkViewModel.followData.observe(viewLifecycleOwner) {}
        userNetworkViewModel.unfollowData.observe(viewLifecycleOwner) {}
        // Collection is tied to the view's lifecycle, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // collectLatest restarts the block for each new value; the body does not suspend, so
            // each value is handled in full.
            userNetworkViewModel.followersFollowingListStateFlow.collectLatest {
                // Example: tapping Followers sets tabClicked, the first emission with content
                // swaps in fAndFollowersAdapter and refreshes it, and later emissions from scroll
                // paging fall to the else branch and append.
                if (tabClicked) it.data?.content?.let {
                    tabClicked = false
                    binding?.rvFriendsUsers?.adapter = fAndFollowersAdapter
                    fAndFollowersAdapter.refreshList(it)
                } else {
                    // Appends a further page to the list already shown.
                    fAndFollowersAdapter.addItem(it.data?.content!!)
                }
                // The title shows totalElements, the total across all pages, not the number of
                // rows loaded; a total of 42 gives "42 results".
                it.data?.let {
                    it.totalElements?.toInt()
                        ?.let { binding?.mtTitle?.text = "${it.toInt()} results" }
                }
            }
        }
        // Each record links two users; the side that is not profileId is the friend whose id gets
        // collected.
        userNetworkViewModel.friendListId.observe(viewLifecycleOwner) {
            it.data?.let { dataList ->
                if (dataList.size > 0) {
                    var userIds = ""
                    for (data in dataList) {
                        with(data) {
                            val toUserId = this.toUserId
                            val fromUserId = this.fromUserId
                            // Example: with profileId "a" and records (from a, to b) and (from c,
                            // to a), the first appends b and the second appends c, giving "b,c,",
                            // trailing comma included.
                            val IsExistingInFromUser =
                                profileId?.equals(toUserId, ignoreCase = true) == true
                            userIds = if (IsExistingInFromUser) {
                                "$userIds$fromUserId,"
                            } else {
                                "$userIds$toUserId,"
                            }
                        }
                    }
                    // The count comes from the relation records, before any profile has loaded.
                    binding?.mtTitle?.text = "${dataList.size} results"
                    // Passes the comma-joined string as built, trailing comma included.
                    userNetworkViewModel.getFriendList(userIds)
                } else {
                    binding?.mtTitle?.text = getString(R.string.no_result)
                    contactAdapter.clear()
                    fAndFollowersAdapter.clear()
                }
            } ?: run {
                binding?.mtTitle?.text = getString(R.string.no_result)
                contactAdapter.clear()
                fAndFollowersAdapter.clear()
            }
        }
        userNetworkViewModel.friendList.observe(viewLifecycleOwner) {
            it.data?.let { dataList ->
                if (dataList.size > 0) {
                    // Clears the followers list, marks friends as the active tab and swaps in a
                    // fresh contact adapter before adding the profiles.
                    fAndFollowersAdapter.clear()
                    filter = FRIENDS
                    initAdapterContact()
                    contactAdapter.addItem(dataList)
                } else {
                    contactAdapter.clear()
                    fAndFollowersAdapter.clear()
                }
            } ?: run {
                contactAdapter.clear()
                fAndFollowersAdapter.clear()
            }
        }
        // Progress visibility follows the view model's showProgress value.
        userNetworkViewModel.showProgress.observe(viewLifecycleOwner) { showHideProgress(it) }
    }

    override fun showHideProgress(isVisible: Boolean) {
        if (isVisible) {
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
        }
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.friends_network_fragment
    }


    /**
     * The selected tab gets the first tint, 12dp elevation and 8dp corners; an unselected tab gets
     * the second tint, no elevation and square corners.
     */
    fun setButtonState(context: Context, button: MaterialButton, isClicked: Boolean) {
        if (isClicked) {
            button.backgroundTintList = ContextCompat.getColorStateList(context, R.color.color_ffffff)
            button.elevation = resources.getDimension(R.dimen.dp_12)
            button.cornerRadius = resources.getDimension(R.dimen.dp_8).toInt()
        } else {
            button.backgroundTintList = ContextCompat.getColorStateList(context, R.color.color_f5f7fb)
            button.elevation = 0f  // No elevation
            button.cornerRadius = 0
        }
    }

    // Implementation of FriendsNetworkActionInterface and ContactActionInterface
    override fun viewProfile(followFollowingResponse: FollowFollowingResponse) {
        // Opens the profile screen with this row's id as USER_ID; requireActivity throws if the
        // fragment is not attached.
        requireActivity().startActivity(Intent(requireActivity(), ProfileActivity::class.java).apply {
            putExtra(USER_ID, followFollowingResponse.id)
        })
    }

    /**
     * Sends a follow request for this row's id.
     */
    override fun followUser(followFollowingResponse: FollowFollowingResponse) =
        userNetworkViewModel.followUser(NetworkDTO(toUserId = followFollowingResponse.id))

    /**
     * Sends the unfollow request first; the analytics event is logged only when profileId is set,
     * and a null row id is sent as "".
     */
    override fun unfollowUser(followFollowingResponse: FollowFollowingResponse) {
        userNetworkViewModel.unFollowUser(NetworkDTO(toUserId = followFollowingResponse.id))
        profileId?.let { profileId ->
            trackEvent(
                "followed", "click", "", "profile", null, category = "profile", extraMap = mapOf(
                    "profile_id" to profileId,
                    "profile_relation" to AppUserManager.getAuthorRelation(profileId),
                    "user_id" to (followFollowingResponse.id ?: ""),
                    "action" to "unfollow", "profile_type" to "person"
                )
            )
        }
    }

    override fun muteUser(followFollowingResponse: FollowFollowingResponse) {

    }



    /**
     * Sends the unfriend request, then logs the same event shape as unfollowUser, again only when
     * profileId is set.
     */
    override fun removeFriend(followFollowingResponse: FollowFollowingResponse) {
        userNetworkViewModel.unfriendUser(NetworkDTO(toUserId = followFollowingResponse.id))
        profileId?.let { profileId ->
            trackEvent(
                "followed", "click", "", "profile", null, category = "profile", extraMap = mapOf(
                    "profile_id" to profileId,
                    "profile_relation" to AppUserManager.getAuthorRelation(profileId),
                    "user_id" to (followFollowingResponse.id ?: ""),
                    "action" to "follow", "profile_type" to "person"
                )
            )
        }
    }

    /**
     * Logs the event on every call, passing the row id as it stands.
     */
    override fun connectRequest(followFollowingResponse: FollowFollowingResponse) {
        userNetworkViewModel.sendFriendRequest(NetworkDTO(toUserId = followFollowingResponse.id))
        trackEvent(
            "connection_request", "click", "", "profile", null, category = "profile", extraMap = mapOf(
                "user_id" to (followFollowingResponse.id)
            )
        )
    }

    /**
     * The overloads taking UserProfileResponse mirror the FollowFollowingResponse ones but read
     * userId instead of id.
     */
    override fun viewProfile(userProfileResponse: UserProfileResponse) {
        requireActivity().startActivity(Intent(requireActivity(), ProfileActivity::class.java).apply {
            putExtra(USER_ID, userProfileResponse.userId)
        })
    }

    /**
     * Sends a follow request for this profile's userId.
     */
    override fun followUser(userProfileResponse: UserProfileResponse) =
        userNetworkViewModel.followUser(NetworkDTO(toUserId = userProfileResponse.userId))


    /**
     * Clears the binding before super so the destroyed view is not held; any later access through
     * binding yields null.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }


    /**
     * Same as the other unfollowUser: request first, and the event only when profileId is set.
     */
    override fun unfollowUser(userProfileResponse: UserProfileResponse) {
        userNetworkViewModel.unFollowUser(NetworkDTO(toUserId = userProfileResponse.userId))
        profileId?.let { profileId ->
            trackEvent(
                "followed", "click", "", "profile", null, category = "profile", extraMap = mapOf(
                    "profile_id" to profileId,
                    "profile_relation" to AppUserManager.getAuthorRelation(profileId),
                    "user_id" to (userProfileResponse.userId ?: ""),
                    "action" to "unfollow", "profile_type" to "person"
                )
            )
        }
    }

    override fun muteUser(userProfileResponse: UserProfileResponse) {

    }



    /**
     * Unfriends by userId and logs the same event shape as the other removeFriend, only when
     * profileId is set.
     */
    override fun removeFriend(userProfileResponse: UserProfileResponse) {
        userNetworkViewModel.unfriendUser(NetworkDTO(toUserId = userProfileResponse.userId))
        profileId?.let { profileId ->
            trackEvent(
                "followed", "click", "", "profile", null, category = "profile", extraMap = mapOf(
                    "profile_id" to profileId,
                    "profile_relation" to AppUserManager.getAuthorRelation(profileId),
                    "user_id" to (userProfileResponse.userId ?: ""),
                    "action" to "follow", "profile_type" to "person"
                )
            )
        }
    }

    override fun connectRequest(userProfileResponse: UserProfileResponse) {
        userNetworkViewModel.sendFriendRequest(NetworkDTO(toUserId = userProfileResponse.userId))
        // The event here is logged only when userId is non-null, unlike the
        // FollowFollowingResponse overload, which logs on every call.
        userProfileResponse.userId?.let {
            trackEvent(
                "connection_request", "click", "", "profile", null, category = "profile", extraMap = mapOf(
                    "user_id" to it
                )
            )
        }
    }


}
