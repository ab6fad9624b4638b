/*
 * Stand-in for the app's backend server (not available): login (OTP, token refresh, one-tap),
 * profiles and uploads, devices, referral, app info, onboarding, notifications, trade signals,
 * and the files, images and small pages the server hands out links to.
 */
package com.welnerex.stubs.backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import java.util.Date
import javax.imageio.ImageIO

fun accountRoutes(r: Router) {
    // ---- Armor login ----
    r.post("armor/api/v1/otp/send", Access.OPEN) { c ->
        val phone = c.str("phoneNumber").orEmpty()
        if (digits(phone).length < 10) throw HttpError(400, "Not a valid number")
        c.state.sendOtp(phone)
        data("OTP sent to $phone", "success")
    }
    r.post("armor/oauth/token", Access.OPEN) { c ->
        val s = c.state
        val tokens = when (c.form["grant_type"]) {
            "refresh_token" -> s.refresh(c.form["refresh_token"].orEmpty()) ?: throw HttpError(401, "Invalid refresh token")
            else -> s.issueTokens(s.verifyOtp(c.form["username"].orEmpty(), c.form["password"].orEmpty()) ?: throw HttpError(400, "OTP did not match"))
        }
        tokenJson(tokens)
    }
    r.post("armor/login/federated/truecaller", Access.OPEN) { c ->
        val payload = c.str("payload").orEmpty()
        if (payload.isEmpty() || c.str("signature").isNullOrEmpty()) throw HttpError(401, "Unsigned profile")
        val decoded = runCatching { String(Base64.getDecoder().decode(payload)) }.getOrDefault(payload)
        val phone = runCatching { com.google.gson.JsonParser.parseString(decoded).asJsonObject.s("phoneNumber") }.getOrNull() ?: decoded
        if (digits(phone).length < 10) throw HttpError(400, "No phone number in profile")
        val s = c.state
        val user = s.userByPhone(phone) ?: User(s.nextId("u"), phone).also { s.users[it.id] = it }
        tokenJson(s.issueTokens(user))
    }

    // ---- profiles ----
    r.post("api/v1/userprofile") { c -> data(c.state.profile(c.state.updateProfile(c), c.me), "Profile updated") }
    r.post("api/v1/userprofile/whatsapp-optin") { c ->
        c.state.updateProfile(c).whatsappOptIn = true
        data(c.state.profile(c.me, c.me), "Opted in")
    }
    r.get("api/v1/userprofile") { c -> data(c.state.profile(c.me, c.me)) }
    r.get("api/v1/userprofile/{userId}") { c -> data(c.state.anyProfile(c.p("userId"), c.me) ?: throw HttpError(404, "No profile")) }
    r.get("api/v1/userprofile/{username}/exists") { c ->
        data(c.state.users.values.any { it.id != c.me.id && it.userName.equals(c.p("username"), true) })
    }
    r.post("api/v1/userprofile/profileImage") { c ->
        val url = c.state.store(c, "profile-${c.me.id}")
        c.me.imageUrl = url
        obj("message" to "Image uploaded", "data" to url, "imageUrl" to url)
    }
    r.get("api/v1/userprofiles") { c ->
        data(c.q("profileIds").orEmpty().split(',').filter { it.isNotBlank() }.distinct().mapNotNull { c.state.anyProfile(it.trim(), c.me) })
    }
    r.get("api/v1/userprofile/search/{keyword}") { c ->
        val k = c.p("keyword").trim().lowercase()
        data(c.state.users.values.filter { it.setupDone && it.id !in c.me.blocked && (k in it.fullName.lowercase() || k in it.userName.orEmpty().lowercase()) }
            .map { c.state.profile(it, c.me) })
    }

    // ---- device, referral, app ----
    r.post("api/v1/device/register", Access.PUBLIC) { c ->
        val token = c.obj.entrySet().map { it.value }.filter { it.isJsonPrimitive }.map { it.asString }.firstOrNull { it != "ANDROID" && it.isNotBlank() }
            ?: throw HttpError(400, "No device token")
        c.user?.deviceToken = token
        obj("message" to "Device registered", "success" to true)
    }
    r.post("api/v1/userprofile/referral-link") { c ->
        c.me.refLink = c.str("refLink")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "refLink required")
        data("saved", "Referral link saved")
    }
    r.post("api/v1/referral/{refCode}/joined") { c ->
        val s = c.state
        val referrer = s.users.values.firstOrNull { it.refCode.equals(c.p("refCode"), true) } ?: throw HttpError(404, "Unknown referral code")
        if (referrer.id == c.me.id) throw HttpError(400, "Cannot refer yourself")
        if (c.me.referredBy == null) {
            c.me.referredBy = referrer.id
            s.credit(referrer, BackendState.REFERRAL_POINTS.toDouble(), "${c.me.phone} joined with your link")
            s.notify(referrer.id, "ALERT", "Referral joined", "A friend joined with your link. ${BackendState.REFERRAL_POINTS} points added", "/my-points")
        }
        data("ok")
    }
    r.post("api/v1/app/version", Access.PUBLIC) { c ->
        c.user?.appVersion = c.obj.d("version")?.toInt()
        data("ok")
    }
    r.get("api/v1/app/info", Access.PUBLIC) { _ ->
        data(obj(
            "popularSearches" to listOf("Bitcoin", "Ethereum", "Solana", "Dogecoin", "Aarav"),
            "profileWidgets" to listOf("SAHIFOLIO", "INVITE_FRIENDS"),
            "cardPointsText" to "Earn ${BackendState.CARD_POINTS.toInt()} points for every card you post",
            "rewardsEnabled" to true, "refLinkPoints" to BackendState.REFERRAL_POINTS
        ))
    }
    r.get("api/v1/app/info/onboarding/screen/{id}", Access.PUBLIC) { c ->
        val s = c.state
        data(obj("screenType" to c.p("id"), "timeInSec" to 5, "content" to listOf(
            obj("title" to "Learn from experts", "description" to "Cards, tips and polls from people who invest.", "imageUrl" to s.img("onboarding-1")),
            obj("title" to "Build your sahifolio", "description" to "Invest points in real coins, risk free.", "imageUrl" to s.img("onboarding-2")),
            obj("title" to "Earn rewards", "description" to "Turn points into vouchers from brands you use.", "imageUrl" to s.img("onboarding-3"))
        )))
    }

    // ---- notifications ----
    r.get("api/v1/notifications") { c ->
        val list = c.state.notifications.filter { it.userId == c.me.id && (c.q("category") == null || it.category == c.q("category")) }
            .sortedByDescending { it.created }.map { n ->
                obj("id" to n.id, "title" to n.title, "message" to n.message, "acknowledged" to n.acknowledged,
                    "publishedAt" to ago(n.created), "deepLinkPath" to n.deepLink, "iconUrl" to n.iconUrl, "imgUrl" to n.iconUrl)
            }
        page(list, c.qInt("page", 0), 20)
    }
    r.put("api/v1/notification/acknowledge/bulk") { c ->
        val ids = c.json?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonPrimitive }?.map { it.asString } ?: throw HttpError(400, "A list of ids is required")
        c.state.notifications.filter { it.userId == c.me.id && it.id.toString() in ids }.forEach { it.acknowledged = true }
        data("ok")
    }
    r.put("api/v2/notification/acknowledge/bulk") { c ->
        c.state.notifications.filter { it.userId == c.me.id && (c.q("categoryType") == null || it.category == c.q("categoryType")) }.forEach { it.acknowledged = true }
        data(true)
    }
    r.get("api/v2/notification/count") { c ->
        val unread = c.state.notifications.filter { it.userId == c.me.id && !it.acknowledged }
        data(obj("totalCount" to unread.size, "categoriesCount" to listOf("ALERT", "SOCIAL").map { t -> obj("type" to t, "count" to unread.count { it.category == t }) }))
    }

    // ---- trade signals ----
    r.put("api/v1/trade-signal/{signalId}/action/{action}") { c ->
        val s = c.state
        val signal = s.signals[c.p("signalId").toIntOrNull()] ?: throw HttpError(404, "No such signal")
        if (signal.validTill.before(Date())) throw HttpError(400, "Signal expired")
        val key = "${c.me.id}|${signal.id}"
        if (key in s.signalActions) throw HttpError(400, "Already answered")
        s.signalActions[key] = c.p("action").uppercase()
        data("ok")
    }
    r.get("api/v1/trade-signal/active") { c ->
        val s = c.state
        val signal = s.signals.values.firstOrNull { it.validTill.after(Date()) && "${c.me.id}|${it.id}" !in s.signalActions }
        data(signal?.let { g ->
            val coin = s.coin(g.coinId)
            obj("signalId" to g.id, "signalTitle" to g.title, "signalMessage" to g.message, "side" to g.side,
                "coinCurrentPrice" to coin.price, "estReturn" to g.estReturn, "investedAmount" to g.invested,
                "signalValidTill" to iso(g.validTill), "tradeCoin" to s.coinJson(coin), "traderProfile" to s.profile(s.user(g.traderId), c.me))
        })
    }

    // ---- files, images and pages the server links to ----
    r.get("img/{name}", Access.OPEN) { c -> Raw(png(c.p("name")), "image/png") }
    r.get("files/{name}", Access.OPEN) { c ->
        val u = c.state.uploads[c.p("name")] ?: throw HttpError(404, "No such file")
        Raw(u.bytes, u.type)
    }
    r.put("upload/{name}", Access.OPEN) { c ->
        val name = c.p("name")
        if (c.body.isEmpty()) throw HttpError(400, "Empty upload")
        c.state.uploads[name] = Upload(c.body, c.ex.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream")
        obj("message" to "Uploaded", "data" to "${c.state.baseUrl}files/$name")
    }
    for (page in listOf("s/{id}", "r/{id}", "pages/{id}", "exchange/{code}/signup")) r.get(page, Access.OPEN) { c ->
        html("Welnerex", "<p>${c.ex.requestURI.path}</p>")
    }
    // The exchange's consent page: Continue hands the one-time code to the app's JS bridge.
    r.get("exchange/{code}/authorize", Access.OPEN) { c ->
        val code = c.q("code").orEmpty().filter { it.isLetterOrDigit() || it == '-' }
        html("Connect ${c.p("code")}", "<p>Authorised.</p><button id=\"done\" onclick=\"Android.triggerOauthRedirect(response)\">Continue</button>" +
            "<script>var response = '{\"code\":\"$code\"}';</script>")
    }
}

