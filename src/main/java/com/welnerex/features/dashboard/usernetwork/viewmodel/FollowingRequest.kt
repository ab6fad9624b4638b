/*
 * Starts the following-id load by calling getFollowingId; nothing is returned.
 */
package com.welnerex.features.dashboard.usernetwork.viewmodel

fun UserNetworkViewModel.followingRequest() {
    getFollowingId()
}
