/*
 * Lets the user compose a post with a title, body text with mentions, an optional cropped image
 * and an optional link or picked document, then submits it. An image goes from a gallery pick
 * through CropActivity and is stored as PNG bytes; a document is read from a picker into bytes
 * together with its display name. On share, any image is uploaded first, the image observer then
 * uploads the chosen document or sends the post, and the document observer sends the post once its
 * link is known. Upload results arrive as PostViewModel LiveData, while mention suggestions come
 * from the activity-scoped DiscoverViewModel.
 */
package com.welnerex.features.dashboard.post.fragment

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.welnerex.R
import com.welnerex.core.CARD_TYPE
import com.welnerex.core.SharedPreference
import com.welnerex.core.ViewState
import com.welnerex.databinding.FragmentCreatePostBinding
import com.welnerex.features.dashboard.DashboardActivity
import com.welnerex.features.dashboard.discover.models.UserSearchResponseModel
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverViewModel
import com.welnerex.features.dashboard.post.adapter.UsersAdapter
import com.welnerex.features.dashboard.post.models.StringResponse
import com.welnerex.features.dashboard.post.viewmodel.PostViewModel
import com.welnerex.features.login.userinfo.models.UserInfoModel
import com.welnerex.tracking.AppEventTracker
import com.welnerex.utility.AppUtility
import com.welnerex.utility.BitmapUtils
import com.welnerex.utility.CropActivity
import com.hendraanggrian.appcompat.widget.SocialArrayAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File

@AndroidEntryPoint
class CreatePostFragment : Hilt_CreatePostFragment() {

    /**
     * Both the title and content fields share this adapter, so a search started from either field
     * refills the suggestions for both.
     */
    private lateinit var customMentionAdapter: SocialArrayAdapter<UserInfoModel>
    private var _binding: FragmentCreatePostBinding? = null
    val binding get() = _binding
    private val postViewModel: PostViewModel by viewModels()
    /**
     * Decoded cropped image; its PNG bytes go into postByteArray, which decides whether
     * onSharePost starts with an image upload.
     */
    var postcardImage: Bitmap? = null
    /**
     * Request code for CropActivity, checked in onActivityResult next to the gallery pick code
     * 1999.
     */
    private val CROP_REQUEST = 100
    private var dialogModel: Dialog? = null
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var docString: String? = null
    /**
     * Whole contents of the picked document; null until a pick succeeds, and a later pick replaces
     * it.
     */
    private var docByteArray: ByteArray? = null
    /**
     * Link returned by the document upload; sharePostCard uses it only when the document option is
     * checked and the value is non-empty.
     */
    private var pdfUploadedLink: String? = null
    private var postImageString: StringResponse? = null
    private var postByteArray: ByteArray? = null
    /**
     * Image URLs sent with the post; replaced by a one-element list each time an image upload
     * returns data, and left empty when no image is uploaded.
     */
    private var urls = ArrayList<String>()
    var docImage: Bitmap? = null
    /**
     * Current search LiveData, kept so its observers can be removed before the next search starts.
     */
    private var searchResults: LiveData<*>? = null
    val viewModel: DiscoverViewModel by activityViewModels()

