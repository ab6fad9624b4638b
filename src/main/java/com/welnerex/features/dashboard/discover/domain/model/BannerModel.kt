/*
 * Banner data: id, deeplink and image links, each possibly null.
 */
package com.welnerex.features.dashboard.discover.domain.model

data class BannerModel(val id: String?, val deeplink: String?, val imgUrl: ImageUrl?)
