package app.mega

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * The cloud services of the link tests on 127.0.0.1:443, where src/test/hosts sends their host
 * names: one HTTPS server with a self-signed certificate for all of them, made with keytool, and
 * trusted by this JVM's HTTPS connections while it runs. [handler] answers each request.
 */
class CloudServer : AutoCloseable {
    @Volatile var handler: (HttpExchange) -> Unit = { it.sendResponseHeaders(404, -1) }
    val requests = java.util.concurrent.CopyOnWriteArrayList<String>()
    private val server: HttpsServer
    private val previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory()

    init {
        val dir = kotlin.io.path.createTempDirectory("cloud").toFile()
        val store = File(dir, "server.p12")
        val keytool = ProcessBuilder(
            System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "cloud", "-keyalg", "RSA",
            "-keysize", "2048", "-dname", "CN=cloud", "-validity", "2", "-storetype", "PKCS12",
            "-ext", "SAN=" + HOSTS.joinToString(",") { "dns:$it" },
            "-keystore", store.path, "-storepass", "secret", "-keypass", "secret",
        ).redirectErrorStream(true).start()
        keytool.inputStream.readAllBytes()
        check(keytool.waitFor() == 0) { "keytool failed" }
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, "secret".toCharArray()) } }
        val trusted = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("cloud", keys.getCertificate("cloud"))
        }
        val context = SSLContext.getInstance("TLS")
        context.init(
            KeyManagerFactory.getInstance("SunX509").apply { init(keys, "secret".toCharArray()) }.keyManagers,
            TrustManagerFactory.getInstance("PKIX").apply { init(trusted) }.trustManagers,
            null,
        )
        dir.deleteRecursively()
        server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 16)
        server.httpsConfigurator = HttpsConfigurator(context)
        server.createContext("/") { exchange ->
            try {
                requests.add(exchange.requestHeaders.getFirst("Host").substringBefore(':') + exchange.requestURI)
                handler(exchange)
            } catch (e: Exception) {
                // A reply cut on purpose ends here.
            } finally {
                exchange.close()
            }
        }
        server.start()
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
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
