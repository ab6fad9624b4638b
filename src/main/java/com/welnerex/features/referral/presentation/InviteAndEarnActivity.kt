/*
 * Shows an invite screen where the user can copy a referral link or share it, together with an
 * image, through WhatsApp or a system chooser. onCreate sets the reward text, wires click handlers
 * and the user-info observer, requests user info, then loads the share message and image from
 * remote config. The link comes from the user info's refLink, or is generated through AppsFlyer
 * from refCode, and is kept in activityViewModel.referralLink and shown in txtReferralLink. The
 * share buttons need referralImage, which is set only after Glide finishes loading and the bitmap
 * is written to a cache file; until then a tap only logs an event.
 */
package com.welnerex.features.referral.presentation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.format.DateFormat
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.ShareInviteHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.core.Utils
import com.welnerex.core.feature.referral.data.ReferralMessage
import com.welnerex.databinding.InviteAndEarnActivityLayoutBinding
import com.welnerex.features.login.userinfo.repository.UserInfoRepository
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.firebase.WelneRexRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class InviteAndEarnActivity: Hilt_InviteAndEarnActivity() {
    @Inject lateinit var userInfoRepository: UserInfoRepository
    @Inject lateinit var userIdUseCase: GetUserIdUseCase
    /**
     * Holds referralLink, which the observer or the AppsFlyer callback writes and both share
     * methods read when they format the message.
     */
    private val activityViewModel: InviteAndEarnActivityViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * Used as a format string with the link as its argument; it stays empty until the remote
     * config is parsed in onCreate.
     */
    private var referralMessage = ""
    /**
     * Null until the image has loaded and been written to disk, and it stays null if writing
     * fails; the share buttons skip their action while it is null.
     */
    private var referralImage: File? = null
    private val viewBinding: InviteAndEarnActivityLayoutBinding by lazy(LazyThreadSafetyMode.NONE) {
        InviteAndEarnActivityLayoutBinding.inflate(layoutInflater)
    }

    /**
     * setContentView must come before initUi because initUi writes to the bound views, and the
     * observer is registered before getUserInfo makes the request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        initUi()
        initListeners()
        initObservers()
        getUserInfo()
        fetchReferralMessageFromRemoteConfig()
    }

    private fun initUi() {
        viewBinding.txtInvitePoints.text =
            String.format(resources.getString(R.string.earn_referral_points), getReferralPoints())
    }

    private fun initListeners() {
        // The analytics event fires on every tap, but the clipboard is written only once a link
        // has been shown.
        viewBinding.imgReferralCopy.setOnClickListener {
            fireInviteFriendsClickEvent("copy_link")
            val refferalLink = viewBinding.txtReferralLink.text.toString()
            if (refferalLink.isNotEmpty()) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Referral link",refferalLink)
                clipboard.setPrimaryClip(clipData)
                showSnackBar(SpannableString(resources.getString(R.string.referral_link_copied)))
            }
        }
        viewBinding.imgBack.setOnClickListener { finish() }
        viewBinding.btnOverflow.setOnClickListener {
            fireInviteFriendsClickEvent("other")
            referralImage?.let {
                openAppChooser(referralMessage, it)
            }
        }
        viewBinding.btnWhatsapp.setOnClickListener {
            fireInviteFriendsClickEvent("whatsapp")
            referralImage?.let {
                openWhatsapp(referralMessage, it)
            }
        }

    }

    private fun initObservers() {
        // A non-null refLink is used as is; otherwise a non-empty refCode triggers link
        // generation. With neither, the link view keeps its layout text.
        userInfoViewModel.userInfoResponse.observe(this) {
            val userInfo = it.data

            if(userInfo?.refLink != null) {
                activityViewModel.referralLink = userInfo.refLink!!
                viewBinding.txtReferralLink.text = userInfo.refLink
            } else {
                if(userInfo?.refCode != null && userInfo.refCode!!.isNotEmpty()){
                    generateReferralLink(userInfo.refCode?: "")
                }
            }
        }
    }

    private fun getUserInfo() {
        // A missing user ID is sent as an empty string rather than skipping the request.
        userInfoViewModel.getUserInfo(userIdUseCase.execute() ?: "")
    }

    private fun showSnackBar(snackBarText: SpannableString) {
        viewBinding.txtSnackBar.text = snackBarText
        animateToast()
    }

    /**
     * refCode is set both as the deep_link_sub1 parameter and as the campaign. On error nothing is
     * updated, so the link view stays as it was.
     */
    private fun generateReferralLink(refCode: String) {
        val referralLinkGenerator = ShareInviteHelper.generateInviteUrl(MainApplication.instance)
        referralLinkGenerator.addParameter("deep_link_sub1", refCode)
        referralLinkGenerator.campaign = refCode

        // generate appsflyer referral link
        referralLinkGenerator.generateLink(
            this,
            object : CreateOneLinkHttpTask.ResponseListener {
                override fun onResponse(inviteLink: String?) {
                    // The listener may be called off the main thread, so view updates are posted
                    // to it.
                    runOnUiThread {
                        inviteLink?.let {
                            activityViewModel.referralLink = it
                            viewBinding.txtReferralLink.text = it
                            activityViewModel.saveReferralLink(it)
                        }
                    }
                }
                override fun onResponseError(error: String?) {
                }
            }
        )
    }

    /**
     * Shows txtSnackBar for about two seconds: 600 ms of overshooting scale and fade in, a 1000 ms
     * hold, then a 400 ms scale and fade out. The hide leaves the view at scale 0 and alpha 0 but
     * still VISIBLE, and the next call animates it up from 0 again.
     */
    private fun animateToast() {
        val pvhScaleXShow = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f)
        val pvhScaleYShow = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f)
        val pvhAlphaShow = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)

        val pvhScaleXHide = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f)
        val pvhScaleYHide = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f)
        val pvhAlphaHide = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)


        val showObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(viewBinding.txtSnackBar, pvhScaleXShow, pvhScaleYShow, pvhAlphaShow).apply {
            interpolator = OvershootInterpolator()
            duration = 600
        }
        val hideObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(viewBinding.txtSnackBar, pvhScaleXHide, pvhScaleYHide, pvhAlphaHide).apply {
            duration = 400
            startDelay = 1000
        }

        // Visibility is set when the show starts, so the view cannot appear before its first
        // scale-0 frame.
        showObjectAnimator.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
                viewBinding.txtSnackBar.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animator: Animator) {
            }
            override fun onAnimationCancel(animator: Animator) {
            }
            override fun onAnimationRepeat(animator: Animator) {
            }

        })

        // Chains the hide onto the end of the show. The hide's startDelay acts as the hold time.
        showObjectAnimator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {
            }
            override fun onAnimationEnd(animator: Animator) {
                hideObjectAnimator.start()
            }
            override fun onAnimationCancel(animator: Animator) {
            }
            override fun onAnimationRepeat(animator: Animator) {
            }
        })


       showObjectAnimator.start()
    }
    /**
     * Falls back to 0 when getAppInfo returns null or has no refLinkPoints value.
     */
    private fun getReferralPoints(): Long =
        userInfoRepository.getAppInfo()?.refLinkPoints ?: 0

    private fun fetchReferralMessageFromRemoteConfig(){
        // Parses the remote config JSON string into ReferralMessage with Gson, then starts loading
        // the image from the parsed URL.
        val message = MainApplication.gson.fromJson(WelneRexRemoteConfig.getReferralMessage(), ReferralMessage::class.java)
        referralMessage= message.referralText
        generateReferralImageFile(message.referralImageUrl)
    }

    private fun generateReferralImageFile(referralImageUrl: String?) {
        try {
            // Glide loads asynchronously, so referralImage is assigned later in onResourceReady.
            // The catch only covers exceptions thrown while the request is being started.
            Glide.with(this)
                .asBitmap()
                .load(referralImageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The file is written inside the callback, and only the resulting File is
                        // kept.
                        referralImage = getFileFromBitmap(resource)
                    }

                    // Nothing to release here because the bitmap is not held after it is written.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }catch (e: Exception){}
    }

    private fun getFileFromBitmap(bitmap: Bitmap): File? {
        // The file goes under the app's external cache, in a FilShare subfolder.
        val cacheDirPath = externalCacheDir.toString()
        val date = Date()
        // hh is a 12-hour field with no AM/PM marker and the finest unit is seconds, so two saves
        // in the same second produce the same file name.
        val timestamp = DateFormat.format("MM-dd-yyyy_hh:mm:ss", date)
        try {
            val shareDir = File(cacheDirPath, "FilShare")
            if (!shareDir.exists()) {
                // The mkdir result is not checked; if the folder is missing, opening the stream
                // throws an IOException, which is caught below and returns null.
                shareDir.mkdir()
            }
            val fileName = "$shareDir/Welnerex-$timestamp.png"
            val file = File(fileName)
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.flush()
            }
            return file
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }


    private fun openWhatsapp(referralMessage: String, file: File) {
        // FileProvider throws IllegalArgumentException if the authority or the file's folder is
        // not configured for the provider.
        val contentUri =
            FileProvider.getUriForFile(
                this,
                "com.welnerex.provider",
                file
            )
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // Setting the package sends the intent straight to WhatsApp and skips any chooser.
            `package` = "com.whatsapp"
            type = "image/*"
            // Lets the receiving app read the content URI without a separate grant.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            putExtra(
                Intent.EXTRA_TEXT,
                String.format(referralMessage, activityViewModel.referralLink)
            )
            putExtra(Intent.EXTRA_STREAM, contentUri)
        }
        try {
            startActivity(shareIntent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "Whatsapp not installed", Toast.LENGTH_SHORT).show()
        }
    }

    private fun openAppChooser(referralMessage: String, file: File) {
        val contentUri =
            FileProvider.getUriForFile(
                this,
                "com.welnerex.provider",
                file
            )
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "image/*"
            putExtra(
                Intent.EXTRA_TEXT,
                String.format(referralMessage, activityViewModel.referralLink)
            )
            putExtra(Intent.EXTRA_STREAM, contentUri)
        }
        try {
            val chooser = Intent.createChooser(shareIntent, "Share With")
            // shareIntent carries no grant flag. Each package that resolves the share intent is
            // granted access to the URI before it starts.
            val resInfoList: List<ResolveInfo> =
                this.packageManager.queryIntentActivities(
                    shareIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                // Grants both read and write access to every matching package, not only to the app
                // the user picks.
                this.grantUriPermission(
                    packageName,
                    contentUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            startActivity(chooser)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Gives the base activity R.id.content_main as its fragment container.
     */
    override fun getFragmentContainerId(): Int {
        return R.id.content_main
    }
    /**
     * clickedFrom is one of "copy_link", "whatsapp" or "other", and it is sent as the event's type
     * parameter.
     */
    private fun fireInviteFriendsClickEvent(clickedFrom: String){
        val eventParams = mapOf(
            "type" to clickedFrom
        )
        Utils.trackEvent("share_link", "click", "invite", null, null, "networking", eventParams)
    }


}
