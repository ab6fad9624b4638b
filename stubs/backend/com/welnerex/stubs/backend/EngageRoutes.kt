/*
 * Stand-in for the app's backend server (not available): points (balance, statement, ways to
 * earn), rewards (filters, listing, redemption with points), contact sync, invites and referral
 * history.
 */
package com.welnerex.stubs.backend

import java.util.Date

private const val INVITE_LIMIT = 10
private const val INVITE_DAYS = 7

fun engageRoutes(r: Router) {
    // ---- points ----
    r.get("api/v1/points") { c ->
        val u = c.q("userId")?.takeIf { it.isNotBlank() }?.let { c.state.user(it) } ?: c.me
        val sahifolio = c.state.sahifolioValue(u)
        data(obj("walletBalance" to round2(u.wallet), "sahifolioBalance" to round2(sahifolio), "totalBalance" to round2(u.wallet + sahifolio)))
    }
    r.get("api/v1/transaction/statement") { c ->
        val list = c.state.pointTxs.filter { it.userId == c.me.id }.sortedByDescending { it.time }.map { t ->
            obj("transactionId" to t.id, "type" to t.type, "amount" to round2(t.amount), "time" to iso(t.time),
                "successText" to t.text, "ctaText" to t.deepLink?.let { "View" }, "deepLinkPath" to t.deepLink)
        }
        page(list, c.qInt("page", 0), 20)
    }
    r.get("api/v1/transaction/events") { c ->
        val s = c.state
        fun event(category: String, name: String, title: String, amount: Double, link: String, cta: String) = obj(
            "category" to category, "name" to name, "title" to title, "amount" to amount, "amountText" to "+${amount.toInt()} points",
            "successText" to "Earned", "ctaText" to cta, "deepLinkPath" to BackendState.DEEP_LINK_HOST + link,
            "imageUrl" to s.img("event-$name"), "tnc" to "Points are credited once the action is complete."
        )
        data(listOf(
            obj("category" to "CREATE", "categoryText" to "Create", "events" to listOf(
                event("CREATE", "post_card", "Post a card", BackendState.CARD_POINTS, "/post", "Post").apply {
                    put("cardPoints", mapOf("POST" to BackendState.CARD_POINTS, "POLL" to BackendState.CARD_POINTS, "TIP" to BackendState.CARD_POINTS))
                })),
            obj("category" to "INVITE", "categoryText" to "Invite", "events" to listOf(
                event("INVITE", "refer", "Invite a friend", BackendState.REFERRAL_POINTS.toDouble(), "/refer-friends", "Invite"))),
            obj("category" to "PROFILE", "categoryText" to "Profile", "events" to listOf(
                event("PROFILE", "complete_profile", "Complete your profile", BackendState.SIGNUP_POINTS, "/edit-my-profile", "Complete")))
        ))
    }

    // ---- rewards ----
    r.get("api/v1/rewards/country", Access.PUBLIC) { c ->
        data(obj("preferredCountry" to "India", "countries" to c.state.rewards.values.map { it.country }.distinct()))
    }
    r.get("api/v1/rewards/brands", Access.PUBLIC) { c ->
        data(obj("brands" to c.state.rewards.values.filter { it.country == c.q("country") }.map { it.brand }.distinct()))
    }
    r.get("api/v1/rewards/filters") { c ->
        val rewards = c.state.rewards.values
        data(obj("brands" to rewards.map { it.brand }.distinct(), "countries" to rewards.map { it.country }.distinct(), "preferredCountry" to "India"))
    }
    r.get("api/v1/rewards") { c ->
        val brands = c.qs("brands").filter { it.isNotBlank() && it != "null" }
        val country = c.q("country")?.takeIf { it.isNotBlank() }
        data(c.state.rewards.values.filter { (country == null || it.country == country) && (brands.isEmpty() || it.brand in brands) }
            .map { rewardDto(c.state, it, null) })
    }
    r.get("api/v1/rewards/redeemed") { c ->
        val list = c.state.redemptions.values.filter { it.userId == c.me.id }.sortedByDescending { it.time }
            .map { rewardDto(c.state, c.state.rewards.getValue(it.rewardId), it) }
        page(list, c.qInt("page", 0), c.qInt("size", 10))
    }
    r.get("api/v1/reward/{id}") { c -> data(rewardDetail(c.state, reward(c), c.me, null)) }
    r.get("api/v1/reward/redeemed/{orderId}") { c ->
        val red = c.state.redemptions[c.p("orderId").toLongOrNull()]?.takeIf { it.userId == c.me.id } ?: throw HttpError(404, "No such order")
        data(rewardDetail(c.state, c.state.rewards.getValue(red.rewardId), c.me, red))
    }
    r.post("api/v1/reward/{id}/redeem") { c ->
        val s = c.state
        val reward = reward(c)
        s.debit(c.me, reward.cost.toDouble(), "Redeemed ${reward.name}", "/rewards")
        val orderId = (9000 + s.nextNum()).toLong()
        val code = "${reward.brand.take(3).uppercase()}-${java.util.UUID.randomUUID().toString().take(8).uppercase()}"
        val red = Redemption(orderId, reward.id, c.me.id, code, if (reward.brand == "Amazon") (1000 + orderId % 9000).toString() else null)
        s.redemptions[orderId] = red
        s.notify(c.me.id, "ALERT", "Reward redeemed", "Your ${reward.name} code is ready", "/rewardDetails?id=${reward.id}")
        data(rewardDetail(s, reward, c.me, red), "Redeemed")
    }

    // ---- contacts and invites ----
    r.post("api/v2/user/network/contacts") { c ->
        val s = c.state
        val list = c.json?.takeIf { it.isJsonArray }?.asJsonArray ?: throw HttpError(400, "A list of contacts is required")
        val book = s.contacts.getOrPut(c.me.id) { LinkedHashMap() }
        for (e in list) {
            val o = e.asJsonObject
            val number = digits(o.s("contact"))
            if (number.length == 10) book[number] = listOfNotNull(o.s("firstName"), o.s("lastName")).joinToString(" ").trim()
        }
        data(book.keys.mapNotNull { s.userByPhone(it)?.id }.filter { it != c.me.id })
    }
    r.get("api/v2/user/network/contacts/invite/suggestions") { c -> data(c.state.inviteSuggestions(c.me)) }
    r.post("api/v1/user/network/contacts/invite") { c ->
        val s = c.state
        val name = c.str("name")?.trim().orEmpty()
        val number = digits(c.str("contact"))
        if (number.length != 10 || name.isEmpty()) throw HttpError(400, "A name and a 10-digit number are required")
        if (s.userByPhone(number) != null) throw HttpError(400, "$name is already on Welnerex")
        if (s.invites.count { it.fromId == c.me.id } >= INVITE_LIMIT) throw HttpError(400, "No invites left")
        val existing = s.invites.firstOrNull { it.fromId == c.me.id && it.contact == number }
        val invite = existing ?: Invite(c.me.id, name, number).also { s.invites += it }
        data(inviteJson(s, c.me, invite), if (existing == null) "Invite sent" else "Reminder sent")
    }
    r.get("api/v1/user/network/contacts/invited") { c ->
        val mine = c.state.invites.filter { it.fromId == c.me.id }
        data(obj("invites" to mine.map { inviteJson(c.state, c.me, it) }, "invitesRemaining" to INVITE_LIMIT - mine.size, "totalInvites" to INVITE_LIMIT))
    }
    r.get("api/v1/referral/history") { c ->
        val s = c.state
        val joined = s.users.values.filter { it.referredBy == c.me.id }
        val invited = s.invites.filter { it.fromId == c.me.id && joined.none { u -> digits(u.phone) == it.contact } }
        val list = joined.map { u -> obj("name" to u.fullName.ifBlank { u.phone }, "status" to "Joined", "inviteAt" to iso(Date()), "phoneNo" to u.phone, "expired" to false) } +
            invited.sortedByDescending { it.time }.map { i ->
                val expired = i.time.time + INVITE_DAYS * BackendState.DAY < now() || s.userByPhone(i.contact) != null
                obj("name" to i.name, "status" to if (s.userByPhone(i.contact) != null) "Joined elsewhere" else "Invited", "inviteAt" to iso(i.time), "phoneNo" to i.contact, "expired" to expired)
            }
        page(list, c.qInt("page", 0), 20)
    }
}

