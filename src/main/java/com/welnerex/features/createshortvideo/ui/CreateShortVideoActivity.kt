/*
 * Records a front-camera video of at most 30 seconds with CameraX, lets the user replay or retake
 * it, and uploads it for the transaction id passed in the launching intent. Permissions are
 * checked first, and the camera is bound only once they are granted. After that the capture button
 * toggles a recording: its Start event begins a countdown, and its Finalize event switches the
 * screen to playback. Upload goes through VideoViewModel in two steps: createPost yields an upload
 * URL, the saved file is streamed to it, and the videoUploaded result sets the activity result and
 * closes the screen.
 */
package com.welnerex.features.createshortvideo.ui

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.welnerex.R
import com.welnerex.core.Utils
import com.welnerex.databinding.CreateShortVideoActivityBinding
import com.welnerex.features.dashboard.post.viewmodel.VideoViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@AndroidEntryPoint
class CreateShortVideoActivity : Hilt_CreateShortVideoActivity() {
    /**
     * Created at the end of onCreate and shut down in onDestroy. Because it is lateinit, onDestroy
     * relies on onCreate having reached that point.
     */
    private lateinit var cameraExecutor: ExecutorService
    /**
     * Set from the "transactionId" extra in onCreate. createPost is called only while it is
     * non-null.
     */
    private var transactionId: String? = null
    /**
     * Stays null until the provider listener in startCamera runs, so a capture tap before then
     * returns from captureVideo without recording.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Content URI of the last successfully finalized recording; uploadVideo opens the file from
     * it.
     */
    private var videoOutputURI: Uri? = null
    lateinit var binding: CreateShortVideoActivityBinding
    /**
     * Whole seconds left on the countdown as of the last tick. The analytics events report 30
     * minus this value as the video length.
     */
    private var timeInSeconds: Long = 0
    /**
     * Non-null only while a countdown started by a recording's Start event is running. onStop uses
     * this to decide whether a recording must be torn down.
     */
    var timer: CountDownTimer? = null
    /**
     * Non-null from the start of a recording until it is stopped. captureVideo uses it to choose
     * between stopping and starting.
     */
    private var recording: Recording? = null
    /**
     * Runs when the user returns from the app's system settings page. The result code is ignored
     * and the permissions are re-checked directly.
     */
    private val permissionForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            if (allPermissionsGranted()) {
                binding.gpCamera.visibility = View.VISIBLE
                binding.gpPermission.visibility = View.GONE
                startCamera()
            } else {
                binding.gpCamera.visibility = View.GONE
                binding.gpPermission.visibility = View.VISIBLE
            }
        }

    private val viewModel: VideoViewModel by viewModels()

    private val captureVideoResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                Log.i("videoUri", intent.data.toString())
            }
        }

    /**
     * The binding must be inflated before observers, views or listeners touch it. The camera
     * starts here only if permissions are already held; otherwise it waits for
     * onRequestPermissionsResult.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateShortVideoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        observers()
        showInitialView()
        intent.extras?.let {
            // A missing key makes getString return null, and toString turns that into the text
            // "null", so transactionId ends up non-null either way.
            transactionId = it.getString("transactionId").toString()
        }
        // This check covers only REQUIRED_PERMISSIONS. Audio is asked for only on the
        // permission-result path, and each recording adds sound only if RECORD_AUDIO is held when
        // it starts.
        if (allPermissionsGranted()) {
            binding.gpCamera.visibility = View.VISIBLE
            binding.gpPermission.visibility = View.GONE
            startCamera()
        } else {
            binding.gpCamera.visibility = View.GONE
            binding.gpPermission.visibility = View.VISIBLE
            // The answer arrives in onRequestPermissionsResult under REQUEST_CODE_PERMISSIONS,
            // which may then lead to a second request for audio.
            ActivityCompat.requestPermissions(
                this,
                REQUIRED_PERMISSIONS,
                REQUEST_CODE_PERMISSIONS,
            )
        }
        listeners()
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun listeners() {
        // Shared start/stop toggle: every tap sets the stop icon, and captureVideo decides from
        // recording whether this tap starts or ends the recording.
        binding.videoCaptureButton.setOnClickListener {
            binding.videoCaptureButton.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_video_stop,
                ),
            )
            Utils.preventDoubleClick(binding.videoCaptureButton)
            captureVideo()
            showRecordingView()
        }
        // Only resets the views. The camera stays bound, so viewFinder shows the live preview
        // again, and the next recording gets a new time-based MediaStore name.
        binding.videoRetake.setOnClickListener {
            triggerRetakeStoryClick()
            showInitialView()
        }

        binding.ivClose.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }

        // The play overlay hides while VideoView plays and reappears through the completion
        // listener below.
        binding.videoPlay.setOnClickListener {
            binding.videoPlay.visibility = View.GONE
            binding.videoView.start()
        }

        binding.videoView.setOnCompletionListener {
            binding.videoPlay.visibility = View.VISIBLE
        }
        // Upload and retake are disabled so the upload cannot start twice and the video cannot be
        // replaced mid-upload. The videoUploaded observer re-enables upload and then finishes the
        // activity.
        binding.videoUpload.setOnClickListener {
            binding.videoUpload.isClickable = false
            binding.videoUpload.isEnabled = false
            showVideoUploadProgressView()
            binding.progressBar.visibility = View.VISIBLE
            binding.ivUploadProgress.visibility = View.VISIBLE
            binding.videoRetake.isClickable = false
            binding.videoRetake.isEnabled = false
            Log.e("TAG PROGRESS: ", "CLICK")

            // First upload step: the view model answers on videoPostMutableLiveData, and that
            // observer streams the file to the returned URL.
            transactionId?.let { it -> viewModel.createPost(it) }
        }
        // Opens this app's details page in system settings so denied permissions can be granted by
        // hand. The launcher callback re-checks them when the user comes back.
        binding.mtAllow.setOnClickListener {
            val intent =
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                ).apply {
                    data = Uri.fromParts("package", packageName, null)
                }
            permissionForResult.launch(intent)
        }
    }

    /**
     * The analytics helpers below share category, screen and card arguments; they differ only in
     * event name and extra map.
     */
    private fun triggerRetakeStoryClick() {
        Utils.trackEvent(
            "retake_story_clicked",
            "click",
            "create_video",
            "",
            null,
            "create_card",
        )
    }

    private fun triggerRecordStoryClick() {
        Utils.trackEvent(
            "record_story_clicked",
            "click",
            "create_video",
            "",
            null,
            "create_card",
        )
    }

    /**
     * Example: if the last tick set timeInSeconds to 12, video_duration is reported as 18.
     */
    private fun triggerStopRecordingStoryClick() {
        Utils.trackEvent(
            "stop_record_clicked",
            "click",
            "create_video",
            "",
            null,
            "create_card",
            mapOf("video_duration" to (30 - timeInSeconds).toString()),
        )
    }

    /**
     * Fired only from the videoUploaded observer on success. transactionId.toString() gives "null"
     * when no id is set.
     */
    private fun triggerCardPublishedEvent() {
        Utils.trackEvent(
            "card_published",
            "click",
            "create_video",
            "",
            null,
            "create_card",
            mapOf(
                "video_duration" to (30 - timeInSeconds).toString(),
                "trade_id" to transactionId.toString(),
                "card_type" to "VIDEO",
            ),
        )
    }

    private fun triggerCardPublishedFailedEvent() {
        Utils.trackEvent(
            "card_published_failed",
            "click",
            "create_video",
            "",
            null,
            "create_card",
            mapOf(
                "card_type" to "VIDEO",
            ),
        )
    }

    /**
     * Hides playback, upload and retake while recording. The capture button stays visible so the
     * same button can stop the recording.
     */
    private fun showRecordingView() {
        binding.videoPlay.visibility = View.GONE
        binding.videoUpload.visibility = View.GONE
        binding.videoRetake.visibility = View.GONE
    }

    /**
     * Called after a successful Finalize and from the countdown's onFinish. It plays whatever URI
     * VideoView holds and swaps the live preview and capture button for retake and upload.
     */
    private fun showRetakeView() {
        binding.videoView.start()
        binding.viewFinder.visibility = View.GONE
        binding.videoView.visibility = View.VISIBLE
        binding.videoRetake.visibility = View.VISIBLE
        binding.videoUpload.visibility = View.VISIBLE
        binding.videoCaptureButton.visibility = View.GONE
        binding.txtTimer.visibility = View.GONE
    }

    /**
     * Returns to the pre-recording layout and restores the record icon. It does not clear
     * videoOutputURI.
     */
    private fun showInitialView() {
        binding.txtTimer.text = "Record 30 sec video"
        binding.videoCaptureButton.visibility = View.VISIBLE
        binding.viewFinder.visibility = View.VISIBLE
        binding.txtTimer.visibility = View.VISIBLE
        binding.videoRetake.visibility = View.GONE
        binding.videoUpload.visibility = View.GONE
        binding.videoView.visibility = View.GONE
        binding.videoPlay.visibility = View.GONE
        binding.videoCaptureButton.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_record_video,
            ),
        )
    }

    /**
     * Does nothing unless the URL, the recorded URI and the opened stream are all non-null.
     * Ownership of the stream passes to viewModel.uploadVideo, and nothing here closes it.
     */
    private fun uploadVideo(url: String?) {
        url?.let { link ->
            videoOutputURI?.let { videoUri ->
                val inputStream: InputStream? = contentResolver.openInputStream(videoUri)
                inputStream?.let { it ->
                    viewModel.uploadVideo(it, link)
                }
            }
        }
    }

    private fun showVideoUploadProgressView() {
    }

    /**
     * Every observer is bound to this activity's lifecycle, so it delivers only while the activity
     * is at least started.
     */
    private fun observers() {
        viewModel.progressData.observe(this) {
        }

        // Fires after createPost. The response's upload URL drives uploadVideo; if the data or the
        // URL is null, the flow stops here.
        viewModel.videoPostMutableLiveData.observe(this) {
            Log.e("TAG PROGRESS: ", "START")
            uploadVideo(it.data?.getS3VideoUploadUrl())
        }
        viewModel.videoPercentageSent.observe(this) {
            Log.e("TAG PROGRESS: ", it.toString())
        }
        // Final upload step: restores the upload button, records success or failure as both the
        // activity result and an analytics event, then closes the screen either way.
        viewModel.videoUploaded.observe(this) {
            binding.progressBar.visibility = View.GONE
            binding.ivUploadProgress.visibility = View.GONE
            binding.videoUpload.isClickable = true
            binding.videoUpload.isEnabled = true
            // Any value other than true counts as failure.
            if (it == true) {
                Toast.makeText(this, "Video posted successfully", Toast.LENGTH_LONG).show()
                triggerCardPublishedEvent()
                setResult(RESULT_OK)
            } else {
                triggerCardPublishedFailedEvent()
                setResult(RESULT_CANCELED)
            }
            finish()
        }
    }

    /**
     * Puts transactionId into the extras under the same key that onCreate reads.
     */
    class IntentBuilder {
        fun build(
            context: Context,
            transactionId: String,
        ): Intent {
            val intent = Intent(context, CreateShortVideoActivity::class.java)
            val bundle =
                Bundle().apply {
                    putString("transactionId", transactionId)
                }
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * Any running countdown is cancelled first. If a recording is active, it is stopped and the
     * method returns; the views change only when the Finalize event arrives. Otherwise a new
     * recording starts into MediaStore, with audio only if RECORD_AUDIO is granted.
     */
    private fun captureVideo() {
        timer?.cancel()
        timer = null
        // Returns before anything else if startCamera has not yet set up capture.
        val videoCapture = this.videoCapture ?: return
        val curRecording = recording
        if (curRecording != null) {
            triggerStopRecordingStoryClick()
            // Stop the current recording session.
            curRecording.stop()
            // Cleared at once so the next call starts a new recording even before Finalize has
            // been delivered.
            recording = null
            return
        }
        triggerRecordStoryClick()
        // create and start a new recording session
        val name =
            SimpleDateFormat(FILENAME_FORMAT, Locale.US)
                .format(System.currentTimeMillis())
        // The display name is the current time in FILENAME_FORMAT, so each recording gets a
        // distinct name with millisecond precision.
        val contentValues =
            ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                // RELATIVE_PATH exists only from API 29, hence the check for versions above P.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/Welnerex-Video")
                }
            }
        val mediaStoreOutputOptions =
            MediaStoreOutputOptions
                .Builder(
                    this.contentResolver,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                ).setContentValues(contentValues)
                .build()
        // Events are delivered on the main executor, so the callback can touch views and fields
        // directly.
        recording =
            videoCapture.output
                .prepareRecording(this, mediaStoreOutputOptions)
                .apply {
                    // Audio permission is checked at each start, so a grant given later applies to
                    // the next recording without rebinding the camera.
                    if (PermissionChecker.checkSelfPermission(
                            this@CreateShortVideoActivity,
                            Manifest.permission.RECORD_AUDIO,
                        ) == PermissionChecker.PERMISSION_GRANTED
                    ) {
                        withAudioEnabled()
                    }
                }.start(ContextCompat.getMainExecutor(this)) { recordEvent ->
                    when (recordEvent) {
                        is VideoRecordEvent.Start -> {
                            // The countdown begins when the recorder actually starts, not at the
                            // button tap.
                            startTimer()
                        }

                        is VideoRecordEvent.Finalize -> {
                            // On success the new file is loaded into VideoView and its URI is kept
                            // for upload. On error the recording and countdown references are
                            // cleared.
                            if (!recordEvent.hasError()) {
                                val msg = "Video capture succeeded: ${recordEvent.outputResults.outputUri}"
                                Log.d(TAG, msg)
                                binding.videoView.setVideoURI(recordEvent.outputResults.outputUri)
                                videoOutputURI = recordEvent.outputResults.outputUri
                                showRetakeView()
                            } else {
                                recording?.close()
                                recording = null
                                timer?.cancel()
                                timer = null
                                Log.e(TAG, "Video capture ends with error: ${recordEvent.error}")
                            }
                        }
                    }
                }
    }

    /**
     * Once the provider future completes, binds a front-camera preview and a video-capture use
     * case to this activity's lifecycle. It can run several times: from onCreate, from permission
     * results and from the settings return.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            // Preview
            val preview =
                Preview.Builder().build().also {
                    // Connects the preview to the on-screen viewFinder.
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }

            // The Video Capture that we need to initialize with
            val recorder =
                Recorder
                    .Builder()
                    .setQualitySelector(
                        QualitySelector.from(
                            Quality.HIGHEST,
                            FallbackStrategy.higherQualityOrLowerThan(Quality.SD),
                        ),
                    ).build()
            // The recorder asks for Quality.HIGHEST. If that is unsupported, CameraX falls back to
            // the quality closest above SD, or else the closest below it. Setting this field is
            // what lets captureVideo proceed.
            videoCapture = VideoCapture.withOutput(recorder)
            // Select front camera as a default
            val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

            // Calling unbindAll first lets repeated calls replace earlier bindings instead of
            // binding the same use cases twice. A binding failure is only logged.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()
                // Bind use cases to camera
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture)
            } catch (exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * True only when every entry of REQUIRED_PERMISSIONS is granted.
     */
    private fun allPermissionsGranted() =
        REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                baseContext,
                it,
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * The same check for RECORD_AUDIO alone.
     */
    private fun audioPermissionsGranted() =
        REQUIRED_AUDIO_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                baseContext,
                it,
            ) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Handles two chained requests. Under REQUEST_CODE_PERMISSIONS, audio is checked only after
     * camera and storage are granted, and is requested if missing. The audio answer then starts
     * the camera.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                binding.gpCamera.visibility = View.VISIBLE
                binding.gpPermission.visibility = View.GONE
                if (audioPermissionsGranted()) {
                    startCamera()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        REQUIRED_AUDIO_PERMISSIONS,
                        REQUEST_CODE_AUDIO_PERMISSIONS,
                    )
                }
            } else {
                // On denial the permission group stays visible, and mtAllow leads to system
                // settings.
                binding.gpPermission.visibility = View.VISIBLE
                binding.gpCamera.visibility = View.GONE
            }
        }
        // Starts the camera whether audio was granted or not; recordings then simply have no
        // sound.
        if (requestCode == REQUEST_CODE_AUDIO_PERMISSIONS) {
            binding.gpCamera.visibility = View.VISIBLE
            binding.gpPermission.visibility = View.GONE
            startCamera()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * Returns this screen's layout id to the base class.
     */
    override fun getFragmentContainerId(): Int = R.layout.create_short_video_activity

    /**
     * Starts a 30-second countdown with 1-second ticks, replacing any running one. Example: a tick
     * with 27 400 ms left sets timeInSeconds to 27 and shows "27".
     */
    fun startTimer() {
        timer?.cancel()
        timer = null
        timer =
            object : CountDownTimer(30000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timeInSeconds = millisUntilFinished / 1000
                    binding.txtTimer.text = timeInSeconds.toString()
                }

                // captureVideo still finds recording set, so it stops the recording rather than
                // starting a new one.
                override fun onFinish() {
                    captureVideo()
                    showRetakeView()
                }
            }.start()
    }

    /**
     * A non-null timer means a recording is in progress. Leaving the screen then stops it and
     * resets to the initial layout.
     */
    override fun onStop() {
        super.onStop()
        timer?.let {
            it.cancel()
            timer = null
            recording?.stop()
            recording = null
            showInitialView()
        }
    }

    companion object {
        private const val TAG = "WelnerexCam"
        /**
         * The milliseconds part keeps names distinct for recordings started within the same
         * second.
         */
        private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val REQUEST_CODE_PERMISSIONS = 10
        private const val REQUEST_CODE_AUDIO_PERMISSIONS = 11
        /**
         * CAMERA and READ_EXTERNAL_STORAGE are always required. WRITE_EXTERNAL_STORAGE is added
         * only up to API 28, which matches the RELATIVE_PATH split in captureVideo.
         */
        private val REQUIRED_PERMISSIONS =
            mutableListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ).apply {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }.toTypedArray()

        /**
         * Kept apart from REQUIRED_PERMISSIONS, so a missing audio grant never keeps the camera
         * from starting.
         */
        private val REQUIRED_AUDIO_PERMISSIONS =
            mutableListOf(
                Manifest.permission.RECORD_AUDIO,
            ).toTypedArray()
    }
}
