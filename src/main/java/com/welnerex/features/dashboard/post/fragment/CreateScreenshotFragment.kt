/*
 * Lets the user build a screenshot post: pick a gallery image, crop it in CropActivity, write text
 * with mentions, then share it. Image picking chains two activity results: the gallery result
 * (request 1999) opens the crop screen, and the crop result (CROP_REQUEST) loads the cropped file
 * into postByteArray and the preview. Sharing takes two steps: onSharePost uploads the bytes
 * through ScreenshotViewModel, then the imageUploaded observer calls sharePostCard, which creates
 * the post from the uploaded image string and the tags. Mention suggestions come from
 * DiscoverViewModel searches and are fed into customMentionAdapter.
 */
package com.welnerex.features.dashboard.post.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.hendraanggrian.appcompat.widget.SocialArrayAdapter
import com.welnerex.R
import com.welnerex.core.CARD_TYPE
import com.welnerex.core.ViewState
import com.welnerex.databinding.CreateScreenshotFragmentBinding
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverViewModel
import com.welnerex.features.dashboard.post.adapter.UsersAdapter
import com.welnerex.features.dashboard.post.models.StringResponse
import com.welnerex.features.dashboard.post.viewmodel.ScreenshotViewModel
import com.welnerex.features.login.userinfo.models.UserInfoModel
import com.welnerex.tracking.AppEventTracker
import com.welnerex.utility.BitmapUtils
import com.welnerex.utility.CropActivity
import java.io.ByteArrayOutputStream
import java.io.File

class CreateScreenshotFragment : BasePostFragment() {