private fun reward(c: Call): Reward = c.state.rewards[c.p("id").toLongOrNull()] ?: throw HttpError(404, "No such reward")

private val noMillis = ThreadLocal.withInitial {
    java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US).apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
}

/** Reward expiry is read with yyyy-MM-dd'T'HH:mm:ss'Z' (no milliseconds). */
private fun rewardTime(d: Date) = noMillis.get().format(d)

private fun rewardDto(s: BackendState, r: Reward, red: Redemption?): Map<String, Any?> {
    val expiry = red?.expiry ?: Date(now() + r.validDays * BackendState.DAY)
    return obj("id" to r.id, "orderId" to red?.orderId, "couponId" to red?.orderId, "name" to r.name, "highlight" to r.highlight,
        "logoImgUrl" to s.img("brand-${r.brand.lowercase()}"), "pointsCost" to r.cost, "expiryTime" to rewardTime(expiry),
        "expiryText" to if (red != null) "Expires ${rewardTime(expiry).take(10)}" else "Valid for ${r.validDays} days",
        "expired" to (red != null && expiry.before(Date())))
}

private fun rewardDetail(s: BackendState, r: Reward, u: User, red: Redemption?): Map<String, Any?> {
    val enough = u.wallet >= r.cost
    return rewardDto(s, r, red) + obj(
        "bgImgUrl" to s.img("brand-bg-${r.brand.lowercase()}"), "validity" to "${r.validDays} days",
        "description" to listOf(mapOf("About" to r.about), mapOf("How to redeem" to "Copy the code and apply it at checkout."),
            mapOf("Terms" to "One code per user. Not exchangeable for cash.")),
        "locked" to (red == null && !enough),
        "rules" to listOf(obj("description" to "Have at least ${r.cost} points", "displayResult" to true, "passed" to (red != null || enough))),
        "couponCode" to red?.code, "couponType" to if (red != null) "CODE" else null, "pin" to red?.pin
    )
}

