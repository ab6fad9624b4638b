/*
 * Stand-in for the app's backend server (not available): how the server's state is shown to a
 * given viewer as JSON (profiles, coins, cards, comments, sahifolios, exchange portfolios). Field
 * names are those of the app's models; one shape serves every model that reads the same thing.
 */
package com.welnerex.stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

private val gson = com.google.gson.Gson()

fun round2(d: Double): Double = BigDecimal(d).setScale(2, RoundingMode.HALF_UP).toDouble()
fun money(d: Double): BigDecimal = BigDecimal(d).setScale(2, RoundingMode.HALF_UP)

// ---- profiles ---------------------------------------------------------------------------------

fun BackendState.badge(u: User): Map<String, Any?>? = if (!u.expert) null else obj(
    "badge" to "EXPERT", "badgeDetails" to "Verified expert", "externalUrl" to "${baseUrl}pages/experts",
    "largeBadgeUrl" to img("badge-expert-large"), "smallBadgeUrl" to img("badge-expert")
)

/** Has a finished profile whose sign-up points have not yet gone into a first investment. */
fun BackendState.earnedPoints(u: User) = u.setupDone && trades.none { it.userId == u.id }

/** One profile shape for UserInfoModel, UserProfileResponse, TraderProfile and PersonSearchDto. */
fun BackendState.profile(u: User, viewer: User?): MutableMap<String, Any?> {
    val self = viewer?.id == u.id
    return obj(
        "userId" to u.id, "userName" to u.userName, "firstName" to u.firstName, "lastName" to u.lastName,
        "fullName" to u.fullName, "imageUrl" to u.imageUrl, "smallImgUrl" to u.imageUrl, "bio" to u.bio,
        "phoneNumber" to (if (self) u.phone else null), "setupDone" to u.setupDone, "profileType" to "USER",
        "subscriptionType" to "FREE", "badgeDetails" to badge(u),
        "followers" to followersOf(u.id).size, "followings" to followingOf(u.id).count { users.containsKey(it) },
        "friends" to friendsOf(u.id).size, "followersCount" to followersOf(u.id).size,
        "following" to (viewer != null && follows(viewer.id, u.id)),
        "ageGroup" to u.ageGroup, "isCryptoInvestor" to u.cryptoInvestor, "earlyAccessAllowed" to true,
        "earnedPoints" to (self && earnedPoints(u)), "profilePoints" to (if (self && earnedPoints(u)) BackendState.SIGNUP_POINTS else null),
        "refCode" to u.refCode, "refLink" to u.refLink, "publicApproved" to true, "showSkipInvest" to true,
        "showWhatsappShareSheet" to false, "sahifolioTradeable" to true, "exchangeTradeable" to (u.exchangeStatus == "CONNECTED"),
        "migrated" to false, "tenant" to "welnerex", "tags" to emptyList<String>()
    )
}

/** A coin shown where the app expects a profile (coin cards look coins up as profiles). */
fun BackendState.coinProfile(c: Coin, viewer: User?): MutableMap<String, Any?> = obj(
    "userId" to c.id, "userName" to c.symbol, "firstName" to c.name, "lastName" to "", "fullName" to c.name,
    "imageUrl" to img("coin-${c.symbol.lowercase()}"), "smallImgUrl" to img("coin-${c.symbol.lowercase()}"),
    "bio" to "${c.name} (${c.symbol})", "setupDone" to true, "profileType" to "COIN", "earlyAccessAllowed" to true,
    "followers" to followersOf(c.id).size, "followings" to 0, "friends" to 0, "followersCount" to followersOf(c.id).size,
    "following" to (viewer != null && follows(viewer.id, c.id)), "publicApproved" to true
)

fun BackendState.anyProfile(id: String, viewer: User?): MutableMap<String, Any?>? =
    userByAny(id)?.let { profile(it, viewer) } ?: coins[id]?.let { coinProfile(it, viewer) }

