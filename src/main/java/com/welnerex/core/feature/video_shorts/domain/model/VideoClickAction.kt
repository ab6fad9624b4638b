/*
 * Holds a call-to-action title, text and URL, all required and mutable.
 */
package com.welnerex.core.feature.video_shorts.domain.model

import java.io.Serializable

class VideoClickAction(
    var ctaTitle: String,
    var ctaText: String,
    var ctaUrl: String
): Serializable
