/*
 * Shows a user's followers, following and suggested users as three tabs sharing one RecyclerView,
 * switching its adapter between a UserNetworkAdapter and a ContactAdapter. The "filter" argument
 * picks the starting tab, and performClick fires that tab's click listener, so the first load
 * follows the same path as a user tap. A tab tap sets filter and tabClicked, restyles the three
 * buttons and asks UserNetworkViewModel for data. Followers and following pages arrive on a
 * StateFlow, and tabClicked decides whether a page replaces or extends the list. Suggestions go
 * from an id LiveData, to a comma-joined id request, to a list LiveData, while READ_CONTACTS
 * handling and ContactViewModel can trigger another id request.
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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.welnerex.R
import com.welnerex.core.BaseFragment
import com.welnerex.core.Constants
import com.welnerex.core.models.FollowFollowingResponse
import com.welnerex.databinding.UserNetworkFragmentBinding
import com.welnerex.features.coin.CoinActivity
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.model.UserProfileResponse
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.dashboard.usernetwork.adapter.UserNetworkActionInterface
import com.welnerex.features.dashboard.usernetwork.adapter.UserNetworkAdapter
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.invitefriend.adapter.ContactActionInterface
import com.welnerex.features.invitefriend.adapter.ContactAdapter
import com.welnerex.features.invitefriend.viewmodel.ContactViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Implements both row callback interfaces because follower/following rows pass
 * FollowFollowingResponse while suggestion rows pass UserProfileResponse; each pair of overloads
 * does the same action with a different id field.
 */
class UserNetworkFragment : BaseFragment(), UserNetworkActionInterface, ContactActionInterface {

