/*
 * Holds an author's id, name, image URL and badge URL, all non-null.
 */
package com.welnerex.core.feature.video_shorts.domain.model

import java.io.Serializable

class VideoAuthor(
    var authorId: String,
    var authorName: String,
    var authorImageUrl: String,
    var authorBadgeUrl: String
): Serializable
