/*
 * Stand-in for the app's backend server (not available): coins and market data (including the
 * two market-data-service calls, /api/v3/coins/{id}/market_chart and /api/v3/global), discover
 * sections and watchlists, sahifolios (buy, sell, unlock with points, history) and the exchange
 * portfolio (register, connect, orders, holdings).
 */
package com.welnerex.stubs.backend

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.sin

fun marketRoutes(r: Router) {
    // ---- coins ----
    r.get("api/v1/coin/list", Access.PUBLIC) { c -> data(c.state.coins.values.map { c.state.coinJson(it) }) }
    r.get("api/v2/search/coins", Access.PUBLIC) { c ->
        val ids = c.q("coinIds")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
        val list = if (ids != null) ids.mapNotNull { c.state.coins[it] } else c.state.coins.values.sortedBy { it.rank }
        page(list.map { c.state.coinJson(it) }, c.qInt("page", 0), if (ids != null) ids.size.coerceAtLeast(1) else 20)
    }
    r.get("api/v1/coin/{coinId}/market-data", Access.PUBLIC) { c -> data(c.state.coinJson(c.state.coin(c.p("coinId")))) }
    // The public market-data service answers this path with recorded prices, market caps and
    // volumes, whereas this stub invents all three from the coin's current figures, so the series
    // carries no real history; it also never reads the vs_currency query, which that service
    // requires.
    r.get("api/v3/coins/{id}/market_chart", Access.OPEN) { c ->
        val coin = c.state.coin(c.p("id"))
        // Here "max" becomes a fixed 1825 days, unlike the public service, which returns the
        // coin's whole recorded history for "max".
        val days = c.q("days")?.let { if (it == "max") 1825 else it.toIntOrNull() } ?: 1
        val points = if (days <= 1) 24 * 12 else if (days <= 90) days * 24 else days
        val now = now()
        val step = days * 86_400_000L / points
        val price = coin.price.toDouble()
        val change = when { days <= 1 -> coin.change24h; days <= 7 -> coin.change7d; else -> coin.change30d * (days / 30.0).coerceAtMost(3.0) }
        // Instead of past prices, the line runs evenly from a start price derived from the stub's
        // own change figure up to the current price, plus a sine term of up to 1% of the price.
        // For example, with a price of 100 and change24h of 25, a one-day chart starts at 100 /
        // 1.25 = 80 and climbs to 100 over 288 steps.
        val start = price / (1 + change / 100)
        fun at(i: Int): Double = start + (price - start) * i / points + price * 0.01 * sin(i * 0.35 + coin.rank)
        fun series(scale: Double) = (0..points).map { i -> listOf(BigDecimal(now - (points - i) * step), BigDecimal(at(i) * scale).setScale(8, RoundingMode.HALF_UP)) }
        // Market caps and volumes are the same invented price line scaled by supply and by supply
        // / 25, not separately recorded figures as the public service gives.
        obj("prices" to series(1.0), "market_caps" to series(coin.supply), "total_volumes" to series(coin.supply / 25))
    }
    // The public service's total_market_cap covers many currencies, but this stub gives only usd
    // and inr, with inr taken from the fixed INR_PER_USD rate. Its totals are the stub coins'
    // summed caps divided by 0.85, not market-wide measurements, and active_cryptocurrencies
    // counts only the stub's coins.
    r.get("api/v3/global", Access.OPEN) { c ->
        val coins = c.state.coins.values
        val total = coins.sumOf { it.marketCap.toDouble() } / 0.85
        val change = coins.sumOf { it.marketCap.toDouble() * it.change24h } / coins.sumOf { it.marketCap.toDouble() }
        obj("data" to obj(
            "market_cap_change_percentage_24h_usd" to round2(change), "global_market_cap" to BigDecimal(total).setScale(0, RoundingMode.HALF_UP),
            "total_market_cap" to mapOf("usd" to total, "inr" to total * INR_PER_USD),
            "market_cap_percentage" to coins.associate { it.symbol.lowercase() to BigDecimal(it.marketCap.toDouble() / total * 100).setScale(4, RoundingMode.HALF_UP) },
            "active_cryptocurrencies" to coins.size
        ))
    }

    // ---- discover ----
    r.get("api/v1/discover/coin/filters") { _ ->
        data(listOf("MARKET_RANK" to "Market rank", "TOP_GAINERS" to "Top gainers", "TOP_LOSERS" to "Top losers", "MARKET_CAP" to "Market cap")
            .map { obj("filterType" to it.first, "name" to it.second) })
    }
    r.get("api/v1/discover/coins") { c -> data(filteredCoins(c.state, c.q("type")).map { c.state.coinJson(it) }) }
    r.get("api/v1/discover/experts") { c ->
        data(c.state.users.values.filter { it.expert && it.id != c.me.id && it.id !in c.me.blocked }.map { c.state.suggestion(it, c.me) })
    }
    r.get("api/v1/discover/tops") { c -> obj("message" to "ok", "data" to discoverSections(c.state, c.me)) }
    r.get("api/v1/discover/sahifolio") { c ->
        val s = c.state
        val banners = s.playBanners()
        data(listOf(
            obj("type" to "BANNER", "banner" to banners[0]),
            obj("type" to "SAHIFOLIO", "header" to "Your watchlist", "event" to "watchlist", "filter" to "WATCHLIST", "rowCount" to 5,
                "maxWatchlistCount" to 10, "sahifolios" to sahifolioList(s, c.me, "WATCHLIST")),
            obj("type" to "SAHIFOLIO", "header" to "Top performers", "event" to "top_performers", "filter" to "TOP_PERFORMERS", "rowCount" to 5,
                "sahifolios" to sahifolioList(s, c.me, "TOP_PERFORMERS")),
            obj("type" to "BANNER", "banner" to banners[1]),
            obj("type" to "SAHIFOLIO", "header" to "Most unlocked", "event" to "most_unlocked", "filter" to "MOST_UNLOCKED", "rowCount" to 5,
                "sahifolios" to sahifolioList(s, c.me, "MOST_UNLOCKED"))
        ))
    }
    r.get("api/v1/discover/all-sahifolios") { c -> page(sahifolioList(c.state, c.me, c.q("filter").orEmpty()), c.qInt("page", 0), 10) }
    r.post("api/v1/discover/watchlist") { c ->
        val owner = c.state.user(c.q("userId").orEmpty())
        if (owner.id == c.me.id) throw HttpError(400, "Cannot watch your own sahifolio")
        val list = c.state.watchlists.getOrPut(c.me.id) { LinkedHashSet() }
        if (list.size >= 10 && owner.id !in list) throw HttpError(400, "Watchlist is full")
        list += owner.id
        data("added", "Added to watchlist")
    }
    r.delete("api/v1/discover/watchlist") { c ->
        if (c.state.watchlists[c.me.id]?.remove(c.q("userId")) != true) throw HttpError(404, "Not in watchlist")
        data("removed", "Removed from watchlist")
    }

    // ---- sahifolio ----
    r.post("api/v1/sahi-folio/buy") { c -> data(trade(c, c.state.buy(c.me, c.str("coinId").orEmpty(), c.num("points") ?: 0.0)), "Invested") }
    r.post("api/v1/sahi-folio/sell") { c -> data(trade(c, c.state.sell(c.me, c.str("coinId").orEmpty(), c.num("points") ?: 0.0)), "Exited") }
    r.get("api/v1/sahi-folio") { c ->
        val owner = c.q("userId")?.takeIf { it.isNotBlank() }?.let { c.state.user(it) } ?: c.me
        data(if (hasSahifolio(c.state, owner)) c.state.sahifolioJson(owner, c.me, c.q("coinId")) else null)
    }
    r.get("api/v1/sahi-folio/tops") { c ->
        data(c.state.users.values.filter { it.holdings.isNotEmpty() && it.id != c.q("userId") }
            .sortedByDescending { c.state.sahifolioGain(it) }.take(5).map { c.state.sahifolioJson(it, c.me) })
    }
    r.get("api/v1/sahi-folio/unlocked") { c ->
        val viewer = c.q("userId")?.takeIf { it.isNotBlank() } ?: c.me.id
        data(c.state.unlocks[viewer].orEmpty().entries.sortedByDescending { it.value }.mapNotNull { c.state.users[it.key] }.map { c.state.sahifolioJson(it, c.me) })
    }
    r.get("api/v1/sahi-folio/trade-history") { c ->
        val s = c.state
        val type = c.q("type")?.uppercase()
        val list = s.trades.filter { it.userId == c.me.id && (type == null || it.type == type) }.sortedByDescending { it.time }.map { t ->
            val coin = s.coin(t.coinId)
            obj("coin" to obj("coinId" to coin.id, "name" to coin.name, "symbol" to coin.symbol, "imageUrl" to s.img("coin-${coin.symbol.lowercase()}")),
                "points" to round2(t.points), "date" to iso(t.time), "status" to if (t.type == "BUY") "Invested" else "Exited", "gainPercent" to t.gainPercent)
        }
        page(list, c.qInt("page", 0), 20)
    }
    r.post("api/v1/sahi-folio/unlock") { c ->
        val s = c.state
        val ownerId = c.obj.entrySet().map { it.value }.filter { it.isJsonPrimitive }.map { it.asString }.firstOrNull { it in s.users }
            ?: throw HttpError(400, "No sahifolio named")
        s.unlock(c.me, s.user(ownerId))
        data(s.sahifolioJson(s.user(ownerId), c.me), "Unlocked")
    }
    r.post("api/v1/sahi-folio/onelink") { c ->
        c.state.user(c.str("sahifolioUserId").orEmpty())
        if (c.str("oneLink").isNullOrBlank()) throw HttpError(400, "oneLink required")
        ok("Link saved")
    }

    // ---- exchange portfolio ----
    r.get("api/v1/exchanges") { c ->
        obj("message" to "ok", "data" to listOf(obj("name" to "Bitbns", "imgUrl" to c.state.img("exchange-bitbns"), "code" to EXCHANGE,
            "active" to true, "connected" to (c.me.exchangeStatus == "CONNECTED"))))
    }
    r.post("api/v1/exchange/{exchangeName}/keys") { c ->
        exchange(c.p("exchangeName"))
        if (c.str("apiKey").isNullOrBlank() || c.str("apiSecret").isNullOrBlank()) throw HttpError(400, "API key and secret required")
        c.state.connect(c.me)
        obj("message" to "Exchange connected", "data" to "CONNECTED")
    }
    r.get("api/v1/portfolio") { c -> data(c.state.exchangeJson(c.q("userId")?.let { c.state.userByAny(it) } ?: c.me)) }
    r.get("api/v1/portfolio/summary") { c -> data(c.state.exchangeJson(c.q("userId")?.let { c.state.userByAny(it) } ?: c.me)["summary"]) }
    r.get("api/v1/coin/{coinName}/supported-exchanges") { c ->
        c.state.coin(c.p("coinName"))
        data(listOf(c.state.exchangeJson(c.me, c.p("coinName"))))
    }
    r.get("api/v1/exchange/{exchangeCode}/auth-url") { c ->
        exchange(c.p("exchangeCode"))
        val code = java.util.UUID.randomUUID().toString().take(8)
        c.state.exchangeCodes[code] = c.me.id
        data("${c.state.baseUrl}exchange/$EXCHANGE/authorize?code=$code")
    }
    r.get("api/v1/exchange/{exchangeCode}/token") { c ->
        exchange(c.p("exchangeCode"))
        if (c.state.exchangeCodes.remove(c.q("code").orEmpty()) != c.me.id) throw HttpError(400, "Invalid authorisation code")
        c.state.connect(c.me)
        data("CONNECTED", "Exchange connected")
    }
    r.get("api/v1/exchange/coins") { c ->
        c.q("exchangeCode")?.let { exchange(it) }
        data(c.state.coins.values.map { c.state.exchangeCoin(c.me, it) })
    }
    r.get("api/v1/exchange/{code}/{coin}/price") { c ->
        exchange(c.p("code"))
        data(obj("price" to c.state.coin(c.p("coin")).price.multiply(BigDecimal(INR_PER_USD)).setScale(2, RoundingMode.HALF_UP)))
    }
    r.post("api/v1/portfolio/register") { c ->
        if (c.me.exchangeStatus == "COMING_SOON") c.me.exchangeStatus = "ENABLED"
        data(c.me.exchangeStatus, "Registered")
    }
    r.get("api/v1/exchange/{code}/bank-details") { c ->
        exchange(c.p("code"))
        data(obj("accountNo" to "5020001${c.me.id.filter { it.isDigit() }.padStart(6, '0')}", "ifscCode" to "HDFC0000240", "name" to "Bitbns Escrow - ${c.me.fullName}",
            "type" to "CURRENT", "bankName" to "HDFC Bank", "bankBranch" to "Bengaluru"))
    }
    r.post("api/v1/exchange/{code}/market-order/preview") { c -> order(c, place = false) }
    r.post("api/v1/exchange/{code}/market-order") { c -> order(c, place = true) }
    r.get("api/v2/portfolio") { c ->
        exchange(c.q("code") ?: EXCHANGE)
        data(obj("status" to c.me.exchangeStatus, "exchanges" to listOf(c.state.exchangeJson(c.me, c.q("coinId")))))
    }
    r.get("api/v2/portfolio/holdings") { c ->
        val h = c.me.exchangeHoldings[c.state.coin(c.q("coinId").orEmpty()).id]
        data(obj("qty" to BigDecimal(h?.qty ?: 0.0).setScale(8, RoundingMode.HALF_UP)))
    }
    r.put("api/v1/exchanges/refresh") { c ->
        if (c.me.exchangeStatus == "CONNECTED") c.me.lastExchangeSync = java.util.Date()
        data(obj("status" to c.me.exchangeStatus, "exchanges" to listOf(c.state.exchangeJson(c.me))))
    }
}

