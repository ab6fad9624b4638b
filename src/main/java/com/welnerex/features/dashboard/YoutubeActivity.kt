package com.welnerex.features.dashboard

/**
 * Process-wide, and nothing reads it: LocalYouTubeActivity writes BaseYouTubeActivity's member of
 * the same name, which hides this one.
 */
var YOUTUBE_VIDEO_ID = ""
