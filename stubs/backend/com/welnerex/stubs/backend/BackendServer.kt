/*
 * Stand-in for the app's backend server (not available): a small REST server on loopback, built
 * on the JDK's HttpServer and Gson, that answers every endpoint of the app's Retrofit interfaces
 * from the in-memory BackendState. It also answers the two market-data calls the app makes to an
 * absolute URL (/api/v3/coins/{id}/market_chart and /api/v3/global). Needs no Android at run time.
 *
 * Start: BackendServer.start() (free port) or BackendServer.start(port); base URL is `url`
 * ("http://127.0.0.1:<port>/"); lastOtp(phone) and login(userId) serve tests. A second listener
 * (e.g. HTTPS for the market-data host) can share the same state:
 * BackendServer.start(443, BackendServer.sslContext(keystore, password), first.state).
 */
package com.welnerex.stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class BackendServer private constructor(
    private val http: HttpServer,
    private val executor: ExecutorService,
    val state: BackendState,
    val router: Router
) {
    val port: Int get() = http.address.port
    val url: String get() = "${if (http is HttpsServer) "https" else "http"}://127.0.0.1:$port/"

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    /** The last one-time code issued for a phone number (compared by digits). */
    fun lastOtp(phone: String): String? = state.lastOtp(phone)

    /**
     * Logs a user in without OTP, as a test's starting point: fresh tokens and the profile response
     * the app keeps as its login data (UserInfoResponseModel JSON).
     */
    fun login(userId: String): Session = synchronized(state) {
        val user = state.user(userId)
        val (access, refresh) = state.issueTokens(user)
        Session(access, refresh, Gson().toJson(data(state.profile(user, user))))
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, ssl: SSLContext? = null, state: BackendState? = null): BackendServer {
            val address = InetSocketAddress(InetAddress.getLoopbackAddress(), port)
            val http = if (ssl != null) HttpsServer.create(address, 0).apply {
                httpsConfigurator = HttpsConfigurator(ssl)
            } else HttpServer.create(address, 0)
            val executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
            val scheme = if (ssl != null) "https" else "http"
            val st = state ?: BackendState("$scheme://127.0.0.1:${http.address.port}/").also { it.seed() }
            val router = Router(st).also { registerRoutes(it) }
            http.executor = executor
            http.createContext("/") { router.handle(it) }
            http.start()
            return BackendServer(http, executor, st, router)
        }

        /** An SSL context from a JKS/PKCS12 key store file (for the HTTPS listener). */
        @JvmStatic
        fun sslContext(keyStore: File, password: String): SSLContext {
            val ks = KeyStore.getInstance(KeyStore.getDefaultType())
            FileInputStream(keyStore).use { ks.load(it, password.toCharArray()) }
            val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            kmf.init(ks, password.toCharArray())
            return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        }

        internal fun registerRoutes(r: Router) {
            accountRoutes(r)
            networkRoutes(r)
            feedRoutes(r)
            marketRoutes(r)
            engageRoutes(r)
        }
    }
}

class Session(val accessToken: String, val refreshToken: String, val loginData: String)

/** Thrown by handlers to answer with an HTTP error and a {"message"} body. */
class HttpError(val code: Int, message: String) : RuntimeException(message)

/** A non-JSON answer (files, pages). */
class Raw(val bytes: ByteArray, val type: String, val code: Int = 200)