private fun exchange(code: String) {
    if (!code.equals(EXCHANGE, true)) throw HttpError(404, "Unknown exchange $code")
}

private fun BackendState.connect(u: User) {
    if (u.exchangeStatus == "COMING_SOON") throw HttpError(400, "Register for the portfolio first")
    if (u.exchangeStatus != "CONNECTED") {
        u.exchangeStatus = "CONNECTED"
        u.exchangeBalance = BigDecimal("5000.00")
        u.lastExchangeSync = java.util.Date()
    }
}

/** Previews or places a market order; amounts are in rupees. */
private fun order(c: Call, place: Boolean): Map<String, Any?> {
    val s = c.state
    val u = c.me
    exchange(c.p("code"))
    if (u.exchangeStatus != "CONNECTED") throw HttpError(400, "Connect the exchange first")
    val coin = s.coin(c.str("coinId").orEmpty())
    val amount = c.num("amount") ?: 0.0
    val side = c.str("side")?.uppercase()
    if (amount <= 0) throw HttpError(400, "Amount must be positive")
    val priceInr = coin.price.toDouble() * INR_PER_USD
    val fee = 0.25
    val qty = amount * (1 - fee / 100) / priceInr
    when (side) {
        "BUY" -> if (amount > u.exchangeBalance.toDouble() + 1e-6) throw HttpError(400, "Insufficient balance")
        "SELL" -> if (amount > (u.exchangeHoldings[coin.id]?.qty ?: 0.0) * priceInr + 1e-6) throw HttpError(400, "Not enough ${coin.symbol} to sell")
        else -> throw HttpError(400, "Side must be BUY or SELL")
    }
    if (place) {
        if (side == "BUY") {
            u.exchangeBalance = u.exchangeBalance.subtract(money(amount))
            val h = u.exchangeHoldings.getOrPut(coin.id) { Holding(0.0, 0.0) }
            h.qty += qty; h.invested += amount; h.lastInvested = java.util.Date()
        } else {
            val h = u.exchangeHoldings.getValue(coin.id)
            val soldQty = amount / priceInr
            h.invested -= h.invested * (soldQty / h.qty).coerceAtMost(1.0)
            h.qty -= soldQty
            if (h.qty <= 1e-12) u.exchangeHoldings.remove(coin.id)
            u.exchangeBalance = u.exchangeBalance.add(money(amount * (1 - fee / 100)))
        }
        s.orders += Order(s.nextId("o"), u.id, EXCHANGE, coin.id, side, amount, qty, coin.price)
        s.notify(u.id, "ALERT", "Order executed", "${if (side == "BUY") "Bought" else "Sold"} ${coin.symbol} for ₹${"%.2f".format(amount)}", "/portfolio")
    }
    return data(obj(
        "coin" to s.exchangeCoin(u, coin), "price" to amount, "quantity" to BigDecimal(if (side == "BUY") qty else amount / priceInr).setScale(8, RoundingMode.HALF_UP),
        "currentPrice" to BigDecimal(priceInr).setScale(2, RoundingMode.HALF_UP), "feePercentage" to fee, "side" to side,
        "exchange" to s.exchangeJson(u)
    ), if (place) "Order placed" else "Preview")
}

