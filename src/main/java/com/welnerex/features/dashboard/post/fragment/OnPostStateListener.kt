/*
 * Callbacks for post completion, failure, change, and toggling posting.
 */
package com.welnerex.features.dashboard.post.fragment

interface OnPostStateListener {
    fun onPostComplete()
    fun onPostFailed()
    fun onChange()
    fun enablePost(isEnable: Boolean)
}
