/*
 * Shows a paged history of past invites and lets the user invite one of those contacts again, then
 * shares a referral message and image for each new invite result. Setup in doOnViewCreated loads
 * the referral text from remote config, downloads the referral image into a cache file in the
 * background, registers observers and requests the first history page. Two ContactViewModel
 * instances are used: the activity-scoped one supplies the shared preferences and remaining-invite
 * count, and the fragment-scoped one pages the history and sends invites. Both counters are
 * decremented on each new invite, and the gpInviteExhausted group's visibility decides whether a
 * tap may send an invite.
 */
package com.welnerex.features.invitecontact.ui.fragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.core.feature.referral.data.ReferralMessage
import com.welnerex.databinding.InviteHistoryFragmentBinding
import com.welnerex.features.invitecontact.adapter.InviteHistoryAdapter
import com.welnerex.features.invitecontact.adapter.InviteHistoryListener
import com.welnerex.features.invitecontact.model.InviteContactRequest
import com.welnerex.features.invitecontact.model.InviteHistoryModel
import com.welnerex.features.invitecontact.ui.activity.InviteContactActivity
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

@AndroidEntryPoint
class InviteHistoryFragment : Hilt_InviteHistoryFragment(), InviteHistoryListener {

    private var inviteMessageShown = false

    /**
     * Valid only between onCreateView and onDestroyView, because _binding is set to null when the
     * view is destroyed and the !! then throws.
     */
    val binding get() = _binding!!
    private var _binding: InviteHistoryFragmentBinding? = null
    /**
     * Assigned in initInviteAdapter, which must run before the inviteHistory observer delivers any
     * page.
     */
    lateinit var inviteHistoryAdapter: InviteHistoryAdapter
    lateinit var concatAdapter: ConcatAdapter
    val viewModel by viewModels<SearchViewModel>()
    /**
     * Stops duplicate next-page requests: it is set when scrolling reaches the bottom and cleared
     * when a history page arrives.
     */
    var loading = false
    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    /**
     * Scoped to the host activity, so its remaining-invite count and shared preferences are shared
     * with other fragments of that activity.
     */
    private val contactsViewModel: ContactViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so history paging and invite sending reset with the fragment rather
     * than the activity.
     */
    private val contactsVM: ContactViewModel by viewModels()

    /**
     * Stays null until Glide delivers the bitmap and it is written to disk, and sharing is skipped
     * while it is null.
     */
    private var referralImage: File? = null

    private var referralMessage: String = ""

    /**
     * Compared by reference, so a replayed emission of the same object is skipped, while a new
     * object is handled even if it holds equal data.
     */
    private var lastHandledInvite: InviteModel? = null

    private var navController: NavController? = null

    private val activityViewModel by viewModels<InviteAndEarnActivityViewModel>()
    override fun getFragmentLayoutId(): Int = R.layout.invite_history_fragment


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = InviteHistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // Needs a NavHostFragment in R.id.main_content of the host activity, and the cast throws
        // otherwise.
        navController =
            (activity?.supportFragmentManager?.findFragmentById(R.id.main_content) as NavHostFragment).navController

