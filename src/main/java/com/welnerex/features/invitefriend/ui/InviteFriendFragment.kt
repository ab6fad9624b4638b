/*
 * Shows people from the device contacts who already use the app as suggestions that can be
 * followed, connected with or opened as a profile, with an early-access share card as the
 * fallback. Data flows in this order: the contacts are fetched, either directly or after the
 * READ_CONTACTS request; that triggers a suggestion-id request; the ids are joined into one string
 * for the suggestion-list request; and the resulting users fill ContactAdapter. The list adapter,
 * the ConcatAdapter around it and the view binding are shared by all these steps. initAdapter must
 * run before init, because init wraps the adapter.
 */
package com.welnerex.features.invitefriend.ui

import android.Manifest.permission.READ_CONTACTS
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.welnerex.R
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseActivity
import com.welnerex.core.BaseFragment
import com.welnerex.core.Constants
import com.welnerex.core.OnItemClickListener
import com.welnerex.core.Utils
import com.welnerex.databinding.InviteFriendFragmentBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.portfolio.ui.InviteEarlyAccessAdapter
import com.welnerex.features.dashboard.profile.model.NetworkDTO
import com.welnerex.features.dashboard.profile.model.UserProfileResponse
import com.welnerex.features.dashboard.profile.ui.ProfileActivity
import com.welnerex.features.dashboard.usernetwork.viewmodel.UserNetworkViewModel
import com.welnerex.features.invitefriend.adapter.ContactActionInterface
import com.welnerex.features.invitefriend.adapter.ContactAdapter
import com.welnerex.features.invitefriend.viewmodel.ContactViewModel
import com.welnerex.features.login.loginflow.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteFriendFragment : Hilt_InviteFriendFragment(), ContactActionInterface {

    private val contactsViewModel: ContactViewModel by viewModels()
    private val userNetworkViewModel: UserNetworkViewModel by viewModels()
    /**
     * Holds ContactAdapter first, with any early-access card appended after it. It is rebuilt
     * whenever a suggestion list arrives.
     */
    private var rootAdapter: ConcatAdapter? = null

    companion object {
        @JvmStatic
        fun newInstance() = InviteFriendFragment()
    }

    /**
     * Null before onCreateView and after onDestroyView, so every view access goes through safe
     * calls.
     */
    val binding: InviteFriendFragmentBinding?
        get() = _binding
    private var _binding: InviteFriendFragmentBinding? = null
    override fun getFragmentLayoutId(): Int = R.layout.invite_friend_fragment
    /**
     * Set by initAdapter and replaced with a fresh instance when suggestions arrive. It must be
     * set before init or any observer uses it.
     */
    lateinit var adapter: ContactAdapter

    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * The order matters: initAdapter supplies the adapter that init wraps, and init may start the
     * contact fetch that the observers react to. The permission prompt is recorded as asked
     * whether or not the user grants it.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        initAdapter()
        init()
        observer()
        listener()
        trackLoginEvent("sync_contacts", "view", "onboarding", Utils.appendTrackingOrigin("sync_contacts", "suggestions"))
        loginViewModel.saveContactPermissionAsked(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = InviteFriendFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private fun listener() {
        binding?.mbProceed?.setOnClickListener { goToDashboardScreen() }
    }

    private fun initAdapter() {
        adapter = ContactAdapter()
        adapter.setClickHandler(this)
    }

    private fun observer() {
        contactsViewModel.contactListData.observe(viewLifecycleOwner) { response ->
            context?.let {
                // The contact payload itself is not read. Any emission, while attached to a
                // context, only starts the suggestion-id request.
                userNetworkViewModel.getSuggestionId()
            }
        }
        userNetworkViewModel.suggestionsId.observe(viewLifecycleOwner) { suggestionID ->
            suggestionID.data?.let { networkList ->
                if (networkList.isNotEmpty()) {
                    // Suggested user ids are sent as one comma-separated string
                    var userIds = ""
                    // With ids a and b, the string becomes "a,b,", keeping the trailing comma.
                    for (network in networkList) {
                        userIds += network.toUserId + ","
                    }
                    userNetworkViewModel.getSuggestionList(userIds)
                } else {
                    // An empty id list shows the no-contact group on a grey background, empties
                    // the list and appends the share card.
                    context?.let { context -> binding?.clInviteFriend?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f7fb)) }
                    binding?.gpNoContact?.visibility = View.VISIBLE
                    adapter.clear()
                    addEarlyShareAdapter()
                }
            } ?: run {
                context?.let { context -> binding?.clInviteFriend?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f7fb)) }
                binding?.gpNoContact?.visibility = View.VISIBLE
                adapter.clear()
                addEarlyShareAdapter()
            }

        }
        // With 3 users the title reads "Hurray! 3 of your friends are already on Welnerex".
        userNetworkViewModel.suggestionList.observe(viewLifecycleOwner) {
            it.data?.let { user ->
                if (user.isNotEmpty()) {
                    binding?.mtTitle?.visibility = View.VISIBLE
                    binding?.mtTitle?.text = "Hurray! " + user.size + " of your friends are already on Welnerex"
                    // The old adapter is cleared, then replaced by a new one. The new
                    // ConcatAdapter holds only that adapter, so any share card added earlier is
                    // dropped.
                    adapter.clear()
                    initAdapter()
                    adapter.addItem(user)
                    adapter.updateAdapterType(user)
                    rootAdapter = ConcatAdapter(adapter)
                    binding?.rvContact?.adapter = rootAdapter
                } else {
                    // An empty or missing suggestion list leaves the current rootAdapter in place
                    // and appends a share card to it.
                    adapter.clear()
                    addEarlyShareAdapter()
                }
            } ?: run {
                adapter.clear()
                addEarlyShareAdapter()
            }

        }
        // Both view models drive the same progress bar. Whichever emits last decides whether it is
        // visible.
        userNetworkViewModel.showProgress.observe(viewLifecycleOwner) { show -> showHideProgress(show) }
        contactsViewModel.showProgress.observe(viewLifecycleOwner) { show -> showHideProgress(show) }
    }

    override fun showHideProgress(show: Boolean) {
        if (show) {
            binding?.progressBar?.visibility = View.VISIBLE
        } else {
            binding?.progressBar?.visibility = View.GONE
        }
    }

    /**
     * Each call builds a new card and appends it, so every call adds another card. If rootAdapter
     * is still null, nothing is added.
     */
    private fun addEarlyShareAdapter() {
        val earlyAccessAdapter = InviteEarlyAccessAdapter()

        earlyAccessAdapter.onItemClickListener = object : OnItemClickListener {
            override fun onItemClickListener(item: Any?, position: Int) {
                // The share link comes from the view model's login data and is inserted into the
                // early_access_share string. The host activity is cast to BaseActivity to open the
                // share sheet.
                val shareText = String.format(resources.getString(R.string.early_access_share), Utils.formatShareLink(userNetworkViewModel.loginData))
                (activity as BaseActivity).shareText(shareText)
                trackLoginEvent("invite_friends", "click", "networking", Utils.appendTrackingOrigin("sync_contacts", "suggestions"))
            }
        }
        rootAdapter?.addAdapter(earlyAccessAdapter)
    }

    fun init() {
        // Stops when the fragment is not attached, so no fetch or permission request happens then.
        val activity = activity ?: return
        rootAdapter = ConcatAdapter(adapter)
        binding?.rvContact?.adapter = rootAdapter

        // With permission already granted, contacts load at once; otherwise loading waits for the
        // result callback below.
        if ((activity as BaseActivity).hasPermission(READ_CONTACTS)) {
            contactsViewModel.fetchContacts(activity)
        } else {
            mPermissionResult.launch(READ_CONTACTS)
        }
    }

    /**
     * Registering as a property initializer makes registration happen at construction, before the
     * fragment starts, which the Activity Result API requires.
     */
    private val mPermissionResult =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (result) {
                context?.let { contactsViewModel.fetchContacts(it) }
            } else {
                // On denial, only a toast and the share card appear, so no suggestions are
                // requested.
                Toast.makeText(
                    context,
                    getString(R.string.give_contact_permission),
                    Toast.LENGTH_SHORT
                ).show()
                addEarlyShareAdapter()
            }
        }

    /**
     * Opens the selected user's profile, passing only the user id.
     */
    override fun viewProfile(userProfileResponse: UserProfileResponse) {
        requireActivity().startActivity(
            Intent(requireActivity(), ProfileActivity::class.java)
                .putExtra(Constants.USER_ID, userProfileResponse.userId)
        )
    }

    /**
     * Sends a follow request and records a "followed" event with the viewer's relation to that
     * profile. A missing user id is tracked as an empty string.
     */
    override fun followUser(userProfileResponse: UserProfileResponse) {
        val networkDTO = NetworkDTO(toUserId = userProfileResponse.userId)
        userNetworkViewModel.followUser(networkDTO)
        val refValue = Utils.appendTrackingOrigin("sync_contacts", "suggestions")
        trackEvent(
            "followed", "click", "", refValue, null, "networking", mapOf(
                "user_id" to (userProfileResponse.userId ?: ""),
                "profile_relation" to AppUserManager.getAuthorRelation(userProfileResponse.userId ?: ""),
                "action" to "follow",
                "profile_type" to "person"
            )
        )
    }

    /**
     * Sends the unfollow request without recording any tracking event.
     */
    override fun unfollowUser(userProfileResponse: UserProfileResponse) {
        val networkDTO = NetworkDTO(toUserId = userProfileResponse.userId)
        userNetworkViewModel.unFollowUser(networkDTO)
    }

    /**
     * Sends the unfriend request without recording any tracking event.
     */
    override fun removeFriend(userProfileResponse: UserProfileResponse) {
        val networkDTO = NetworkDTO(toUserId = userProfileResponse.userId)
        userNetworkViewModel.unfriendUser(networkDTO)
    }

    /**
     * Sends a friend request and tracks it with the target user id, or an empty string if it is
     * missing.
     */
    override fun connectRequest(userProfileResponse: UserProfileResponse) {
        val networkDTO = NetworkDTO(toUserId = userProfileResponse.userId)
        userNetworkViewModel.sendFriendRequest(networkDTO)
        val refValue = Utils.appendTrackingOrigin("sync_contacts", "suggestions")
        trackEvent("connection_request", "click", "", refValue, null, "networking", mapOf("user_id" to (userProfileResponse.userId ?: "")))

    }

    override fun muteUser(userProfileResponse: UserProfileResponse) {

    }

    /**
     * The host activity is finished after the dashboard starts, so Back does not return to this
     * screen.
     */
    fun goToDashboardScreen() {
        activity?.let { activity ->
            activity.startActivity(
                Intent(
                    activity,
                    DashboardActivity::class.java
                )
            )
            activity.finish()
        }
    }

    /**
     * The adapter is detached before the binding is released, so the RecyclerView stops
     * referencing adapters created for this view.
     */
    override fun onDestroyView() {
        binding?.rvContact?.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
