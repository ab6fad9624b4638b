/*
 * Stand-in for the app's backend server (not available): the feed and card lists, card actions
 * (sahi, share, poll answers, CTA, reports, delete), posting and editing cards, uploads for
 * cards, link previews, comments, blocks, collections and search.
 */
package com.welnerex.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URI
import java.util.Date

fun feedRoutes(r: Router) {
    r.get("api/v1/feed/filters", Access.PUBLIC) { _ ->
        data(listOf("POST" to "Posts", "TIP" to "Tips", "POLL" to "Polls", "SHARE" to "News", "SCREENSHOT" to "Screenshots", "VIDEOS" to "Videos")
            .map { (t, d) -> obj("type" to t, "displayValue" to d, "checkedState" to false) })
    }
    r.get("api/v1/feeds") { c ->
        val s = c.state
        val me = c.me
        val type = c.q("type").orEmpty().let { if (it == "VIDEOS") "VIDEO" else it }
        val fetchRead = c.qBool("fetchRead")
        // A feed starts over on a refresh (dashboard), another filter (type) or an unread page asked before it has sent
        // a full page: the main feed asks unread page 0 again for its next cards only once it holds a page, onboarding
        // card counted (FeedFragment.callNextFeeds); the shorts screen asks it only as it opens, and gets at most a page.
        // Until then its unread pages send no card twice, and its read pages none it sent as unread.
        val size = c.qInt("size", 10)
        val started = s.feedsSent[me.id]?.takeIf { it.first == type }?.second
        if (!fetchRead && (c.qBool("dashboard") || started == null || started.size < size)) s.feedsSent[me.id] = type to LinkedHashSet()
        val sent = s.feedsSent[me.id]?.takeIf { it.first == type }?.second ?: LinkedHashSet()
        val list = s.cards.values.filter {
            inFeedOf(c, it) && (type.isEmpty() || it.type == type) && (me.id in it.readBy) == fetchRead && it.id !in sent
        }.sortedByDescending { it.created }.map { s.cardJson(it, me) }
        val page = c.qInt("page", 0)
        val withDashboard = c.qBool("dashboard") && page == 0 && type.isEmpty()
        val dashboard = s.cards.values.filter { it.type == "DASHBOARD" && withDashboard }.map { s.cardJson(it, me) }
        val body = pageOf(list, page, size)
        val content = dashboard + body["content"] as List<*>
        if (!fetchRead) content.forEach { sent.add((it as Map<*, *>)["id"] as String) }
        data(body + ("content" to content))
    }
    r.get("api/v1/cards") { c -> cardPage(c) { it.authorId == (c.q("authorId") ?: c.me.id) } }
    r.get("api/v1/cards/tagged") { c ->
        val id = c.q("taggedProfileId") ?: c.me.id
        val keys = setOfNotNull(id.lowercase(), c.state.users[id]?.userName?.lowercase(), c.state.coins[id]?.symbol?.lowercase())
        cardPage(c) { card -> card.tags().any { it in keys } }
    }
    r.get("api/v1/action/user/{userId}/cards") { c ->
        val id = c.p("userId")
        val s = c.state
        val commented = s.comments.values.filter { it.authorId == id && !it.deleted }.map { it.cardId }.toSet()
        // One activity a card, the first of: a sahi, a poll answer, a comment, a WhatsApp share.
        fun activity(card: Card) = when {
            id in card.likes -> "SAHI" to "marked this sahi"
            id in card.votes -> "POLL_ANSWERED" to "answered this poll"
            card.id in commented -> "COMMENTED" to "commented on this"
            id in card.waShared -> "POST_WHATSAPP_SHARED" to "shared this on WhatsApp"
            else -> null
        }?.let { (type, did) -> obj("type" to type, "description" to "${s.name(id)} $did") }
        cardPage(c, { s.cardJson(it, c.me) + ("displayActivity" to activity(it)) }) { activity(it) != null }
    }
    r.get("api/v1/card/{id}") { c -> data(c.state.cardJson(visibleCard(c, c.p("id")), c.me)) }
    r.put("api/v1/feed/mark-read") { c ->
        visibleCard(c, c.q("cardId").orEmpty()).readBy += c.me.id
        ok("marked read")
    }
    r.post("api/v1/action/card/{cardId}/{suffix}") { c ->
        val card = visibleCard(c, c.p("cardId"))
        val me = c.me.id
        when (c.p("suffix")) {
            "sahi" -> if (!card.likes.remove(me)) {
                card.likes += me
                if (card.authorId != null && card.authorId != me) c.state.notify(card.authorId, "SOCIAL", "New sahi", "${c.state.name(me)} marked your card sahi", "/single/card?cardId=${card.id}", c.me.imageUrl)
            }
            "cta" -> card.ctaClicks += me
            "shared" -> card.waShared += me
            else -> throw HttpError(400, "Unknown action ${c.p("suffix")}")
        }
        ok()
    }
    r.post("api/v1/action/card/{cardId}/whatsapp-shared") { c -> visibleCard(c, c.p("cardId")).waShared += c.me.id; ok() }
    r.post("api/v1/action/card/{cardId}/whatsapp-sheet") { c -> visibleCard(c, c.p("cardId")).waSheetViews++; ok() }
    r.post("api/v1/action/card/{cardId}/poll/{optionId}/answer") { c ->
        val card = visibleCard(c, c.p("cardId"))
        if (card.widgets.none { (it as? JsonObject)?.s("type") == "POLL" }) throw HttpError(400, "Not a poll")
        if (card.expiry?.before(Date()) == true) throw HttpError(400, "Poll closed")
        val options = card.widgets.mapNotNull { it as? JsonObject }.flatMap { it.arr("options")?.toList().orEmpty() }.map { (it as JsonObject).s("id") }
        if (c.p("optionId") !in options) throw HttpError(404, "No such option")
        if (c.me.id in card.votes) throw HttpError(400, "Already answered")
        card.votes[c.me.id] = c.p("optionId")
        ok()
    }
    r.delete("api/v1/card/{cardId}") { c ->
        val card = visibleCard(c, c.p("cardId"))
        if (card.authorId != c.me.id) throw HttpError(403, "Only the author can delete a card")
        card.deleted = true
        data(c.state.cardJson(card, c.me), "Card deleted")
    }
    r.post("api/v1/card/{cardId}/report") { c ->
        val card = visibleCard(c, c.p("cardId"))
        card.reports += c.me.id to (c.str("message") ?: "")
        data(c.state.cardJson(card, c.me), "Reported")
    }

    // ---- posting ----
    r.post("api/v1/card") { c -> cardResponse(c, c.state.createCard(c)) }
    r.put("api/v1/card/{id}") { c ->
        val card = visibleCard(c, c.p("id"))
        if (card.authorId != c.me.id) throw HttpError(403, "Only the author can edit a card")
        val body = c.state.checkedBody(c, card.type)
        card.body = body
        parseIso(c.str("expiryTime"))?.let { card.expiry = it }
        cardResponse(c, card)
    }
    r.post("api/v1/card/document") { c -> obj("message" to "Uploaded", "data" to c.state.store(c, "document-${c.me.id}")) }
    r.post("api/v1/external-link/unfurl") { c ->
        val link = c.str("externalLink")?.trim().orEmpty()
        val uri = runCatching { URI(link) }.getOrNull()?.takeIf { it.host != null } ?: throw HttpError(400, "Not a link")
        data(unfurl(c.state, uri))
    }

    // ---- comments ----
    r.get("api/v1/card/{cardId}/comments") { c ->
        val s = c.state
        visibleCard(c, c.p("cardId"))
        val top = s.comments.values.filter { it.cardId == c.p("cardId") && it.parentId == null && !it.deleted && it.authorId !in c.me.blocked }
            .sortedByDescending { it.created }
            .sortedByDescending { it.id == c.q("priorityCommentId") }
        page(top.map { s.commentJson(it, true) }, c.qInt("page", 0), c.qInt("size", 50))
    }
    r.get("api/v1/card/{cardId}/comment/{id}/replies") { c ->
        data(c.state.comments.values.filter { it.parentId == c.p("id") && !it.deleted && it.authorId !in c.me.blocked }.map { c.state.commentJson(it, false) })
    }
    r.get("api/v1/card/{cardId}/comment/{id}") { c ->
        val cm = c.state.comments[c.p("id")]?.takeIf { !it.deleted && it.cardId == c.p("cardId") } ?: throw HttpError(404, "No such comment")
        data(c.state.commentJson(cm, true))
    }
    r.post("api/v1/comment") { c ->
        val s = c.state
        val card = visibleCard(c, c.str("cardId").orEmpty())
        val text = c.str("text")?.trim().orEmpty()
        if (text.isEmpty()) throw HttpError(400, "Empty comment")
        val parent = c.str("parentCommentId")?.takeIf { it.isNotBlank() }?.let { id ->
            s.comments[id]?.takeIf { it.cardId == card.id && !it.deleted } ?: throw HttpError(404, "No such comment")
        }
        val tag = c.obj.get("tag")?.takeIf { it.isJsonObject }?.asJsonObject
        val cm = Comment(s.nextId("cm"), card.id, parent?.parentId ?: parent?.id, c.me.id, text, Date(), tag)
        s.comments[cm.id] = cm
        val deepLink = "/single/card?cardId=${card.id}&commentId=${cm.id}"
        card.authorId?.takeIf { it != c.me.id }?.let { s.notify(it, "SOCIAL", "New comment", "${s.name(c.me.id)}: $text", deepLink, c.me.imageUrl) }
        tag?.arr("tags")?.mapNotNull { (it as? JsonObject)?.s("profileId") }?.filter { it in s.users && it != c.me.id }
            ?.forEach { s.notify(it, "SOCIAL", "Mention", "${s.name(c.me.id)} mentioned you", deepLink, c.me.imageUrl) }
        data(s.commentJson(cm, true), "Comment added")
    }
    r.delete("api/v1/comment/{id}") { c ->
        val cm = c.state.comments[c.p("id")]?.takeIf { !it.deleted } ?: throw HttpError(404, "No such comment")
        if (cm.authorId != c.me.id && c.state.cards[cm.cardId]?.authorId != c.me.id) throw HttpError(403, "Not your comment")
        cm.deleted = true
        c.state.comments.values.filter { it.parentId == cm.id }.forEach { it.deleted = true }
        data("deleted", "Comment deleted")
    }
    r.put("api/v1/action/block/{toUserId}") { c ->
        val other = c.state.user(c.p("toUserId")).id
        if (other == c.me.id) throw HttpError(400, "Cannot block yourself")
        c.me.blocked += other
        c.state.unfollow(c.me.id, other)
        data("blocked")
    }
    r.put("api/v1/action/unblock/{toUserId}") { c -> c.me.blocked -= c.p("toUserId"); data("unblocked") }
    r.put("api/v1/action/report") { c ->
        val id = c.str("id") ?: throw HttpError(400, "id required")
        c.state.reports += Triple(c.me.id, "${c.str("type")}:$id", c.str("message").orEmpty())
        data("reported", "Thanks, we will review it")
    }

    // ---- collections ----
    r.post("api/v1/collection") { c ->
        val s = c.state
        val name = c.str("name")?.trim().orEmpty()
        if (name.isEmpty()) throw HttpError(400, "Name required")
        if (s.collections.values.any { it.ownerId == c.me.id && it.name.equals(name, true) }) throw HttpError(400, "Collection exists")
        val col = Collection(s.nextNum(), c.me.id, name).also { s.collections[it.id] = it }
        data(obj("message" to "Collection created", "data" to obj("id" to col.id, "name" to col.name)))
    }
    r.get("api/v1/collections") { c ->
        val owner = c.q("userId")?.takeIf { it.isNotBlank() } ?: c.me.id
        data(c.state.collections.values.filter { it.ownerId == owner }.map { obj("id" to it.id, "name" to it.name) })
    }
    r.get("api/v1/collection/{collectionId}/cards") { c ->
        val s = c.state
        val key = c.p("collectionId")
        val ids = s.collections[key.toIntOrNull()]?.cardIds
            ?: s.users[key]?.let { u -> s.collections.values.filter { it.ownerId == u.id }.flatMap { it.cardIds } }
            ?: throw HttpError(404, "No such collection")
        val cards = ids.distinct().mapNotNull { s.cards[it] }.filter { s.visibleTo(it, c.me) && it.reports.none { r -> r.first == c.me.id } }.reversed()
        page(cards.map { s.cardJson(it, c.me) }, c.qInt("page", 0), c.qInt("size", 10))
    }
    r.put("api/v1/collection/{collectionId}/card/{cardId}") { c ->
        val col = ownCollection(c)
        val card = visibleCard(c, c.p("cardId"))
        c.state.collections.values.filter { it.ownerId == c.me.id }.forEach { it.cardIds -= card.id }
        col.cardIds += card.id
        ok("saved")
    }
    r.delete("api/v1/collection/{collectionId}/card/{cardId}") { c ->
        if (!ownCollection(c).cardIds.remove(c.p("cardId"))) throw HttpError(404, "Card not in collection")
        ok("removed")
    }
    r.get("api/v1/mkt-page/{slug}/cards") { c ->
        val ids = c.state.marketPages[c.p("slug")] ?: throw HttpError(404, "No such page")
        data(ids.mapNotNull { c.state.cards[it] }.filter { c.state.visibleTo(it, c.me) }.map { c.state.cardJson(it, c.me) })
    }
    r.get("api/v1/banner/game") { c -> data(c.state.playBanners()) }

    // ---- search ----
    r.get("api/v2/search/suggestion/{keyword}") { c ->
        val k = c.p("keyword").trim().lowercase()
        val s = c.state
        val names = s.coins.values.flatMap { listOf(it.name, it.symbol) } +
            s.users.values.filter { it.setupDone }.flatMap { listOfNotNull(it.fullName, it.userName) } +
            s.cards.values.filter { it.listed && !it.deleted }.map { it.text() }.flatMap { it.split(' ') }.filter { it.length > 3 }
        data(names.filter { k.isNotEmpty() && it.lowercase().contains(k) }.distinctBy { it.lowercase() }.sortedBy { !it.lowercase().startsWith(k) }.take(10))
    }
    r.get("api/v2/search/{keyword}") { c ->
        val s = c.state
        val k = c.p("keyword").trim().lowercase()
        val type = c.q("type")?.uppercase().takeUnless { it == null || it == "ALL" }
        val pageNo = c.qInt("page", 0)
        val size = c.qInt("size", 10)
        fun section(t: String, items: List<Any?>) = if (type != null && type != t) null else pageOf(items, pageNo, size) + ("message" to "ok")
        data(obj(
            "coins" to section("COIN", s.coins.values.filter { k in it.name.lowercase() || k in it.symbol.lowercase() }
                .map { obj("coinId" to it.id, "name" to it.name, "symbol" to it.symbol, "imageUrl" to s.img("coin-${it.symbol.lowercase()}")) }),
            "users" to section("USER", s.users.values.filter { it.setupDone && it.id !in c.me.blocked && (k in it.fullName.lowercase() || k in it.userName.orEmpty().lowercase()) }
                .map { s.profile(it, c.me) }),
            "cards" to section("CARD", s.cards.values.filter { it.listed && s.visibleTo(it, c.me) && (k in it.text().lowercase() || k in it.tags()) }
                .sortedByDescending { it.created }.map { card ->
                    val w = card.widgets.mapNotNull { it as? JsonObject }
                    fun text(t: String) = w.firstOrNull { it.s("type") == t }?.s("text")
                    obj("cardId" to card.id, "type" to card.type, "authorId" to card.authorId, "created" to iso(card.created),
                        "title" to (text("TITLE") ?: w.firstOrNull { it.has("title") }?.s("title") ?: card.type.lowercase()),
                        "description" to text("SUMMARY"), "tags" to card.tags(),
                        "imageUrl" to w.firstOrNull { it.has("imgUrls") }?.arr("imgUrls")?.firstOrNull { it.isJsonPrimitive }?.asString)
                })
        ))
    }
}

