/*
 * Stand-in for the app's backend server (not available): the server's in-memory state (users,
 * sessions, network, cards, comments, collections, notifications, points, sahifolios, exchange
 * accounts, rewards, invites, uploads) with the operations the handlers share, and a small seed.
 * Tests read and change it directly through BackendServer.state (always under synchronized(state)).
 */
package com.welnerex.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.UUID

class User(val id: String, var phone: String) {
    var userName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var bio: String? = null
    var imageUrl: String? = null
    var ageGroup: String? = null
    var cryptoInvestor: Boolean? = null
    var setupDone = false
    var expert = false
    var whatsappOptIn = false
    var refCode: String = id.filter { it.isLetterOrDigit() }.takeLast(6).uppercase()
    var refLink: String? = null
    var referredBy: String? = null
    var deviceToken: String? = null
    var appVersion: Int? = null
    var wallet = 0.0
    val holdings = LinkedHashMap<String, Holding>()
    var exchangeStatus = "COMING_SOON"
    var exchangeBalance: BigDecimal = BigDecimal.ZERO
    val exchangeHoldings = LinkedHashMap<String, Holding>()
    var lastExchangeSync: Date? = null
    val blocked = LinkedHashSet<String>()
    val fullName: String get() = listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
}

/** A coin position: quantity and what went in (points in a sahifolio, rupees on an exchange). */
class Holding(var qty: Double, var invested: Double, var lastInvested: Date = Date())

class Coin(
    val id: String, val symbol: String, val name: String, val price: BigDecimal,
    val change24h: Double, val change7d: Double, val change30d: Double, val supply: Double, val rank: Int
) {
    val marketCap: BigDecimal get() = price.multiply(BigDecimal(supply)).setScale(0, RoundingMode.HALF_UP)
    val volume: BigDecimal get() = marketCap.divide(BigDecimal(25), 0, RoundingMode.HALF_UP)
}

class Card(
    val id: String, var type: String, val authorId: String?, var body: JsonObject, val created: Date,
    var expiry: Date? = null, val listed: Boolean = true
) {
    val likes = LinkedHashSet<String>()
    val ctaClicks = LinkedHashSet<String>()
    val waShared = LinkedHashSet<String>()
    var waSheetViews = 0
    val votes = LinkedHashMap<String, String>()
    val readBy = LinkedHashSet<String>()
    val reports = ArrayList<Pair<String, String>>()
    var deleted = false
    val widgets: JsonArray get() = body.arr("widgets") ?: JsonArray().also { body.add("widgets", it) }

    /** The lower-cased ids of the card's TAG widget values ("<id>|<type>|<name>", type c coin, u user). */
    fun tags(): List<String> = widgets.mapNotNull { it as? JsonObject }.filter { it.s("type") == "TAG" }
        .flatMap { w -> w.get("value")?.let { v -> if (v.isJsonArray) v.asJsonArray.filter { it.isJsonPrimitive }.map { it.asString } else listOfNotNull(w.s("value")) }.orEmpty() }
        .map { it.substringBefore('|').removePrefix("@").removePrefix("$").lowercase() }

    /** The text of the card's TITLE/SUMMARY widgets and its name, for search. */
    fun text(): String = (listOfNotNull(body.s("name")) +
        widgets.mapNotNull { (it as? JsonObject)?.let { w -> w.s("text") ?: w.s("title") } })
        .joinToString(" ")
}

class Comment(val id: String, val cardId: String, val parentId: String?, val authorId: String, val text: String, val created: Date, val tag: JsonObject?) {
    var deleted = false
}

class Collection(val id: Int, val ownerId: String, var name: String) {
    val cardIds = LinkedHashSet<String>()
}

class Notification(
    val id: Int, val userId: String, val category: String, val title: String, val message: String,
    val deepLink: String?, val iconUrl: String?, val created: Date = Date()
) {
    var acknowledged = false
}