private fun trade(c: Call, t: Trade): Map<String, Any?> = obj(
    "transactionId" to t.id, "spTransactionId" to t.id, "coinId" to t.coinId, "coinName" to c.state.coin(t.coinId).name,
    "points" to money(t.points), "pointsRedeemed" to money(t.points), "price" to t.price, "type" to t.type,
    "time" to iso(t.time), "showStoryWidget" to true
)

private fun filteredCoins(s: BackendState, type: String?): List<Coin> = when (type) {
    "TOP_GAINERS" -> s.coins.values.sortedByDescending { it.change24h }
    "TOP_LOSERS" -> s.coins.values.sortedBy { it.change24h }
    else -> s.coins.values.sortedBy { it.rank }
}

/** An owner has a sahifolio once they have invested: holdings now or any trade before (exiting every coin keeps it). */
private fun hasSahifolio(s: BackendState, owner: User) = owner.holdings.isNotEmpty() || s.trades.any { it.userId == owner.id }

private fun sahifolioList(s: BackendState, viewer: User, filter: String): List<Map<String, Any?>> {
    val owners = s.users.values.filter { it.holdings.isNotEmpty() && it.id != viewer.id && it.id !in viewer.blocked }
    val picked = when (filter) {
        "WATCHLIST" -> s.watchlists[viewer.id].orEmpty().mapNotNull { s.users[it] }
        "MOST_UNLOCKED" -> owners.sortedByDescending { o -> s.unlocks.count { o.id in it.value } }
        else -> owners.sortedByDescending { s.sahifolioGain(it) }
    }
    return picked.map { s.sahifolioJson(it, viewer) }
}