    companion object {
        /**
         * Factory method to create instance of CreatePostFragment with provided arguments.
         *
         * @param cardType Card Type
         * @return CreatePostFragment class object
         */
        @JvmStatic
        fun newInstance(
            cardType: String
        ): CreatePostFragment {

            //Create bundle to hold arguments
            val args = Bundle()

            // initUI reads this value back and shows it as the header title.
            args.putString(CARD_TYPE, cardType)

            //Create class object
            val fragment = CreatePostFragment()

            //Set arguments to fragment
            fragment.arguments = args

            //return fragment object
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered during onCreate, while the fragment is still being created, because the
        // Activity Result API rejects registration once the fragment has moved further along its
        // lifecycle.
        registerActivityForResult()
        super.onCreate(savedInstanceState)
        // The type check also covers a null activity, so the dashboard toolbar and title are
        // hidden only when the host is DashboardActivity.
        activity.let {
            if (it is DashboardActivity) {
                it.binding?.toolbar?.visibility = View.GONE
                it.binding?.mtDashboardTitle?.visibility = View.GONE
            }
        }
    }

    override fun headerClickListener() {
        binding?.header.let {
            it?.title?.text = "Postcard"

            it?.changeCTA?.setOnClickListener {
                // The CTA only forwards to the listener from the base class; what "change" means
                // is decided there.
                super.postStateListener?.onChange()
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreatePostBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        initUI()

        observer()
        listener()

        // An image URI stored in preferences, for example by a share into the app, goes straight
        // into the crop flow. The finally block clears it even if opening fails, so the URI is
        // used at most once.
        if (!SharedPreference.getInstance(requireContext()).sharedImageUri.isNullOrEmpty()) {
            try {
                openCropActivity(
                    Uri.parse(
                        SharedPreference.getInstance(requireContext()).sharedImageUri.toString()
                    )
                )
            } catch (e: Exception) {
                AppEventTracker.trackNonFatalExceptions(e)
            } finally {
                // Reset shared preference
                SharedPreference.getInstance(requireContext()).sharedImageUri = null
            }
        }

    }

    @Suppress("DEPRECATION")
    private fun listener() {

        // These watchers only clear validation errors once text appears; enabling the post action
        // is handled by the title watcher in initUI.
        binding?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    binding?.tilContent?.let { AppUtility.removeErrorTextInputLayout(it) }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding?.etTitle?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    binding?.tilTitle?.let { AppUtility.removeErrorTextInputLayout(it) }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding?.mtImage?.setOnClickListener {

            // Only the storage read permission is requested; the gallery opens from
            // mPermissionResult only when it is granted.
            mPermissionResult.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        }


        // Turning the switch on preselects the link option, whose listener unchecks the document
        // option and hides its button, so the link field is what appears. Turning it off hides the
        // whole group and both inputs.
        binding?.smDoc?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding?.gpDoc?.visibility = View.VISIBLE
                binding?.mrLink?.isChecked = true
                when {
                    binding?.mrLink?.isChecked == true -> {
                        binding?.tilLink?.visibility = View.VISIBLE
                    }
                    binding?.mrDocument?.isChecked == true -> {
                        binding?.mbDocument?.visibility = View.VISIBLE
                    }
                }


            } else {
                binding?.gpDoc?.visibility = View.GONE
                binding?.tilLink?.visibility = View.GONE
                binding?.mbDocument?.visibility = View.GONE
            }

        }

        // The document and link radios clear each other, so the document button and the link field
        // are never both shown by these listeners.
        binding?.mrDocument?.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) binding?.mbDocument?.visibility =
                View.GONE else {
                binding?.mrLink?.isChecked = false
                binding?.tilLink?.visibility = View.GONE
                binding?.mbDocument?.visibility = View.VISIBLE
            }
        }
        binding?.mrLink?.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                binding?.tilLink?.visibility = View.GONE
            } else {
                binding?.mrDocument?.isChecked = false
                binding?.tilLink?.visibility = View.VISIBLE
                binding?.mbDocument?.visibility = View.GONE
            }
        }

        binding?.mbDocument?.setOnClickListener {
            // The result is handled by the launcher registered in registerActivityForResult.
            launcher?.launch(AppUtility.getPdfImgIntent())
        }


    }


    private fun observer() {
        postViewModel.imageUploaded.observe(viewLifecycleOwner) { urlString ->
            postImageString = urlString
            // If the upload returns no data, urls keeps its previous value.
            urlString?.data?.let { urls = arrayListOf(it) }

            // The post is sent right away unless the document option is checked, the group is
            // visible and document bytes exist; in that case the document is uploaded and the
            // pdfUploaded observer sends the post.
            if (binding?.mrDocument?.isChecked == false || binding?.gpDoc?.visibility != View.VISIBLE || docByteArray == null) {
                sharePostCard()
            } else {
                if (binding?.gpDoc?.visibility == View.VISIBLE)
                    docByteArray?.let {
                        // The button text holds the display name set by the picker callback and is
                        // sent as the file name.
                        postViewModel.uploadFile(
                            it,
                            binding?.mbDocument?.text.toString()
                        )
                    }
            }

        }

        postViewModel.pdfUploaded.observe(viewLifecycleOwner) { urlString ->
            pdfUploadedLink = urlString.data
            // Sends the post even when the response data is null; sharePostCard then falls back to
            // an empty link because the value is empty.
            sharePostCard()
        }

        postViewModel.progressData.observe(viewLifecycleOwner) { state ->
            showHideProgress(state)
        }
    }

    /**
     * Show/Hide ProgressBar.
     *
     * @param state Progress state i.e., start/ stop
     */
    override fun showHideProgress(state: Boolean) {
        binding?.progressBar?.visibility = if (state) View.VISIBLE else View.GONE


    }


    private fun initUI() {

        val cardType = arguments?.getString(CARD_TYPE)

        binding?.header?.title?.text = cardType
        customMentionAdapter = UsersAdapter(context!!)

        // Enables posting only for a non-blank title, for example "  " keeps it disabled while "
        // Hi" enables it.
        binding?.etTitle?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding?.etTitle?.text.toString().trim().isNotEmpty()) {
                    postStateListener?.enablePost(true)
                } else {
                    postStateListener?.enablePost(false)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding?.etTitle?.setMentionAdapter(customMentionAdapter)
        // The text typed after a mention trigger becomes the search query.
        binding?.etTitle?.setMentionTextChangedListener { _, text ->
            searchPeople(text.toString())
        }
        binding?.etContent?.setMentionAdapter(customMentionAdapter)
        binding?.etContent?.setMentionTextChangedListener { _, text ->
            searchPeople(text.toString())
        }

    }

    fun searchPeople(text: String) {

        // Each keystroke observes a fresh LiveData tied to this fragment after the previous one is
        // released, and every loaded result replaces the adapter's suggestions.
        val liveData = viewModel.searchUser(text.trim())
        searchResults?.removeObservers(this)
        searchResults = liveData
        liveData
            .observe(this) {
                if (it is ViewState.ContentLoaded<*>) {
                    customMentionAdapter.clear()
                    // The loaded value is cast to UserSearchResponseModel, and its data list
                    // replaces the current suggestions.
                    customMentionAdapter.addAll((it.value as UserSearchResponseModel).data)
                }
            }
    }

    private fun setCroppedImage() {
        try {
            activity?.run {
                // Reads the first file in the crop output folder. If the folder is missing or
                // empty, the exception is ignored and the previous image and bytes remain.
                val imageString = File(getCroppedImagesFolderPath())

                postcardImage =
                    BitmapFactory.decodeFile(imageString.listFiles()[0].path)

                val baos = ByteArrayOutputStream()
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                postcardImage?.compress(Bitmap.CompressFormat.PNG, 100, baos)

                postByteArray = baos.toByteArray()
                binding?.ivImage?.setImageBitmap(postcardImage)
            }


        } catch (e: Exception) {
            //necessary ignore
        }
    }

    override fun onSharePost() {
        super.onSharePost()
        // Validation errors are shown on the input layouts and nothing is uploaded.
        if (!validatePost()) {
            return
        }

        // Uploads run in a chain: image, then document, then post, each started by the previous
        // step's observer. Without an image, this branch checks only that the group is visible and
        // document bytes exist, not which radio is checked.
        if (postByteArray != null) {
            postByteArray?.let {
                postViewModel.uploadPicture(it)
            }
        } else {
            if (binding?.gpDoc?.visibility == View.VISIBLE && docByteArray != null)
                docByteArray?.let {
                    postViewModel.uploadFile(
                        it,
                        binding?.mbDocument?.text.toString()
                    )
                }
            else {
                sharePostCard()
            }
        }

    }

    /**
     * Validate post request.
     *
     * @return state
     */
    private fun validatePost(): Boolean {
        //check title
        if (TextUtils.isEmpty(binding?.etTitle?.text.toString())) {
            // Neither check trims the text, so whitespace-only input passes here.
            binding?.tilTitle?.error = "Please enter title to post."
            return false
        }
        //check content
        if (TextUtils.isEmpty(binding?.etContent?.text.toString())) {
            binding?.tilContent?.error = "Please enter text to post."
            return false
        }
        return true
    }

    private fun sharePostCard() {
        try {
            // Stays empty when no document link exists or the typed link fails URLUtil.isValidUrl,
            // for example "example" without a scheme.
            var link = ""
            if (binding?.gpDoc?.visibility == View.VISIBLE) {
                if (binding?.mrDocument?.isChecked == true && !TextUtils.isEmpty(pdfUploadedLink)) {
                    link = pdfUploadedLink.toString()
                } else if (binding?.mrLink?.isChecked == true) {
                    val inputLink = binding?.etLink?.text.toString()
                    if (inputLink.isNotEmpty() && URLUtil.isValidUrl(inputLink)) {
                        link = inputLink
                    }
                }
            }
            // getTagContent returns the text as first and the list of mentioned users as second.
            val contentTag = binding?.etContent?.let { getTagContent(it, customMentionAdapter) }
            val otherString = contentTag?.first
            val name = contentTag?.second

            val titleTag = binding?.etTitle?.let { getTagContent(it, customMentionAdapter) }
            val title = titleTag?.first
            val name2 = titleTag?.second
            // Mentions from the title are added to the content list, so one combined list is sent.
            if (name2 != null) {
                name?.addAll(name2)
            }
            // If any part is missing, the method returns without a request and without showing any
            // message.
            if(title !=null && otherString !=null && name !=null) {
                postViewModel.createPost(
                    title.trim(),
                    otherString.trim(),
                    urls,
                    link,
                    name
                ).observe(this) {
                    when (it) {
                        is ViewState.Loading -> {
                            showHideProgress(true)
                        }
                        is ViewState.LoadFailed -> {
                            context?.let { it1 ->
                                Toast.makeText(
                                    it1,
                                    it.errorResponse,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            showHideProgress(false)
                            // The listener is told about the failure after the error toast is
                            // shown and the progress bar is hidden.
                            postStateListener?.onPostFailed()
                        }

                        is ViewState.ContentLoaded<*> -> {
                            showHideProgress(false)
                            try {
                                activity?.run {
                                    // Any exception here is tracked and swallowed so the
                                    // completion callback below still runs.
                                    File(getCroppedImagesFolderPath()).listFiles()
                                        ?.forEach { it.delete() }
                                }
                            } catch (e: Exception) {
                                AppEventTracker.trackNonFatalExceptions(e)
                            }
                            // Called only after the crop output folder has been cleared, so the
                            // next crop starts from an empty folder.
                            super.postStateListener?.onPostComplete()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            AppEventTracker.trackNonFatalExceptions(e)
            e.printStackTrace()
        }
    }


    val mPermissionResult = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        result.entries.forEach {
            // Only the storage permission is requested, so the gallery opens at most once; a
            // denial does nothing.
            if (it.key == Manifest.permission.READ_EXTERNAL_STORAGE && it.value) {
                // Open Image from Gallery
                startActivityForResult(Intent(Intent.ACTION_PICK,  MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1999)
                return@forEach
            }
        }
    }

  private fun registerActivityForResult() {
      Log.i("test", "1")
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Sets the button label to the file's display name and reads the whole file
                    // into memory. If no stream is returned, the previous docByteArray stays.
                    result.data?.data?.let { uri ->
                        try {
                            if (activity != null) {
                                Log.i("uri", uri.toString())
                                Log.i("uri name", getFileName(context, uri).toString())
                                binding?.mbDocument?.text = getFileName(context, uri)
                                val stream = requireContext().contentResolver.openInputStream(uri)
                                if (stream != null) {
                                    docByteArray = stream.use { it.readBytes() }
                                }
                            }
                        } catch (e: Exception) {
                            AppEventTracker.trackNonFatalExceptions(e)
                            e.printStackTrace()
                        }
                    }
                }


            }
    }

    /**
     * Uses the content provider's display name for content URIs. Otherwise, or when the query
     * finds nothing, it uses the part of the path after the last slash. For example,
     * "/docs/report.pdf" gives "report.pdf"; a path with no slash is returned whole, and a null
     * path gives null.
     */
    fun getFileName(context: Context?, uri: Uri): String? {
        val scheme: String = uri.scheme.orEmpty()
        var result: String? = null
        if (scheme == ContentResolver.SCHEME_CONTENT) {
            val cursor = context?.contentResolver?.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result =
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                cursor?.close()
            }
        }
        if (result == null) {
            result = uri.path
            val cut: Int? = result?.lastIndexOf('/')
            if (cut != -1) {
                result = cut?.let { result?.substring(it + 1) }
            }
        }
        return result
    }

    /**
     * Handles both steps of the image flow: a gallery pick (request code 1999) opens the cropper,
     * and a successful crop (CROP_REQUEST) loads its output.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CROP_REQUEST && resultCode == Activity.RESULT_OK) {
            setCroppedImage()
        }

        if (requestCode == 1999 && resultCode == Activity.RESULT_OK
        ) {

                val selectedImage: Uri? = data?.data
                if (selectedImage !=null) {
                    openCropActivity(selectedImage)
                }

        }


    }

    /**
     * Sends the resolved file path, the raw URI, the type "POST" and the preview view's size to
     * CropActivity. The size is 0 when the view has not been laid out or the binding is gone.
     */
    fun openCropActivity(sourceUri: Uri?) {
        context?.let {
            val filePath = BitmapUtils.getFilePathFromUri(it, sourceUri)
            val intent = Intent(requireActivity(), CropActivity::class.java)
            val b = Bundle()
            b.putString("absPath", filePath)
            b.putString("uri", sourceUri.toString())
            b.putString("type", "POST")
            b.putInt("height", binding?.ivImage?.height ?: 0)
            b.putInt("width", binding?.ivImage?.width ?: 0)
            intent.putExtras(b)
            startActivityForResult(intent, CROP_REQUEST)
        }

    }

    override fun onDestroy() {
        // Every access uses binding?., so view calls made after this point do nothing.
        _binding =null
        super.onDestroy()
    }

    /**
     * Layout resource reported to the base class; the view itself is inflated through the binding
     * in onCreateView.
     */
    override fun getFragmentLayoutId(): Int {
        return R.layout.fragment_create_post
    }
}
