package com.welnerex.features.login.userinfo.fragment

/**
 * File-private, so no other file can reuse this request code.
 */
private const val CROP_REQUEST = 102