/** UserResponseModel / AuthorDetails / comment Author / SahiFolioHolderDetails / FollowFollowingResponse. */
fun BackendState.author(id: String?): Map<String, Any?>? {
    id ?: return null
    users[id]?.let { u ->
        return obj("id" to u.id, "name" to u.fullName, "fullName" to u.fullName, "imageUrl" to (u.imageUrl ?: ""),
            "smallImgUrl" to (u.imageUrl ?: ""), "profileType" to "USER", "smallBadgeUrl" to badge(u)?.get("smallBadgeUrl"))
    }
    coins[id]?.let { c ->
        val image = img("coin-${c.symbol.lowercase()}")
        return obj("id" to c.id, "name" to c.name, "fullName" to c.name, "imageUrl" to image, "smallImgUrl" to image, "profileType" to "COIN")
    }
    return null
}

/** DataSuggestion / TopExpert: badgeDetails is never null there. */
fun BackendState.suggestion(u: User, viewer: User?): Map<String, Any?> = obj(
    "id" to u.id, "userId" to u.id, "fullName" to u.fullName, "imageUrl" to (u.imageUrl ?: ""), "followersCount" to followersOf(u.id).size,
    "following" to (viewer != null && follows(viewer.id, u.id)),
    "badgeDetails" to (badge(u) ?: obj("badge" to "", "badgeDetails" to "", "externalUrl" to "", "largeBadgeUrl" to "", "smallBadgeUrl" to ""))
)

// ---- coins ------------------------------------------------------------------------------------

/** One coin shape for CoinInfoModel, CoinInfoItem, CryptoResponseModel, CoinDetail, CoinSearchDto, TradeCoin, TickerCoinDto. */
fun BackendState.coinJson(c: Coin): MutableMap<String, Any?> {
    val image = img("coin-${c.symbol.lowercase()}")
    return obj(
        "id" to c.id, "coinId" to c.id, "name" to c.name, "symbol" to c.symbol, "imageUrl" to image,
        "firstName" to c.name, "userName" to c.symbol,
        "currentPrice" to c.price, "marketCap" to c.marketCap, "marketCapRank" to c.rank, "totalVolume" to c.volume,
        "totalSupply" to BigDecimal(c.supply).setScale(0, RoundingMode.HALF_UP),
        "circulatingSupply" to BigDecimal(c.supply).setScale(0, RoundingMode.HALF_UP), "fullyDilutedValuation" to c.marketCap,
        "priceChangePercentage24H" to c.change24h, "priceChangePercentage7D" to c.change7d,
        "priceChangePercentage30D" to c.change30d, "priceChangePercentage" to c.change24h,
        "high24H" to c.price.multiply(BigDecimal("1.02")).setScale(c.price.scale(), RoundingMode.HALF_UP),
        "low24H" to c.price.multiply(BigDecimal("0.97")).setScale(c.price.scale(), RoundingMode.HALF_UP),
        "description" to "${c.name} (${c.symbol}) is ranked #${c.rank} by market cap.",
        "lastUpdated" to iso(Date()), "sahifolioTradeable" to true, "exchangeTradeable" to true
    )
}

// ---- cards ------------------------------------------------------------------------------------

fun BackendState.visibleTo(c: Card, viewer: User?): Boolean =
    !c.deleted && (viewer == null || c.authorId == null || c.authorId !in viewer.blocked)

fun BackendState.collectionOf(viewer: User?, cardId: String): Collection? =
    viewer?.let { v -> collections.values.firstOrNull { it.ownerId == v.id && cardId in it.cardIds } }

