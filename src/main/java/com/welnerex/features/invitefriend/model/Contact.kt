/*
 * Holds one contact's id, name and thumbnail, plus an image and lists of phone numbers and emails
 * that callers fill in after construction.
 */
package com.welnerex.features.invitefriend.model

import android.net.Uri

data class Contact(
    val id: String,
    val name: String,
    val thumbnail: Uri?
) {
    /**
     * Declared in the body, not the constructor, so the data-class equals, hashCode, toString and
     * copy ignore image, numbers and emails; image starts as the thumbnail and may be replaced.
     */
    var image: Uri? = thumbnail
    var numbers = ArrayList<String>()
    var emails = ArrayList<String>()
}