private fun visibleCard(c: Call, id: String): Card = c.state.card(id).takeIf { c.state.visibleTo(it, c.user) } ?: throw HttpError(404, "No card $id")

/** A feed sends a viewer no card this viewer reported (the app takes it off screen once the report succeeds). */
private fun inFeedOf(c: Call, card: Card) = card.listed && c.state.visibleTo(card, c.me) && card.reports.none { it.first == c.me.id }

private fun cardPage(c: Call, json: (Card) -> Map<String, Any?> = { c.state.cardJson(it, c.me) }, pick: (Card) -> Boolean): Map<String, Any?> {
    val s = c.state
    val cards = s.cards.values.filter { inFeedOf(c, it) && pick(it) }.sortedByDescending { it.created }
    return page(cards.map(json), c.qInt("page", 0), c.qInt("size", 10))
}

private fun ownCollection(c: Call): Collection =
    c.state.collections[c.p("collectionId").toIntOrNull()]?.takeIf { it.ownerId == c.me.id } ?: throw HttpError(404, "No such collection")

/** Fits the bare CardModel, ResponseDataWrapper<CardModel> and TipCardResponse readings at once. */
private fun cardResponse(c: Call, card: Card): Map<String, Any?> {
    val json = c.state.cardJson(card, c.me)
    return json + mapOf("data" to json, "message" to "Card saved")
}

