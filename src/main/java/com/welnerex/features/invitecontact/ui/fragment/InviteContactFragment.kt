/*
 * Runs the invite-contacts screen: it asks for contact permission, shows suggested contacts and
 * past invites from the shared contact view model, and lets the user send invites and share a
 * referral link. doOnViewCreated sets things up in order: it reads the share text and image from
 * remote config, creates the suggestion adapter and LiveData observers, asks for sent invites,
 * sets click listeners, then loads the referral link from preferences or from user info. Tapping
 * invite calls sendInvite and sets inviteMessageShown. The next inviteLiveData emission then
 * updates the remaining count, the invited list and the toast, and opens the share chooser. The
 * share text, image file and link live in fields and in the activity view model. Every chooser or
 * WhatsApp share needs the image file to have been written first.
 */
package com.welnerex.features.invitecontact.ui.fragment

import android.Manifest.permission.READ_CONTACTS
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.format.DateFormat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.ShareInviteHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.util.CollectionUtils
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.core.BaseFragment
import com.welnerex.core.SharedPreference
import com.welnerex.core.Utils
import com.welnerex.core.feature.referral.data.ReferralMessage
import com.welnerex.databinding.InviteContactFragmentBinding
import com.welnerex.features.dashboard.feed.fragment.NudgesListener
import com.welnerex.features.dashboard.feed.models.ActionNudgesResponse
import com.welnerex.features.invitecontact.adapter.InviteContactAdapter
import com.welnerex.features.invitecontact.adapter.InviteContactListener
import com.welnerex.features.invitecontact.adapter.InvitedContactAdapter
import com.welnerex.features.invitecontact.adapter.InvitedContactListener
import com.welnerex.features.invitecontact.model.InviteContactRequest
import com.welnerex.features.invitecontact.ui.activity.InviteContactActivity
import com.welnerex.features.invitefriend.model.ContactInviteModel
import com.welnerex.features.invitefriend.model.ContactSuggestionModel
import com.welnerex.features.invitefriend.model.InviteModel
import com.welnerex.features.invitefriend.viewmodel.ContactViewModel
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.features.referral.presentation.InviteAndEarnActivityViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.firebase.WelneRexRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDateTime
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hilt entry point that is also the click handler for both contact adapters and the nudge listener
 * handed to Utils.setDemoStateWAIfApplicable.
 */
