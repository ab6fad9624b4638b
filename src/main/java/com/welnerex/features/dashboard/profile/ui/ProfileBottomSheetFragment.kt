/*
 * Shows a bottom sheet with the signed-in user's name, avatar, badge, Pro entry and point balance,
 * and routes each tapped row to another screen. onCreateView inflates the binding first, then
 * fills it from the user login data, wires the click handlers and starts a point refresh. The
 * balance arrives later through a LiveData observer. Both view models are shared with the host
 * activity, and the repository and user-id use case are injected.
 */
package com.welnerex.features.dashboard.profile.ui

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.core.utils.setAllOnClickListener
import com.welnerex.databinding.ProfileBottomSheetFragmentBinding
import com.welnerex.features.dashboard.WebViewActivity
import com.welnerex.features.invitecontact.ui.activity.InviteContactActivity
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.features.mypoints.PointRepository
import com.welnerex.features.mypoints.ui.MyPointsActivity
import com.welnerex.features.mypoints.viewmodel.PointsEarnedViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.rewards.presentation.RewardsActivity
import com.welnerex.features.settings.ui.SettingsActivity
import com.welnerex.tracking.AppEventTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileBottomSheetFragment : Hilt_ProfileBottomSheetFragment() {
    /**
     * Scoped to the host activity, so this sheet reads the same instances as the activity and its
     * other fragments.
     */
    private val userInfoViewModel: UserInfoViewModel by activityViewModels()
    private val pointsEarnedViewModel: PointsEarnedViewModel by activityViewModels()
    /**
     * Holds the last formatted balance and stays empty until the first points update.
     */
    private var totalBalance = ""

    @Inject
    lateinit var pointRepository: PointRepository

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var binding: ProfileBottomSheetFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, so that the transparent theme is
        // applied to it.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileBottomSheetFragmentBinding.inflate(inflater, container, false)
        // The binding must be inflated before these three calls, since each one writes to or
        // observes its views.
        initUI()
        listeners()
        earnedPointsObserver()
        return binding.root
    }

    /**
     * Requests a fresh balance for the logged-in user, then redraws the balance text on every
     * update.
     */
    private fun earnedPointsObserver() {
        lifecycleScope.launch {
            // Skips the refresh when there is no login data or user id. The observer is registered
            // only after this call returns.
            pointsEarnedViewModel.getLoginData()?.data?.userId?.let { pointRepository.refreshPoints(it) }
            pointsEarnedViewModel.pointsUpdated.observe(viewLifecycleOwner, { pointsModel ->
                pointsModel.totalBalance?.let { balance ->
                    totalBalance = Utils.formatDouble(balance.toDouble())
                    val spannableStr = SpannableStringBuilder(totalBalance)
                    // The bold span covers only the number. If the formatted balance has 5
                    // characters, characters 0 to 5 are bold. The exclusive flags keep the later
                    // appended " " and points label from growing into the span, so they stay
                    // regular weight.
                    spannableStr.setSpan(StyleSpan(Typeface.BOLD), 0, spannableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.mtCoin.text = spannableStr.append(" ").append(context?.resources?.getString(R.string.points) ?: "")
                }
            })
        }
    }

    private fun initUI() {
        // Fills the header once from cached login data. It does not react to later changes.
        val data = userInfoViewModel.getLoginData()

        data?.let {
            binding.mtProfileName.text = it.data?.fullName ?: ""
            binding.ivProfile.visibility = View.VISIBLE

            it.data?.imageUrl?.let { imageUrl ->
                ImageLoader.loadCircularImage(
                    binding.ivProfile.context,
                    imageUrl,
                    binding.ivProfile,
                    -1
                )
            }

            // The match ignores case, so "pro" and "Pro" also show the Pro row. Any other value,
            // or a null type, hides it.
            it.data?.subscriptionType?.let { type ->
                if (type.equals("PRO", true)) {
                    binding.gpPro.visibility = View.VISIBLE
                } else {
                    binding.gpPro.visibility = View.GONE
                }
            } ?: run { binding.gpPro.visibility = View.GONE }

            it.data?.badgeDetails?.largeBadgeUrl?.let { badgeUrl ->
                ImageLoader.loadImage(binding.ivBadge.context , badgeUrl , binding.ivBadge , -1)
            }
        }
        // With no login data, only the avatar is hidden; the name keeps whatever text the layout
        // sets.
        if (data == null) {
            binding.ivProfile.visibility = View.GONE
        }
    }

    /**
     * The overlay check exists only from API 23. Older devices return false, so a tap takes the
     * permission dialog path.
     */
    private fun drawOverOtherApps(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A detached fragment has no activity, which makes the result null and counts as not
            // granted.
            this@ProfileBottomSheetFragment.activity?.let { Settings.canDrawOverlays(it) } == true
        } else false
    }

    // Opens the Pro page once the user comes back from the overlay permission screen
    val overlayResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { openWelnerexProWebview() }

    private fun listeners() {
        // The Pro page opens in every branch: directly when the overlay permission is granted,
        // after returning from settings when the user taps Okay, and right away on Cancel.
        binding.gpPro.setAllOnClickListener {
            if (drawOverOtherApps()) {
                openWelnerexProWebview()
            } else {
                // ask for setting
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                )

                this@ProfileBottomSheetFragment.activity?.let { activity ->
                    AlertDialog.Builder(activity).also {
                        // The Okay button hands the settings intent to overlayResultLauncher,
                        // whose callback opens the Pro page whether or not permission was granted.
                        it.setTitle("Overlay permission required.")
                            .setMessage("Please enable welnerex to display over other apps.")
                            .setPositiveButton("Okay") { dialog, _ ->
                                overlayResultLauncher.launch(intent)
                                dialog.dismiss()
                            }
                            .setNegativeButton("Cancel") { dialog, _ ->
                                openWelnerexProWebview()
                                dialog.cancel()
                            }.show()
                    }
                }
            }
        }
        binding.gpName.setAllOnClickListener {
            this@ProfileBottomSheetFragment.activity?.let {
                val intent = Intent(it, ProfileActivity::class.java)
                // Passes the current user's id so the profile screen knows whose profile to load.
                intent.putExtra(Constants.USER_ID, userIdUseCase.execute())
                it.startActivity(intent)
                // Dismissal happens only when an activity is attached; otherwise the tap does
                // nothing.
                dismiss()
            }

        }
        // Same action as the name row, so tapping either the name or the picture opens the profile
        // screen.
        binding.gpProfileImage.setAllOnClickListener {
            this@ProfileBottomSheetFragment.activity?.let {
                val intent = Intent(it, ProfileActivity::class.java)
                intent.putExtra(Constants.USER_ID, userIdUseCase.execute())
                it.startActivity(intent)
                dismiss()
            }
        }
        binding.gpCoin.setAllOnClickListener {
            Utils.trackEvent("my_points", "click", "profile_bottomsheet", null, null, "points" , null)
            this@ProfileBottomSheetFragment.activity?.let {
                val intent = Intent(it, MyPointsActivity::class.java)
                val bundle = Bundle()
                // The "path" extra tells the points screen which section to open.
                bundle.putString("path", "earn_points")
                intent.putExtras(bundle)
                startActivity(intent)
                dismiss()
            }
        }
        binding.gpReward.setAllOnClickListener {
            // The tracking event fires even when no activity is attached and nothing opens.
            fireSahiPointsRewardsClickEvent()
            this@ProfileBottomSheetFragment.activity?.let {
                startActivity(RewardsActivity.IntentBuilder().build(it))
                dismiss()
            }
        }
        binding.gpSettings.setAllOnClickListener {
            this@ProfileBottomSheetFragment.activity?.let {
                val intent = Intent(it, SettingsActivity::class.java)
                startActivity(intent)
            }
            // Unlike the other rows, this dismiss sits outside the let, so the sheet closes even
            // without an activity.
            dismiss()
        }
        binding.gpRefer.setAllOnClickListener {
            this@ProfileBottomSheetFragment.activity?.let {
                // Tracked inside the let, so the event is recorded only when the invite screen can
                // be started.
                Utils.trackEvent("invite_friends_clicked", "click", "profile_bottomsheet", null, null, "invite_friends" , null)
                val intent = Intent(it, InviteContactActivity::class.java)
                startActivity(intent)
                dismiss()
            }
        }
        binding.gpHelp.setAllOnClickListener {
            // Builds a support email draft with a fixed recipient and subject, then closes the
            // sheet.
            composeEmail("info@rewards-app.example", "Need Welnerex Support")
            dismiss()
        }
    }

    /**
     * A missing activity makes this a silent no-op, which also covers the launcher callback after
     * detachment.
     */
    private fun openWelnerexProWebview() {
        this@ProfileBottomSheetFragment.activity?.let {
            startActivity(WebViewActivity.IntentBuilder()
                .setUrl("https://www.rewards-app.example/pro?hideheader=true").build(it))
        }
    }

    private fun fireSahiPointsRewardsClickEvent() {
        Utils.trackEvent("sahipoints_rewards", "click", "profile_bottomsheet", null, null, "rewards" , null)
    }

    fun composeEmail(
        addresses: String,
        subject: String?,
    ) {
        try {
            // The subject and an empty body are added as mailto query parameters, so the mail app
            // fills them in the draft.
            val uri = Uri.parse("mailto:$addresses")
                .buildUpon()
                .appendQueryParameter("subject", subject)
                .appendQueryParameter("body", "")
                .build()
            // A chooser lets the user pick among all apps that handle ACTION_SENDTO instead of
            // using a default one.
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SENDTO, uri),
                    "Email"
                )
            )
        } catch (e: Exception) {
            // Any failure in building the URI or starting the chooser is logged and reported as
            // non-fatal, so the tap never crashes the sheet.
            e.printStackTrace()
            AppEventTracker.trackNonFatalExceptions(e)
        }
    }
}