private val cardTypes = setOf("POST", "POLL", "SHARE", "SCREENSHOT", "QUOTE", "TIP", "VIDEO")

/** A new card from a create request: type, widgets checked and completed, points for the author. */
fun BackendState.createCard(c: Call): Card {
    val widgets = c.obj.arr("widgets") ?: JsonArray()
    val explicit = c.str("type")?.uppercase()?.takeIf { it in cardTypes }
    val byWidget = widgets.mapNotNull { (it as? JsonObject)?.s("type") }
        .firstNotNullOfOrNull { mapOf("POLL" to "POLL", "QUOTE" to "QUOTE", "TIP" to "TIP", "LINK" to "SHARE")[it] }
    val type = explicit?.takeIf { it != "POST" } ?: byWidget ?: "POST"
    val id = nextId("c")
    val body = checkedBody(c, type)
    if (type == "VIDEO") {
        val w = body.arr("widgets")!!
        w.add(jsonOf(obj("type" to "TITLE", "text" to "Short by ${c.me.fullName}")))
        w.add(jsonOf(obj("type" to "IMAGE", "imgUrls" to listOf(img("video-$id")))))
        w.add(jsonOf(obj("type" to "VIDEO", "uploadUrl" to "${baseUrl}upload/video-$id.mp4", "videoUrl" to "${baseUrl}files/video-$id.mp4")))
    }
    val card = Card(id, type, c.me.id, body, Date(), parseIso(c.str("expiryTime")))
    cards[id] = card
    credit(c.me, BackendState.CARD_POINTS, "Posted a card", "/single/card?cardId=$id")
    return card
}

