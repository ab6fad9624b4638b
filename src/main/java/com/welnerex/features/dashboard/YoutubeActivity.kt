package com.welnerex.features.dashboard

/**
 * Process-wide. LocalYouTubeActivity overwrites it each time it starts with extras.
 */
var YOUTUBE_VIDEO_ID = ""
