// Stand-in for the app's three backend services (the main API, the apps service and the games
// service), which can't be reached from here: one small HTTP server on this machine that serves
// NetworkService's endpoints from the data files in stubs/backend/data. Point the app at it with
// the system property messenger.backend.url (see Networking.create).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest

class BackendServer(
    private val dataDir: File = File("stubs/backend/data"),
    private val appId: String = "messenger.chat.social.messenger"
) : Closeable {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The base URL of all three services. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { respond(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun respond(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val (status, body) = when {
            path == listOf("messenger", "adconfig") -> 200 to data("adconfig.json")
            path.size == 2 && path[0] == "messenger" ->
                200 to JsonObject().apply { add("stores", byCountry("stores.json", path[1])) }
            path.size == 3 && path[0] == "ads" ->
                200 to ((byCountry("ads.json", path[1]) as? JsonObject)?.get(path[2]) ?: JsonArray())
            path == listOf("v3", "games") && query["id"] != null -> 200 to data("games.json")
            path == listOf("qlapi") -> 200 to apps(query["n"]?.toIntOrNull() ?: 0, query["is"] ?: "")
            path.size == 2 && path[0] == "news" -> news(path[1], query["t"] ?: "", query["h"] ?: "")
            path == listOf("pp", "privacy_policy") -> 200 to data("privacy_policy.json")
            else -> 404 to error("404", "Not found")
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun data(name: String) = JsonParser.parseString(File(dataDir, name).readText())

    /** The entry of a data file keyed by lower-case ISO country code; none gives an empty list. */
    private fun byCountry(name: String, code: String) =
        data(name).asJsonObject.get(code.lowercase()) ?: JsonArray()

    /** The first count apps of the pool, with icons of the size asked for. */
    private fun apps(count: Int, size: String) = JsonObject().apply {
        add("data", JsonArray().apply {
            data("apps.json").asJsonArray.take(count).forEach {
                val app = it.asJsonObject.deepCopy()
                app.addProperty("iurl", app.get("iurl").asString.replace("{size}", size))
                add(app)
            }
        })
    }

    /** News for a country, only for a request signed as the app signs it (NewsActivity.getHash). */
    private fun news(code: String, time: String, hash: String) =
        if (hash != md5("$time|$appId|$time")) 403 to error("403", "Invalid hash")
        else 200 to (data("news.json").asJsonObject.get(code.lowercase())
            ?: JsonObject().apply { addProperty("count", 0); add("posts", JsonArray()) })

    private fun md5(text: String) = BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray()))
        .toString(16).padStart(32, '0')

    private fun error(code: String, message: String) = JsonObject().apply {
        addProperty("statusCode", code)
        addProperty("message", message)
    }
}