/** One request as the handlers see it. */
class Call(
    val ex: HttpExchange,
    val params: Map<String, String>,
    val query: Map<String, List<String>>,
    val body: ByteArray,
    val user: User?,
    val state: BackendState
) {
    val me: User get() = user ?: throw HttpError(401, "Unauthorized")
    val json: JsonElement? by lazy {
        if (body.isEmpty()) null else runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)) }.getOrNull()
    }
    val obj: JsonObject get() = json?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    fun p(name: String): String = params[name] ?: ""
    /** A query value; empty counts as absent. */
    fun q(name: String): String? = query[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    fun qs(name: String): List<String> = query[name].orEmpty()
    fun qInt(name: String, def: Int): Int = q(name)?.toIntOrNull() ?: def
    fun qBool(name: String): Boolean = q(name).toBoolean()
    fun str(name: String): String? = obj.s(name)
    fun num(name: String): Double? = obj.d(name)

    /** The form fields of an application/x-www-form-urlencoded body. */
    val form: Map<String, String> by lazy { parseQuery(String(body, Charsets.UTF_8)).mapValues { it.value.first() } }

    /** The parts of a multipart/form-data body: name -> (file name, content type, bytes). */
    val parts: Map<String, Triple<String?, String, ByteArray>> by lazy { parseMultipart(ex.requestHeaders.getFirst("Content-Type").orEmpty(), body) }
}

class Route(val method: String, val parts: List<String>, val access: Access, val handler: (Call) -> Any?)

/** OPEN ignores any token; PUBLIC allows no token; USER needs a valid one. */
enum class Access { OPEN, PUBLIC, USER }

class Router(val state: BackendState) {
    val routes = ArrayList<Route>()
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    fun add(method: String, path: String, access: Access = Access.USER, handler: (Call) -> Any?) {
        routes += Route(method, path.trim().trim('/').split('/'), access, handler)
    }

    fun get(path: String, access: Access = Access.USER, h: (Call) -> Any?) = add("GET", path, access, h)
    fun post(path: String, access: Access = Access.USER, h: (Call) -> Any?) = add("POST", path, access, h)
    fun put(path: String, access: Access = Access.USER, h: (Call) -> Any?) = add("PUT", path, access, h)
    fun delete(path: String, access: Access = Access.USER, h: (Call) -> Any?) = add("DELETE", path, access, h)

    fun handle(ex: HttpExchange) {
        try {
            val body = ex.requestBody.readBytes()
            val segs = ex.requestURI.rawPath.trim('/').split('/').filter { it.isNotEmpty() }.map { decodePath(it) }
            val (route, params) = match(ex.requestMethod, segs) ?: throw HttpError(404, "No such endpoint")
            val result = synchronized(state) {
                val token = ex.requestHeaders["Authorization"].orEmpty()
                    .firstOrNull { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
                    ?.takeUnless { it.isEmpty() || it == "null" }
                val user = if (route.access == Access.OPEN || token == null) null
                else state.userForToken(token) ?: throw HttpError(401, "Invalid or expired token")
                if (route.access == Access.USER && user == null) throw HttpError(401, "Unauthorized")
                route.handler(Call(ex, params, parseQuery(ex.requestURI.rawQuery.orEmpty()), body, user, state))
            }
            when (result) {
                is Raw -> send(ex, result.code, result.type, result.bytes)
                else -> send(ex, 200, "application/json; charset=utf-8", gson.toJson(result ?: ok()).toByteArray())
            }
        } catch (e: HttpError) {
            send(ex, e.code, "application/json; charset=utf-8", gson.toJson(mapOf("message" to e.message)).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(mapOf("message" to e.toString())).toByteArray())
        }
    }

    private fun match(method: String, segs: List<String>): Pair<Route, Map<String, String>>? {
        var best: Pair<Route, Map<String, String>>? = null
        var bestScore = -1
        for (r in routes) {
            if (r.method != method || r.parts.size != segs.size) continue
            val params = HashMap<String, String>()
            var score = 0
            val ok = r.parts.indices.all { i ->
                val p = r.parts[i]
                if (p.startsWith("{")) { params[p.trim('{', '}')] = segs[i]; true }
                else (p == segs[i]).also { if (it) score++ }
            }
            if (ok && score > bestScore) { best = r to params; bestScore = score }
        }
        return best
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
    }
}

// ---- shared helpers -------------------------------------------------------------------------

/**
 * Wall-clock time. Read through Date, a JDK class, so that it stays real even where a test sandbox
 * rewrites this code's own System.currentTimeMillis() calls to a fake clock.
 */
fun now(): Long = Date().time

fun ok(message: String = "ok"): Map<String, Any?> = mapOf("message" to message)

/** ResponseDataWrapper / ResponseListWrapper: {data, message}. */
fun data(value: Any?, message: String = "ok"): Map<String, Any?> = mapOf("data" to value, "message" to message)

/** The Spring-style page object the app's PageWrapper reads. */
fun pageOf(all: List<Any?>, page: Int, size: Int): Map<String, Any?> {
    val s = if (size <= 0) 10 else size
    val p = page.coerceAtLeast(0)
    val content = all.drop(p * s).take(s)
    val totalPages = (all.size + s - 1) / s
    return mapOf(
        "content" to content, "totalElements" to all.size, "totalPages" to totalPages,
        "number" to p, "size" to s, "numberOfElements" to content.size,
        "first" to (p == 0), "last" to (p >= totalPages - 1), "empty" to content.isEmpty()
    )
}

/** ResponsePageWrapper: {data: page, message}. */
fun page(all: List<Any?>, page: Int, size: Int): Map<String, Any?> = data(pageOf(all, page, size))

/** A string field of a JSON object; absent, null and non-primitive values give null. */
fun JsonObject.s(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.d(name: String): Double? = s(name)?.toDoubleOrNull()
fun JsonObject.arr(name: String): JsonArray? = get(name)?.takeIf { it.isJsonArray }?.asJsonArray

fun obj(vararg pairs: Pair<String, Any?>): MutableMap<String, Any?> = linkedMapOf(*pairs)

private val isoFormat = ThreadLocal.withInitial {
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}

/** Dates go out as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC, the form the app's parsers name. */
fun iso(date: Date?): String? = date?.let { isoFormat.get().format(it) }

fun parseIso(text: String?): Date? {
    if (text.isNullOrBlank()) return null
    for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'")) {
        runCatching {
            return SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)
        }
    }
    return null
}