fun tokenJson(tokens: Pair<String, String>) = obj(
    "access_token" to tokens.first, "refresh_token" to tokens.second, "token_type" to "bearer",
    "expires_in" to BackendState.TOKEN_SECONDS.toInt(), "scope" to "openid", "id_token" to tokens.first
)

/** Applies the non-null fields of a UserInfoRequestModel body to the caller's profile. */
fun BackendState.updateProfile(c: Call): User {
    val u = c.me
    val handle = c.str("userName")?.trim()
    if (handle != null) {
        if (!handle.matches(Regex("[A-Za-z0-9_.]{3,30}"))) throw HttpError(400, "Handle must be 3-30 letters, digits, _ or .")
        if (users.values.any { it.id != u.id && it.userName.equals(handle, true) }) throw HttpError(400, "Handle already taken")
        u.userName = handle
    }
    c.str("firstName")?.let { u.firstName = it.trim() }
    c.str("lastName")?.let { u.lastName = it.trim() }
    c.str("bio")?.let { u.bio = it }
    c.str("ageGroup")?.let { u.ageGroup = it }
    (c.str("cryptoInvestor") ?: c.str("isCryptoInvestor"))?.let { u.cryptoInvestor = it.equals("yes", true) || it.toBoolean() }
    if (c.obj.s("setupDone")?.toBoolean() == true && !u.setupDone) {
        if (u.firstName.isNullOrBlank() || u.userName.isNullOrBlank()) throw HttpError(400, "Name and handle come first")
        u.setupDone = true
        u.refLink = u.refLink ?: "${baseUrl}r/${u.refCode}"
        credit(u, BackendState.SIGNUP_POINTS, "Profile completed")
        notify(u.id, "ALERT", "Welcome!", "${BackendState.SIGNUP_POINTS.toInt()} points added for completing your profile", "/my-points")
    }
    return u
}

/** Keeps an uploaded multipart "file" and returns the URL it is served at. */
fun BackendState.store(c: Call, prefix: String): String {
    val (fileName, type, bytes) = c.parts["file"] ?: throw HttpError(400, "No file part")
    if (bytes.isEmpty()) throw HttpError(400, "Empty file")
    val name = "$prefix-${nextNum()}.${fileName?.substringAfterLast('.', "bin") ?: "bin"}"
    uploads[name] = Upload(bytes, type)
    return "${baseUrl}files/$name"
}

private fun html(title: String, body: String) =
    Raw("<!doctype html><html><head><title>$title</title></head><body><h1>$title</h1>$body</body></html>".toByteArray(), "text/html; charset=utf-8")

/** A small solid PNG whose colour follows the name, so images show and differ. */
private fun png(name: String): ByteArray {
    System.setProperty("java.awt.headless", "true")
    val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = Color.getHSBColor((name.hashCode() and 0xffff) / 65535f, 0.45f, 0.85f)
    g.fillRect(0, 0, 64, 64)
    g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}
