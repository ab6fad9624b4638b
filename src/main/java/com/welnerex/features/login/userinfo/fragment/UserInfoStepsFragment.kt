/*
 * Drives a multi-step onboarding profile form inside one view. The steps are name, crypto-investor
 * answer, age group, handle and profile picture, and configureStepsView switches panels from
 * currentStep. Each submit shows progressDialog, sets or relies on currentStep, and calls a
 * UserInfoViewModel method. The matching LiveData observer registered in onCreate then updates and
 * saves loginData, dismisses the progress dialog and redraws the step. Pictures come from the
 * camera or gallery and pass through CropActivity; they are read back, EXIF-rotated and held as
 * PNG bytes for upload. The final bio call marks setup done and opens EarnPointsDialogFragment,
 * whose claim callback launches the first-investment activity.
 */
package com.welnerex.features.login.userinfo.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welnerex.LoginActivity
import com.welnerex.R
import com.welnerex.core.BaseFragment
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.ActivityUserInfoStepFirstBinding
import com.welnerex.features.login.firstinvestment.ui.SahifolioFirstInvestmentActivity
import com.welnerex.features.login.loginflow.viewmodel.LoginViewModel
import com.welnerex.features.login.userinfo.adapter.CryptoAnswerListener
import com.welnerex.features.login.userinfo.adapter.CryptoInvestAnswerAdapter
import com.welnerex.features.login.userinfo.adapter.UserAgesListener
import com.welnerex.features.login.userinfo.adapter.UserInfoAgesAdapter
import com.welnerex.features.login.userinfo.models.AgeGroups
import com.welnerex.features.login.userinfo.models.AnswerGroups
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import com.welnerex.features.login.userinfo.viewmodel.UserInfoViewModel
import com.welnerex.tracking.AppEventTracker
import com.welnerex.utility.CropActivity
import com.welnerex.utility.CustomProgressDialog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Request code for CropActivity. A RESULT_OK with this code means a crop has finished, and the
 * image is then loaded from the cropped-images folder.
 */
private const val CROP_REQUEST = 102

/**
 * Also serves as the callback for the claim dialog and both selection adapters, so their clicks
 * arrive in claimPoints, selectAge and selectAnswer below.
 */
