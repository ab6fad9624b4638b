/*
 * Mutable record of a user's actions on a video; every field starts as null.
 */
package com.welnerex.core.feature.video_shorts.data

data class UserActionModel(
  var markedSahi: Boolean? = null,
  var whatsappShared: Boolean? = null,
  var collectionId: String? = null,
  var selectedPollOptionId: String? = null,
  var ctaClicked: Boolean? = null,
)
