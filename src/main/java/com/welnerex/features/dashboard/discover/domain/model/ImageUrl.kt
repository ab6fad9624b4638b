/*
 * Holds an image's png, svg and pdf strings, each nullable.
 */
package com.welnerex.features.dashboard.discover.domain.model

data class ImageUrl(
    val png: String?,
    val svg: String?,
    val pdf: String?
)