class UserInfoStepsFragment :
    BaseFragment(),
    ClaimPointInterface, UserAgesListener, CryptoAnswerListener {
    /**
     * Set in onCreateView and cleared on destroy. All view work goes through the nullable binding,
     * so observers that fire without a view simply skip it.
     */
    private var _binding: ActivityUserInfoStepFirstBinding? = null
    val binding get() = _binding

    private var selectedAgePosition = 0
    private var isCoinEarned = false
    lateinit var cryptoInvestAnswerAdapter: CryptoInvestAnswerAdapter
    /**
     * Server image URL from the latest userInfoResponse. Step 5 and the cross button use it to put
     * the saved avatar back.
     */
    private var imageUrlUser: String? = null
    /**
     * Snapshot taken from the view model in onCreate. Observers change its fields and write it
     * back with saveLoginData after each successful call.
     */
    private var loginData: UserInfoResponseModel? = null
    var mCamera = false
    var gallery = false
    /**
     * The camera/gallery chooser, rebuilt by openBottomDialog on every call. openCamera and
     * openGallery dismiss it, so they must only run after the chooser has been created.
     */
    private lateinit var dialogModel: Dialog
    /**
     * PNG bytes of the last cropped picture, filled by getProfileImageBitmap. While it is empty,
     * the step-5 buttons treat the saved server image as current and just move on.
     */
    private var byteArray: ByteArray = ByteArray(0)
    private val layoutProfilePic: ConstraintLayout? get() = binding?.layoutProfilePic

    lateinit var userInfoAgesAdapter: UserInfoAgesAdapter
    /**
     * 1 is name, 2 is crypto answer, 3 is age, 4 is handle and 5 is picture; configureStepsView
     * draws only these. Values above 5 are set on the finishing paths, so userInfoResponse knows
     * to run the points check.
     */
    var currentStep = 1
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Handles typed into txtHandle are pushed here, then debounced in userNameTextListener before
     * a lookup.
     */
    private val userNameTextInput: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Holds the handle-lookup subscription, which is cleared when the view or the fragment is
     * destroyed.
     */
    private var disposable = CompositeDisposable()
    /**
     * Trimmed names used by getCustomUsername. The fullNameAdded observer copies them into
     * loginData.
     */
    var fName = ""
    var lName = ""

    /**
     * Supplies the numeric suffix in getCustomUsername.
     */
    var random = Random()

    /**
     * One shared progress dialog. It is shown before each view-model call and dismissed by the
     * observer that handles the result.
     */
    private val progressDialog = CustomProgressDialog()

    /**
     * The last text pushed to userNameTextInput, so typing the same value again does not restart
     * the check.
     */
    private var lastSearchedHandle = ""

    private val permissionCode = 101

    companion object {

        /**
         * Builds the fragment with an empty arguments Bundle; param1 is not put into it.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            UserInfoStepsFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun getFragmentLayoutId(): Int = R.layout.activity_user_info_step_first


    /**
     * Observers are registered here with the fragment as lifecycle owner, so they are added once
     * per instance and survive view recreation. loginData has to be read first, because those
     * observers modify it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        loginData = userInfoViewModel.loginData
        registerLiveData()
        Utils.sharedPref.setShowSwipeUp(true)
    }

    @SuppressLint("SetTextI18n")
    private fun registerLiveData() {
        // Runs after the name call succeeds. It stores fName and lName in loginData, saves it and
        // redraws. The step-1 button has already set currentStep to 2, so the crypto question
        // appears next.
        userInfoViewModel.fullNameAdded.observe(this) {
            val firstName = binding?.txtFirstName?.text.toString().trim()
            val lastName = binding?.txtLastName?.text.toString().trim()
            loginData?.data?.firstName = fName
            loginData?.data?.lastName = lName
            loginData?.apply {
                userInfoViewModel.saveLoginData(this)
            }
            progressDialog.dialog.dismiss()
            configureStepsView()
            // Both names are reported as profile properties only when both fields exist.
            binding?.txtLastName?.let { txtLastName ->
                binding?.txtFirstName?.let { txtFirstName ->
                    AppEventTracker.trackProfileProp(
                        mapOf(
                            "first_name" to txtFirstName.text,
                            "last_name" to txtLastName.text,
                        )
                    )
                }
            }
        }

        // Runs once the handle is accepted. It keeps the typed handle in loginData, saves it and
        // redraws. The handle button set currentStep to 5 beforehand, so the picture step follows.
        userInfoViewModel.handleAdded.observe(this) {
            loginData?.data?.let {
                it.userName = binding?.txtHandle?.text?.toString() ?: ""
            }
            loginData?.apply {
                userInfoViewModel.saveLoginData(this)
            }
            progressDialog.dialog.dismiss()
            configureStepsView()
            AppEventTracker.trackProfileProp(
                mapOf(
                    "user_handle" to (binding?.txtHandle?.text ?: ""),
                )
            )
        }

        // Runs after the upload. It deletes the camera's MyPhoto.png and every cropped file, so
        // the next pick starts with an empty folder; getProfileImageBitmap reads the first file it
        // finds there. It then sends an empty bio to finish setup.
        userInfoViewModel.imageUploaded.observe(this) {
            progressDialog.dialog.dismiss()
            // A failed deletion is reported as non-fatal and does not stop the flow.
            try {
                activity?.externalCacheDir?.let { File(it, "MyPhoto.png").delete() }
                File(getCroppedImagesFolderPath()).listFiles()?.forEach { it.delete() }
            } catch (e: Exception) {
                AppEventTracker.trackNonFatalExceptions(e)
            }
            trackLoginEvent(
                "image_uploaded",
                "event",
                "onboarding",
                Utils.appendTrackingOrigin("onboarding", "image_uploaded")
            )
            userInfoViewModel.addUserBio("")
        }

        // The final step. It raises currentStep (for example from 6 to 7), stores the trimmed bio
        // and setupDone = true, saves, logs two events, then checks whether points were earned.
        userInfoViewModel.bioAdded.observe(this) {
            currentStep++
            loginData?.data?.let {
                it.bio = binding?.txtBio?.text.toString().trim()
            }

            loginData?.data?.setupDone = true
            loginData?.apply {
                userInfoViewModel.saveLoginData(this)
            }
            trackLoginEvent(
                "bio_filled",
                "event",
                "onboarding",
                Utils.appendTrackingOrigin("onboarding", "profile_bio")
            )
            trackLoginEvent(
                "profile_setup_complete",
                "event",
                "onboarding",
                Utils.appendTrackingOrigin("onboarding", "profile_bio")
            )
            progressDialog.dialog.dismiss()
            earnedPointsCondition(loginData)
        }

        // Lookup results go to the host, which has to be a LoginActivity for this cast to succeed.
        userInfoViewModel.handleValidationCheck.observe(this) {
            (activity as LoginActivity).setHandleMessage(it)
        }
        // A fresh server profile replaces the saved copy and updates imageUrlUser. Past step 5 it
        // also runs earnedPointsCondition with this newer profile.
        userInfoViewModel.userInfoResponse.observe(this) {
            userInfoViewModel.saveLoginData(it)
            imageUrlUser = it.data?.imageUrl
            if (currentStep > 5) {
                earnedPointsCondition(it)
            }
        }

        // Runs once the age is accepted; it moves step 3 on to 4, the handle entry.
        userInfoViewModel.ageAdded.observe(this) {
            currentStep++
            loginData?.apply {
                userInfoViewModel.saveLoginData(this)
            }
            progressDialog.dialog.dismiss()
            configureStepsView()
        }
        // Runs once the crypto answer is accepted; it moves step 2 on to 3, the age list.
        userInfoViewModel.cryproInvestedAdded.observe(this) {
            currentStep++
            loginData?.apply {
                userInfoViewModel.saveLoginData(this)
            }
            progressDialog.dialog.dismiss()
            configureStepsView()
        }
    }

    /**
     * Shows the points dialog whenever the profile has a non-null profilePoints value, zero
     * included. A null model or null points only writes a log line.
     */
    @SuppressLint("SetTextI18n")
    private fun earnedPointsCondition(it: UserInfoResponseModel?) {
        if (it != null) {
            val points = it.data?.profilePoints
            if (null != points) {

                // The form stays dimmed to 0.4 until claimPoints sets the alpha back to 1.
                binding?.clParent?.alpha = 0.4f
                val dialogFragment = EarnPointsDialogFragment()
                dialogFragment.isCancelable = false
                dialogFragment.setClickHandler(this)
                // The dialog is not cancelable, so back and outside taps do not close it. It lives
                // in the child manager, and its claim button calls back into claimPoints here.
                dialogFragment.show(childFragmentManager, "EarnPointsDialogFragment")
                return
            }
        }
        if (context != null) {
            Log.e("TAG", "Some error occurred")
        }
        return
    }

    /**
     * Order matters here. init wires the adapters and buttons, and configureStepsView shows the
     * panel for currentStep. The handle watcher and its Rx pipeline start before any text is set,
     * so restoring the saved handle below already starts a lookup.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityUserInfoStepFirstBinding.inflate(inflater, container, false)
        init()
        configureStepsView()
        setUpTextActions()
        userNameTextListener()
        binding?.let {
            it.txtFirstName?.setText(loginData?.data?.firstName ?: "")
            // fName and lName have to be set before getCustomUsername runs below, so a missing
            // handle is derived from the saved names.
            fName = loginData?.data?.firstName ?: ""
            it.txtLastName?.setText(loginData?.data?.lastName ?: "")
            lName = loginData?.data?.lastName ?: ""
            // With no saved handle, one is proposed from the names. For example, "Sam" and "Lee"
            // give "SamL" followed by a number from 0 to 98.
            val customUserName = loginData?.data?.userName ?: getCustomUsername()
            it.txtHandle?.setText(customUserName)
            it.txtBio?.setText(loginData?.data?.bio ?: "")
            // Only a non-empty saved URL replaces the camera placeholder with the loaded avatar.
            loginData?.data?.imageUrl?.let { txt ->
                if (txt.isNotEmpty()) {
                    activity?.applicationContext?.let { context ->
                        binding?.imageView?.let { imageView ->
                            ImageLoader.loadRoundedImage(
                                context,
                                loginData?.data?.imageUrl,
                                imageView,
                                -1,
                                32
                            )
                        }
                    }
                    binding?.imageView?.visibility = View.VISIBLE
                    binding?.imgCamera?.visibility = View.GONE
                }
            }
            // Returns from inside let; the final return is reached only when binding is null.
            return it.root
        }
        return binding?.root
    }

    private fun init() {
        // The bio is limited to 200 characters as it is typed.
        binding?.txtBio?.filters = arrayOf(InputFilter.LengthFilter(200))
        initAgesAdapter()
        initCryptoAnswerAdapter()
        // The text must contain the phrase exactly for the span to be placed.
        binding?.txtCommunityGuide?.makeLinks(
            Pair("Community guidelines", View.OnClickListener {
            })
        )
        setUpStep1NextButton()


        // Three cases. While this button is showing, it opens the chooser. Otherwise, with no
        // saved image or with new bytes, a visible preview is uploaded (or the chooser opens if
        // none is visible). With a saved image and nothing new, the step simply advances.
        binding?.layoutUploadImageButtonStep3?.setOnClickListener {
            if (binding?.layoutUploadImageButtonStep3?.visibility == View.VISIBLE) {
                openBottomDialog()
            } else if (loginData?.data?.imageUrl.isNullOrEmpty() || byteArray.isNotEmpty()) {
                if (binding?.imageView?.visibility == View.VISIBLE) {
                    // Setting 6 means later userInfoResponse updates pass its currentStep > 5
                    // check.
                    currentStep = 6
                    activity?.let { progressDialog.show(it) }
                    userInfoViewModel.uploadPicture(byteArray)
                    trackLoginEvent(
                        "continue",
                        "click",
                        "onboarding",
                        Utils.appendTrackingOrigin(
                            Utils.appendTrackingOrigin(
                                "onboarding",
                                "login"
                            ), "continue"
                        ),
                        null,
                        params = mapOf("screen_name" to "upload_image")
                    )
                } else {
                    openBottomDialog()
                }
            } else {
                currentStep++
                configureStepsView()
            }
            // Logged on every click, whichever branch ran.
            Utils.trackEvent(
                "upload_new_image",
                "click",
                "",
                Utils.appendTrackingOrigin("onboarding", "profile_picture"),
                screenName = "upload_image",
                userProperties = mapOf("user_id" to loginData?.data?.userId.toString())
            )

        }

        // With a saved image and no new bytes, the step simply advances. Otherwise a visible
        // preview is uploaded with currentStep 5, which the bio call that follows the upload
        // raises to 6.
        binding?.layoutSaveNextButtonStep3?.setOnClickListener {
            if (!loginData?.data?.imageUrl.isNullOrEmpty() && byteArray.isEmpty()) {
                currentStep++
                configureStepsView()
            } else {
                if (binding?.imageView?.visibility == View.VISIBLE) {
                    currentStep = 5
                    activity?.let { progressDialog.show(it) }
                    userInfoViewModel.uploadPicture(byteArray)
                }
            }
            Utils.trackEvent(
                "save_and_next",
                "click",
                "",
                Utils.appendTrackingOrigin("onboarding", "profile_picture"),
                screenName = "save_image",
                userProperties = mapOf("user_id" to loginData?.data?.userId.toString())
            )
        }


        // Reopens the chooser. The camera and cross icons stay visible only while save-and-next is
        // showing, which is when a newly cropped picture is waiting.
        binding?.imgCamera?.setOnClickListener {
            openBottomDialog()
            if (binding?.layoutSaveNextButtonStep3?.visibility == View.VISIBLE) {
                binding?.imgCamera?.visibility = View.VISIBLE
                binding?.imgCross?.visibility = View.VISIBLE
            } else {
                binding?.imgCamera?.visibility = View.GONE
                binding?.imgCross?.visibility = View.GONE
            }
            Utils.trackEvent(
                "camera_click",
                "click",
                "",
                Utils.appendTrackingOrigin("onboarding", "profile_picture"),
                screenName = "save_image",
                userProperties = mapOf("user_id" to loginData?.data?.userId.toString())
            )
        }


        // Drops the pending pick from view. It reloads the server avatar if one is known and
        // brings back the upload button in place of save-and-next.
        binding?.imgCross?.setOnClickListener {
            activity?.applicationContext?.let { it1 ->
                imageUrlUser?.let { it2 ->
                    binding?.imageView?.let { imageView ->
                        ImageLoader.loadRoundedImage(
                            it1,
                            it2,
                            imageView,
                            -1,
                            32
                        )
                    }
                }
                binding?.imgCamera?.visibility = View.GONE
                binding?.imgCross?.visibility = View.GONE
                binding?.layoutUploadImageButtonStep3?.visibility = View.VISIBLE
                binding?.layoutSaveNextButtonStep3?.visibility = View.GONE
                Utils.trackEvent(
                    "cross_button",
                    "click",
                    "",
                    Utils.appendTrackingOrigin("onboarding", "profile_picture"),
                    elementTitle = loginData?.data?.userId,
                    screenName = "save_image"
                )
            }
        }
        // Skips the picture by sending an empty bio, which leads through bioAdded to the points
        // check, just as a finished upload does.
        binding?.tvSkip?.setOnClickListener {
            userInfoViewModel.addUserBio("")
            Utils.trackEvent(
                "skip",
                "click",
                "",
                Utils.appendTrackingOrigin("onboarding", "profile_picture"),
                screenName = "upload_image",
                userProperties = mapOf("user_id" to loginData?.data?.userId.toString())
            )
        }
        // Tapping the picture frame also opens the chooser; it is tracked as a view event.
        binding?.layoutProfilePic?.setOnClickListener {

            openBottomDialog()
            Utils.trackEvent(
                "upload_new_image",
                "view",
                "",
                Utils.appendTrackingOrigin("onboarding", "profile_picture"),
                screenName = "upload_image",
                userProperties = mapOf("user_id" to loginData?.data?.userId.toString())
            )
        }
        // A blank bio is rejected. Otherwise currentStep is set to 6 and the untrimmed text is
        // sent, while bioAdded stores the trimmed version in loginData.
        binding?.layoutNextButtonStep4?.setOnClickListener {
            val txtBio = binding?.txtBio?.text.toString().trim()
            if (txtBio.isEmpty()) {
                Toast.makeText(context, "Please enter Bio", Toast.LENGTH_LONG).show()
            } else {
                context?.let { it1 -> progressDialog.show(it1) }
                isCoinEarned = true
                currentStep = 6
                userInfoViewModel.addUserBio(binding?.txtBio?.text.toString())
                binding?.txtBio?.clearFocus()
            }
        }
    }

    /**
     * Preselects the saved age group before items are added, then lists the five AgeGroups from
     * youngest to oldest.
     */
    private fun initAgesAdapter() {
        userInfoAgesAdapter = UserInfoAgesAdapter()
        if (loginData?.data?.ageGroup.isNullOrEmpty().not()) {
            userInfoAgesAdapter.selectedAge(loginData?.data?.ageGroup.toString())
        }
        userInfoAgesAdapter.clickHandler(this)
        binding?.rvAges?.adapter = userInfoAgesAdapter
        binding?.rvAges?.setHasFixedSize(true)
        userInfoAgesAdapter.addItem(
            listOf(
                AgeGroups.BELOW_18,
                AgeGroups.BET_18_25,
                AgeGroups.BET_26_35,
                AgeGroups.BET_36_45,
                AgeGroups.ABOVE_45
            )
        )
    }

    /**
     * Preselects a saved true or false answer, if there is one, then offers YES followed by NO.
     */
    private fun initCryptoAnswerAdapter() {
        cryptoInvestAnswerAdapter = CryptoInvestAnswerAdapter()
        if (loginData?.data?.isCryptoInvestor != null) {
            loginData?.data?.isCryptoInvestor?.let { cryptoInvestAnswerAdapter.selectedAnswer(it) }
        }
        cryptoInvestAnswerAdapter.clickHandler(this)
        binding?.rvAnswer?.adapter = cryptoInvestAnswerAdapter
        binding?.rvAnswer?.setHasFixedSize(true)
        cryptoInvestAnswerAdapter.addItem(listOf(AnswerGroups.YES, AnswerGroups.NO))
    }

    /**
     * The file read and decode run on IO inside getProfileImageBitmap; the view updates after it
     * resume on the main thread. A decoded picture is shown, and save-and-next replaces the upload
     * button.
     */
    private fun setCroppedImage() {
        try {
            activity?.applicationContext?.let { context ->
                lifecycleScope.launch {
                    val profileImageBitmap: Bitmap? = getProfileImageBitmap()
                    profileImageBitmap?.let {
                        binding?.imageView?.let { imageView ->
                            ImageLoader.loadRoundedImageFromBitmap(
                                context,
                                it,
                                imageView,
                                -1,
                                32
                            )
                        }
                        binding?.imgCamera?.visibility = View.VISIBLE
                        binding?.imgCross?.visibility = View.VISIBLE
                        binding?.layoutSaveNextButtonStep3?.visibility = View.VISIBLE
                        binding?.layoutUploadImageButtonStep3?.visibility = View.GONE
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Reads the first file in the cropped-images folder, rotates it by its EXIF angle, and encodes
     * it as PNG into byteArray for upload; PNG ignores the quality of 100. Returns the bitmap for
     * display, or null when the folder has no listing or the decode fails. In the decode-failure
     * case byteArray becomes empty.
     */
    private suspend fun getProfileImageBitmap(): Bitmap? {
        return withContext(Dispatchers.IO) {
            val croppedImagesFolderPath = getCroppedImagesFolderPath()
            val photoFilesList = File(croppedImagesFolderPath).listFiles()
            val photoFileFromList = photoFilesList?.get(0)
            photoFileFromList?.let {
                var bitmap: Bitmap? = BitmapFactory.decodeFile(photoFileFromList.path)
                val stream = ByteArrayOutputStream()
                // The orientation is read separately because decodeFile ignores EXIF. For example,
                // a ROTATE_90 tag turns a 400x300 decode into a 300x400 bitmap.
                val orientation = getImageRotation(photoFileFromList)
                if (orientation != 0) bitmap =
                    bitmap?.let { getBitmapRotatedByDegree(it, orientation.toFloat()) }
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, stream)
                byteArray = stream.toByteArray()

                bitmap
            }
        }
    }

    /**
     * A missing tag gives ORIENTATION_NORMAL, and an unreadable file keeps 0. Both map to 0
     * degrees.
     */
    private fun getImageRotation(imageFile: File): Int {
        val exif: ExifInterface
        var exifRotation = 0
        try {
            exif = ExifInterface(imageFile.path)
            exifRotation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return exifToDegrees(exifRotation)
    }

    /**
     * Only the three plain rotations map to angles. Mirrored and transposed tags fall through to
     * 0, so those images are not flipped.
     */
    private fun exifToDegrees(rotation: Int): Int {
        return when (rotation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }

    /**
     * The matrix rotates about the origin, and createBitmap shifts the result back into frame.
     * Width and height swap for 90 or 270, and filter=true smooths the resampling.
     */
    private fun getBitmapRotatedByDegree(bitmap: Bitmap, rotationDegree: Float): Bitmap {
        val matrix = Matrix()
        matrix.preRotate(rotationDegree)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Chains the picker together. Gallery results (106, from openGallery) and camera results (122,
     * from openCamera) both go to CropActivity, and the crop result loads the picture. Camera
     * output is not in data, so the URI is built again for the MyPhoto.png file that openCamera
     * told the camera to write.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var uri: Uri? = null
        if (requestCode == CROP_REQUEST && resultCode == Activity.RESULT_OK) {


            setCroppedImage()

            return
        } else if (resultCode == Activity.RESULT_OK && requestCode == 106) {
            uri = data?.data
            openCropActivity(uri)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 122) {
            val path = context?.externalCacheDir?.path
            val file = File(path.toString(), "MyPhoto.png")
            context?.let {
                uri = FileProvider.getUriForFile(
                    it,
                    it.applicationContext?.packageName + ".provider",
                    file
                )
                openCropActivity(uri)
            }
        }
    }

    /**
     * openBottomDialog requests CAMERA with 129, so a grant here goes straight on to openCamera. A
     * denial or an empty result does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            129 -> {
                if (grantResults.isNotEmpty() && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    openCamera()
                }
            }

            130 -> {
                if (grantResults.isNotEmpty() && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED
                ) {
                    openGallery()
                }
            }
        }
    }

    /**
     * Asks the camera app to write full-size output to MyPhoto.png in the external cache through a
     * FileProvider URI, so onActivityResult can find it under request 122. Without an external
     * cache directory the user sees an error toast instead.
     */
    private fun openCamera() {
        mCamera = true
        val path = context?.externalCacheDir?.path
        if (path != null) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val file = File(path, "MyPhoto.png")
            context?.let {
                // The authority must match the provider declared in the manifest, or getUriForFile
                // throws.
                val imageUri = FileProvider.getUriForFile(
                    it,
                    context?.applicationContext?.packageName + ".provider",
                    file
                )
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
                startActivityForResult(intent, 122)
                dialogModel.dismiss()
            }
        } else {
            context?.also {
                Toast.makeText(
                    it,
                    it.getString(R.string.camera_open_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Opens the system image picker with request 106. With no picker available, a toast is shown
     * instead. The chooser closes either way.
     */
    private fun openGallery() {
        gallery = true
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        context?.also {
            try {
                startActivityForResult(intent, 106)
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(it, it.getString(R.string.gallery_not_found), Toast.LENGTH_SHORT).show()

            }
        }
        dialogModel.dismiss()
    }

    /**
     * Passes CropActivity the source URI as a string and type "POST", plus the on-screen size of
     * layoutProfilePic. Before layout both sizes read 0, and a null uri is sent as the text
     * "null".
     */
    private fun openCropActivity(uri: Uri?) {
        activity?.let {
            val intent = Intent(it, CropActivity::class.java)
            val bundle = Bundle()

            bundle.putString("absPath", "")
            bundle.putString("uri", uri.toString())
            bundle.putString("type", "POST")
            layoutProfilePic?.let {
                bundle.putInt("height", binding?.layoutProfilePic?.height ?: 0)
                bundle.putInt("width", binding?.layoutProfilePic?.width ?: 0)
            }

            intent.putExtras(bundle)
            startActivityForResult(intent, CROP_REQUEST)
        }
    }

    /**
     * Builds a new chooser on every call and stores it in dialogModel, where openCamera and
     * openGallery later dismiss it. The fragment must be attached, because context!! is used.
     */
    private fun openBottomDialog() {
        dialogModel = Dialog(context!!)
        dialogModel.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogModel.setContentView(R.layout.camera_gallery_selection)

        val btnGallery: ImageButton? = dialogModel.findViewById(R.id.btnGallery)
        val btnCamera: ImageButton? = dialogModel.findViewById(R.id.btnCamera)

        btnGallery?.setOnClickListener {
            // Picking from the gallery needs no camera permission.
            openGallery()
        }

        // If the camera permission is missing, it is requested with code 129, and
        // onRequestPermissionsResult opens the camera once it is granted.
        btnCamera?.setOnClickListener {
            if (checkAndRequestPermissionsCamera(129)) {
                openCamera()
            }
        }
        dialogModel.setOnDismissListener {
            if (!mCamera || gallery) {
            }
        }
        dialogModel.show()
    }

    /**
     * Returns true only when CAMERA is already granted. Otherwise it starts the request with
     * valueCode and returns false, leaving the next step to the permission callback. A detached
     * fragment gives a null check result, which counts as not granted.
     */
    private fun checkAndRequestPermissionsCamera(valueCode: Int): Boolean {
        val cameraPermission = context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.CAMERA
            )
        }
        val listPermissionsNeeded = ArrayList<String>()
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA)
        }
        if (listPermissionsNeeded.isNotEmpty()) {
            requestPermissions(listPermissionsNeeded.toTypedArray(), valueCode)
            return false
        }
        return true
    }

    /**
     * Hides every step panel and greys the progress bars, so configureStepsView can show just the
     * current one.
     */
    private fun resetViews() {
        binding?.layoutStep1?.visibility = View.GONE
        binding?.layoutStep2?.visibility = View.GONE
        binding?.layoutStep3?.visibility = View.GONE
        binding?.layoutStep4?.visibility = View.GONE
        binding?.layoutStepAge?.visibility = View.GONE
        binding?.layoutStepInvestCrypto?.visibility = View.GONE

        binding?.view1?.background =
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_rectangle_filled_gray_no_outline
                )
            }
        binding?.view2?.background =
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_rectangle_filled_gray_no_outline
                )
            }
        binding?.view3?.background =
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_rectangle_filled_gray_no_outline
                )
            }
        binding?.view4?.background =
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_rectangle_filled_gray_no_outline
                )
            }
        binding?.view4?.background =
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_rectangle_filled_gray_no_outline
                )
            }
    }

    /**
     * Each case shows one panel and fills progress bars view1 to view4 up to that step; step 5
     * fills all four, as step 4 does. Any other value leaves everything hidden after resetViews.
     */
    @SuppressLint("SetTextI18n")
    fun configureStepsView() {
        resetViews()
        when (currentStep) {
            1 -> {
                binding?.layoutStep1?.visibility = View.VISIBLE
                binding?.view1?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }
                // Step 1 focuses the first-name field and raises the keyboard.
                binding?.txtFirstName?.let { showSoftKeyboard(it) }
                trackLoginEvent(
                    "profile_name",
                    "view",
                    "onboarding",
                    Utils.appendTrackingOrigin("onboarding", "profile_name")
                )
            }

            // Step 2 is the crypto question, shown in layoutStepInvestCrypto.
            2 -> {
                binding?.layoutStepInvestCrypto?.visibility = View.VISIBLE
                binding?.view1?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }
                binding?.view2?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }
                trackLoginEvent(
                    "answer_group",
                    "view",
                    "onboarding",
                    Utils.appendTrackingOrigin("onboarding", "answer_group"),
                    params = mapOf("user_id" to (loginData?.data?.userId).toString())
                )
            }

            // Step 3 is the age list.
            3 -> {
                binding?.layoutStepAge?.visibility = View.VISIBLE
                binding?.view1?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }
                binding?.view2?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }
                binding?.view3?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }

                trackLoginEvent(
                    "age_group",
                    "view",
                    "onboarding",
                    Utils.appendTrackingOrigin("onboarding", "age_group"),
                    params = mapOf("user_id" to (loginData?.data?.userId).toString())
                )
            }

            // Step 4 is the handle entry, whose panel is layoutStep2.
            4 -> {
                binding?.layoutStep2?.visibility = View.VISIBLE
                binding?.view1?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }
                binding?.view2?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }
                binding?.view3?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }
                binding?.view4?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }
                trackLoginEvent(
                    "profile_username",
                    "view",
                    "onboarding",
                    Utils.appendTrackingOrigin("onboarding", "username")
                )
                binding?.txtHandle?.let { showSoftKeyboard(it) }
            }

            // Step 5 is the picture step, in layoutStep3. It reloads the server avatar and resets
            // the buttons so that upload, not save-and-next, is offered.
            5 -> {
                binding?.layoutStep3?.visibility = View.VISIBLE
                activity?.applicationContext?.let {
                    imageUrlUser?.let { it1 ->
                        binding?.imageView?.let { imageView ->
                            ImageLoader.loadRoundedImage(
                                it, it1, imageView, -1, 32
                            )
                        }
                    }
                    binding?.imageView?.visibility = View.VISIBLE
                    binding?.imgCamera?.visibility = View.GONE
                    binding?.imgCross?.visibility = View.GONE
                    binding?.layoutSaveNextButtonStep3?.visibility = View.GONE
                    binding?.layoutUploadImageButtonStep3?.visibility = View.VISIBLE
                }
                binding?.view1?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }
                binding?.view2?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }
                binding?.view3?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }
                binding?.view4?.background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.ic_rectangle_filled) }
                trackLoginEvent(
                    "profile_picture",
                    "view",
                    "onboarding",
                    Utils.appendTrackingOrigin("onboarding", "profile_picture")
                )
            }
        }
    }

    /**
     * A check starts only for handles longer than one character that differ from the last one
     * sent. For example, typing "a" sends nothing, and "ab" sends "ab".
     */
    private fun setUpTextActions() {
        binding?.txtHandle?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 1 && lastSearchedHandle != s.toString()) {
                    lastSearchedHandle = s.toString()
                    binding?.handleMessage?.text = "Checking username..."
                    userNameTextInput.onNext(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //Do nothing
            }
        })
    }

    /**
     * Waits 300 ms after the last change and drops repeats before querying. The query runs on an
     * IO thread and reads the field text at that moment, not the emitted value. Results come back
     * through handleValidationCheck.
     */
    private fun userNameTextListener() {
        disposable.add(
            userNameTextInput
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe {
                    if (binding?.txtHandle?.text.toString().length > 1) {
                        userInfoViewModel.getUserDetailsOnHandle(binding?.txtHandle?.text.toString())
                    }
                }
        )
    }

    /**
     * data true means the handle is taken. Empty text disables Next. Otherwise Next is enabled
     * with an available message, then disabled again if the text differs from the saved handle and
     * data is true. Typing the saved handle again, for example "samL7", keeps Next enabled
     * whatever data says.
     */
    @SuppressLint("SetTextI18n")
    fun setHandleMessage(data: Boolean) {
        if (binding?.txtHandle?.text.toString() == "") {
            disableHandleNextButton()
            return
        }
        enableHandleNextButton()

        // Without a context the comparison is against null, so any text counts as different.
        if (binding?.txtHandle?.text.toString() !=
            if (context != null)
                (loginData?.data?.userName).toString()
            else null
        ) {
            if (!data) {
                binding?.handleMessage?.text = "${binding?.txtHandle?.text} is available"
            } else {
                disableHandleNextButton()
            }
        }
    }

    /**
     * Attaches the click handler again each time, because disableHandleNextButton removes it. The
     * click sets currentStep to 5 before addUserHandle, so handleAdded then shows the picture
     * step.
     */
    @SuppressLint("SetTextI18n")
    private fun enableHandleNextButton() {
        binding?.handleMessage?.text = "${binding?.txtHandle?.text} is available"
        binding?.layoutNextButtonStep2?.isEnabled = true
        binding?.layoutNextButtonStep2?.setOnClickListener {
            trackLoginEvent(
                "continue",
                "click",
                "onboarding",
                Utils.appendTrackingOrigin(
                    Utils.appendTrackingOrigin(
                        "onboarding",
                        "login"
                    ), "continue"
                ),
                null,
                params = mapOf("screen_name" to "user_handle")
            )
            context?.let { it1 -> progressDialog.show(it1) }
            currentStep = 5
            userInfoViewModel.addUserHandle(binding?.txtHandle?.text.toString())
            binding?.txtHandle?.clearFocus()
        }
        binding?.handleMessage?.setTextColor(Color.parseColor("#0DC599"))
    }

    /**
     * Clears the listener as well as isEnabled, so taps cannot submit a taken or empty handle.
     */
    @SuppressLint("SetTextI18n")
    private fun disableHandleNextButton() {
        binding?.layoutNextButtonStep2?.isEnabled = false
        binding?.layoutNextButtonStep2?.setOnClickListener(null)
        binding?.handleMessage?.text = "${binding?.txtHandle?.text} is not available"
        binding?.handleMessage?.setTextColor(Color.parseColor("#FF0000"))
    }

    /**
     * Goes back one step at a time. From step 1 it passes the back press to LoginActivity.
     */
    fun onBackPressed() {
        if (currentStep > 1) {
            currentStep--
            configureStepsView()
        } else {
            (activity as LoginActivity).onBackPressed()
        }
    }

    /**
     * Both trimmed names must be non-empty. currentStep is set to 2 before the call, so
     * fullNameAdded shows the next step. fName and lName are updated right after, so the suggested
     * handle uses the new names.
     */
    private fun setUpStep1NextButton() {
        binding?.layoutNextButton?.setOnClickListener {
            binding?.txtFirstName?.clearFocus()
            binding?.txtLastName?.clearFocus()
            if (binding?.txtFirstName?.text.toString().trim().isEmpty()) {
                Toast.makeText(
                    activity,
                    "Please enter first name",
                    Toast.LENGTH_LONG
                ).show()
            } else if (binding?.txtLastName?.text.toString().trim().isEmpty()) {
                Toast.makeText(
                    activity,
                    "Please enter last name",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                trackLoginEvent(
                    "continue",
                    "click",
                    "onboarding",
                    Utils.appendTrackingOrigin(
                        Utils.appendTrackingOrigin(
                            "onboarding",
                            "login"
                        ), "continue"
                    ),
                    null,
                    params = mapOf("screen_name" to "first_name")
                )
                context?.let { it1 -> progressDialog.show(CustomProgressDialog.run { it1.getActivity() }) }
                currentStep = 2
                userInfoViewModel.addUserFullName(
                    binding?.txtFirstName?.text.toString(),
                    binding?.txtLastName?.text.toString()
                )
                fName = binding?.txtFirstName?.text.toString().trim()
                lName = binding?.txtLastName?.text.toString().trim()
                binding?.txtHandle?.also {
                    it.setText(getCustomUsername())
                    it.setSelection(it.length())
                }
            }
        }
    }

    /**
     * Takes the first word of each name and the first letter of the last name's first word, then
     * appends a number from 0 to 98. For example, "Mary Ann" and "Lee" give "MaryL" plus a number
     * such as 42. An empty last name drops the initial.
     */
    private fun getCustomUsername(): String {
        val fName = fName.split("\\s".toRegex())[0]
        val lName = lName.split("\\s".toRegex())[0]
        val lInitial = if (lName.isEmpty()) "" else lName[0].toString()
        return fName + lInitial + random.nextInt(99)
    }

    /**
     * Any inserted text containing a character other than a letter, digit or underscore is
     * replaced by nothing; returning null keeps the input. For example, pasting "a-b" inserts
     * nothing.
     */
    private val filter =
        InputFilter { source: CharSequence?, _: Int, _: Int, _: Spanned?, _: Int, _: Int ->
            source?.let {
                if (!source.toString().matches(Regex("^[a-zA-Z0-9_]*$"))) {
                    return@InputFilter ""
                }
            }
            null
        }

    /**
     * Links are matched in order: each search starts one character past the previous match, so two
     * identical phrases map to successive occurrences. LinkMovementMethod is needed for the spans
     * to receive taps.
     */
    fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
        val spannableString = SpannableString(this.text)
        var startIndexOfLink = -1
        for (link in links) {
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    link.second.onClick(view)
                }
            }
            startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.movementMethod =
            LinkMovementMethod.getInstance()
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    override fun onDestroyView() {
        // onCreateView subscribes again when the view is recreated.
        disposable.clear()
        _binding = null
        super.onDestroyView()
    }

    /**
     * clear, unlike dispose, leaves the container usable, so the check before it always passes.
     */
    override fun onDestroy() {
        if (!disposable.isDisposed) {
            disposable.clear()
        }
        _binding = null
        super.onDestroy()
    }


    /**
     * Registered as a property so it exists before the fragment starts, as
     * registerForActivityResult requires. Whatever the result, the host then moves to the
     * invite-friends screen.
     */
    val claimPointsActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        (activity as LoginActivity).goToInviteFriendScreen()
    }


    /**
     * Called by the points dialog. It undims the form and launches the first-investment activity
     * through claimPointsActivity.
     */
    override fun claimPoints() {
        binding?.clParent?.alpha = 1f
        context?.run {
            claimPointsActivity.launch(Intent(context, SahifolioFirstInvestmentActivity::class.java))
        }
    }

    /**
     * Sends the age, then rebuilds the list: clear it, mark the new selection, reattach the
     * adapter and add the five groups again so the highlight moves. ageAdded then advances the
     * step.
     */
    override fun selectAge(ageGroup: String, position: Int) {
        activity?.let { progressDialog.show(it) }
        userInfoViewModel.addUserAge(ageGroup)
        userInfoAgesAdapter.clear()
        userInfoAgesAdapter.selectedAge(ageGroup)
        trackLoginEvent(
            "age_group_selection",
            "click",
            "onboarding",
            Utils.appendTrackingOrigin("onboarding", "age_group_selection"),
            params = mapOf(
                "user_id" to loginData?.data?.userId.toString(),
                "age_group" to ageGroup
            )
        )

        binding?.rvAges?.adapter = userInfoAgesAdapter
        userInfoAgesAdapter.addItem(
            listOf(
                AgeGroups.BELOW_18,
                AgeGroups.BET_18_25,
                AgeGroups.BET_26_35,
                AgeGroups.BET_36_45,
                AgeGroups.ABOVE_45
            )
        )
    }

    /**
     * Sends the answer, then rebuilds the YES/NO list the same way selectAge does so the highlight
     * moves. cryproInvestedAdded then advances the step.
     */
    override fun selectAnswer(answer: Boolean, position: Int) {
        activity?.let { progressDialog.show(it) }
        userInfoViewModel.addUserCryptoAnswer(answer)
        cryptoInvestAnswerAdapter.clear()
        cryptoInvestAnswerAdapter.selectedAnswer(answer)
        trackLoginEvent(
            "crypto_investor_selection",
            "click",
            "onboarding",
            Utils.appendTrackingOrigin(
                "onboarding",
                "crypto_investor_selection"
            ),
            params = mapOf(
                "user_id" to loginData?.data?.userId.toString(),
                "answer_group" to answer
            )
        )


        binding?.rvAnswer?.adapter = cryptoInvestAnswerAdapter
        cryptoInvestAnswerAdapter.addItem(
            listOf(
                AnswerGroups.YES,
                AnswerGroups.NO
            )
        )
    }
}