    /**
     * The filter is stored under the "filter" key that doOnViewCreated reads back; only
     * Constants.FOLLOWERS, FOLLOWING or SUGGESTION select a tab, so any other value leaves the
     * list unloaded.
     */
    companion object {
        @JvmStatic
        fun newInstance(filter: String) = UserNetworkFragment().apply {
            arguments = Bundle().apply {
                putString("filter", filter)
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every access goes through the nullable
     * binding, so callbacks arriving after the view is gone do nothing.
     */
    private var _binding: UserNetworkFragmentBinding? = null
    val binding: UserNetworkFragmentBinding?
        get() = _binding

    val userNetworkViewModel: UserNetworkViewModel by viewModels()
    private val contactsViewModel: ContactViewModel by viewModels()
    var filter: String? = null
    var contactAdapter = ContactAdapter()
    lateinit var toolbar: MaterialToolbar
    var suggestionId: ArrayList<String> = arrayListOf()
    /**
     * Lazy so the adapter is built on first use and then kept for the fragment's life; it gets
     * this fragment as click handler and the shared view model.
     */
    val fAndFAdapter by lazy { getFollowersAndFollowingAdapter() }
    /**
     * Set by every tab tap; the next page that carries content replaces the list instead of
     * appending to it, and then this resets to false.
     */
    var tabClicked = false

    override fun getFragmentLayoutId(): Int = R.layout.user_network_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = UserNetworkFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Order matters: observers and listeners must be in place before performClick, or the
     * simulated tap would start a load with nothing to handle the click or receive the data.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        filter = arguments?.getString("filter", "")
        initUi()
        observers()
        listeners()
        performClick()
    }

    private fun initUi() {
        binding?.rvUsers?.let { rvUsers ->
            rvUsers.setHasFixedSize(true)
            // Loads the next page once the list can no longer scroll down; suggestions set filter
            // to SUGGESTION, so they never page here.
            rvUsers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!rvUsers.canScrollVertically(1)) {
                        if (filter == Constants.FOLLOWERS) userNetworkViewModel.loadNextFollowersPage(filter = "USER")
                        else if (filter == Constants.FOLLOWING) userNetworkViewModel.loadNextFollowingPage(filter = "USER")
                    }
                }
            })
        }
    }

    /**
     * Goes through the buttons' click listeners, so the initial tab gets the same styling and
     * loading as a real tap.
     */
    private fun performClick() {
        if (filter == Constants.FOLLOWING) binding?.mbFollowing?.performClick()
        else if (filter == Constants.FOLLOWERS) binding?.mbFollowers?.performClick()
        else if (filter == Constants.SUGGESTION) binding?.mbSuggestions?.performClick()
    }

    private fun listeners() {
        binding?.mbFollowers?.setOnClickListener {
            context?.let { context ->
                filter = Constants.FOLLOWERS
                tabClicked = true
                setButtonState(context, it as MaterialButton, true)
                binding?.mbFollowing?.let {
                    setButtonState(context, it, false)
                }
                binding?.mbSuggestions?.let { setButtonState(context, it, false) }
                userNetworkViewModel.getFollowers(filter = "USER")
            }
        }

        binding?.mbFollowing?.setOnClickListener {
            context?.let { context ->
                filter = Constants.FOLLOWING
                tabClicked = true
                setButtonState(context, it as MaterialButton, true)
                binding?.mbSuggestions?.let { setButtonState(context, it, false) }
                binding?.mbFollowers?.let { setButtonState(context, it, false) }
                userNetworkViewModel.getFollowing(filter = "USER")
            }
        }

        binding?.mbSuggestions?.setOnClickListener {
            context?.let { context ->
                filter = Constants.SUGGESTION
                tabClicked = true
                setButtonState(context, it as MaterialButton, true)
                binding?.mbFollowing?.let { setButtonState(context, it, false) }
                binding?.mbFollowers?.let { setButtonState(context, it, false) }

                // Suggestion ids are requested right away whether or not contacts permission is
                // granted; the permission result requests them again.
                userNetworkViewModel.getSuggestionId()

                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_CONTACTS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    mPermissionResult.launch(Manifest.permission.READ_CONTACTS)
                }
            }
        }
    }

    /**
     * Builds the single follower/following adapter used by fAndFAdapter.
     */
    private fun getFollowersAndFollowingAdapter(): UserNetworkAdapter {
        val userNetworkAdapter = UserNetworkAdapter()
        userNetworkAdapter.setClickHandler(this)
        userNetworkAdapter.setViewModel(userNetworkViewModel)
        return userNetworkAdapter
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. Granted: contacts are fetched, and the contactListData
     * observer then requests suggestion ids again. Denied: ids are requested again anyway and a
     * toast asks for the permission.
     */
    private val mPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                context?.let { contactsViewModel.fetchContacts(it) }
            } else {
                context?.let {
                    userNetworkViewModel.getSuggestionId()
                }
                Toast.makeText(
                    context,
                    getString(R.string.give_contact_permission),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    /**
     * Each call makes a new ContactAdapter and swaps it into rvUsers, so earlier suggestion rows
     * are dropped rather than appended to.
     */
    fun initAdapterContact() {
        contactAdapter = ContactAdapter()
        binding?.rvUsers?.setHasFixedSize(true)
        contactAdapter.setClickHandler(this)
        binding?.rvUsers?.adapter = contactAdapter
        contactAdapter.setViewModel(userNetworkViewModel)
    }

    fun observers() {
        userNetworkViewModel.followData.observe(viewLifecycleOwner) {}
        userNetworkViewModel.unfollowData.observe(viewLifecycleOwner) {}

        // Collects only while the view is at least started; collectLatest cancels handling of an
        // older emission when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            userNetworkViewModel.followersFollowingListStateFlow.collectLatest { response ->
                if (tabClicked) {
                    response.data?.content?.let { content ->
                        tabClicked = false
                        binding?.rvUsers?.adapter = fAndFAdapter
                        fAndFAdapter.refreshList(content)
                    }
                } else {
                    fAndFAdapter.addItem(response.data?.content!!)
                }
                // The title shows the server total, not the loaded count: a total of 42 reads "42
                // results" even when one page is shown.
                response.data?.totalElements?.toInt()?.let {
                    binding?.mtTitle?.text = "${it} results"
                }
            }
        }

        // Suggestion ids arrive here from getSuggestionId; a null or empty list clears both
        // adapters and shows the no-result text.
        userNetworkViewModel.suggestionsId.observe(viewLifecycleOwner) {
            it.data?.let { data ->
                if (data.size > 0) {
                    // Comma-separated ids of the suggested users
                    var suggestionId = ""
                    for (userId: NetworkDTO in data) {
                        // Example: ids "a" and "b" build "a,b," with a trailing comma, which is
                        // passed unchanged to getSuggestionList.
                        suggestionId = suggestionId.plus(userId.toUserId).plus(",")
                    }
                    binding?.mtTitle?.text = "${data.size} results"
                    userNetworkViewModel.getSuggestionList(suggestionId)
                } else {
                    binding?.mtTitle?.text = getString(R.string.no_result)
                    contactAdapter.clear()
                    fAndFAdapter.clear()
                }
            } ?: run {
                binding?.mtTitle?.text = getString(R.string.no_result)
                contactAdapter.clear()
                fAndFAdapter.clear()
            }
        }

        // A non-empty list clears the follower adapter and shows suggestions in a fresh
        // ContactAdapter; an empty list clears only the contact adapter.
        userNetworkViewModel.suggestionList.observe(viewLifecycleOwner) {
            it.data?.let {
                if (it.size > 0) {
                    fAndFAdapter.clear()
                    // Setting SUGGESTION here stops the scroll listener from paging followers or
                    // following while suggestions are shown.
                    filter = Constants.SUGGESTION
                    initAdapterContact()
                    contactAdapter.addItem(it)
                } else {
                    contactAdapter.clear()
                }
            } ?: run {
                contactAdapter.clear()
                fAndFAdapter.clear()
            }
        }

        userNetworkViewModel.showProgress.observe(viewLifecycleOwner) {
            showHideProgress(it)
        }

        // Each new contact list value triggers a fresh suggestion id request, so suggestions are
        // reloaded after contacts are fetched.
        contactsViewModel.contactListData.observe(viewLifecycleOwner) {
            context?.let {
                userNetworkViewModel.getSuggestionId()
            }
        }
    }

    override fun showHideProgress(isShow: Boolean) {
        if (isShow) {
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
        }
    }

    /**
     * Active tab: white tint, dp_12 elevation and dp_8 corner radius; inactive tabs are flat,
     * square and tinted f5f7fb.
     */
    fun setButtonState(context: Context, button: MaterialButton, isClicked: Boolean) {
        if (isClicked) {
            button.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.color_ffffff)
            button.elevation = resources.getDimension(R.dimen.dp_12)
            button.cornerRadius = resources.getDimension(R.dimen.dp_8).toInt()
        } else {
            button.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.color_f5f7fb)
            button.elevation = 0f
            button.cornerRadius = 0
        }
    }

    /**
     * Profiles whose profileType is "COIN" open CoinActivity and every other type opens
     * ProfileActivity; both receive the row's id under Constants.USER_ID.
     */
    override fun viewProfile(response: FollowFollowingResponse) {
        if (response.profileType == "COIN") {
            val intent = Intent(requireActivity(), CoinActivity::class.java)
            intent.putExtra(Constants.USER_ID, response.id)
            requireActivity().startActivity(intent)
        } else {
            val intent = Intent(requireActivity(), ProfileActivity::class.java)
            intent.putExtra(Constants.USER_ID, response.id)
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Follow, unfollow, unfriend and friend-request actions each wrap the row's id as
     * NetworkDTO.toUserId and pass it to the matching view model call.
     */
    override fun followUser(response: FollowFollowingResponse) {
        userNetworkViewModel.followUser(NetworkDTO(toUserId = response.id))
    }

    override fun unfollowUser(response: FollowFollowingResponse) {
        userNetworkViewModel.unFollowUser(NetworkDTO(toUserId = response.id))
    }

    override fun removeFriend(response: FollowFollowingResponse) {
        userNetworkViewModel.unfriendUser(NetworkDTO(toUserId = response.id))
    }

    /**
     * Besides sending the request, logs a "connection_request" click event in the profile category
     * with the target user id.
     */
    override fun connectRequest(response: FollowFollowingResponse) {
        userNetworkViewModel.sendFriendRequest(NetworkDTO(toUserId = response.id))
        trackEvent(
            "connection_request",
            "click",
            "",
            "profile", null, category = "profile",
            extraMap = mapOf(Pair("user_id", response.id))
        )
    }

    override fun muteUser(response: FollowFollowingResponse) {

    }

    /**
     * Same routing as the FollowFollowingResponse overload but keyed on userId, for rows shown by
     * ContactAdapter.
     */
    override fun viewProfile(userProfileResponse: UserProfileResponse) {
        if (userProfileResponse.profileType == "COIN") {
            val intent = Intent(requireActivity(), CoinActivity::class.java)
            intent.putExtra(Constants.USER_ID, userProfileResponse.userId)
            requireActivity().startActivity(intent)
        } else {
            val intent = Intent(requireActivity(), ProfileActivity::class.java)
            intent.putExtra(Constants.USER_ID, userProfileResponse.userId)
            requireActivity().startActivity(intent)
        }
    }

    override fun followUser(userProfileResponse: UserProfileResponse) {
        userNetworkViewModel.followUser(NetworkDTO(toUserId = userProfileResponse.userId))
    }

    override fun unfollowUser(userProfileResponse: UserProfileResponse) {
        userNetworkViewModel.unFollowUser(NetworkDTO(toUserId = userProfileResponse.userId))
    }

    override fun removeFriend(userProfileResponse: UserProfileResponse) {
        userNetworkViewModel.unfriendUser(NetworkDTO(toUserId = userProfileResponse.userId))
    }

    /**
     * The analytics map requires a non-null userId here, unlike the request call above it.
     */
    override fun connectRequest(userProfileResponse: UserProfileResponse) {
        userNetworkViewModel.sendFriendRequest(NetworkDTO(toUserId = userProfileResponse.userId))
        trackEvent(
            "connection_request",
            "click",
            "",
            "profile", null, category = "profile",
            extraMap = mapOf(Pair("user_id", userProfileResponse.userId!!))
        )
    }

    override fun muteUser(userProfileResponse: UserProfileResponse) {

    }

    override fun onDestroyView() {
        // The binding is dropped before super so nothing holds the destroyed view; the fragment
        // itself and its adapters live on.
        _binding = null
        super.onDestroyView()
    }

}
