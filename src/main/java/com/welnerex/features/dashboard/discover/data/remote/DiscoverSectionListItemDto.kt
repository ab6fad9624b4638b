/*
 * Holds one entry of a discover section as a single flat record, with fields for portfolio
 * figures, feed post content and counts, coin pricing and user profile details. Every field is
 * nullable except id, so an entry can leave the fields it does not use unset.
 */
package com.welnerex.features.dashboard.discover.data.remote

import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.DisplayActivityModel
import com.welnerex.features.dashboard.feed.models.DurationModel
import com.welnerex.features.dashboard.feed.models.UserActionModel
import com.welnerex.features.dashboard.feed.models.UserNetworkAction
import com.welnerex.features.dashboard.feed.models.UserResponseModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.login.userinfo.models.BadgeDetails
import com.welnerex.features.sahifolio.model.Coin
import com.welnerex.features.sahifolio.model.SahiFolioHolderDetails
import java.math.BigDecimal
import java.util.Date

/**
 * As a data class, its equals, hashCode and copy cover every constructor field, including the var
 * ones. Changing a count, topics or userAction therefore changes equality and the hash code. Only
 * id has a default, so Kotlin callers must pass every other argument, even as null.
 */
data class DiscoverSectionListItemDto(
    val investedPoints: Double?,
    val currentPointsValue: Double?,
    val totalGainPercentage: Double?,
    val gainPercentage24H: Double?,
    val locked: Boolean?,
    val coins: List<Coin>?,
    val user: SahiFolioHolderDetails?,
    val sahifolioLink: String?,
    var id: String = "",
    var externalUrl: String?,
    var type: String?,
    val widgets: ArrayList<WidgetModel>?,
    val cards: ArrayList<CardModel>?,
    val author: UserResponseModel?,
    var topics: ArrayList<UserResponseModel>?,
    val readMinutes: Int?,
    var sahiCount: Long?,
    var waShareCountStr: String?,
    var commentsCount: Long?,
    var totalCommentsCount: Long?,
    var created: Date?,
    val expired: Boolean?,
    val expiryTime: Date?,
    val publishedAt: DurationModel?,
    var userAction: UserActionModel?,
    val displayActivity: DisplayActivityModel?,
    var count: Long?,
    var networkActivity: UserNetworkAction?,
    val currentPrice: BigDecimal?,
    val imageUrl: String?,
    val name: String?,
    val priceChangePercentage: Double?,
    val userId: String?,
    val symbol: String?,
    val fullName: String?,
    val followersCount: Int?,
    val following: Boolean?,
    val badgeDetails: BadgeDetails?
)
