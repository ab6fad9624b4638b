/*
 * Runs an image crop screen. onCreate reads the type, uri, height and width extras from the
 * launching intent. For POST or SCREENSHOT it resizes the instacropper view and sets its ratios,
 * then loads the image. The gallery button opens a picker, and the picked URI replaces uri and
 * reloads the cropper. The crop button asks the cropper for a bitmap, writes it as a JPEG in the
 * external cache directory, sets the activity result and finishes the screen.
 */
package com.welnerex.utility

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.welnerex.R
import com.welnerex.core.BaseActivity
import com.welnerex.databinding.CropviewActivtyBinding
import java.io.File
import java.io.IOException

class CropActivity : BaseActivity() {

    private lateinit var binding: CropviewActivtyBinding
    /**
     * Kept as a string and parsed only in setCropImage; null or empty means nothing is loaded into
     * the cropper.
     */
    private var uri: String? = ""
    private var imageType: String? = ""
    /**
     * The defaults of 10 are replaced by the extras in onCreate. getInt gives 0 for an absent key.
     * The size reaches the view only for the POST and SCREENSHOT types.
     */
    private var viewHeight = 10
    private var viewWidth = 10
    private var absPath: String = ""

    companion object {
        /**
         * onActivityResult compares against this code to recognise the result of the gallery pick.
         */
        private const val REQUEST_IMAGE_GET = 21
    }


    override fun getFragmentContainerId() = R.id.content_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CropviewActivtyBinding.inflate(layoutInflater)
        val orientation = resources.configuration.orientation
        if(orientation == Configuration.ORIENTATION_PORTRAIT) {
            setContentView(binding.root)
        } else {
            setContentView(binding.root)
        }

        binding.imageButton.setOnClickListener {
            startGalleryIntent()
        }
        binding.cropButton.setOnClickListener {
            onImageCropClicked()
        }
        binding.rotateButton.setOnClickListener {
            rotateImage()
        }
        binding.snapButton.setOnClickListener {
            snapImage()
        }

        // extras!! throws if the activity was started without extras. Absent keys give null
        // strings and 0 sizes instead.
        imageType = intent.extras!!.getString("type")
        uri = intent.extras!!.getString("uri")
        viewHeight = intent.extras!!.getInt("height")
        viewWidth = intent.extras!!.getInt("width")
        if(!TextUtils.isEmpty(imageType)){
            // The comparison ignores case, so "post" also matches. Any other type keeps the view's
            // own layout params and ratios.
            if(imageType.equals("POST", true)){
                val params = binding.instacropper.layoutParams as ConstraintLayout.LayoutParams
                params.height = viewHeight
                params.width = viewWidth
                binding.instacropper.layoutParams = params
                // POST passes 1.0f as the first ratio, where SCREENSHOT passes 0f. The other two
                // values are the same for both types.
                binding.instacropper.setRatios(1.0f, 0.1f,10.0f)
            } else if(imageType.equals("SCREENSHOT", true)){
                val params = binding.instacropper.layoutParams as ConstraintLayout.LayoutParams
                params.height = viewHeight
                params.width = viewWidth
                binding.instacropper.layoutParams = params
                binding.instacropper.setRatios(0f, 0.1f,10.0f)
            }
        }
        setCropImage()
    }

    private fun setCropImage(){
        // A null or empty uri skips the parse, so the cropper keeps any image it already shows.
        if(!TextUtils.isEmpty(uri)){
            binding.instacropper.imageUri = Uri.parse(uri)
        }
    }

    private fun rotateImage() {
    }

    private fun snapImage() {
    }

    fun toggleGestures() {
    }

    private fun startGalleryIntent() {
        // Picks from external image content; the chosen item comes back through onActivityResult.
        val builder = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(builder, REQUEST_IMAGE_GET)
    }

    fun onImageCropClicked() {
        // The width spec caps the output at 1024 pixels with AT_MOST, and the height is left
        // UNSPECIFIED. The callback may receive null.
        binding.instacropper.crop(
            View.MeasureSpec.makeMeasureSpec(
                1024,
                View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        ) { bitmap: Bitmap? ->
            var written = false
            try {
                if (bitmap != null) {
                    // externalCacheDir can be null; the bitmap is then not written and the result
                    // stays cancelled.
                    val localPath = this.externalCacheDir?.toString()
                    val localFile = File(localPath, "cropped")
                    if (!localFile.exists()) localFile.mkdir()
                    if (localPath != null) {
                        // Quality 90 under a fixed name, so each crop overwrites the previous
                        // file.
                        BitmapUtils.writeBitmapToFile(bitmap, File("$localPath/cropped/crop_test.jpg"),90)
                        written = true
                    }
                }
            } catch (e: IOException) {
                // The exception is only logged; written stays false, so the caller sees
                // RESULT_CANCELED.
                e.printStackTrace()
            }
            // RESULT_OK is set only when the cropped file was written.
            setResult(if (written) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_GET && resultCode == Activity.RESULT_OK) {
            // data!! throws if an OK result arrives without an intent; a null data URI sets uri to
            // null.
            val selectedImage: Uri? = data!!.data
            uri = selectedImage?.toString()
            setCropImage()
        }
    }
}