fun BackendState.cardJson(c: Card, viewer: User?, depth: Int = 0): Map<String, Any?> {
    val vid = viewer?.id
    val topComments = comments.values.count { it.cardId == c.id && !it.deleted && it.parentId == null }
    val allComments = comments.values.count { it.cardId == c.id && !it.deleted }
    val liker = viewer?.let { v -> c.likes.firstOrNull { follows(v.id, it) } }
    val shares = c.waShared.size.toLong()
    val out = obj(
        "id" to c.id, "type" to c.type, "name" to c.body.s("name"),
        "created" to iso(c.created), "expiryTime" to iso(c.expiry), "expired" to (c.expiry?.before(Date()) == true),
        "author" to author(c.authorId),
        "topics" to c.tags().mapNotNull { t -> (userByAny(t)?.id ?: coins[t]?.id ?: coins.values.firstOrNull { it.symbol.equals(t, true) }?.id)?.let { author(it) } }.takeIf { it.isNotEmpty() },
        "readMinutes" to (c.body.d("readMinutes")?.toInt() ?: 1),
        "sahiCount" to c.likes.size.toLong(), "count" to c.likes.size.toLong(), "publishedAt" to ago(c.created),
        "userAction" to obj(
            "markedSahi" to (vid in c.likes), "whatsappShared" to (vid in c.waShared),
            "collectionId" to collectionOf(viewer, c.id)?.id?.toString(), "selectedPollOptionId" to c.votes[vid],
            "ctaClicked" to (vid in c.ctaClicks)
        ),
        "widgets" to widgets(c, viewer, depth),
        "waShareCount" to shares, "waShareCountStr" to shares.toString(),
        "externalUrl" to c.body.s("externalUrl"),
        "commentsCount" to topComments.toLong(), "totalCommentsCount" to allComments.toLong(),
        "networkActivity" to liker?.let { l ->
            obj("description" to "${name(l)} marked this sahi", "type" to "SAHI", "count" to c.likes.size - 1L,
                "networkUser" to obj("id" to l, "name" to name(l), "imageUrl" to users[l]?.imageUrl))
        }
    )
    c.body.arr("cardIds")?.let { ids ->
        out["cards"] = ids.mapNotNull { cards[it.asString]?.takeIf { ch -> visibleTo(ch, viewer) } }.map { cardJson(it, viewer, depth + 1) }
    }
    return out
}

private fun JsonObject.toMap(): MutableMap<String, Any?> {
    @Suppress("UNCHECKED_CAST")
    return gson.fromJson(this, LinkedHashMap::class.java) as MutableMap<String, Any?>
}

private fun BackendState.widgets(c: Card, viewer: User?, depth: Int): List<Map<String, Any?>> {
    when (c.type) {
        "COIN_TOP_GAINERS" -> return coins.values.sortedByDescending { it.change24h }.take(4).map { coin ->
            obj("type" to "COIN", "coinId" to coin.id, "name" to coin.name, "imageUrl" to img("coin-${coin.symbol.lowercase()}"),
                "currentPrice" to coin.price, "priceChangePercentage24H" to coin.change24h,
                "priceChangePercentage7D" to coin.change7d, "priceChangePercentage30D" to coin.change30d)
        } + obj("type" to "TITLE", "text" to "Top gainers today")
        "TOP_SAHIFOLIOS" -> return users.values.filter { it.holdings.isNotEmpty() }
            .sortedByDescending { sahifolioGain(it) }.take(3).map { u ->
                obj("type" to "SAHIFOLIO", "userId" to u.id, "name" to u.fullName, "imageUrl" to u.imageUrl,
                    "smallBadgeUrl" to badge(u)?.get("smallBadgeUrl"), "currentPointsValue" to round2(sahifolioValue(u)),
                    "totalGainPercentage" to round2(sahifolioGain(u)), "gainPercentage24H" to round2(sahifolioGain24h(u)))
            } + obj("type" to "TITLE", "text" to "Top sahifolios this week")
        "PROFILE_SUGGESTION" -> return listOf(obj(
            "type" to "PROFILE_SUGGESTION", "topText" to "Experts you may like", "bottomText" to "Shuffle",
            "data" to suggestedUsers(viewer).map { suggestion(it, viewer) }))
        "DASHBOARD" -> return dashboardWidgets(viewer)
    }
    return c.widgets.map { el ->
        val w = (el as JsonObject).toMap()
        when (w["type"]) {
            "POLL" -> {
                @Suppress("UNCHECKED_CAST")
                val options = (w["options"] as? List<Map<String, Any?>>).orEmpty()
                val total = c.votes.size
                w["options"] = options.map { o ->
                    val votes = c.votes.values.count { it == o["id"] }
                    o + mapOf("votes" to votes.toLong(), "votePercentage" to if (total == 0) 0 else votes * 100 / total)
                }
                w["totalVotes"] = total.toLong()
            }
            "QUOTE" -> if (depth == 0) (w["quotedCardId"] as? String)?.let { cards[it] }?.takeIf { visibleTo(it, viewer) }
                ?.let { w["quotedCard"] = cardJson(it, viewer, depth + 1) }
            "TIP", "COIN" -> (w["coinId"] as? String)?.let { coins[it] }?.let { coin ->
                w["currentPrice"] = coin.price
                w["priceChangePercentage24H"] = coin.change24h
                w["priceChangePercentage7D"] = coin.change7d
                w["priceChangePercentage30D"] = coin.change30d
            }
        }
        w
    } + tipResult(c)
}

