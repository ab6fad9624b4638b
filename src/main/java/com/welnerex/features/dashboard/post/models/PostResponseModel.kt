/*
 * Holds an optional title and description, both null unless supplied.
 */
package com.welnerex.features.dashboard.post.models

data class PostResponseModel(
    var title: String? = null,
    var description: String? = null
) {
}
