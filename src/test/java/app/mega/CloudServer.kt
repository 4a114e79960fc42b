package app.mega

import com.sun.net.httpserver.HttpExchange
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import paymentserver.PaymentServer

/**
 * The cloud services of the link tests on 127.0.0.1:443, where src/test/hosts sends their host
 * names: one HTTPS server with a self-signed certificate for all of them, made and served as the
 * payment stand-in's, and trusted by this JVM's HTTPS connections while it runs. [handler] answers
 * each request.
 */
class CloudServer : AutoCloseable {
    @Volatile var handler: (HttpExchange) -> Unit = { it.sendResponseHeaders(404, -1) }
    val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
    private val keys = PaymentServer.createKeyStore("cloud", *HOSTS.toTypedArray())
    private val server = PaymentServer.serve(keys, 443) { exchange ->
        try {
            requests.add(exchange.requestHeaders.getFirst("Host").substringBefore(':') + exchange.requestURI)
            handler(exchange)
        } catch (e: Exception) {
            // A reply cut on purpose ends here.
        } finally {
            exchange.close()
        }
    }

    init {
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }
        HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }.socketFactory)
    }

    override fun close() {
        HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory)
        server.stop(0)
    }

    companion object {
        val HOSTS = listOf(
            "g.api.mega.co.nz", "gfs.userstorage.mega.co.nz", "cloud-api.yandex.net", "downloader.disk.yandex.ru",
            "drive.usercontent.google.com", "api.pcloud.com", "p-def1.pcloud.com", "files.example.net",
        )

        fun HttpExchange.reply(code: Int, body: ByteArray, vararg headers: Pair<String, String>) {
            headers.forEach { (k, v) -> responseHeaders.add(k, v) }
            sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) responseBody.use { it.write(body) }
        }

        fun HttpExchange.reply(code: Int, json: String) = reply(code, json.toByteArray(), "Content-Type" to "application/json")
    }
}