class PointTx(val id: String, val userId: String, val type: String, val amount: Double, val text: String, val deepLink: String?, val time: Date = Date())

class Trade(val id: String, val userId: String, val coinId: String, val type: String, val points: Double, val price: BigDecimal, val gainPercent: Double?, val time: Date = Date())

class Order(val id: String, val userId: String, val exchange: String, val coinId: String, val side: String, val amount: Double, val qty: Double, val price: BigDecimal, val time: Date = Date())

class Reward(val id: Long, val brand: String, val country: String, val name: String, val cost: Long, val highlight: String, val about: String, val validDays: Int)

class Redemption(val orderId: Long, val rewardId: Long, val userId: String, val code: String, val pin: String?, val time: Date = Date()) {
    val expiry: Date get() = Date(time.time + 90L * 86_400_000)
}

class Invite(val fromId: String, val name: String, val contact: String, val time: Date = Date())

class Signal(
    val id: Int, val coinId: String, val side: String, val title: String, val message: String, val traderId: String,
    val invested: BigDecimal, val estReturn: BigDecimal, val validTill: Date
)

class Upload(val bytes: ByteArray, val type: String)

class BackendState(val baseUrl: String) {
    val users = LinkedHashMap<String, User>()
    val coins = LinkedHashMap<String, Coin>()
    val cards = LinkedHashMap<String, Card>()
    val comments = LinkedHashMap<String, Comment>()
    val collections = LinkedHashMap<Int, Collection>()
    val marketPages = LinkedHashMap<String, List<String>>()
    val notifications = ArrayList<Notification>()
    val pointTxs = ArrayList<PointTx>()
    val trades = ArrayList<Trade>()
    val orders = ArrayList<Order>()
    val rewards = LinkedHashMap<Long, Reward>()
    val redemptions = LinkedHashMap<Long, Redemption>()
    val invites = ArrayList<Invite>()
    val contacts = LinkedHashMap<String, LinkedHashMap<String, String>>()
    val signals = LinkedHashMap<Int, Signal>()
    val signalActions = LinkedHashMap<String, String>()
    val uploads = LinkedHashMap<String, Upload>()
    val reports = ArrayList<Triple<String, String, String>>()
    val exchangeCodes = LinkedHashMap<String, String>()
    /** user -> the type of the feed last started and the cards it has sent as unread since. */
    val feedsSent = LinkedHashMap<String, Pair<String, LinkedHashSet<String>>>()

    /** follower -> followed ids (users or coins). */
    val follows = LinkedHashMap<String, LinkedHashSet<String>>()
    /** "from|to" -> status of a friend request (REQUESTED, ACCEPTED, REJECTED, UNFRIENDED). */
    val friendships = LinkedHashMap<String, String>()
    /** viewer -> (owner -> unlock time) for sahifolios. */
    val unlocks = LinkedHashMap<String, LinkedHashMap<String, Date>>()
    val watchlists = LinkedHashMap<String, LinkedHashSet<String>>()

    val otps = LinkedHashMap<String, String>()
    val accessTokens = LinkedHashMap<String, Pair<String, Long>>()
    val refreshTokens = LinkedHashMap<String, String>()

    private var seq = 100

    fun nextId(prefix: String): String = "$prefix${++seq}"
    fun nextNum(): Int = ++seq

    // ---- sessions -----------------------------------------------------------------------------

    fun sendOtp(phone: String): String {
        val code = (1000 + (Math.random() * 9000).toInt()).toString()
        otps[digits(phone)] = code
        println("Backend stand-in: one-time code for $phone is $code")
        return code
    }

    fun lastOtp(phone: String): String? = synchronized(this) { otps[digits(phone)] }

    /** Checks a code; the first login of a number creates its user. */
    fun verifyOtp(phone: String, code: String): User? {
        val key = digits(phone)
        if (key.isEmpty() || otps[key] != code) return null
        otps.remove(key)
        return userByPhone(phone) ?: User(nextId("u"), phone).also { users[it.id] = it }
    }