@AndroidEntryPoint
class InviteContactFragment : Hilt_InviteContactFragment(),
    InviteContactListener, InvitedContactListener, NudgesListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through the
     * nullable binding and does nothing once the view is gone.
     */
    private var _binding: InviteContactFragmentBinding? = null

    val binding: InviteContactFragmentBinding?
        get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it to the container.
        _binding = InviteContactFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun getFragmentLayoutId(): Int {
        return R.layout.invite_contact_fragment
    }

    override fun stepChanged() {

    }

    /**
     * Driven by the contactsViewModel.showProgress observer registered in inviteObserver.
     */
    override fun showHideProgress(show: Boolean) {
        binding?.progressBar?.isVisible = show
    }

    /**
     * Created in initInviteAdapter, which runs before inviteObserver registers the observers that
     * use it; the isInitialized checks cover handlers that may run outside that order.
     */
    lateinit var inviteContactAdapter: InviteContactAdapter
    /**
     * Only created once invites exist: inflateInvitedList replaces it on each non-empty
     * invitedLiveData emission, and the inviteLiveData handler creates it if no invites had
     * arrived yet. That is why its uses check isInitialized.
     */
    lateinit var invitedContactAdapter: InvitedContactAdapter
    private var navController: NavController? = null

    /**
     * Scoped to the activity, so the contact lists, remaining invite count and invite LiveData
     * outlive this fragment's view and are shared within the activity.
     */
    private val contactsViewModel: ContactViewModel by activityViewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * Holds referralLink, which both share methods format into the referral message.
     */
    private val activityViewModel: InviteAndEarnActivityViewModel by viewModels()

    /**
     * Format string from remote config; at share time String.format puts the referral link in its
     * first placeholder. If the text has no placeholder, the link is left out of the shared text.
     */
    private var referralMessage = ""
    /**
     * PNG written from the remote-config image URL. It stays null until Glide delivers the bitmap
     * and the file write succeeds; while it is null, the overflow, WhatsApp and remind buttons do
     * nothing.
     */
    private var referralImage: File? = null

    private var inviteMessageShown: Boolean = false

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    @Inject
    lateinit var sharedPref: SharedPreference

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment reaches STARTED.
     */
    private val mPermissionResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // Permission now held, so this re-check shows the contact view and starts the contact
            // fetch.
            checkAndSyncContacts()
        } else {
            // Runtime permissions only exist from API 23, so the bottom sheet is offered there and
            // older devices get a toast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // only show the permission sheet when the user asked to sync
                if (activity is InviteContactActivity && syncCTATapped) {
                    // Cleared before opening so each tap on the sync button opens the sheet at
                    // most once.
                    syncCTATapped = false
                    (activity as InviteContactActivity).openContactPermissionsBottomSheet()
                }
            } else {
                context?.let {
                    Toast.makeText(it, getString(R.string.give_contact_permission), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // Taken from the activity's main_content host; used for the invite-history and
        // search-contacts navigations.
        navController =
            (activity?.supportFragmentManager?.findFragmentById(R.id.main_content) as NavHostFragment).navController
        // Starts the image download early; share buttons stay inert until it finishes.
        fetchReferralMessageFromRemoteConfig()
        binding?.mtInviteToolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
        initInviteAdapter()
        inviteObserver()
        getSentInvites()
        initListeners()
        initObservers()
        getUserInfo()
        // Picks the contact view or the permission prompt from the current permission state before
        // the request below resolves.
        checkAndSyncContacts()
        // The flag is stored right after the nudge is scheduled, so later view creations skip the
        // intro while the stored flag holds.
        if (!contactsViewModel.sharedPref.isInviteHistoryIntroShown()) {
            checkNudgeStatus()
            contactsViewModel.sharedPref.setInviteHistoryIntroShown(true)
        }
        // Sent on every view creation; if the permission is already granted, the callback gets
        // true without a dialog and runs checkAndSyncContacts again.
        mPermissionResult.launch(READ_CONTACTS)
    }

    /**
     * Set only by the sync button; read and cleared by the denial branch of the permission
     * callback.
     */
    private var syncCTATapped = false

    /**
     * Needs the host to be InviteContactActivity; under any other host the permission prompt is
     * shown even if access was granted.
     */
    fun checkAndSyncContacts() {
        if (activity is InviteContactActivity && (activity as InviteContactActivity).hasPermission(
                READ_CONTACTS
            )
        ) {
            //permission already granted? sync data
            showContactsView()
            sendContacts()
        } else showContactsPermissionView()
    }

    /**
     * Resets the screen to blank so each show* method only has to turn on its own set of views.
     */
    private fun hideAllViews() {
        binding?.rvContacts?.isVisible = false
        binding?.mtContactTitle?.isVisible = false
        binding?.search?.isVisible = false
        binding?.mtHeader?.isVisible = false
        binding?.mtSubHeading?.isVisible = false
        binding?.ivNetwork?.isVisible = false
        binding?.mbSearchContact?.isVisible = false
    }

    /**
     * Only the title is shown here; the list and search become visible when masterListLiveData
     * delivers a non-empty list.
     */
    private fun showContactsView() {
        hideAllViews()
        binding?.mtContactTitle?.isVisible = true
    }

    /**
     * Permission prompt: header, sub-heading, image and the sync button, which requests the
     * permission again.
     */
    private fun showContactsPermissionView() {
        hideAllViews()
        binding?.mtHeader?.isVisible = true
        binding?.mtSubHeading?.isVisible = true
        binding?.ivNetwork?.isVisible = true
        binding?.mbSearchContact?.isVisible = true
    }

    private fun showNoContactsView() {
        hideAllViews()
    }

    private fun checkNudgeStatus() {
        // Runs 100 ms later on the history view's handler, after doOnViewCreated has returned. The
        // nudge text and arrow settings are built here, not loaded.
        binding?.inviteHistory?.postDelayed({
            val nudge = ActionNudgesResponse.Data(
                "test",
                "You can check your invite history here",
                "TOP",
                0.93f,
                true,
                40
            )
            displayNudge(nudge)
        }, 100)

    }

    /**
     * Skipped once detached. A null nudge falls back to empty text, empty orientation and an arrow
     * position of 0.66.
     */
    private fun displayNudge(nudge: ActionNudgesResponse.Data?) {
        if (context != null) {
            binding?.inviteHistory?.apply {
                Utils.setDemoStateWAIfApplicable(
                    this,
                    requireActivity(),
                    nudge?.desc ?: "",
                    nudge?.arrowOrientation ?: "",
                    nudge?.arrowPosition ?: 0.66f,
                    this@InviteContactFragment
                )
            }

        }
    }

    /**
     * One analytics event for every share entry point; type carries copy_link, other or whatsapp.
     */
    private fun fireInviteFriendsClickEvent(clickFrom: String) {
        Utils.trackEvent(
            eventName = "share_link",
            action = "click",
            category = "invite",
            extras = mapOf("type" to clickFrom),
            typeData = "networking"
        )
    }

    private fun showSnackBar(snackBarText: SpannableString) {
        binding?.txtSnackBar?.text = snackBarText
        animateToast()
    }

    private fun initListeners() {
        // Copies whatever the link field shows. While it is empty (no link loaded yet), nothing is
        // copied and no toast appears.
        binding?.imgReferralCopy?.setOnClickListener {
            fireInviteFriendsClickEvent("copy_link")
            context?.apply {
                val text = binding?.txtReferralLink?.text.toString()
                if (text.isNotEmpty()) {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Referral link", text)
                    clipboard.setPrimaryClip(clip)
                    val snackBarText =
                        SpannableString(resources.getString(R.string.referral_link_copied))
                    showSnackBar(snackBarText)
                }
            }
        }

        binding?.btnOverflow?.setOnClickListener {
            fireInviteFriendsClickEvent("other")
            // No-op until generateReferralImageFile has produced the file.
            referralImage?.let { image ->
                openAppChooser(referralMessage, image)
            }
        }
        binding?.btnWhatsapp?.setOnClickListener {
            fireInviteFriendsClickEvent("whatsapp")
            referralImage?.let { image ->
                openWhatsapp(referralMessage, image)
            }
        }

        binding?.inviteHistory?.setOnClickListener {
            navController?.navigate(InviteContactFragmentDirections.actionInviteContactsFragmentToInviteHistory())
        }

        // Marks the request as user-initiated so a denial opens the permission bottom sheet.
        binding?.mbSearchContact?.setOnClickListener {
            syncCTATapped = true
            mPermissionResult.launch(READ_CONTACTS)
        }
    }

    /**
     * Sends the image and text straight to the WhatsApp package. The FileProvider authority must
     * match the provider declared for the app, and the read-grant flag lets the receiving app open
     * the content URI.
     */
    private fun openWhatsapp(referralMessage: String, referralImage: File) {
        context?.apply {
            val uri =
                FileProvider.getUriForFile(this, "com.welnerex.provider", referralImage)
            val whatsappIntent = Intent()
            whatsappIntent.action = Intent.ACTION_SEND
            whatsappIntent.setPackage("com.whatsapp") // WhatsApp package
            whatsappIntent.type = "image/*"
            whatsappIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The link fills the message's placeholder, e.g. "Join me: %s" with link L gives "Join
            // me: L".
            val text = String.format(referralMessage, activityViewModel.referralLink)
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, text)
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri)
            try {
                startActivity(whatsappIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(this, "Whatsapp not installed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * General share sheet. The send intent carries no grant flag, so read and write access to the
     * URI is granted explicitly to every package that can handle it before the chooser opens.
     */
    private fun openAppChooser(referralMessage: String, referralImage: File) {
        context?.apply {
            val uri =
                FileProvider.getUriForFile(this, "com.welnerex.provider", referralImage)
            val shareIntent: Intent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "image/*"
            val text = String.format(referralMessage, activityViewModel.referralLink)
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            try {
                val intent = Intent.createChooser(shareIntent, "Share With")
                // Lists every activity matching the send intent, so each candidate can read the
                // image whichever one the user picks.
                val resInfoList = packageManager.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                this@InviteContactFragment.context?.let {
                    Toast.makeText(it, "No App Available", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun initObservers() {

        // Observed with the fragment as owner. A refLink is used as is; otherwise a non-empty
        // refCode triggers link generation. If both are missing, nothing changes.
        userInfoViewModel.userInfoResponse
            .observe(this) { response ->
                response.data?.let { data ->
                    if (data.refLink != null) {
                        data.refLink?.let { refLink ->
                            activityViewModel.referralLink = refLink
                            binding?.txtReferralLink?.setText(response.data?.refLink)
                        }
                    } else {
                        val refCode = data.refCode ?: ""
                        if (refCode.isNotEmpty()) {
                            generateReferralLink(refCode)
                        }
                    }
                }
            }
    }

    private fun generateReferralLink(refCode: String) {
        // Builds an invite URL with the referral code as deep_link_sub1 and as the campaign;
        // generateLink resolves it asynchronously.
        val inviteLink = ShareInviteHelper.generateInviteUrl(MainApplication.instance)
        inviteLink.addParameter("deep_link_sub1", refCode)
        inviteLink.setCampaign(refCode)
        context?.apply {
            inviteLink.generateLink(this, object : CreateOneLinkHttpTask.ResponseListener {
                override fun onResponse(link: String?) {
                    // The response can arrive off the main thread, so view and view-model updates
                    // are moved to the UI thread.
                    com.clevertap.android.sdk.Utils.runOnUiThread {
                        link?.let {
                            activityViewModel.referralLink = link
                            binding?.txtReferralLink?.text = it
                            activityViewModel.saveReferralLink(it)
                        }
                    }
                }

                // On failure nothing changes: the link field keeps its previous text and copy
                // stays inert while it is empty.
                override fun onResponseError(error: String?) {
                }

            })
        }


    }

    /**
     * A stored link is used directly; otherwise user info is requested (with an empty id if none
     * is available) and initObservers handles the reply.
     */
    private fun getUserInfo() {
        val refLink = sharedPref.getReferralLink()
        if (refLink.isNullOrEmpty()) {
            userInfoViewModel.getUserInfo(userIdUseCase.execute() ?: "")
        } else {
            activityViewModel.referralLink = sharedPref.getReferralLink()!!
            binding?.txtReferralLink?.setText(sharedPref.getReferralLink()!!)
        }
    }

    /**
     * Starts hidden; the masterListLiveData observer shows it once contacts arrive.
     */
    private fun initInviteAdapter() {
        inviteContactAdapter = InviteContactAdapter()
        inviteContactAdapter.clickHandler(this@InviteContactFragment)
        binding?.rvContacts?.adapter = inviteContactAdapter
        binding?.rvContacts?.setHasFixedSize(true)
        binding?.rvContacts?.isVisible = false
    }

    /**
     * Parses the remote-config JSON with Gson into ReferralMessage; the text becomes
     * referralMessage and the image URL goes to Glide.
     */
    private fun fetchReferralMessageFromRemoteConfig() {
        val referral = MainApplication.gson.fromJson(
            WelneRexRemoteConfig.getReferralMessage(),
            ReferralMessage::class.java
        )
        referralMessage = referral.referralText
        generateReferralImageFile(referral.referralImageUrl)

    }

    private fun inviteObserver() {
        // initSearchView only sets a click listener; it is launched in the view lifecycle scope to
        // satisfy its suspend signature.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            initSearchView()
        }
        contactsViewModel.disableInvite.observe(viewLifecycleOwner, {
            // Disables rows and reveals the exhausted overlay only when the flag is true and
            // contacts permission is held. This uses alpha, while inflateContactList toggles
            // visibility on the same views, so the overlay shows only when both agree.
            if (::inviteContactAdapter.isInitialized && it && activity is InviteContactActivity && (activity as InviteContactActivity).hasPermission(
                    READ_CONTACTS
                )
            ) {
                inviteContactAdapter.refreshItems(contactsViewModel.disableInvites())
                binding?.gpInviteExhausted?.alpha = 1f
                binding?.viewInviteExhausted?.alpha = 1f
                binding?.mtInviteExhaustedTitle?.alpha = 1f
                binding?.mtInviteExhaustedMessage?.alpha = 1f
            } else {
                binding?.gpInviteExhausted?.alpha = 0f
                binding?.viewInviteExhausted?.alpha = 0f
                binding?.mtInviteExhaustedTitle?.alpha = 0f
                binding?.mtInviteExhaustedMessage?.alpha = 0f
            }
        })
        contactsViewModel.masterListLiveData.observe(viewLifecycleOwner, {
            // A null or empty emission is ignored so it cannot clear a list already shown.
            if (CollectionUtils.isEmpty(it)) {
                return@observe
            }

            inflateContactList(it)
            binding?.search?.isVisible = it.size > 0
            binding?.rvContacts?.isVisible = true
            // View analytics with the remaining invite count and the highest points among
            // suggestions.
            inviteFriendsViewEvent(contactsViewModel.findMaxPoints())
        })
        contactsViewModel.invitedLiveData.observe(viewLifecycleOwner, {
            // An empty invite list leaves the current invited adapter in place.
            if (!CollectionUtils.isEmpty(it.invites)) {
                inflateInvitedUI(it)
            }
            setInviteData()
        })

        contactsViewModel.showProgress.observe(viewLifecycleOwner, {
            showHideProgress(it)
        })

        contactsViewModel.mutableContactList.observe(viewLifecycleOwner, {
            // When a sync is due the contacts are posted to the server; otherwise suggestions are
            // requested straight away.
            if (contactsViewModel.syncRequired(requireContext()))
                contactsViewModel.postContactListV2(it)
            else
                getContactList()
        })

        // contactListData emissions also lead to a suggestion request.
        contactsViewModel.contactListData.observe(viewLifecycleOwner, {
            getContactList()
        })

        // inviteMessageShown gates this handler. inviteClick sets it and the first emission clears
        // it, so a value replayed to a new observer is not counted or shared again. It starts
        // false, so the last invite replayed to a newly created fragment is not handled either.
        contactsViewModel.inviteLiveData.observe(viewLifecycleOwner, {
            if (inviteMessageShown) {
                inviteMessageShown = false
                // The count is lowered here, once per gated emission. For example, with 1 invite
                // left it drops to 0, and if permission is held the rows are disabled and the
                // overlay is shown through alpha.
                contactsViewModel.remainingInvites =
                    contactsViewModel.remainingInvites - 1
                val remainingInvites = contactsViewModel.remainingInvites()
                if (remainingInvites <= 0 && (activity is InviteContactActivity && (activity as InviteContactActivity).hasPermission(
                        READ_CONTACTS
                    ))) {
                    inviteContactAdapter.refreshItems(contactsViewModel.disableInvites())
                    binding?.gpInviteExhausted?.alpha = 1f
                    binding?.viewInviteExhausted?.alpha = 1f
                    binding?.mtInviteExhaustedTitle?.alpha = 1f
                    binding?.mtInviteExhaustedMessage?.alpha = 1f
                } else {
                    binding?.gpInviteExhausted?.alpha = 0f
                    binding?.viewInviteExhausted?.alpha = 0f
                    binding?.mtInviteExhaustedTitle?.alpha = 0f
                    binding?.mtInviteExhaustedMessage?.alpha = 0f
                }
                // Counted as a fresh invite, unlike remindClick, which reports a reminder.
                inviteEvent(it, true)
                if (::invitedContactAdapter.isInitialized) {
                    // Appends the new invite to the existing list and scrolls to the first row.
                    invitedContactAdapter.addInvitedContact(it)
                    binding?.rvInvited?.scrollToPosition(0)
                } else {
                    // First invite of this view: the invited list is built with just this one
                    // item.
                    invitedContactAdapter = InvitedContactAdapter()
                    invitedContactAdapter.clickHandler(this@InviteContactFragment)
                    binding?.rvInvited?.adapter = invitedContactAdapter
                    binding?.rvInvited?.setHasFixedSize(true)
                    val modelList = listOf(it)
                    if (modelList.size > 0) {
                        invitedContactAdapter.addItem(modelList)
                        binding?.rvInvited?.isVisible = true
                    }
                }
                // Confirms the invite in the toast, then opens the share chooser for it.
                binding?.txtSnackBar?.text = "Invite sent to " + it.name
                animateToast()
                setInviteData()
                shareIntent(it)
            }

        })
    }

    /**
     * Pops the toast in from zero size and transparency with an overshoot over 600 ms. After that
     * ends, it waits 1000 ms and shrinks back over 400 ms, about 2 seconds in all. The view stays
     * visible afterwards at zero scale and alpha.
     */
    private fun animateToast() {

        val scaleXYEnlargeBeginValue = 0f
        val scaleXYEnlargeEndValue = 1f
        val transparentBeginValue = 0f
        val transparentEndValue = 1f
        val scaleXEnlargeVals =
            PropertyValuesHolder.ofFloat(View.SCALE_X, scaleXYEnlargeBeginValue, scaleXYEnlargeEndValue)
        val scaleYEnlargeVals =
            PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleXYEnlargeBeginValue, scaleXYEnlargeEndValue)
        val alphaEnlargeVals = PropertyValuesHolder.ofFloat(View.ALPHA, transparentBeginValue, transparentEndValue)

        val scaleXYShrinkBeginValue = 1f
        val scaleXYShrinkEndValue = 0f
        val transparentShrinkBeginVal = 1f
        val transparentShrinkEndVal = 0f

        val scaleXShrinkVals =
            PropertyValuesHolder.ofFloat(View.SCALE_X, scaleXYShrinkBeginValue, scaleXYShrinkEndValue)
        val scaleYShrinkVals =
            PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleXYShrinkBeginValue, scaleXYShrinkEndValue)
        val alphaShrinkVals = PropertyValuesHolder.ofFloat(View.ALPHA, transparentShrinkBeginVal, transparentShrinkEndVal)

        val enlargeAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding?.txtSnackBar,
            scaleXEnlargeVals,
            scaleYEnlargeVals,
            alphaEnlargeVals
        )
        // Overshoot makes the toast grow slightly past full size before settling at 1.
        enlargeAnimator.interpolator = OvershootInterpolator()
        enlargeAnimator.duration = 600


        val shrinkAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding?.txtSnackBar, scaleXShrinkVals, scaleYShrinkVals, alphaShrinkVals
        )
        // The delay starts from shrinkAnimator.start(), which the second listener calls when the
        // enlarge ends.
        shrinkAnimator.startDelay = 1000
        shrinkAnimator.duration = 400


        enlargeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // The view is made visible when the enlarge starts; at that point scale and alpha
                // are still 0.
                binding?.txtSnackBar?.isVisible = true
            }

            override fun onAnimationEnd(animator: Animator) {}

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}


        })

        // shrink the toast again once it has fully appeared
        enlargeAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                shrinkAnimator.start()
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}


        })

        enlargeAnimator.start()
    }

    private fun sendContacts() {
        // Hands the contact fetch to the shared view model with the context it needs.
        contactsViewModel.fetchContactsWithName(requireContext())
    }

    private suspend fun initSearchView() {
        binding?.search?.setOnClickListener {
            navController?.navigate(InviteContactFragmentDirections.actionInviteContactsFragmentToSearchContacts())
        }
    }

    private fun loadContacts(masterContactList: List<ContactSuggestionModel>) {
        if (!CollectionUtils.isEmpty(masterContactList) && ::inviteContactAdapter.isInitialized) {
            inviteContactAdapter.filterAdapter(masterContactList)
        }
    }

    val SearchView.queryTextChangeStateFlow: StateFlow<String>
        get() {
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

    private fun getSentInvites() {
        contactsViewModel.getSentInvites()

    }

    private fun inviteFriendsViewEvent(maxPoints: Long) {
        // Extras are the remaining invite count and the maxPoints passed in; label and value stay
        // empty.
        trackEvent(
            "invite_friends_viewed",
            "view",
            "",
            "",
            null,
            "invite_friends",
            mapOf("active_invites" to contactsViewModel.remainingInvites(), "max_points" to maxPoints)
        )
    }

    private fun inflateInvitedUI(data: ContactInviteModel?) {
        data?.let {
            inflateInvitedList(it.invites)
        }
    }

    /**
     * Rebuilds the invited adapter on every call. A null list leaves the UI as it was; an empty
     * list installs an empty adapter but keeps the list hidden.
     */
    private fun inflateInvitedList(invitedList: List<InviteModel>?) {
        invitedList?.let {
            invitedContactAdapter = InvitedContactAdapter()
            invitedContactAdapter.clickHandler(this@InviteContactFragment)
            binding?.rvInvited?.adapter = invitedContactAdapter
            binding?.rvInvited?.setHasFixedSize(true)
            val modelList = it.toList()
            if (modelList.isNotEmpty()) {
                invitedContactAdapter.addItem(modelList)
                binding?.rvInvited?.isVisible = true
            }
        }
    }

    private fun getContactList() {
        // LocalDateTime needs API 26, so the request log with timestamp and thread name is only
        // written there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e("Invite Contact", "Request " + LocalDateTime.now() + " " + Thread.currentThread().name)
        }
        contactsViewModel.inviteSuggestion()
    }

    /**
     * Replaces the rows with a copy of the list. If no invites remain (0 or fewer), rows are
     * disabled and the overlay views are made visible; otherwise they are hidden.
     */
    private fun inflateContactList(contactList: ArrayList<ContactSuggestionModel>?) {
        contactList?.let {
            inviteContactAdapter.clear()
            inviteContactAdapter.addItem(it.toList())
            val remainingInvites = contactsViewModel.remainingInvites()
            if (remainingInvites <= 0) {
                inviteContactAdapter.refreshItems(contactsViewModel.disableInvites())
                binding?.gpInviteExhausted?.isVisible = true
                binding?.viewInviteExhausted?.isVisible = true
                binding?.mtInviteExhaustedTitle?.isVisible = true
                binding?.mtInviteExhaustedMessage?.isVisible = true
            } else {
                binding?.gpInviteExhausted?.isVisible = false
                binding?.viewInviteExhausted?.isVisible = false
                binding?.mtInviteExhaustedTitle?.isVisible = false
                binding?.mtInviteExhaustedMessage?.isVisible = false
            }
        }

    }

    override fun inviteClick(model: ContactSuggestionModel, position: Int) {
        // Null name or number are sent as empty strings.
        contactsViewModel.sendInvite(InviteContactRequest(model.name.orEmpty(), model.contact.orEmpty()))
        if (::inviteContactAdapter.isInitialized) {
            inviteContactAdapter.removeItem(position)
            // Removes the same index from the master list only when it is in range; e.g. position
            // 3 with a master size of 3 removes the adapter row but leaves the master list
            // untouched. This keeps both lists in step only while they share order.
            if (contactsViewModel.getMasterContactList().size > position)
                contactsViewModel.getMasterContactList().removeAt(position)
        }
        // Arms the inviteLiveData handler for the response to this request.
        inviteMessageShown = true
    }

    private fun inviteEvent(invite: InviteModel, freshInvite: Boolean) {
        trackEvent(
            "friend_invited",
            "click",
            "",
            "",
            null,
            "invite_friends",
            mapOf("action_type" to if (freshInvite) "fresh" else "reminder", "points" to (invite.points ?: 0))
        )
    }

    private fun searchEvent() {
        trackEvent(
            "friend_invite_search",
            "click",
            "",
            "",
            null,
            "invite_friends"
        )
    }

    /**
     * Reminders send no request and do not change the remaining count; they only log and reopen
     * the share sheet.
     */
    override fun remindClick(model: InviteModel, position: Int) {
        inviteEvent(model, false)
        shareIntent(model)
    }

    private fun shareIntent(model: InviteModel) {
        // The chooser gets the same referral text and image for every contact; nothing from the
        // model goes into the intent.
        referralImage?.let { image ->
            openAppChooser(referralMessage, image)
        }
    }




    private fun generateReferralImageFile(referralImageUrl: String) {
        // Glide ties the request to this fragment's lifecycle and delivers the bitmap on the main
        // thread, where it is written to a file.
        Glide.with(this)
            .asBitmap()
            .load(referralImageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    referralImage = getFileFromBitmap(resource)
                }

                // Nothing to release: the written file stays in referralImage after the bitmap is
                // cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Writes the bitmap as a PNG into a FilShare folder in the external cache, named with the
     * current time. Because PNG is lossless, the quality of 90 has no effect. On IOException it
     * returns null and sharing stays disabled.
     */
    private fun getFileFromBitmap(bitmap: Bitmap): File? {
        val date = Date()
        val now = DateFormat.format("MM-dd-yyyy_hh:mm:ss", date)
        try {
            val root = File(requireContext().externalCacheDir.toString(), "FilShare")
            if (!root.exists()) {
                root.mkdir()
            }
            val fname = root.toString() + "/" + "Welnerex" + "-" + now + ".png"
            val file = File(fname)
            FileOutputStream(file).use { fileOutputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)
                fileOutputStream.flush()
            }
            return file

        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }


    override fun onDestroyView() {
        // Cleared before super so later callbacks (delayed nudge, link response, animations) find
        // no binding and do nothing.
        _binding = null
        super.onDestroyView()
    }

    private fun setInviteData() {
    }

    companion object {

        @JvmStatic
        fun newInstance(): InviteContactFragment {
            return InviteContactFragment()
        }
    }
}