/** The stored body of a create/edit request, after the checks its card type needs. */
fun BackendState.checkedBody(c: Call, type: String): JsonObject {
    val body = c.obj.deepCopy()
    body.remove("type")
    body.remove("expiryTime")
    val widgets = body.arr("widgets") ?: JsonArray().also { body.add("widgets", it) }
    if (widgets.size() == 0 && type != "VIDEO") throw HttpError(400, "A card needs content")
    for (w in widgets.mapNotNull { it as? JsonObject }) when (w.s("type")) {
        "POLL" -> {
            val options = w.arr("options") ?: JsonArray()
            if (options.size() < 2) throw HttpError(400, "A poll needs two options")
            options.forEachIndexed { i, o -> (o as JsonObject).addProperty("id", "o${i + 1}"); o.remove("votes") }
        }
        "QUOTE" -> card(w.s("quotedCardId") ?: throw HttpError(400, "Quoted card missing"))
        "TIP" -> {
            // The app names the coin in a COIN widget beside the tip; the tip keeps it too.
            val coin = coin(w.s("coinId") ?: widgets.firstNotNullOfOrNull { (it as? JsonObject)?.s("coinId") } ?: throw HttpError(400, "Tip needs a coin"))
            w.addProperty("coinId", coin.id)
            if (w.s("marketInitialPrice")?.toBoolean() == true || w.get("initialPrice") == null) w.addProperty("initialPrice", coin.price)
            if (w.s("tipType") !in setOf("BUY", "SELL")) throw HttpError(400, "Tip type must be BUY or SELL")
        }
        "TRADE" -> w.s("transactionId")?.let { t -> trades.firstOrNull { it.id == t }?.let { w.addProperty("coinId", it.coinId) } }
    }
    return body
}