        // The adapter must exist before addObservers, because the history observer appends to it.
        initInviteAdapter()
        fetchReferralMessageFromRemoteConfig()
        addObservers()
        // Passing true asks for the first page, and the scroll listener passes false for later
        // pages.
        getHistory()
        binding.mtToolbar.setOnClickListener {
            navController?.navigateUp()
        }
    }

    private fun getHistory() {
        contactsVM.getInviteHistory(true)
    }

    private fun addObservers() {
        // Copies the stored link into the view model whose referralLink openAppChooser formats
        // into the shared text.
        if (!contactsViewModel.sharedPref.referralLink.isNullOrEmpty()) {
            activityViewModel.referralLink = contactsViewModel.sharedPref.referralLink!!
        }

        // The group is hidden only when invites remain and the host is InviteContactActivity with
        // READ_CONTACTS granted. For example, 3 remaining with permission denied leaves it
        // visible.
        if (contactsViewModel.remainingInvites() <= 0) {
            binding.gpInviteExhausted.visibility = View.VISIBLE
        } else if (activity is InviteContactActivity) {
            if ((activity as InviteContactActivity).hasPermission(Manifest.permission.READ_CONTACTS)) {
                binding.gpInviteExhausted.visibility = View.GONE
            } else {
                binding.gpInviteExhausted.visibility = View.VISIBLE
            }
        } else {
            binding.gpInviteExhausted.visibility = View.VISIBLE
        }

        // Each emitted page is appended and clears loading, so the next scroll to the bottom can
        // request another page.
        contactsVM.inviteHistory.observe(this) {
            loading = false
            inviteHistoryAdapter.addItem(it)
        }

        contactsVM.showProgress.observe(viewLifecycleOwner) {
            showHideProgress(it)
        }

        // A recreated fragment keeps its view model, whose last invite is replayed, not new.
        lastHandledInvite = lastHandledInvite ?: contactsVM.inviteLiveData.value
        contactsVM.inviteLiveData.observe(viewLifecycleOwner) {
            // Skips the value already recorded, so a recreated view does not count or share the
            // same invite twice.
            if (it === lastHandledInvite) return@observe
            lastHandledInvite = it
            // Both view models keep their own count. For example, remaining 1 becomes 0, so the
            // check below shows the exhausted group.
            contactsViewModel.remainingInvites = (contactsViewModel.remainingInvites - 1)
            contactsVM.remainingInvites = (contactsVM.remainingInvites - 1)
            if (contactsViewModel.remainingInvites() <= 0) {
                binding.gpInviteExhausted.visibility = View.VISIBLE
            } else if (activity is InviteContactActivity) {
                if ((activity as InviteContactActivity).hasPermission(Manifest.permission.READ_CONTACTS)) {
                    binding.gpInviteExhausted.visibility = View.GONE
                } else {
                    binding.gpInviteExhausted.visibility = View.VISIBLE
                }
            } else {
                binding.gpInviteExhausted.visibility = View.VISIBLE
            }
            inviteEvent(it, true)
            // Opens the share sheet only if the referral image file is already written, otherwise
            // the invite is counted without sharing.
            shareIntent(it)
        }

        // Applied after the checks above, so this flag overrides their visibility result whenever
        // it emits.
        contactsVM.disableInvite.observe(viewLifecycleOwner) {
            if (it) {
                binding.gpInviteExhausted.visibility = View.VISIBLE
            } else {
                binding.gpInviteExhausted.visibility = View.GONE
            }
        }
    }

    override fun showHideProgress(show: Boolean) {
        var pb: ProgressBar? = null
        if (show) {
            pb = binding.progressBar
            pb?.visibility = View.VISIBLE
        } else {
            pb = binding.progressBar
            pb?.visibility = View.GONE
        }
    }

    private fun fetchReferralMessageFromRemoteConfig() {
        // The remote config value is JSON parsed by Gson into ReferralMessage. Its referralText is
        // later used as a format string for the referral link.
        val referralMessageObject = MainApplication.gson.fromJson(
            WelneRexRemoteConfig.getReferralMessage(),
            ReferralMessage::class.java
        )
        referralMessage = referralMessageObject.referralText
        generateReferralImageFile(referralMessageObject.referralImageUrl)
    }

    private fun generateReferralImageFile(referralImageUrl: String) {
        // Loading is asynchronous, so referralImage is set only later, in onResourceReady.
        Glide.with(this)
            .asBitmap()
            .load(referralImageUrl)
            .into(object : CustomTarget<Bitmap>() {

                // Nothing to release here, because only the file written from the bitmap is kept.
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    referralImage = getFileFromBitmap(resource)
                }
            })
    }

    private fun getFileFromBitmap(bitmap: Bitmap): File? {
        val referralImageFile: File
        val date = Date()
        // Builds a timestamp for the file name. Its hh field is the 12-hour hour, so a later image
        // can reuse an earlier name and overwrite that file.
        val formatter: CharSequence = DateFormat.format("MM-dd-yyyy_hh:mm:ss", date)
        try {
            val root = "${requireContext().externalCacheDir}"
            // Saves into a FilShare folder under the app's external cache directory, and that
            // location has to be shared by the FileProvider named below.
            val myDir = File(root, "FilShare")
            if (!myDir.exists()) {
                myDir.mkdir()
            }
            referralImageFile = File("$myDir/Welnerex-$formatter.png")
            FileOutputStream(referralImageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                fos.flush()
            }
            return referralImageFile
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    private fun shareIntent(it: InviteModel) {
        if (referralImage != null) openAppChooser(referralMessage, referralImage!!)
    }

    private fun openAppChooser(message: String, filePath: File) {
        if (context != null) {
            val photoURI: Uri =
                FileProvider.getUriForFile(
                    context!!,
                    "com.welnerex.provider",
                    filePath
                )


            val targetShareIntent = Intent()
            targetShareIntent.action = Intent.ACTION_SEND
            targetShareIntent.type = "image/*"

            // The message is a format string whose placeholder takes the referral link. For
            // example, "Join me: %s" becomes "Join me: " followed by the link.
            val msg = String.format(message, activityViewModel.referralLink)

            targetShareIntent.putExtra(Intent.EXTRA_TEXT, msg)
            targetShareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            try {
                val chooserIntent = Intent.createChooser(
                    targetShareIntent,
                    "Share With"
                )
                // Every app that can handle the send intent gets access to the content URI,
                // because chooser targets cannot otherwise read the image.
                val resInfoList = context!!.packageManager.queryIntentActivities(
                    targetShareIntent, PackageManager.MATCH_DEFAULT_ONLY
                )
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    context!!.grantUriPermission(
                        packageName, photoURI,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                startActivity(chooserIntent)
            } catch (ex: ActivityNotFoundException) {
                context?.let { Toast.makeText(it, "No App Available", Toast.LENGTH_SHORT).show() }
            }
        }

    }

    private fun inviteEvent(it: InviteModel, fresh: Boolean) {
        // Becomes "fresh" or "reminder" for the analytics action_type, and points fall back to 0
        // when the model has none.
        var action_type = if (fresh) {
            "fresh"
        } else {
            "reminder"
        }
        trackEvent(
            "friend_invited",
            "click",
            "",
            "",
            null,
            "invite_friends",
            mapOf(
                Pair("action_type", action_type),
                Pair("points", it.points ?: 0)
            )
        )
    }

    private fun initInviteAdapter() {
        inviteHistoryAdapter = InviteHistoryAdapter()
        inviteHistoryAdapter.clickHandler(this)
        binding.rvInvites.adapter = inviteHistoryAdapter
        binding.rvInvites.setHasFixedSize(true)
        // Pages on scroll: once the list cannot scroll further down, one request is sent until the
        // next page arrives and clears loading.
        binding.rvInvites.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the list can't scroll further down
                if (!recyclerView.canScrollVertically(1)) {
                    if (loading == false) {
                        loading = true
                        contactsVM.getInviteHistory(false)
                    }
                }
            }
        })
    }

    override fun inviteClick(model: InviteHistoryModel, position: Int) {
        // Uses the exhausted group's visibility as the gate, so a hidden group means invites may
        // be sent.
        if (binding.gpInviteExhausted.visibility == View.VISIBLE) {
            context?.let { Toast.makeText(it, "All remaining invites exhausted", Toast.LENGTH_SHORT).show() }
            return
        }

        // A missing name or phone number is sent as an empty string instead of null.
        contactsVM.sendInvite(
            InviteContactRequest(model.name ?: "", model.phoneNo ?: "")
        )
        if (this::inviteHistoryAdapter.isInitialized) {
            // The row is removed right away, before the send result arrives, and a successful
            // result reaches the inviteLiveData observer.
            inviteHistoryAdapter.removeItem(position)
        }
    }
}