    companion object {
        @JvmStatic
        fun newInstance(cardType: String) = CreateScreenshotFragment().apply {
            arguments = Bundle().apply {
                putString(CARD_TYPE, cardType)
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through the nullable
     * binding getter and is skipped while no view exists.
     */
    private var _binding: CreateScreenshotFragmentBinding? = null
    val binding get() = _binding

    /**
     * Request code for the crop screen, kept apart from 1999 (the gallery pick code) so
     * onActivityResult can tell the two results apart.
     */
    private val CROP_REQUEST: Int = 100

    var postcardImage: Bitmap? = null
    /**
     * Filled by setCroppedImage as the PNG encoding of postcardImage, and it is what onSharePost
     * uploads.
     */
    private var postByteArray: ByteArray? = null
    /**
     * Upload result from imageUploaded, whose data becomes the single attachment in sharePostCard.
     */
    private var postImageString: StringResponse? = null

    private lateinit var customMentionAdapter: SocialArrayAdapter<UserInfoModel>

    /**
     * Holds the newest query's LiveData so the next search can detach its observers.
     */
    private var searchLiveData: LiveData<*>? = null

    private val postViewModel: ScreenshotViewModel by viewModels()
    val discoverViewModel: DiscoverViewModel by activityViewModels()

    override fun getFragmentLayoutId(): Int {
        return R.layout.create_screenshot_fragment
    }

    override fun headerClickListener() {
        binding?.header?.title?.text = "Screenshot Card"
        binding?.header?.changeCTA?.setOnClickListener {
            postStateListener?.onChange()
        }
    }

    override fun onSharePost() {
        super.onSharePost()
        // With cropped bytes present the upload starts, and the post follows through the
        // imageUploaded observer. Otherwise nothing is sent, and the image box shows the error
        // text and a 2px red border.
        postByteArray?.let { postViewModel.uploadPicture(it) } ?: kotlin.run {
            (binding?.mtImage?.background?.mutate() as? GradientDrawable)?.let { borderImage ->
                binding?.mtError?.visibility = View.VISIBLE
                borderImage.setStroke(
                    2,
                    ContextCompat.getColor(requireContext(), R.color.color_ff004d)
                )
                borderImage.setColor(ContextCompat.getColor(requireContext(), R.color.color_F6F8FE))
            }
        }
    }

    private fun setCroppedImage() {
        try {
            activity?.run {
                val folderPath: String = getCroppedImagesFolderPath()
                // Takes whichever entry listFiles returns first. If the folder is missing or
                // empty, the exception lands in the catch below and the previous image stays in
                // place.
                val previewImagePath: String = File(folderPath).listFiles()!![0].path
                postcardImage = BitmapFactory.decodeFile(previewImagePath)
                val byteArrayOutputStream = ByteArrayOutputStream()
                // PNG ignores the quality value of 100, so the bytes are a lossless copy of the
                // decoded bitmap.
                postcardImage?.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                postByteArray = byteArrayOutputStream.toByteArray()
                binding?.ivImage?.setImageBitmap(postcardImage)

                (binding?.mtImage?.background?.mutate() as? GradientDrawable)?.let { borderImage ->
                    binding?.mtError?.visibility = View.INVISIBLE
                    // Restores the 1px neutral border and hides the error that onSharePost may
                    // have shown, now that an image exists.
                    borderImage.setStroke(
                        1,
                        ContextCompat.getColor(requireContext(), R.color.color_e6eaf2)
                    )
                    borderImage.setColor(ContextCompat.getColor(requireContext(), R.color.color_F6F8FE))
                }
            }
        } catch (e: Exception) { }
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // initUI must run before listener, because listener hands customMentionAdapter to the text
        // field and that lateinit is assigned in initUI.
        initUI()
        observer()

        (binding?.mtImage?.background?.mutate() as? GradientDrawable)?.let { borderImage ->
            borderImage.setStroke(
                1,
                ContextCompat.getColor(requireContext(), R.color.color_e6eaf2)
            )
            borderImage.setColor(ContextCompat.getColor(requireContext(), R.color.color_F6F8FE))
        }
        listener()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CreateScreenshotFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    fun observer() {
        // Each successful upload triggers one sharePostCard call, so the post is created only
        // after the image string is known.
        postViewModel.imageUploaded.observe(viewLifecycleOwner) { stringResponse ->
            postImageString = stringResponse
            sharePostCard()
        }
        postViewModel.progressData.observe(viewLifecycleOwner) { progressData ->
            showHideProgress(progressData)
        }
    }

    override fun showHideProgress(show: Boolean) {
        if (show) binding?.progressBar?.visibility = View.VISIBLE
        else binding?.progressBar?.visibility = View.GONE
    }

    fun listener() {
        binding?.mtImage?.setOnClickListener {
            val intent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            // 1999: gallery pick request
            startActivityForResult(intent, 1999)
        }

        binding?.etContent?.let {
            it.setMentionAdapter(customMentionAdapter)
            // Every change to the mention text starts a new user search with the typed fragment.
            it.setMentionTextChangedListener { view, text ->
                searchPeople(text.toString())
            }
        }
    }

    fun searchPeople(text: String) {
        // Detaches the previous query's observer so an older, slower result cannot overwrite the
        // suggestions for the newest one.
        searchLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = discoverViewModel.searchUser(text.trim())
        searchLiveData = liveData
        liveData.observe(viewLifecycleOwner) {
            // Only loaded results replace the suggestions, while loading and failure states leave
            // the current list as it is.
            if (it is ViewState.ContentLoaded) {
                customMentionAdapter.clear()
                customMentionAdapter.addAll(it.value.data)
            }
        }
    }

    fun initUI() {
        val cardType = arguments?.getString(CARD_TYPE)
        binding?.header?.title?.text = cardType
        // Throws if the fragment has no context, and the call from doOnViewCreated runs while the
        // fragment is attached.
        customMentionAdapter = context?.let { UsersAdapter(it) }!!

        binding?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The post button is enabled only while the text holds a non-whitespace character,
                // so for example "   " keeps it disabled.
                if (binding?.etContent?.text.toString().trim().isNotEmpty()) {
                    postStateListener?.enablePost(true)
                } else {
                    postStateListener?.enablePost(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onDestroyView() {
        // Dropping the binding means the fragment no longer holds the destroyed view tree.
        _binding = null
        super.onDestroyView()
    }

    private fun sharePostCard() {
        try {
            val tagContentPair: Pair<String, ArrayList<String>>? =
                binding?.etContent?.let { getTagContent(it, customMentionAdapter) }
            val postContent: String? = tagContentPair?.first
            val tagContent: ArrayList<String>? = tagContentPair?.second
            val postAttachment: ArrayList<String> = ArrayList()
            postImageString?.data?.let { postAttachment.add(it) }
            // The post is created only when both the content and the tag list are available. If
            // the text field is gone, nothing is sent and no error is shown.
            postContent?.trim()?.let {
                tagContent?.let { it1 ->
                    postViewModel.createPost(
                        it, postAttachment,
                        it1
                    ).observe(this) { createPostState ->
                        if (createPostState is ViewState.Loading) {
                            // Loading, failure and success each drive the progress bar, and
                            // failure also shows a toast and reports onPostFailed.
                            showHideProgress(true)
                        } else if (createPostState is ViewState.LoadFailed) {
                            Toast.makeText(
                                context,
                                "Something went wrong, Please try again.",
                                Toast.LENGTH_LONG
                            ).show()
                            showHideProgress(false)
                            postStateListener?.onPostFailed()
                        } else if (createPostState is ViewState.ContentLoaded) {
                            showHideProgress(false)
                            try {
                                requireActivity().run {
                                    // After success the cropped files are deleted so the next
                                    // setCroppedImage does not pick up this post's image. A
                                    // failure here is only tracked, and the post still completes.
                                    File(getCroppedImagesFolderPath()).listFiles()?.forEach { file -> file.delete() }
                                }
                            } catch (e: Exception) {
                                AppEventTracker.trackNonFatalExceptions(e)
                            }
                            postStateListener?.onPostComplete()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AppEventTracker.trackNonFatalExceptions(e)
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other code or a non-OK result, such as a cancelled pick, are ignored.
        if (requestCode == CROP_REQUEST && resultCode == Activity.RESULT_OK) {
            setCroppedImage()
        } else if (requestCode == 1999 && resultCode == Activity.RESULT_OK) {
            activity?.let {
                // Resolves the picked content Uri to a file path, and both the path and the Uri
                // string go to CropActivity.
                val fileImagePath = BitmapUtils.getFilePathFromUri(
                    it,
                    data?.data
                )
                val cropActivityIntent = Intent(requireActivity(), CropActivity::class.java)
                val cropActivityBundle = Bundle().apply {
                    putString("absPath", fileImagePath)
                    putString("uri", data?.data.toString())
                    putString("type", "SCREENSHOT")
                    // The preview's current pixel height and width are passed along with the type
                    // SCREENSHOT.
                    binding?.ivImage?.height?.let { it1 -> putInt("height", it1) }
                    binding?.ivImage?.width?.let { it1 -> putInt("width", it1) }
                }
                cropActivityIntent.putExtras(cropActivityBundle)
                // The crop result comes back under CROP_REQUEST and is handled by setCroppedImage.
                startActivityForResult(cropActivityIntent, CROP_REQUEST)
            }
        }
    }
}