/** "3 days" style text and its {value, type} form, as the app's duration models read them. */
fun ago(date: Date, at: Long = now()): Map<String, Any?> {
    val mins = ((at - date.time) / 60000).coerceAtLeast(0)
    val (value, type, unit) = when {
        mins < 60 -> Triple(mins, "MINUTES", "m")
        mins < 1440 -> Triple(mins / 60, "HOURS", "h")
        else -> Triple(mins / 1440, "DAYS", "d")
    }
    return obj("value" to value, "type" to type, "text" to "$value$unit")
}

fun digits(phone: String?): String = phone.orEmpty().filter { it.isDigit() }.takeLast(10)

fun parseQuery(raw: String): Map<String, List<String>> {
    if (raw.isEmpty()) return emptyMap()
    val out = LinkedHashMap<String, MutableList<String>>()
    for (pair in raw.split('&')) {
        if (pair.isEmpty()) continue
        val i = pair.indexOf('=')
        val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
        val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
        out.getOrPut(k) { ArrayList() } += v
    }
    return out
}

/** Percent-decoding for a path segment ('+' stays a plus). */
fun decodePath(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

private fun parseMultipart(contentType: String, body: ByteArray): Map<String, Triple<String?, String, ByteArray>> {
    val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyMap()
    val text = String(body, Charsets.ISO_8859_1)
    val out = HashMap<String, Triple<String?, String, ByteArray>>()
    for (chunk in text.split("--$boundary")) {
        val headerEnd = chunk.indexOf("\r\n\r\n")
        if (headerEnd < 0) continue
        val headers = chunk.substring(0, headerEnd)
        val content = chunk.substring(headerEnd + 4).removeSuffix("\r\n")
        val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
        val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
        val type = Regex("(?i)Content-Type:\\s*(\\S+)").find(headers)?.groupValues?.get(1) ?: "application/octet-stream"
        out[name] = Triple(fileName, type, content.toByteArray(Charsets.ISO_8859_1))
    }
    return out
}
