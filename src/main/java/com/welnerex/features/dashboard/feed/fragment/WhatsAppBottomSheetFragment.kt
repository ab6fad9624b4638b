/*
 * Shares an image file, whose path comes in the fragment arguments, either straight to WhatsApp or
 * through the host activity's general share. When the view is created, it loads the share text
 * from remote config and copies the arguments into fields. Each button tap logs an analytics event
 * and disables that button for three seconds before starting the share. The binding exists only
 * between onCreateView and onDestroyView. When the WhatsApp share returns through
 * onActivityResult, the listener set by setShareListner, if there is one, is notified.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonParseException
import com.welnerex.MainApplication
import com.welnerex.core.AppUserManager
import com.welnerex.core.BaseActivity
import com.welnerex.core.Constants
import com.welnerex.core.Utils
import com.welnerex.core.feature.referral.data.ShareMessage
import com.welnerex.databinding.BottomFragmentWhatsappBinding
import com.welnerex.firebase.WelneRexRemoteConfig

import java.io.File

class WhatsAppBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Request code that onActivityResult checks to pick out the return from the WhatsApp share.
     */
    private var WHATSAPP_SHARE = 111
    private var cardID: String = ""
    private var url: String = ""
    private var type: String = ""
    private var authorRelation: String = ""
    private var authorId: String = ""
    private var topic: String = ""
    private var isCollection: Boolean = false
    private var listner: ShareListner? = null
    private var referralMessage: String = ""

    /**
     * Request code sent with the storage permission request below Android 13.
     */
    private val REQUEST_EXTERNAL_STORAGE = 1
    private val PERMISSION_STORAGE = arrayOf(
      Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded before any tap so both buttons attach the same text; it stays empty if the config
        // can't be parsed.
        fetchReferralMessageFromRemoteConfig()
        // Missing arguments fall back to empty strings and false rather than throwing.
        cardID = arguments?.getString(Constants.ID) ?: ""
        url = arguments?.getString(Constants.URL) ?: ""
        type = arguments?.getString("type") ?: ""
        authorId = arguments?.getString("author_id") ?: ""
        authorRelation = arguments?.getString("author_relation") ?: ""
        isCollection = arguments?.getBoolean("is_collection_card") ?: false
        binding.btnWhtsapp.setOnClickListener {

            firePaymentOptionSelectViewEvent("share_via_whatsapp")
            // Block repeated taps for three seconds; the view may be gone by then
            it.isEnabled = false
            it.postDelayed({ _binding?.btnWhtsapp?.isEnabled = true }, 3000)
            // Below Android 13, without the read permission, this tap only raises the system
            // request. The share opens on a later tap, once access is granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                                                    requireContext() as Activity,
                                                    PERMISSION_STORAGE,
                                                    REQUEST_EXTERNAL_STORAGE)
            } else {
                whatsAppOpen(File(url))
            }
        }

        // The general share runs through the host activity, which is cast to BaseActivity, so
        // hosting this sheet in any other activity throws ClassCastException on tap.
        binding.btMore.setOnClickListener {
            firePaymentOptionSelectViewEvent("share")
            it.isEnabled = false
            it.postDelayed({ _binding?.btMore?.isEnabled = true }, 3000)

            activity?.let { (it as BaseActivity).shareScreenShot(File(url), referralMessage) }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * getUriForFile turns the path into a content URI under the app's provider authority, so the
     * receiving app can read the file without file-system access; it throws
     * IllegalArgumentException if the file lies outside the provider's configured paths.
     */
    private fun whatsAppOpen(finaFile: File) {

        val uri = FileProvider.getUriForFile(requireContext(), "com.welnerex.provider", finaFile)
        val shareIntent = Intent()
        shareIntent.type = "image/*"
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.putExtra(Intent.EXTRA_TEXT, referralMessage)
        // Pinning the package skips the chooser; if that app isn't installed, the start throws
        // ActivityNotFoundException, which is caught below and shown as a toast.
        shareIntent.setPackage("com.whatsapp")
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // Started for a result only so that onActivityResult can notify the listener.
            startActivityForResult(shareIntent, WHATSAPP_SHARE)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT)
              .show()
        }
    }

    private var _binding: BottomFragmentWhatsappBinding? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, which is why the
     * delayed re-enable reads _binding instead.
     */
    val binding get() = _binding!!

    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View {
        _binding = BottomFragmentWhatsappBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Gson's JsonSyntaxException extends JsonParseException, so malformed JSON ends up as an empty
     * message instead of a crash.
     */
    private fun fetchReferralMessageFromRemoteConfig() {
        val json = WelneRexRemoteConfig.shareStr
        val jsonObject = try {
            MainApplication.gson.fromJson(json, ShareMessage::class.java)
        } catch (e: JsonParseException) {
            null
        }
        referralMessage = jsonObject?.shareText ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode isn't checked, so the listener fires whenever the share activity returns,
        // whether or not anything was sent.
        if (requestCode == WHATSAPP_SHARE) {
            listner?.whatsappClick()
        }
    }

    fun setShareListner(listner: ShareListner) {
        this.listner = listner
    }


    /**
     * The author relation is looked up through AppUserManager at event time; topic is sent as
     * whatever the field holds.
     */
    private fun firePaymentOptionSelectViewEvent(action: String) {

        Utils.trackEvent(
          eventName = "card_share",
          eventAction = "click",
          screenName = "feed",
          category = "user_feed",
          extraMap = mapOf(
            "type" to type,
            "author_id" to authorId,
            "action" to action,
            "author_relation" to AppUserManager.getAuthorRelation(authorId),
            "topic" to topic,
            "source" to "share_nudge",
            "is_collection_card" to isCollection
          )
        )
    }
}