    fun userByPhone(phone: String?): User? = digits(phone).takeIf { it.isNotEmpty() }?.let { d -> users.values.firstOrNull { digits(it.phone) == d } }

    fun issueTokens(user: User): Pair<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user.id to now() + TOKEN_SECONDS * 1000
        refreshTokens[refresh] = user.id
        return access to refresh
    }

    fun refresh(token: String): Pair<String, String>? {
        val userId = refreshTokens.remove(token) ?: return null
        return issueTokens(users[userId] ?: return null)
    }

    fun userForToken(token: String): User? {
        val (userId, until) = accessTokens[token] ?: return null
        if (now() > until) return null
        return users[userId]
    }

    /** Makes every access token stale, so the next call must refresh. */
    fun expireAccessTokens() = synchronized(this) { accessTokens.replaceAll { _, v -> v.first to 0L } }

    // ---- lookups ------------------------------------------------------------------------------

    fun user(id: String): User = users[id] ?: throw HttpError(404, "No user $id")
    fun coin(id: String): Coin = coins[id] ?: coins.values.firstOrNull { it.symbol.equals(id, true) } ?: throw HttpError(404, "No coin $id")
    fun card(id: String): Card = cards[id]?.takeUnless { it.deleted } ?: throw HttpError(404, "No card $id")
    fun userByAny(key: String): User? = users[key] ?: users.values.firstOrNull { it.userName.equals(key, true) }

    fun img(name: String): String = "${baseUrl}img/$name.png"

    // ---- network ------------------------------------------------------------------------------

    fun follows(from: String, to: String) = follows[from]?.contains(to) == true
    fun followingOf(id: String): List<String> = follows[id]?.toList().orEmpty()
    fun followersOf(id: String): List<String> = follows.filter { it.value.contains(id) }.keys.toList()

    fun follow(from: String, to: String) {
        if (from == to) throw HttpError(400, "Cannot follow yourself")
        if (users[to] == null && coins[to] == null) throw HttpError(404, "No profile $to")
        if (follows.getOrPut(from) { LinkedHashSet() }.add(to) && users[to] != null) {
            notify(to, "SOCIAL", "New follower", "${name(from)} started following you", "/profile?id=$from", users[from]?.imageUrl)
        }
    }

    fun unfollow(from: String, to: String) { follows[from]?.remove(to) }

    /** The request between two users in either direction, as (from, to, status). */
    fun friendship(a: String, b: String): Triple<String, String, String>? =
        friendships["$a|$b"]?.let { Triple(a, b, it) } ?: friendships["$b|$a"]?.let { Triple(b, a, it) }

    fun friendsOf(id: String): List<String> = friendships.filter { it.value == "ACCEPTED" }.keys.mapNotNull {
        val (a, b) = it.split('|')
        when (id) { a -> b; b -> a; else -> null }
    }

    fun setFriendship(from: String, to: String, status: String) {
        friendships.remove("$to|$from")
        friendships["$from|$to"] = status
    }

    fun name(id: String): String = users[id]?.fullName?.takeIf { it.isNotBlank() } ?: users[id]?.userName ?: coins[id]?.name ?: id

    // ---- notifications and points -------------------------------------------------------------

    fun notify(userId: String, category: String, title: String, message: String, deepLink: String?, icon: String? = null) {
        notifications += Notification(nextNum(), userId, category, title, message, deepLink?.let { DEEP_LINK_HOST + it }, icon)
    }

    fun credit(user: User, amount: Double, text: String, deepLink: String? = "/my-points") {
        user.wallet += amount
        pointTxs += PointTx(nextId("pt"), user.id, "CREDIT", amount, text, deepLink?.let { DEEP_LINK_HOST + it })
    }

    fun debit(user: User, amount: Double, text: String, deepLink: String? = "/my-points") {
        if (amount <= 0) throw HttpError(400, "Amount must be positive")
        if (user.wallet + 1e-9 < amount) throw HttpError(400, "Insufficient points")
        user.wallet -= amount
        pointTxs += PointTx(nextId("pt"), user.id, "DEBIT", amount, text, deepLink?.let { DEEP_LINK_HOST + it })
    }

    // ---- sahifolio ----------------------------------------------------------------------------

    fun holdingValue(h: Holding, coin: Coin): Double = h.qty * coin.price.toDouble()
    fun sahifolioValue(user: User): Double = user.holdings.entries.sumOf { (c, h) -> holdingValue(h, coin(c)) }

    fun buy(user: User, coinId: String, points: Double): Trade {
        val coin = coin(coinId)
        debit(user, points, "Invested in ${coin.name}", "/my-sahifolio")
        val h = user.holdings.getOrPut(coin.id) { Holding(0.0, 0.0) }
        h.qty += points / coin.price.toDouble()
        h.invested += points
        h.lastInvested = Date()
        return Trade(nextId("st"), user.id, coin.id, "BUY", points, coin.price, null).also { trades += it }
    }

    fun sell(user: User, coinId: String, points: Double): Trade {
        val coin = coin(coinId)
        val h = user.holdings[coin.id] ?: throw HttpError(400, "No ${coin.name} in your sahifolio")
        val value = holdingValue(h, coin)
        if (points <= 0 || points > value + 1e-6) throw HttpError(400, "You can exit at most ${"%.2f".format(value)} points")
        val share = (points / value).coerceAtMost(1.0)
        val investedPart = h.invested * share
        val gain = if (investedPart > 0) (points - investedPart) / investedPart * 100 else 0.0
        h.qty -= h.qty * share
        h.invested -= investedPart
        if (h.qty <= 1e-12) user.holdings.remove(coin.id)
        credit(user, points, "Exited ${coin.name}", "/my-sahifolio")
        return Trade(nextId("st"), user.id, coin.id, "SELL", points, coin.price, BigDecimal(gain).setScale(2, RoundingMode.HALF_UP).toDouble()).also { trades += it }
    }

    fun unlockedUntil(viewer: String, owner: String): Date? =
        unlocks[viewer]?.get(owner)?.let { Date(it.time + UNLOCK_MINUTES * 60_000) }?.takeIf { it.after(Date()) }

    fun canSee(viewer: String, owner: String) = viewer == owner || unlockedUntil(viewer, owner) != null

    fun unlock(viewer: User, owner: User) {
        if (viewer.id == owner.id) throw HttpError(400, "Your own sahifolio is always open")
        if (unlockedUntil(viewer.id, owner.id) == null) {
            debit(viewer, UNLOCK_POINTS, "Unlocked ${owner.fullName}'s sahifolio", "/sahifolio?id=${owner.id}")
            unlocks.getOrPut(viewer.id) { LinkedHashMap() }[owner.id] = Date()
            notify(owner.id, "ALERT", "Sahifolio unlocked", "${viewer.fullName} unlocked your sahifolio", "/my-sahifolio", viewer.imageUrl)
        }
    }

    // ---- seed ---------------------------------------------------------------------------------

    fun seed() {
        listOf(
            Coin("bitcoin", "BTC", "Bitcoin", BigDecimal("64210.50"), 2.14, 5.42, 12.05, 19.7e6, 1),
            Coin("ethereum", "ETH", "Ethereum", BigDecimal("3105.20"), 1.52, -2.03, 8.11, 120.1e6, 2),
            Coin("tether", "USDT", "Tether", BigDecimal("1.00"), 0.01, 0.00, 0.02, 110e9, 3),
            Coin("binancecoin", "BNB", "BNB", BigDecimal("581.30"), -0.84, 3.12, 6.02, 149e6, 4),
            Coin("solana", "SOL", "Solana", BigDecimal("145.75"), 4.21, 10.53, 22.40, 445e6, 5),
            Coin("ripple", "XRP", "XRP", BigDecimal("0.5210"), -1.23, -3.51, 2.04, 55e9, 6),
            Coin("cardano", "ADA", "Cardano", BigDecimal("0.4530"), -2.31, 1.12, -5.07, 35.4e9, 7),
            Coin("dogecoin", "DOGE", "Dogecoin", BigDecimal("0.1520"), 6.83, 12.01, 30.20, 144e9, 8),
            Coin("polkadot", "DOT", "Polkadot", BigDecimal("7.12"), -0.52, -4.03, -9.15, 1.4e9, 9),
            Coin("matic-network", "MATIC", "Polygon", BigDecimal("0.7240"), 3.34, 2.02, -1.01, 9.3e9, 10),
            Coin("shiba-inu", "SHIB", "Shiba Inu", BigDecimal("0.00002410"), 5.12, 9.04, 15.33, 589e12, 11),
            Coin("litecoin", "LTC", "Litecoin", BigDecimal("82.40"), -1.81, 0.53, 3.02, 74.6e6, 12)
        ).forEach { coins[it.id] = it }

        fun person(id: String, phone: String, first: String, last: String, handle: String, bio: String, expert: Boolean, wallet: Double) =
            User(id, phone).apply {
                firstName = first; lastName = last; userName = handle; this.bio = bio; this.expert = expert
                imageUrl = img("avatar-$handle"); ageGroup = "26-35 years"; cryptoInvestor = true; setupDone = true
                this.wallet = wallet; refLink = "${baseUrl}r/$refCode"
            }.also { users[it.id] = it }
        val aarav = person("u1", "+919000000001", "Aarav", "Shah", "aarav", "Long-term crypto investor. Charts, coffee, patience.", true, 2500.0)
        val diya = person("u2", "+919000000002", "Diya", "Patel", "diya", "DeFi researcher sharing weekly tips.", true, 1800.0)
        val kabir = person("u3", "+919000000003", "Kabir", "Mehta", "kabir", "Learning crypto one card at a time.", false, 900.0)
        val meera = person("u4", "+919000000004", "Meera", "Iyer", "meera", "Altcoin explorer.", false, 600.0)
        val rohan = person("u5", "+919000000005", "Rohan", "Gupta", "rohan", "Trader. Risk first, returns later.", true, 3000.0)
        // The app's own account, author of the cards its team makes (market cards, picks, guides).
        person(TEAM, "", "WelneRex", "", "welnerex", "Market data, picks and guides from the WelneRex team.", false, 0.0)
        buy(aarav, "bitcoin", 600.0); buy(aarav, "ethereum", 400.0); buy(aarav, "solana", 200.0)
        buy(diya, "ethereum", 500.0); buy(diya, "dogecoin", 300.0)
        buy(kabir, "bitcoin", 300.0)
        buy(meera, "cardano", 200.0)
        buy(rohan, "solana", 700.0); buy(rohan, "polkadot", 300.0); sell(rohan, "polkadot", 100.0)
        pointTxs.clear(); trades.replaceAll { t -> Trade(t.id, t.userId, t.coinId, t.type, t.points, t.price, t.gainPercent, Date(now() - 3 * DAY)) }
        users.values.forEach { u -> pointTxs += PointTx(nextId("pt"), u.id, "CREDIT", 500.0, "Welcome bonus", null, Date(now() - 10 * DAY)) }

        aarav.exchangeStatus = "CONNECTED"; aarav.exchangeBalance = BigDecimal("25000.00"); aarav.lastExchangeSync = Date()
        aarav.exchangeHoldings["bitcoin"] = Holding(0.002, 10000.0); aarav.exchangeHoldings["ethereum"] = Holding(0.05, 12000.0)
        diya.exchangeStatus = "ENABLED"

        for ((a, b) in listOf("u3" to "u1", "u3" to "u2", "u4" to "u1", "u1" to "u2", "u2" to "u1", "u5" to "u1", "u1" to "u5", "u2" to "u5")) follows.getOrPut(a) { LinkedHashSet() }.add(b)
        follows.getOrPut("u1") { LinkedHashSet() }.addAll(listOf("bitcoin", "ethereum"))
        follows.getOrPut("u3") { LinkedHashSet() }.add("bitcoin")
        friendships["u1|u2"] = "ACCEPTED"; friendships["u3|u4"] = "ACCEPTED"; friendships["u4|u1"] = "REQUESTED"; friendships["u1|u5"] = "REQUESTED"
        unlocks.getOrPut("u1") { LinkedHashMap() }["u2"] = Date()
        watchlists.getOrPut("u1") { LinkedHashSet() }.add("u5")

        seedCards()

        collections[1] = Collection(1, "u1", "Must read").apply { cardIds += listOf("c2", "c5") }
        collections[2] = Collection(2, "u3", "Ideas").apply { cardIds += "c1" }
        cards.getValue("c1").likes += listOf("u2", "u3", "u4")
        cards.getValue("c5").likes += listOf("u1", "u3")
        cards.getValue("c4").likes += "u2"
        cards.getValue("c3").votes.putAll(mapOf("u1" to "o1", "u2" to "o2", "u4" to "o1"))
        cards.getValue("c19").votes.putAll(mapOf("u2" to "o1", "u3" to "o1", "u5" to "o2"))
        cards.getValue("c2").waShared += "u4"
        comment("c1", null, "u2", "Clean breakout, volume confirms it.", 5)
        val parent = comment("c1", null, "u3", "What is your target?", 4)
        comment("c1", parent.id, "u1", "Watching 70k, stop below 60k.", 3)
        comment("c5", null, "u1", "Good risk/reward on this one.", 2)

        listOf(
            Reward(1, "Amazon", "India", "Amazon Pay voucher ₹100", 500, "₹100 off", "Use on any purchase on Amazon.in.", 90),
            Reward(2, "Swiggy", "India", "Swiggy ₹75 off", 300, "₹75 off", "Valid on orders above ₹199.", 30),
            Reward(3, "Myntra", "India", "Myntra 10% off", 800, "10% off", "Up to ₹300 off on fashion.", 60),
            Reward(4, "Starbucks", "United States", "Starbucks $5 card", 700, "$5 card", "Redeem at participating stores.", 180)
        ).forEach { rewards[it.id] = it }
        redemptions[9001] = Redemption(9001, 2, "u1", "SWG-7Q2K-19", null, Date(now() - 2 * DAY))

        signals[1] = Signal(1, "solana", "BUY", "Solana breakout", "Rohan bought SOL. Follow the trade?", "u5", BigDecimal("5000"), BigDecimal("12.5"), Date(now() + 15 * 60_000))

        notify("u1", "SOCIAL", "New follower", "Rohan Gupta started following you", "/profile?id=u5", rohan.imageUrl)
        notify("u1", "SOCIAL", "Friend request", "Meera Iyer wants to connect", "/my-profile/pending_friend_requests", meera.imageUrl)
        notify("u1", "ALERT", "Bitcoin is up 2.1%", "BTC crossed \$64,000 today", "/coin?id=bitcoin", img("coin-btc"))
        notify("u1", "ALERT", "Points credited", "500 points added as welcome bonus", "/my-points", null)
        notifications.first().acknowledged = true
        invites += Invite("u1", "Ishaan Rao", "9000000011", Date(now() - DAY))
        contacts["u1"] = linkedMapOf("9000000004" to "Meera Iyer", "9000000011" to "Ishaan Rao", "9000000012" to "Neha Kapoor", "9000000013" to "Vikram Singh")
    }

    private fun comment(cardId: String, parent: String?, author: String, text: String, hoursAgo: Int) =
        Comment(nextId("cm"), cardId, parent, author, text, Date(now() - hoursAgo * HOUR), null).also { comments[it.id] = it }

    private fun seedCards() {
        val now = now()
        fun w(type: String, vararg kv: Pair<String, Any>): JsonObject = JsonParser.parseString(
            com.google.gson.Gson().toJson(mapOf("type" to type) + kv.toMap())
        ).asJsonObject
        fun tag(id: String) = coins[id]?.let { "$id|c|${it.symbol}" } ?: "$id|u|${user(id).userName}"
        fun add(id: String, type: String, author: String?, hoursAgo: Int, vararg widgets: JsonObject, listed: Boolean = true,
                name: String? = null, externalUrl: String? = null, expiresInHours: Int? = null, children: List<String> = emptyList()) {
            val body = JsonObject()
            name?.let { body.addProperty("name", it) }
            externalUrl?.let { body.addProperty("externalUrl", it) }
            body.add("widgets", JsonArray().apply { widgets.forEach { add(it) } })
            if (children.isNotEmpty()) body.add("cardIds", JsonArray().apply { children.forEach { add(it) } })
            cards[id] = Card(id, type, author, body, Date(now - hoursAgo * HOUR), expiresInHours?.let { Date(now + it * HOUR) }, listed)
        }
        add("c1", "POST", "u1", 2,
            w("TITLE", "text" to "Bitcoin breaks its monthly resistance"),
            w("SUMMARY", "text" to "BTC closed above the range high with rising volume. Next zone to watch is 70k."),
            w("TAG", "value" to listOf(tag("bitcoin"))), w("IMAGE", "imgUrls" to listOf(img("post-btc-chart"))), name = "Post Card", externalUrl = "https://example.com/markets/btc")
        add("c2", "SHARE", "u2", 3,
            w("TITLE", "text" to "Ethereum's next upgrade, explained"),
            w("SUMMARY", "text" to "What changes for fees and staking."),
            w("LINK", "value" to "https://example.com/news/eth-upgrade"), w("TAG", "value" to listOf(tag("ethereum"))),
            name = "Share Link Card", externalUrl = "https://example.com/news/eth-upgrade")
        add("c3", "POLL", "u3", 4,
            w("POLL", "title" to "Where will BTC close this month?", "options" to listOf(
                mapOf("id" to "o1", "text" to "Above 70k"), mapOf("id" to "o2", "text" to "60k to 70k"), mapOf("id" to "o3", "text" to "Below 60k"))),
            w("TAG", "value" to listOf(tag("bitcoin"))), expiresInHours = 72)
        add("c4", "SCREENSHOT", "u1", 5, w("SUMMARY", "text" to "My sahifolio after a green week."), w("IMAGE", "imgUrls" to listOf(img("screenshot-portfolio"))))
        add("c5", "TIP", "u2", 6,
            w("TIP", "coinId" to "solana", "tipType" to "BUY", "currency" to "USD", "initialPrice" to 130.0, "targetPrice" to 170.0, "stopLoss" to 120.0, "suggestedHolding" to 10),
            w("SUMMARY", "text" to "SOL holding support; ecosystem activity keeps rising."), w("TAG", "value" to listOf(tag("solana"))),
            name = "Tip Card", expiresInHours = 24 * 7)
        add("c6", "QUOTE", "u3", 7, w("SUMMARY", "text" to "Agree with this read on BTC."), w("QUOTE", "quotedCardId" to "c1"))
        add("c7", "COIN_DETAILS", "ethereum", 8, w("COIN", "coinId" to "ethereum", "text" to "Coin of the day"))
        add("c8", "COIN_TOP_GAINERS", TEAM, 9, name = "24H")
        add("c9", "TOP_SAHIFOLIOS", TEAM, 10)
        add("c10", "PROFILE_SUGGESTION", TEAM, 11)
        add("c11a", "POST", "u5", 30, w("TITLE", "text" to "What is a wallet?"), w("SUMMARY", "text" to "A wallet holds the keys to your coins."),
            w("IMAGE", "imgUrls" to listOf(img("learn-wallet"))), listed = false)
        add("c11b", "POST", "u5", 30, w("TITLE", "text" to "Market cap vs price"), w("SUMMARY", "text" to "Why a cheap coin is not always cheap."),
            w("IMAGE", "imgUrls" to listOf(img("learn-marketcap"))), listed = false)
        marketPages["crypto-basics"] = listOf("c11a", "c11b")
        add("c11", "COLLECTION", TEAM, 12, w("SLUG", "slug" to "crypto-basics"), w("TITLE", "text" to "Crypto basics"), w("IMAGE", "imgUrls" to listOf(img("collection-basics"))))
        add("c12a", "POST", "u2", 20, w("TITLE", "text" to "Stablecoins 101"), w("IMAGE", "imgUrls" to listOf(img("carousel-1"))), listed = false)
        add("c12b", "SCREENSHOT", "u2", 20, w("SUMMARY", "text" to "Weekly DeFi yields"), w("IMAGE", "imgUrls" to listOf(img("carousel-2"))), listed = false)
        add("c12", "CAROUSEL", "u2", 13, w("TITLE", "text" to "DeFi in two slides"), name = "DeFi in two slides", children = listOf("c12a", "c12b"))
        add("c13", "CAROUSEL", "u5", 14, w("TITLE", "text" to "Risk checklist"), name = "Risk checklist", children = listOf("c12a", "c12b"))
        add("c14", "WEB_VIEW_CARD", TEAM, 15, w("TITLE", "text" to "Learn: how to read a chart"), externalUrl = "https://example.com/learn/charts")
        add("c15", "VIDEO", "u1", 16, w("TITLE", "text" to "BTC in 30 seconds"), w("IMAGE", "imgUrls" to listOf(img("video-thumb-btc"))),
            w("VIDEO", "videoUrl" to "${baseUrl}files/seed-video.mp4", "overlayText" to "Bitcoin weekly"),
            w("CTA", "ctaTitle" to "Invest in Bitcoin", "ctaText" to "Invest", "ctaURL" to "$DEEP_LINK_HOST/coin?id=bitcoin"))
        add("c16", "DASHBOARD", TEAM, 0, listed = false)
        add("c17", "POST", "u5", 18, w("TITLE", "text" to "Position sizing in one rule"), w("SUMMARY", "text" to "Never risk more than 2% of the portfolio on a trade."),
            w("TAG", "value" to listOf(tag("u5"))))
        add("c18", "POST", "u4", 20, w("TITLE", "text" to "Cardano roadmap notes"), w("SUMMARY", "text" to "Upcoming milestones and what they mean for ADA."), w("TAG", "value" to listOf(tag("cardano"))))
        add("c19", "POST", "u4", 21, w("TITLE", "text" to "Staking: lock up or stay liquid?"), w("SUMMARY", "text" to "Staking pays a yield, but the coins stay locked until you unstake."),
            w("POLL", "title" to "Do you stake your coins?", "options" to listOf(mapOf("id" to "o1", "text" to "Yes"), mapOf("id" to "o2", "text" to "Not yet"))))
        add("c20", "POST", TEAM, 22, w("TITLE", "text" to "Solana leads the week"), w("SUMMARY", "text" to "SOL is up over 10% in seven days as network activity grows."),
            w("CTA", "ctaTitle" to "Add Solana to your sahifolio", "ctaText" to "Invest", "ctaURL" to "$DEEP_LINK_HOST/coin?id=solana"))
        // u1 has read two of the oldest posts: its feed shows them after the unread cards.
        for (id in listOf("c17", "c18")) cards.getValue(id).readBy += "u1"
    }

    companion object {
        const val TOKEN_SECONDS = 3600L
        const val UNLOCK_POINTS = 50.0
        const val UNLOCK_MINUTES = 24 * 60L
        const val CARD_POINTS = 10.0
        const val SIGNUP_POINTS = 500.0
        const val REFERRAL_POINTS = 100L
        const val DEEP_LINK_HOST = "https://www.deeplink-host.example"
        const val TEAM = "welnerex"
        const val HOUR = 3_600_000L
        const val DAY = 24 * HOUR
    }
}
