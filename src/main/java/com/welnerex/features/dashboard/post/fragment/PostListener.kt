/*
 * Single callback for sharing a post; implementers define its effect.
 */
package com.welnerex.features.dashboard.post.fragment

interface PostListener {
    fun onSharePost()
}
