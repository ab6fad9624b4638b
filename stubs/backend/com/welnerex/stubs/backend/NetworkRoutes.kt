/*
 * Stand-in for the app's backend server (not available): the user network - follows (of users
 * and coins), friend requests and their answers, suggestions. Answers name the caller as
 * fromUserId and the other user as toUserId, except where they show a request to the caller (its
 * answer, the waiting list): there the sender is fromUserId. A request's status is told from the
 * caller's side (REQUESTED: the caller asked, PENDING: the caller is asked).
 */
package com.welnerex.stubs.backend

fun networkRoutes(r: Router) {
    r.get("api/v2/user/network/follow/followers") { c ->
        val id = c.q("userId") ?: c.me.id
        page(c.state.followersOf(id).mapNotNull { c.state.author(it) }, c.qInt("page", 0), c.qInt("size", 20))
    }
    r.get("api/v2/user/network/follow") { c ->
        val s = c.state
        val ids = s.followingOf(c.q("userId") ?: c.me.id).filter {
            when (c.q("type")) { "USER" -> it in s.users; "COIN" -> it in s.coins; else -> true }
        }
        page(ids.mapNotNull { s.author(it) }, c.qInt("page", 0), c.qInt("size", 20))
    }
    r.get("api/v1/user/network/follow/followers") { c ->
        val id = c.q("userId") ?: c.me.id
        data(c.state.followersOf(id).map { dto(it, id, "FOLLOWING") })
    }
    r.get("api/v1/user/network/follow") { c ->
        val id = c.q("userId") ?: c.me.id
        data(c.state.followingOf(id).map { dto(id, it, "FOLLOWING") })
    }
    r.get("api/v1/user/network/friend") { c ->
        val id = c.q("userId") ?: c.me.id
        data(c.state.friendsOf(id).map { dto(id, it, "ACCEPTED") })
    }
    // Requests the caller sent and that are still open.
    r.get("api/v1/user/network/friend/pending") { c ->
        data(c.state.friendships.filter { it.value == "REQUESTED" && it.key.startsWith("${c.me.id}|") }.keys.map { dto(c.me.id, it.substringAfter('|'), "REQUESTED") })
    }
    // Requests waiting for the caller's answer: the other user is fromUserId.
    r.get("api/v1/user/network/friend/waiting") { c ->
        data(c.state.friendships.filter { it.value == "REQUESTED" && it.key.endsWith("|${c.me.id}") }.keys.map { dto(it.substringBefore('|'), c.me.id, "PENDING") })
    }
    r.get("api/v1/user/network/friend/{friendUserId}") { c ->
        val other = c.p("friendUserId")
        c.state.user(other)
        data(dto(c.me.id, other, relation(c.state, c.me.id, other)))
    }
    r.post("api/v1/user/network/friend") { c ->
        val s = c.state
        val other = otherId(c)
        s.user(other)
        val existing = s.friendship(c.me.id, other)
        when {
            existing?.third == "ACCEPTED" -> throw HttpError(400, "Already connected")
            existing?.third == "REQUESTED" && existing.first == other -> s.setFriendship(other, c.me.id, "ACCEPTED")
            else -> {
                s.setFriendship(c.me.id, other, "REQUESTED")
                s.notify(other, "SOCIAL", "Friend request", "${s.name(c.me.id)} wants to connect", "/my-profile/pending_friend_requests", c.me.imageUrl)
            }
        }
        data(dto(c.me.id, other, relation(s, c.me.id, other)))
    }
    r.post("api/v1/user/network/friend/{action}") { c ->
        val s = c.state
        val action = c.p("action").uppercase()
        if (action != "ACCEPTED" && action != "REJECTED") throw HttpError(400, "Unknown action $action")
        val sender = otherId(c)
        if (s.friendships["$sender|${c.me.id}"] != "REQUESTED") throw HttpError(404, "No open request from $sender")
        s.friendships["$sender|${c.me.id}"] = action
        if (action == "ACCEPTED") s.notify(sender, "SOCIAL", "Request accepted", "${s.name(c.me.id)} accepted your request", "/profile?id=${c.me.id}", c.me.imageUrl)
        data(dto(sender, c.me.id, action))
    }
    r.delete("api/v1/user/network/friend") { c ->
        val s = c.state
        val other = otherId(c)
        val f = s.friendship(c.me.id, other) ?: throw HttpError(404, "Not connected")
        s.friendships["${f.first}|${f.second}"] = "UNFRIENDED"
        data(dto(c.me.id, other, "UNFRIENDED"))
    }
    r.post("api/v1/user/network/follow") { c ->
        val other = otherId(c)
        c.state.follow(c.me.id, other)
        data(dto(c.me.id, other, "FOLLOWING"))
    }
    r.post("api/v1/user/network/follow/bulk") { c ->
        val ids = c.obj.arr("toUserIds")?.filter { it.isJsonPrimitive }?.map { it.asString }.orEmpty()
        if (ids.isEmpty()) throw HttpError(400, "toUserIds required")
        ids.filter { it != c.me.id }.forEach { c.state.follow(c.me.id, it) }
        data(dto(c.me.id, ids.last(), "FOLLOWING"))
    }
    r.delete("api/v1/user/network/follow") { c ->
        val other = otherId(c)
        c.state.unfollow(c.me.id, other)
        data(dto(c.me.id, other, "UNFOLLOWED"))
    }
    r.post("api/v1/user/network/follow/suggestions") { c ->
        val s = c.state
        val inContacts = s.contacts[c.me.id]?.keys.orEmpty()
        // People the caller knows: synced contacts on the app, then the caller's network (followers,
        // friends' friends). Friends and users with an open request are no suggestions to connect with.
        val network = s.followersOf(c.me.id) + s.friendsOf(c.me.id).flatMap { s.friendsOf(it) }
        val ordered = s.suggestedUsers(c.me).filter { digits(it.phone) in inContacts || it.id in network }
            .filter { s.friendship(c.me.id, it.id)?.third !in setOf("ACCEPTED", "REQUESTED") }
            .sortedByDescending { digits(it.phone) in inContacts }
        data(ordered.map { dto(c.me.id, it.id, "SUGGESTED") })
    }
}

private fun dto(from: String, to: String, status: String?) = obj("fromUserId" to from, "toUserId" to to, "status" to status)

/** The user a NetworkDTO body names besides the caller, whatever field carries it. */
private fun otherId(c: Call): String =
    listOf("toUserId", "friendId", "userId", "fromUserId").mapNotNull { c.str(it) }.firstOrNull { it.isNotBlank() && it != c.me.id }
        ?: throw HttpError(400, "No user named in the request")

private fun relation(s: BackendState, me: String, other: String): String? {
    val f = s.friendship(me, other) ?: return null
    return if (f.third == "REQUESTED") (if (f.first == me) "REQUESTED" else "PENDING") else f.third
}