private fun discoverSections(s: BackendState, me: User): List<Map<String, Any?>> {
    val hot = s.cards.values.filter { it.listed && s.visibleTo(it, me) && it.type in setOf("POST", "SHARE", "POLL", "TIP") }
        .sortedByDescending { it.likes.size * 10 + s.comments.values.count { c -> c.cardId == it.id } }.take(5).map { s.cardJson(it, me) }
    fun coinItems(type: String) = filteredCoins(s, type).take(5).map { c ->
        obj("id" to c.id, "userId" to c.id, "name" to c.name, "fullName" to c.name, "symbol" to c.symbol, "imageUrl" to s.img("coin-${c.symbol.lowercase()}"),
            "currentPrice" to c.price, "priceChangePercentage" to c.change24h)
    }
    fun sahifolioItems(filter: String) = sahifolioList(s, me, filter).take(5)
    return listOf(
        obj("header" to "Hot cards", "event" to "hot_cards", "type" to "CARD", "filters" to listOf("TRENDING"),
            "values" to listOf(obj("filterHeader" to "Trending", "filterType" to "TRENDING", "values" to hot))),
        obj("header" to "Top sahifolios", "event" to "top_sahifolios", "type" to "SAHIFOLIO", "filters" to listOf("TOP_PERFORMERS", "MOST_UNLOCKED"),
            "values" to listOf("TOP_PERFORMERS" to "Top performers", "MOST_UNLOCKED" to "Most unlocked").map { (f, h) ->
                obj("filterHeader" to h, "filterType" to f, "values" to sahifolioItems(f)) }),
        obj("header" to "Top movers", "event" to "top_gainers", "type" to "COIN", "filters" to listOf("TOP_GAINERS", "TOP_LOSERS"),
            "values" to listOf("TOP_GAINERS" to "Gainers", "TOP_LOSERS" to "Losers").map { (f, h) ->
                obj("filterHeader" to h, "filterType" to f, "values" to coinItems(f)) }),
        obj("header" to "Top experts", "event" to "top_experts", "type" to "USER", "filters" to listOf("EXPERTS"),
            "experts" to s.users.values.filter { it.expert && it.id != me.id }.map { s.suggestion(it, me) },
            "values" to listOf(obj("filterHeader" to "Experts", "filterType" to "EXPERTS",
                "values" to s.users.values.filter { it.expert && it.id != me.id }.map { s.suggestion(it, me) })))
    )
}
