/*
 * Shows a searchable contact list, sends invites and then offers a referral message with an image
 * through the system share sheet. On view creation it reads the referral text and image URL from
 * remote config, downloads the image into a cached PNG, sets up the adapter, and then starts the
 * observers and a debounced search. Typed text goes from the SearchView into a StateFlow, through
 * the activity-scoped ContactViewModel, and into the adapter. Tapping a row sends the invite
 * through the fragment-scoped ContactViewModel. Its confirmed result decrements both counters,
 * updates the exhausted banner, logs an event and opens the chooser.
 */
package com.welnerex.features.invitecontact.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.core.feature.referral.data.ReferralMessage
import com.welnerex.databinding.ContactsSearchFragmentBinding
import com.welnerex.features.invitecontact.adapter.InviteContactAdapter
import com.welnerex.features.invitecontact.adapter.InviteContactListener
import com.welnerex.features.invitecontact.model.InviteContactRequest
import com.welnerex.features.invitefriend.model.ContactSuggestionModel
import com.welnerex.features.invitefriend.model.InviteModel
import com.welnerex.features.invitefriend.viewmodel.ContactViewModel
import com.welnerex.features.referral.presentation.InviteAndEarnActivityViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.search.presentation.viewmodel.SearchViewModel
import com.welnerex.firebase.WelneRexRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactsSearchFragment : Hilt_ContactsSearchFragment(), InviteContactListener {

    /**
     * Set in onCreateView; the binding getter at the end of the class unwraps it with !!.
     */
    private var _binding: ContactsSearchFragmentBinding? = null
    val viewModel: SearchViewModel by viewModels()
    /**
     * This is shared with the activity and supplies the contact lists and the remaining-invite
     * count, while contactsVM below is a separate instance of the same type owned by this fragment
     * that sends invites.
     */
    internal val contactsViewModel: ContactViewModel by activityViewModels()
    private val contactsVM: ContactViewModel by viewModels()
    /**
     * Holds the InviteModel instance last acted on, compared by identity so that a value LiveData
     * delivers again is not counted or shared twice.
     */
    private var lastHandledInvite: InviteModel? = null
    private val activityViewModel: InviteAndEarnActivityViewModel by viewModels()
    private var navController: NavController? = null
    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    /**
     * Stays null until Glide delivers the bitmap and it is written to disk; while it is null,
     * confirmed invites open no share sheet.
     */
    private var referralImage: File? = null
    /**
     * Holds a format template; openAppChooser fills its placeholder with the referral link.
     */
    private var referralMessage: String = ""

    lateinit var inviteContactAdapter: InviteContactAdapter
    lateinit var concatAdapter: ConcatAdapter

    override fun getFragmentLayoutId(): Int {
        return R.layout.contacts_search_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ContactsSearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: initInviteAdapter must run before addObservers, which calls refreshItems
     * on the lateinit adapter and would throw UninitializedPropertyAccessException if the adapter
     * were not yet assigned.
     */
    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        navController = findNavController()
        fetchReferralMessageFromRemoteConfig()
        initInviteAdapter()
        addObservers()
        addListener()
        binding.svContact.requestFocus()
    }

    private fun addListener() {
        binding.ivBack.setOnClickListener {
            navController?.navigateUp()
        }

        binding.svContact.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // findFocus returns the focused descendant of the SearchView, so the keyboard is
                // requested for the actual text field.
                val view = v.findFocus()
                showSoftKeyboard(view)
            }
        }
    }

    private fun addObservers() {
        // The stored link is copied only when it is non-empty, so an existing referralLink value
        // is kept otherwise.
        contactsViewModel.sharedPref.referralLink.let {
            if (it.isNullOrEmpty().not()){
                activityViewModel.referralLink = contactsViewModel.sharedPref.referralLink!!
            }
        }
        // This first check runs on every view creation: with zero or fewer invites left, the
        // adapter is given the list from disableInvites and the exhausted group is shown.
        if (contactsViewModel.remainingInvites()<=0){
            inviteContactAdapter.refreshItems(contactsViewModel.disableInvites())
            binding.gpInviteExhausted.visibility = View.VISIBLE
        } else{
            binding.gpInviteExhausted.visibility = View.GONE
        }
        // initSearchView suspends in collect until this scope is cancelled with the view
        // lifecycle, so it needs its own coroutine to avoid blocking the remaining setup.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            initSearchView()
        }
        // Each confirmed invite decrements the counter on both ViewModel instances: the
        // activity-scoped one that drives the exhausted state and the fragment-scoped one that
        // sent the request.
        // The view model outlives the view and the fragment, so its last invite is replayed, not new.
        lastHandledInvite = lastHandledInvite ?: contactsVM.inviteLiveData.value
        contactsVM.inviteLiveData.observe(viewLifecycleOwner) {
            if (it === lastHandledInvite) return@observe
            lastHandledInvite = it
            contactsViewModel.remainingInvites--
            contactsVM.remainingInvites--
            val remainingInviteCount=contactsViewModel.remainingInvites()
            if (remainingInviteCount<=0){
                inviteContactAdapter.refreshItems(contactsViewModel.disableInvites())
                binding.gpInviteExhausted.visibility = View.VISIBLE
            } else{
                binding.gpInviteExhausted.visibility = View.GONE
            }
            // Every invite confirmed here is tagged "fresh" in the analytics event.
            inviteEvent(it, true)
            shareIntent(it)
        }
        // The banner is shown only when the adapter exists and disableInvite is true; any other
        // combination hides it.
        contactsVM.disableInvite.observe(viewLifecycleOwner) { disableInvite ->
            if (::inviteContactAdapter.isInitialized && disableInvite) {
                inviteContactAdapter.refreshItems(contactsViewModel.disableInvites())
                binding.gpInviteExhausted.visibility = View.VISIBLE
            } else {
                binding.gpInviteExhausted.visibility = View.GONE
            }
        }
    }

    private fun fetchReferralMessageFromRemoteConfig() {
        // The remote-config string is parsed as JSON into ReferralMessage. Its text becomes the
        // share template, and its image URL is downloaded next.
        val message = MainApplication.gson.fromJson(
            WelneRexRemoteConfig.referralMessage,
            ReferralMessage::class.java
        )
        referralMessage = message.referralText
        generateReferralImageFile(message.referralImageUrl)
    }

    private fun generateReferralImageFile(referralImageUrl: String) {
        // The image is loaded as a Bitmap into a CustomTarget so the decoded image can be written
        // to a file instead of being shown in a view.
        Glide.with(this)
            .asBitmap()
            .load(referralImageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    referralImage = getFileFromBitmap(resource)
                }

                // The bitmap is not kept after it is written to the file, so there is nothing to
                // release when Glide clears the target.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    private fun getFileFromBitmap(bitmap: Bitmap): File? {
        val date = Date()
        // Each file name carries the month, day, year and 12-hour time down to the second.
        val today = DateFormat.format("MM-dd-yyyy_hh:mm:ss", date)
        try {
            // Files go into a subfolder of the app's external cache directory, which is created on
            // first use.
            val shareDir = File(requireContext().externalCacheDir.toString(), "FilShare")
            if (!shareDir.exists()) {
                shareDir.mkdir()
            }
            val mediaFile = "$shareDir/Welnerex-$today.png"
            val mFileImage = File(mediaFile)
            // PNG is lossless, so compress ignores the quality value of 90; use closes the stream
            // even if writing fails.
            FileOutputStream(mFileImage).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                fos.flush()
            }
            return mFileImage
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    private fun shareIntent(model: InviteModel) {
        // The invite has already been counted when this runs, so a missing image only skips the
        // share sheet.
        referralImage?.let {
            openAppChooser(referralMessage, it)
        }
    }

    private fun openAppChooser(txtMessage: String, file: File) {
        context?.let { context ->
            val photoURI = FileProvider.getUriForFile(
                context, "com.welnerex.provider", file
            )
            val shareIntent = Intent()
            val pm = context.packageManager

            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "image/*"
            // The template's placeholder receives the referral link; for example, "Join me: %s"
            // becomes "Join me: " followed by the link.
            val prepareMessage = String.format(txtMessage, activityViewModel.referralLink)
            shareIntent.putExtra(Intent.EXTRA_TEXT, prepareMessage)
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)

            try {
                val openInChooser = Intent.createChooser(shareIntent, "Share With")
                // Read and write access to the image URI is granted one by one to each app that
                // matches the send intent, so whichever target is picked in the chooser can open
                // the stream.
                val resInfo = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
                for (info in resInfo) {
                    val packageName = info.activityInfo.packageName
                    context.grantUriPermission(
                        packageName,
                        photoURI,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }
                startActivity(openInChooser)
            } catch (ex: ActivityNotFoundException) {
                this@ContactsSearchFragment.context?.let {
                    Toast.makeText(it, "No App Available", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The points value falls back to 0 when the model has none.
     */
    private fun inviteEvent(it: InviteModel, freshInvite: Boolean) {
        trackEvent(
            "friend_invited",
            "click",
            "",
            "",
            null,
            "invite_friends",
            mapOf(
                "action_type" to if (freshInvite) "fresh" else "reminder",
                "points" to (it.points ?: 0)
            )
        )
    }

    private fun initInviteAdapter() {
        inviteContactAdapter = InviteContactAdapter()
        inviteContactAdapter.clickHandler(this)
        binding.rvContacts.adapter = inviteContactAdapter
        binding.rvContacts.setHasFixedSize(true)
    }

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    private suspend fun initSearchView() {
        val searchTermFlow: StateFlow<String> = binding.svContact.getQueryTextChangeStateFlow()
        // The flow waits 300 ms after the last keystroke and drops a repeated query. flatMapLatest
        // discards a result that has been superseded. For example, typing "an" then "ann" within
        // 300 ms filters only "ann". The StateFlow starts at "", so the full master list loads
        // once at start. Lists are built on Dispatchers.Default, while collect runs on the
        // caller's context.
        searchTermFlow.debounce(300)
            .distinctUntilChanged()
            .flatMapLatest { query ->
                if (query.isEmpty()) {
                    flowOf(contactsViewModel.masterContactList())
                } else {
                    // The query is lowercased before it is passed to filterContactList.
                    flowOf(contactsViewModel.filterContactList(query.lowercase()))
                }
            }
            .flowOn(Dispatchers.Default)
            .collect { result ->
                loadContacts(result)
            }
    }

    private fun loadContacts(masterContactList: List<ContactSuggestionModel>) {
        // An empty result is passed on as well, so a search with no matches clears the list.
        if (::inviteContactAdapter.isInitialized) {
            inviteContactAdapter.filterAdapter(masterContactList)
        }
    }

    // Publishes every text change of the search view as the current query
    private fun SearchView.getQueryTextChangeStateFlow(): StateFlow<String> {
        val query = MutableStateFlow("")

        setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                query.value = newText
                return true
            }
        })
        return query
    }

    override fun inviteClick(model: ContactSuggestionModel, position: Int) {
        // A null name or contact is sent as an empty string.
        contactsVM.sendInvite(InviteContactRequest(
            name = model.name ?: "",
            contact = model.contact ?: ""
        ))
        // The row is removed right away, before the invite is confirmed; the counters change only
        // later, when inviteLiveData emits.
        if (::inviteContactAdapter.isInitialized) { inviteContactAdapter.removeItem(position) }
    }

    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!
}
