/*
 * Nullable author details; only profile type and badge URL can be changed.
 */
package com.welnerex.core.feature.video_shorts.data

data class AuthorDetails(
  val id: String?,
  val name: String?,
  val imageUrl: String?,
  var profileType: String?,
  var smallBadgeUrl: String?,
)