/** A link preview from the link itself (the stand-in fetches nothing). */
private fun unfurl(s: BackendState, uri: URI): Map<String, Any?> {
    val host = uri.host.removePrefix("www.")
    val youtube = host.endsWith("youtube.com") || host == "youtu.be"
    val twitter = host == "twitter.com" || host == "x.com"
    val youtubeId = if (!youtube) null else if (host == "youtu.be") uri.path.trim('/') else
        parseQuery(uri.rawQuery.orEmpty())["v"]?.firstOrNull() ?: uri.path.substringAfterLast('/')
    val title = uri.path.trim('/').substringAfterLast('/').replace('-', ' ').replace('_', ' ').ifBlank { host }
        .replaceFirstChar { it.uppercase() }
    return obj(
        "title" to title, "body" to "From $host", "imgUrl" to s.img("link-$host"),
        "linkType" to when { youtube -> "YOUTUBE"; twitter -> "TWITTER"; else -> "OTHERS" }, "youtubeId" to youtubeId,
        "twitterInfo" to if (!twitter) null else obj("name" to uri.path.trim('/').substringBefore('/'), "screenName" to uri.path.trim('/').substringBefore('/'),
            "body" to title, "verified" to false, "profileImgUrl" to s.img("twitter-$host"), "imgUrl" to null)
    )
}
