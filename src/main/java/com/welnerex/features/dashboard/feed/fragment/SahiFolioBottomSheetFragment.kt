/*
 * Shows a shareable card with a user's crypto investment gain and shares it either to WhatsApp as
 * a screenshot or through the host activity's screenshot share. onViewCreated loads two share
 * texts from remote config and reads the gain, name, link and ids from the arguments. It then
 * styles the card and decides whether this is the viewer's own portfolio. Both share buttons pick
 * the own or other text by ownUser, append refLink, and fire the same tracking event. The binding
 * exists only between onCreateView and onDestroyView, so delayed callbacks go through _binding.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.core.BaseActivity
import com.welnerex.core.Utils
import com.welnerex.core.feature.referral.data.ShareSahifolio
import com.welnerex.databinding.BottomFragmentSahifolioBinding
import com.welnerex.firebase.WelneRexRemoteConfig

import java.io.File
import java.math.BigDecimal

class SahiFolioBottomSheetFragment() : BottomSheetDialogFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: BottomFragmentSahifolioBinding? = null
    /**
     * Set to true when no username argument is given, and false otherwise. It picks the share text
     * and the event type.
     */
    private var ownUser: Boolean = false
    private var WHATSAPP_SHARE: Int = 111
    private var gainPercentage: BigDecimal = BigDecimal.ZERO
    private var sharedUserID: String = ""
    private var userID: String = ""
    private var userName: String = ""
    private var referralMessage: String= ""
    private var referralMessageOther: String= ""
    private var refLink: String =""

    val binding: BottomFragmentSahifolioBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         _binding=BottomFragmentSahifolioBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            fetchMySahiFolioMessageFromRemoteConfig()
            fetchOtherSahiFolioMessageFromRemoteConfig()
            // The gain arrives as a string and is parsed to BigDecimal so it can be compared with
            // zero exactly further down.
            gainPercentage = BigDecimal(arguments?.getString("overall_gain"))
            userName = arguments?.getString("username").orEmpty()
        refLink = arguments?.getString("share_link").orEmpty()
        sharedUserID = arguments?.getString("shared_user_id").orEmpty()
        userID = arguments?.getString("user_id").orEmpty()

            val gainPercent = gainPercentage.toString()
                // Compares strings, not numbers. A leading '-' sorts before '0', so "-2.5" shows
                // as "-2.5%", while "3.1" and "0" become "+3.1%" and "+0%".
                if (gainPercent < "0"){
                    binding.tvPercentage.text ="${gainPercent}%"
                }else{
                    binding.tvPercentage.text ="+${gainPercent}%"
                }


        if (binding.clShareSahifolioTop.background is GradientDrawable) {
            val gradientDrawable: GradientDrawable =
                binding.clShareSahifolioTop.getBackground().mutate() as GradientDrawable
            gradientDrawable?.setColor(
                ContextCompat.getColor(
                    binding.viewSahifolioDetail.context,
                    R.color.white
                )
            )
            // Radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // only the two top corners are rounded, by 24 px.
            gradientDrawable?.cornerRadii = floatArrayOf(24f, 24f, 24f, 24f, 0f, 0f, 0f, 0f)
        }
        if (binding.viewSahifolioDetail.background is GradientDrawable) {
            val gradientDrawable: GradientDrawable =
                binding.viewSahifolioDetail.getBackground().mutate() as GradientDrawable
            gradientDrawable?.setColor(
                ContextCompat.getColor(
                    binding.viewSahifolioDetail.context,
                    R.color.color_f5f7fb
                )
            )
            gradientDrawable?.cornerRadius = 16f
        }

        // A passed username means someone else's portfolio, titled with the name followed by the
        // crypto_investment string.
        if (userName.isNotEmpty()){
            ownUser =false
            binding.tvTitleUser.text=userName+context?.getString(R.string.crypto_investment)
        }else{
            ownUser =true
            binding.tvTitleUser.text =context?.getString(R.string.my_crypto_investment)
        }

            // Only negative gains get the color_ff725e text color; zero and positive gains keep
            // the layout's color.
            if (gainPercentage < BigDecimal.ZERO) {
                context?.let { ctx ->
                    binding.tvPercentage.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.color_ff725e
                        )
                    )
                }
            }



            binding.btnWhtsapp.setOnClickListener {
                val cxt = context
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted. Below Android
                // 13, any other result, including null when there is no context, goes to the
                // request branch.
                val p = cxt?.let { ActivityCompat.checkSelfPermission(it, "android.permission.READ_EXTERNAL_STORAGE") }

                // From Android 13 the storage check is skipped and the share always proceeds.
                // Below it, a missing grant only raises the permission request and nothing is
                // shared on that tap.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && p !=0) {
                    // We don't have permission so prompt the user
                    ActivityCompat.requestPermissions(
                        cxt as Activity,
                        PERMISSION_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                    )
                }else{
                    // getting text from remote config
                   if (ownUser){
                       whatsAppOpen(referralMessage)
                   }else
                   whatsAppOpen(referralMessageOther)
                }
                // data for event tracking
                if (ownUser) {
                    context?.getString(R.string.self)
                        ?.let { it1 -> this.fireShareSahifolioClickEvent(it1,userID,sharedUserID) }
                }else{
                    context?.getString(R.string.other)
                        ?.let { it2 -> this.fireShareSahifolioClickEvent(it2,userID,sharedUserID) }
                }
            }

        binding.btMore.setOnClickListener{
            // getting text from remote config
            val getReferralMesssage = if (ownUser) referralMessage else referralMessageOther

            // Prevent double-tap
            binding.btMore.isEnabled = false
            // Uses _binding rather than binding, so if the view is destroyed within the 2000 ms
            // the callback does nothing instead of throwing.
            binding.btMore.postDelayed({ _binding?.btMore?.isEnabled = true }, 2000)

            val activity = activity
            // Shares only when the host activity is a BaseActivity. The screenshot covers
            // clDetailSahifolio, and the text is the chosen message followed by refLink.
            if (activity is BaseActivity) {
                activity.shareScreenShotSahiFolio(
                    activity,
                    binding.clDetailSahifolio,
                    getReferralMesssage + refLink, ""
                )
            }
            // data for event tracking
            if (ownUser) {
                context?.getString(R.string.self)
                    ?.let { it1 -> this.fireShareSahifolioClickEvent(it1,userID,sharedUserID) }
            }else{
                context?.getString(R.string.other)
                    ?.let { it2 -> this.fireShareSahifolioClickEvent(it2,userID,sharedUserID) }
            }
        }


    }

    override fun onDestroyView() {
        // Cleared before super so this fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    private fun whatsAppOpen( message:String){
        val activity = activity
        if (activity is BaseActivity) {
            // The activity captures clDetailSahifolio, and the callback's value is used as a file
            // path for the image attached to the share intent.
            activity.takeScreenShotWhatsApp(binding.clDetailSahifolio, "") {
                context?.let { cxt ->

                val uri = FileProvider.getUriForFile(
                            cxt,
                            "com.welnerex.provider",
                            File(it)
                )
                val shareIntent = Intent()
                shareIntent.type = "image/*"
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.putExtra(Intent.EXTRA_TEXT, message + refLink)
                // Limiting the intent to WhatsApp makes the start throw ActivityNotFoundException
                // when WhatsApp is not installed, and the catch turns that into a toast.
                shareIntent.setPackage("com.whatsapp")
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    startActivityForResult(shareIntent, WHATSAPP_SHARE)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(context, context?.getString(R.string.whatsapp_have_not_been_installed_), Toast.LENGTH_SHORT).show()
                }
            }}
        }
    }

    private fun fetchMySahiFolioMessageFromRemoteConfig(){
        // get data from remote config for share message
        val shareSahifolio = WelneRexRemoteConfig.getShareSahifolio()
        // The remote config value is JSON that Gson parses into ShareSahifolio, whose text becomes
        // the own-portfolio message.
        val shareData = MainApplication.gson.fromJson(shareSahifolio, ShareSahifolio::class.java)
        referralMessage = shareData.text
    }
    private fun fetchOtherSahiFolioMessageFromRemoteConfig(){
        // get data from remote config for share message
        val shareSahifolioOther = WelneRexRemoteConfig.getShareSahifolioOther()
        // Same parsing, for the message used when sharing another user's portfolio.
        val shareDataOther =
            MainApplication.gson.fromJson(shareSahifolioOther, ShareSahifolio::class.java)
            referralMessageOther= shareDataOther.text
    }

    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSION_STORAGE = arrayOf("android.permission.READ_EXTERNAL_STORAGE")

    // firing event here: Share Sahifolio
    private fun fireShareSahifolioClickEvent(type:String,userID: String,sharedUserID:String){
        // Sends the share_sahifolio click event with fixed category values. The map carries the
        // self or other label and both user ids.
        Utils.trackEvent(
            "share_sahifolio", "click", "invest",
            null, null, "networking",
            mapOf(
                "type" to type,
                "user_id"  to userID,
                "shared_user_id" to sharedUserID
            )
        )
    }
}