/** An expired tip gets its outcome: did the price reach the target? */
private fun BackendState.tipResult(c: Card): List<Map<String, Any?>> {
    if (c.type != "TIP" || c.expiry?.before(Date()) != true) return emptyList()
    val tip = c.widgets.mapNotNull { it as? JsonObject }.firstOrNull { it.s("type") == "TIP" } ?: return emptyList()
    val coin = coins[tip.s("coinId")] ?: return emptyList()
    val target = tip.d("targetPrice") ?: return emptyList()
    val buy = tip.s("tipType") == "BUY"
    val hit = if (buy) coin.price.toDouble() >= target else coin.price.toDouble() <= target
    return listOf(obj("type" to "TIP_RESULT", "success" to hit, "result" to if (hit) "Target achieved" else "Target missed"))
}

fun BackendState.suggestedUsers(viewer: User?): List<User> = users.values
    .filter { it.id != viewer?.id && it.setupDone && (viewer == null || !follows(viewer.id, it.id)) && it.id !in viewer?.blocked.orEmpty() }
    .sortedWith(compareByDescending<User> { it.expert }.thenByDescending { followersOf(it.id).size })

private fun BackendState.dashboardWidgets(viewer: User?): List<Map<String, Any?>> {
    val banners = playBanners().take(3)
    val out = mutableListOf<Map<String, Any?>>(
        obj("type" to "COIN_TICKER", "coins" to coins.values.map {
            obj("coinId" to it.id, "name" to it.name, "symbol" to it.symbol, "imageUrl" to img("coin-${it.symbol.lowercase()}"), "priceChangePercentage" to it.change24h)
        }),
        obj("type" to "HORIZONTAL_BANNER", "banners" to banners)
    )
    viewer ?: return out
    out += obj("type" to "SAHIFOLIO", "title" to "Your sahifolio", "currentPointsValue" to round2(sahifolioValue(viewer)),
        "totalGainPercentage" to round2(sahifolioGain(viewer)), "gainPercentage24H" to round2(sahifolioGain24h(viewer)), "userId" to viewer.id)
    val pending = listOfNotNull(
        if (viewer.imageUrl == null) "Add a profile photo" else null,
        if (viewer.holdings.isEmpty()) "Make your first investment" else null
    )
    if (pending.isNotEmpty()) out += obj("type" to "VERTICAL_BANNER", "title" to pending.joinToString(" · "), "banners" to banners.take(2))
    inviteSuggestions(viewer).firstOrNull()?.let { s ->
        out += obj("type" to "CONTACT_INVITE", "contactDetails" to obj(
            "name" to s["name"], "nameInitials" to initials(s["name"] as String), "contact" to s["c"],
            "points" to BackendState.REFERRAL_POINTS.toString(), "expiryText" to "Offer ends in 7 days", "secondsToExpire" to 7 * 86400.0,
            "inviteMessage" to "Join me on Welnerex: ${viewer.refLink}", "message" to "Invite ${s["name"]} and earn points",
            "logoImgUrl" to img("invite"), "ctaDeepLinkPath" to "${BackendState.DEEP_LINK_HOST}/refer-friends", "invited" to false))
    }
    return out
}

fun initials(name: String): String = name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1).uppercase() }