private fun inviteJson(s: BackendState, u: User, i: Invite): Map<String, Any?> {
    val until = Date(i.time.time + INVITE_DAYS * BackendState.DAY)
    val seconds = ((until.time - now()) / 1000).coerceAtLeast(0)
    return obj("name" to i.name, "nameInitials" to initials(i.name), "contact" to i.contact, "points" to BackendState.REFERRAL_POINTS.toInt(),
        "expiryTime" to iso(until), "secondsToExpire" to seconds.toInt(), "expiryText" to "Expires in ${seconds / 86400} days",
        "inviteMessage" to "Hi ${i.name}, join me on Welnerex: ${u.refLink ?: "${s.baseUrl}r/${u.refCode}"}")
}

/** Synced contacts not on the app and not yet invited, with how many of the caller's friends know them. */
fun BackendState.inviteSuggestions(u: User): List<Map<String, Any?>> {
    val friendBooks = friendsOf(u.id).mapNotNull { contacts[it]?.keys }
    return contacts[u.id].orEmpty().filter { (number, _) -> userByPhone(number) == null && invites.none { it.fromId == u.id && it.contact == number } }
        .map { (number, name) ->
            val known = friendBooks.count { number in it }.toLong()
            obj("name" to name.ifBlank { number }, "c" to number, "cR" to number, "eFC" to known,
                "fCT" to if (known > 0) "$known friends know them" else null, "p" to BackendState.REFERRAL_POINTS, "d" to false)
        }
}
