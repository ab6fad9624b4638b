/*
 * Lets the user edit their first name, last name and bio and replace their profile picture, using
 * UserInfoViewModel for loading, saving and uploading. Once the view is created it loads the
 * user's info, and the userInfoResponse observer fills the form each time data arrives. A valid
 * save sets anyChange, so the next emission of that observer closes the screen. A new picture
 * moves from the gallery pick (request 106) to CropActivity (request 102), and then to a
 * background step that reads the cropped file, fixes its EXIF rotation and uploads it as PNG
 * bytes. The imageUploaded observer then reloads the user info.
 */
package com.welnerex.features.dashboard.profile.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.databinding.FragmentEditProfileBinding
import com.welnerex.features.dashboard.feed.fragment.ImageFragment
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.utility.AppUtility
import com.welnerex.utility.CropActivity

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding is null outside that window and
     * every access goes through safe calls.
     */
    private var _binding: FragmentEditProfileBinding? = null
    val binding get() = _binding
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun getFragmentLayoutId(): Int = R.layout.fragment_edit_profile
    override fun getFragmentTitle(): Int = R.string.menu_profile
    private var profileUrl: String? = null
    /**
     * Holds the toolbar's notification menu item, found in configureHeader so that it can be
     * hidden.
     */
    private var item: MenuItem? = null
    /**
     * Sets the crop result apart from the gallery result, which comes back under 106 in
     * onActivityResult.
     */
    private val CROP_REQUEST = 102
    /**
     * Set true by a save so the next userInfoResponse emission navigates back; the observer then
     * resets it.
     */
    private var anyChange: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.actionBar?.hide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        listeners()
        configureHeader()
        registerLiveData()
        getUserInfo()
        binding?.btnSaveChanges?.setOnClickListener {
            // Nothing is sent unless both name fields hold text; validate marks the empty ones
            // with errors.
            if (validate()) {
                anyChange = true
                userInfoViewModel.saveUserDetails(
                    binding?.etFirstName?.text?.toString().toString(),
                    binding?.etLastName?.text?.toString().toString(),
                    binding?.etBio?.text?.toString().toString()
                )
                // Shown right after the view model call returns, without waiting on any result it
                // produces.
                Toast.makeText(requireContext(), "Saved Successfully", Toast.LENGTH_LONG).show()
            }
        }
        binding?.ivChangeImage?.setOnClickListener {
            // Picking an image from the gallery needs no CAMERA permission, so it opens directly.
            openGallery()
        }
    }

    private fun listeners() {
        binding?.etFirstName?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Clears the error set by validate as soon as the field holds text again, so the
            // message goes away while the user types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s))
                    if (binding?.tilFirstName != null)
                        AppUtility.removeErrorTextInputLayout(binding?.tilFirstName!!)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding?.etLastName?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s))
                    if (binding?.tilLastName != null)
                        AppUtility.removeErrorTextInputLayout(binding?.tilLastName!!)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun configureHeader() {
        binding?.mtProfile?.title = "Edit Profile"
        binding?.mtProfile?.let { item = it.menu.findItem(R.id.nav_notification) }
        item?.isVisible = false
        binding?.mtProfile?.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding?.mtProfile?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    /**
     * Checks both fields before returning, so both errors can show at once. For example, with both
     * fields empty, errorCount reaches 2 and the result is false.
     */
    private fun validate(): Boolean {
        var errorCount = 0
        if (TextUtils.isEmpty(binding?.etFirstName?.text.toString())) {
            binding?.tilFirstName?.error = "Please enter first name."
            errorCount++
        }
        if (TextUtils.isEmpty(binding?.etLastName?.text.toString())) {
            binding?.tilLastName?.error = "Please enter last name."
            errorCount++
        }
        return errorCount <= 0
    }

    private fun registerLiveData() {
        // Each emission refills the form. Mobile number and handle are shown only as hints, so the
        // user cannot edit them here.
        userInfoViewModel.userInfoResponse.observe(this) {
            binding?.etFirstName?.setText(it.data?.firstName)
            binding?.etLastName?.setText(it.data?.lastName)
            binding?.etMobileNumber?.hint = it.data?.phoneNumber
            // A userName of "jo" shows as the hint "@jo".
            binding?.etHandle?.hint = "@"+it.data?.userName
            binding?.etBio?.setText(it.data?.bio)
            binding?.ivProfile?.let { ivProfile ->
                ImageLoader.loadRoundedImage(requireContext(), it?.data?.imageUrl.toString(), ivProfile, -1)
            }
            // The tap-to-enlarge listener is attached only when the response carries a non-null
            // image URL.
            it?.data?.imageUrl?.let { image ->
                binding?.ivProfile?.setOnClickListener {
                    ImageFragment.newInstance(image)?.show(childFragmentManager, null)
                }
            }
            // Also ends the spinner that setCroppedImage starts before an upload.
            showHideProgress(false)
            // Leave the screen once the saved details have been reloaded
            if (anyChange) {
                activity?.onBackPressed()
                anyChange = false
            }
        }
        userInfoViewModel.imageUploaded.observe(this) {
            // Reloads the user info after an upload so the userInfoResponse observer shows the new
            // picture.
            userInfoViewModel.getUserInfo()
        }
    }

    private fun getUserInfo() {
        userInfoViewModel.getUserInfo()
    }

    companion object {
        @JvmStatic
        fun newInstance(profileId: String) =
            EditProfileFragment().apply {
                // Stores profileId in the arguments under Constants.PROFILE_ID.
                arguments = Bundle().apply {
                    putString(Constants.PROFILE_ID, profileId)
                }
            }
    }

    /**
     * Returns true when CAMERA is already granted. Otherwise it requests the permission with
     * valueCode and returns false, and the answer arrives in onRequestPermissionsResult.
     */
    private fun checkAndRequestPermissionsCamera(valueCode: Int): Boolean {
        val permissionCamera = context?.let {
            ContextCompat.checkSelfPermission(
                it,
                android.Manifest.permission.CAMERA
            )
        }
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            requestPermissions(listPermissionsNeeded.toTypedArray(), valueCode)
            return false
        }
        return true
    }

    private fun openGallery() {
        // Lets the user pick one image from external storage; the chosen URI comes back in
        // onActivityResult under request code 106.
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(intent, 106)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both branches act only on RESULT_OK, so a cancelled pick or crop does nothing.
        if (requestCode == CROP_REQUEST && resultCode == Activity.RESULT_OK) {
            setCroppedImage()
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 106) {
            // The picked image's URI may be null; it is passed on as a string.
            openCropActivity(data?.data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Opens the gallery only when request 130 returns with its first permission granted.
        if (requestCode == 130) {
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                openGallery()
        }
    }

    private fun openCropActivity(data: Uri?) {
        if (context != null) {
            val cropIntent = Intent(requireActivity(), CropActivity::class.java)
            val bundle = Bundle()
            bundle.putString("absPath", "")
            bundle.putString("uri", data.toString())
            bundle.putString("type", "POST")
            // Asks for twice the on-screen size of the profile view; a 200 px tall view gives 400.
            // Both values fall to 0 if the binding is gone.
            bundle.putInt("height", (binding?.ivProfile?.height ?: 0) * 2)
            bundle.putInt("width", (binding?.ivProfile?.width ?: 0) * 2)
            cropIntent.putExtras(bundle)
            startActivityForResult(cropIntent, CROP_REQUEST)
        }
    }

    override fun showHideProgress(isLoading: Boolean) {
        if (isLoading) binding?.progressBar?.visibility = View.VISIBLE else binding?.progressBar?.visibility = View.GONE
    }

    /**
     * Shows the progress bar before starting the background upload; the userInfoResponse observer
     * hides it again.
     */
    private fun setCroppedImage() {
        try {
            if (activity == null) return
            showHideProgress(true)
            lifecycleScope.launch {
                getProfileImageBitmap()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on the IO dispatcher. It decodes the cropped file, rotates it by its EXIF angle, and
     * compresses it to PNG, which is lossless, so the quality value of 100 has no effect. The
     * bytes go to uploadPicture, and the decoded bitmap, or null, is returned.
     */
    private suspend fun getProfileImageBitmap() = withContext(Dispatchers.IO) {
        var bitmap: Bitmap?
        val folderPath: String = getCroppedImagesFolderPath()
        val folder = File(folderPath)
        // listFiles returns null when the path is not a readable directory, which leaves
        // capturedFile null and the result null.
        val selectedFiles = folder.listFiles()
        val capturedFile: File? = selectedFiles?.get(0)
        if (capturedFile != null) {
            bitmap = BitmapFactory.decodeFile(capturedFile.path)
            val bos = ByteArrayOutputStream()
            val rotation = getImageRotation(capturedFile)
            if (rotation != 0) {
                // Rotates only when EXIF reports a turn; a failed decode stays null and nothing is
                // compressed.
                bitmap = if (bitmap != null) getBitmapRotatedByDegree(bitmap, rotation) else null
            }
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val bb = bos.toByteArray()
            userInfoViewModel.uploadPicture(bb)
            return@withContext bitmap
        }
        null
    }


    /**
     * Gives the clockwise angle stored in the file's EXIF orientation, or 0 when the file cannot
     * be read.
     */
    private fun getImageRotation(imageFile: File): Int {
        var exif: ExifInterface? = null
        var exifRotation: Int
        try {
            exif = ExifInterface(imageFile.path)
            exifRotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: IOException) {
            e.printStackTrace()
            exifRotation = 0
        }
        return if (exif != null) exifToDegrees(exifRotation) else 0
    }

    private fun exifToDegrees(exifOrientation: Int): Int {
        // Only the three pure rotations map to an angle; for example ORIENTATION_ROTATE_90 gives
        // 90. Mirrored or transposed orientations fall to the else branch and get 0.
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            ExifInterface.ORIENTATION_UNDEFINED -> 0
            else -> 0
        }
    }

    /**
     * createBitmap sizes the output to the rotated bounds, so a 90 or 270 degree turn swaps width
     * and height. The filter flag smooths the resampled pixels.
     */
    private fun getBitmapRotatedByDegree(bitmap: Bitmap, rotationDegree: Int): Bitmap {
        val matrix = Matrix()
        matrix.preRotate(rotationDegree.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    override fun getChildFragmentContainerId(): Int = R.id.fragment_container

    override fun onDestroyView() {
        // Drops the view references once the fragment's view is torn down, while the fragment
        // itself may live on.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
