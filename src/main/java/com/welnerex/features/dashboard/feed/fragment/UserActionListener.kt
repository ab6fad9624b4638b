/*
 * Post action callbacks with empty defaults, so implementers override only what they need.
 */
package com.welnerex.features.dashboard.feed.fragment

interface UserActionListener {
    fun likePost(){}
    fun commentPost(){}
    fun sharePost(){}
    fun followUser(){}
    fun savePost(){}
}
