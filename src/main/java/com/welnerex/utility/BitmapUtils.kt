package com.welnerex.utility

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.net.URISyntaxException

object BitmapUtils {

    /**
     * The file path behind a picked content or file Uri, or null when it has none.
     */
    fun getFilePathFromUri(context: Context, uri: Uri?): String? {
        uri ?: return null
        return try {
            PathUtil.getPath(context, uri)
        } catch (e: URISyntaxException) {
            null
        }
    }

    /**
     * Writes the bitmap as a JPEG of the given quality (0-100), replacing the file.
     */
    fun writeBitmapToFile(bitmap: Bitmap, file: File, quality: Int) {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    }
}