fun BackendState.playBanners(): List<Map<String, Any?>> = listOf(
    Triple("b1", "banner-sahifolio", "/sahifolio-onboard"), Triple("b2", "banner-rewards", "/rewards"),
    Triple("b3", "banner-invite", "/refer-friends"), Triple("b4", "banner-points", "/my-points")
).map { (id, image, link) -> obj("id" to id, "imgUrl" to obj("png" to img(image), "svg" to null, "pdf" to null), "deeplink" to BackendState.DEEP_LINK_HOST + link) }

// ---- comments ---------------------------------------------------------------------------------

fun BackendState.commentJson(c: Comment, withReplies: Boolean): Map<String, Any?> {
    val replies = comments.values.filter { it.parentId == c.id && !it.deleted }
    val u = users[c.authorId]
    return obj(
        "id" to c.id, "cardId" to c.cardId, "parentId" to c.parentId, "text" to c.text, "created" to iso(c.created),
        "duration" to ago(c.created), "edited" to false, "replyCount" to replies.size,
        "author" to obj("id" to c.authorId, "name" to u?.fullName, "imageUrl" to u?.imageUrl, "profileType" to "USER"),
        "widgets" to c.tag?.let { t -> listOf(obj("type" to (t.s("type") ?: "TAG"), "tags" to gson.fromJson(t.get("tags") ?: com.google.gson.JsonArray(), List::class.java))) },
        "replies" to if (withReplies) replies.map { commentJson(it, false) } else null
    )
}

// ---- sahifolios -------------------------------------------------------------------------------

fun BackendState.sahifolioGain(u: User): Double {
    val invested = u.holdings.values.sumOf { it.invested }
    return if (invested <= 0) 0.0 else (sahifolioValue(u) - invested) / invested * 100
}

fun BackendState.sahifolioGain24h(u: User): Double {
    val value = sahifolioValue(u)
    return if (value <= 0) 0.0 else u.holdings.entries.sumOf { (c, h) -> holdingValue(h, coin(c)) * coin(c).change24h } / value
}

fun BackendState.holder(u: User): Map<String, Any?> = obj(
    "id" to u.id, "name" to u.fullName, "fullName" to u.fullName, "imageUrl" to u.imageUrl, "smallImgUrl" to u.imageUrl,
    "profileType" to "USER", "smallBadgeUrl" to badge(u)?.get("smallBadgeUrl")
)

fun BackendState.sahifolioJson(owner: User, viewer: User?, coinId: String? = null): MutableMap<String, Any?> {
    val open = viewer != null && canSee(viewer.id, owner.id)
    val total = sahifolioValue(owner)
    val coinsOut = owner.holdings.entries.filter { coinId.isNullOrEmpty() || it.key == coinId }.map { (id, h) ->
        val coin = coin(id)
        val value = holdingValue(h, coin)
        val m = obj("coinId" to id, "currentPrice" to coin.price, "coin" to coinJson(coin), "gainPercentage24H" to coin.change24h)
        if (open) m.putAll(mapOf(
            "avgBuyPrice" to money(h.invested / h.qty * 1.0), "investedPoints" to round2(h.invested), "currentPointsValue" to round2(value),
            "totalGainPercentage" to round2(if (h.invested > 0) (value - h.invested) / h.invested * 100 else 0.0),
            "sahiFolioHoldingsPercentage" to round2(if (total > 0) value / total * 100 else 0.0)))
        m
    }
    val until = viewer?.let { unlockedUntil(it.id, owner.id) }
    val minutesLeft = until?.let { (it.time - now()) / 60_000 }
    val last = trades.lastOrNull { it.userId == owner.id }
    val unlockedBy = unlocks.filter { owner.id in it.value.keys }.keys.mapNotNull { users[it]?.imageUrl }
    return obj(
        "id" to owner.id, "coins" to coinsOut, "locked" to !open, "coinCount" to owner.holdings.size.toLong(),
        "currentPointsValue" to if (open) round2(total) else null, "investedPoints" to if (open) round2(owner.holdings.values.sumOf { it.invested }) else null,
        "totalGainPercentage" to round2(sahifolioGain(owner)), "gainPercentage24H" to round2(sahifolioGain24h(owner)),
        "unlockedMinutes" to minutesLeft, "unlockedDurationText" to minutesLeft?.let { "${it / 60}h ${it % 60}m left" },
        "sahiFolioUnlockInfo" to obj("points" to BackendState.UNLOCK_POINTS, "durationMinutes" to BackendState.UNLOCK_MINUTES),
        "user" to holder(owner), "sahifolioLink" to "${baseUrl}s/${owner.id}",
        "lastTradeDescription" to last?.let { "${if (it.type == "BUY") "Invested in" else "Exited"} ${coin(it.coinId).name} ${ago(it.time)["text"]} ago" },
        "unlockCount" to unlockedBy.size.toLong(), "profileImgs" to unlockedBy,
        "bookmarked" to (viewer != null && watchlists[viewer.id]?.contains(owner.id) == true)
    )
}

// ---- exchange ---------------------------------------------------------------------------------

const val EXCHANGE = "bitbns"

fun BackendState.exchangeCoin(u: User, coin: Coin): MutableMap<String, Any?> {
    val h = u.exchangeHoldings[coin.id]
    val current = h?.let { it.qty * coin.price.toDouble() * INR_PER_USD }
    val total = u.exchangeHoldings.entries.sumOf { (c, x) -> x.qty * coin(c).price.toDouble() * INR_PER_USD }
    return obj(
        "coinId" to coin.id, "name" to coin.name, "symbol" to coin.symbol, "imageUrl" to img("coin-${coin.symbol.lowercase()}"),
        "currentCoinPrice" to coin.price.multiply(BigDecimal(INR_PER_USD)).setScale(2, RoundingMode.HALF_UP),
        "qty" to h?.let { BigDecimal(it.qty).setScale(8, RoundingMode.HALF_UP) },
        "investedAmount" to h?.let { money(it.invested) }, "currentAmount" to current?.let { money(it) },
        "gainPercentage" to h?.let { round2(if (it.invested > 0) (current!! - it.invested) / it.invested * 100 else 0.0) },
        "holdingPercentage" to current?.let { money(if (total > 0) it / total * 100 else 0.0) },
        "avgBuyPrice" to h?.let { money(it.invested / it.qty) }, "lastInvested" to iso(h?.lastInvested)
    )
}

fun BackendState.exchangeJson(u: User, coinId: String? = null): MutableMap<String, Any?> {
    val connected = u.exchangeStatus == "CONNECTED"
    val holdings = u.exchangeHoldings.keys.filter { coinId.isNullOrEmpty() || it == coinId }.map { exchangeCoin(u, coin(it)) }
    val invested = u.exchangeHoldings.values.sumOf { it.invested }
    val current = u.exchangeHoldings.entries.sumOf { (c, h) -> h.qty * coin(c).price.toDouble() * INR_PER_USD }
    return obj(
        "name" to "Bitbns", "code" to EXCHANGE, "imgUrl" to img("exchange-bitbns"), "connected" to connected,
        "connectable" to (u.exchangeStatus != "COMING_SOON"), "redirectUrl" to "${baseUrl}exchange/$EXCHANGE/signup",
        "balance" to if (connected) u.exchangeBalance else null, "minInvestment" to BigDecimal("100"),
        "coins" to if (connected) holdings else null, "syncable" to connected,
        "lastSync" to u.lastExchangeSync?.let { "Synced ${ago(it)["text"]} ago" },
        // Orders placed since the last sync are still executing.
        "pendingOrder" to obj("count" to orders.count { it.userId == u.id && u.lastExchangeSync?.after(it.time) != true }, "reloadSeconds" to 30L),
        "summary" to if (connected) obj("investedAmount" to money(invested), "currentAmount" to money(current),
            "gain" to money(current - invested), "gainPercentage" to round2(if (invested > 0) (current - invested) / invested * 100 else 0.0)) else null
    )
}

const val INR_PER_USD = 83.0

fun jsonOf(any: Any?): JsonObject = JsonParser.parseString(gson.toJson(any)).asJsonObject
