/*
 * Downloads links through LinkDownloader against the shared CloudServer. Each test sets the
 * server's handler to play one service's replies, downloads with one resolver, then checks the
 * file's name and bytes, the request log or the retry attempts. The companion builds MEGA-style
 * keys, attribute blocks and ciphertexts with JDK ciphers, so decryption is checked against known
 * plaintext. The server lives for the whole class and has its log cleared before each test, while
 * cache and retries are fresh for each test instance.
 */
package app.mega

import app.mega.CloudServer.Companion.reply
import archive.error.ArchiveException
import archive.error.ErrorKind
import java.io.File
import java.nio.file.Files
import java.util.Base64
import java.util.zip.ZipInputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Links downloaded as the app does it, against the services played on 127.0.0.1:443. In Robolectric: outside it,
 * the libraries' probes of android.os.Build (kotlin.random, coroutines) break the later sandboxes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LinkDownloaderTest {
    private val cache = Files.createTempDirectory("remote").toFile()
    /**
     * Attempt numbers from the retry callback, in order: [1, 2, 3] for the cut and restarted
     * reply, [1] after one 503, empty after a 404.
     */
    private val retries = mutableListOf<Int>()

    /**
     * Builds a new downloader on every call, but always under the same cache folder, so a second
     * download in a test finds the first one's file; progress is ignored.
     */
    private fun download(link: String, vararg resolvers: LinkResolver): DownloadedFile = runBlocking {
        LinkDownloader(MegaClient(), resolvers.toList(), File(cache, "dicom/remote")) { attempt, _ -> retries.add(attempt) }
            .download(link) { _, _ -> }
    }

    /**
     * Returns the kind of the ArchiveException thrown; a download that succeeds fails the test.
     */
    private fun failure(link: String, vararg resolvers: LinkResolver): ErrorKind {
        try {
            download(link, *resolvers)
        } catch (e: ArchiveException) {
            return e.kind
        }
        fail("no error")
        // fail always throws; this line only ends the function without a return value.
        throw AssertionError()
    }

    @Test
    fun megaFileIsDecryptedAndNamed() {
        // Seeded generators give the same bytes on every run. A 32-byte file key supplies both the
        // folded AES key and, from bytes 16..23, the counter nonce.
        val key = Random(1).nextBytes(32)
        val payload = Random(2).nextBytes(70000)
        server.handler = { ex ->
            when (ex.requestURI.path) {
                "/cs" -> {
                    // The API request must name the link's file handle as "p".
                    assertTrue(ex.requestBody.readAllBytes().decodeToString().contains("\"p\":\"H4ndle\""))
                    // The reply gives the size, the name block encrypted under the folded key, and
                    // a download URL on the storage host that the else branch answers with the CTR
                    // ciphertext.
                    ex.reply(200, """[{"s":70000,"at":"${attr("scan.dcm", fold(key))}","g":"https://gfs.userstorage.mega.co.nz/dl/H4ndle"}]""")
                }
                else -> ex.reply(200, ctr(key, payload))
            }
        }
        // The key after # is written URL-safe, without padding, by b64.
        val file = download("https://mega.nz/file/H4ndle#${b64(key)}", MegaLinkResolver())
        assertEquals("scan.dcm", file.name)
        assertArrayEquals(payload, file.file.readBytes())
    }

    @Test
    fun megaFolderIsZippedAlongItsTree() {
        // Folder nodes get 16-byte keys, used directly for their names; file nodes get 32-byte
        // keys, folded first. Every node key is sent AES-ECB encrypted under the folder key.
        val folderKey = Random(3).nextBytes(16)
        val rootKey = Random(4).nextBytes(16)
        val subKey = Random(5).nextBytes(16)
        val keyA = Random(6).nextBytes(32)
        val keyB = Random(7).nextBytes(32)
        val a = "first".toByteArray()
        val b = Random(8).nextBytes(40000)
        // Tree: R00T (study) holds a.dcm and SUBD (docs), which holds b.dcm; t 1 marks folders, t
        // 0 files.
        val nodes = listOf(
            """{"h":"R00T","t":1,"k":"R00T:${b64(ecb(folderKey, rootKey))}","a":"${attr("study", rootKey)}"}""",
            """{"h":"SUBD","p":"R00T","t":1,"k":"SUBD:${b64(ecb(folderKey, subKey))}","a":"${attr("docs", subKey)}"}""",
            """{"h":"FA01","p":"R00T","t":0,"s":${a.size},"k":"FA01:${b64(ecb(folderKey, keyA))}","a":"${attr("a.dcm", fold(keyA))}"}""",
            """{"h":"FB01","p":"SUBD","t":0,"s":${b.size},"k":"FB01:${b64(ecb(folderKey, keyB))}","a":"${attr("b.dcm", fold(keyB))}"}""",
        )
        server.handler = { ex ->
            val body = ex.requestBody.readAllBytes().decodeToString()
            when {
                ex.requestURI.path == "/dl/FA01" -> ex.reply(200, ctr(keyA, a))
                ex.requestURI.path == "/dl/FB01" -> ex.reply(200, ctr(keyB, b))
                // A body with "a":"f" is the listing request and gets all four nodes at once.
                body.contains("\"a\":\"f\"") -> ex.reply(200, """[{"f":[${nodes.joinToString(",")}]}]""")
                else -> {
                    // Any other API body asks for one node's download URL by its "n" handle,
                    // answered with /dl/<handle>.
                    val node = Regex("\"n\":\"(\\w+)\"").find(body)!!.groupValues[1]
                    ex.reply(200, """[{"g":"https://gfs.userstorage.mega.co.nz/dl/$node"}]""")
                }
            }
        }
        val file = download("https://mega.nz/folder/F0LDER#${b64(folderKey)}", MegaLinkResolver())
        // The zip takes the root folder's name, and entry paths are relative to the root.
        assertEquals("study.zip", file.name)
        val entries = ZipInputStream(file.file.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes() }
        }
        assertEquals(setOf("a.dcm", "docs/b.dcm"), entries.keys)
        assertArrayEquals(a, entries["a.dcm"])
        assertArrayEquals(b, entries["docs/b.dcm"])
    }

    @Test
    fun googleDriveFormPageLeadsToTheFile() {
        val payload = ByteArray(3000) { it.toByte() }
        server.handler = { ex ->
            if (ex.requestURI.query.contains("uuid=u-1")) {
                // The filename* parameter carries a percent-encoded UTF-8 name, which must be
                // decoded into the name checked below.
                ex.reply(200, payload, "Content-Disposition" to "attachment; filename*=UTF-8''%D0%A1%D0%BD%D0%B8%D0%BC%D0%BE%D0%BA.dcm")
            } else {
                // The first reply is an HTML page whose form gives the action and hidden fields
                // for the second request.
                ex.reply(
                    200,
                    """<html><form id="download-form" action="https://drive.usercontent.google.com/download" method="get">
                    <input type="hidden" name="id" value="1AbCdEfGhIjK"><input type="hidden" name="confirm" value="t">
                    <input type="hidden" name="uuid" value="u-1"></form></html>""".toByteArray(),
                    "Content-Type" to "text/html; charset=utf-8",
                )
            }
        }
        // The id comes from the /file/d/<id>/ part of the sharing link.
        val file = download("https://drive.google.com/file/d/1AbCdEfGhIjK/view?usp=sharing", GoogleDriveResolver.INSTANCE)
        assertEquals("Снимок.dcm", file.name)
        assertArrayEquals(payload, file.file.readBytes())
        // First the direct export request, then the form's action with its hidden fields as the
        // query, in document order.
        assertEquals(
            listOf(
                "drive.usercontent.google.com/download?id=1AbCdEfGhIjK&export=download&confirm=t",
                "drive.usercontent.google.com/download?id=1AbCdEfGhIjK&confirm=t&uuid=u-1",
            ),
            server.requests,
        )
    }

    @Test
    fun pCloudFileThroughItsPublicLinkApi() {
        val payload = Random(9).nextBytes(5000)
        // showpublink supplies the name; getpublinkdownload supplies a path and hosts, and the
        // file is fetched from host plus path.
        server.handler = { ex ->
            when (ex.requestURI.path) {
                "/showpublink" -> ex.reply(200, """{"result":0,"metadata":{"name":"scan.dcm","isfolder":false}}""")
                "/getpublinkdownload" -> ex.reply(200, """{"result":0,"path":"/cBZ/scan.dcm","hosts":["p-def1.pcloud.com"]}""")
                else -> ex.reply(200, payload)
            }
        }
        val file = download("https://u.pcloud.link/publink/show?code=kZx1", PCloudResolver())
        assertEquals("scan.dcm", file.name)
        assertArrayEquals(payload, file.file.readBytes())
        assertTrue(server.requests.contains("p-def1.pcloud.com/cBZ/scan.dcm"))
    }

    @Test
    fun cutRepliesAreResumedAndAWrongContentRangeStartsOver() {
        val payload = Random(11).nextBytes(1000)
        val seen = mutableListOf<String?>()
        server.handler = { ex ->
            val range = ex.requestHeaders.getFirst("Range")
            seen.add(range + " " + ex.requestHeaders.getFirst("If-Range"))
            ex.responseHeaders.add("ETag", "\"v1\"")
            when (seen.size) {
                1, 3 -> {
                    ex.sendResponseHeaders(200, payload.size.toLong())
                    // 100 bytes on request 1, 300 on request 3, of a declared 1000.
                    ex.responseBody.write(payload, 0, 100 * seen.size)
                    ex.responseBody.flush()
                    // Thrown after the flush so the client gets the partial body; CloudServer's
                    // handler catches it and closes the exchange, cutting the reply.
                    throw java.io.IOException("cut")
                }
                2 -> {
                    // Claims the range starts at 0 while bytes from 100 were asked for, so this
                    // 900-byte body cannot be appended.
                    ex.responseHeaders.add("Content-Range", "bytes 0-999/1000")
                    ex.reply(206, payload.copyOfRange(100, 1000))
                }
                else -> {
                    ex.responseHeaders.add("Content-Range", "bytes 300-999/1000")
                    ex.reply(206, payload.copyOfRange(300, 1000))
                }
            }
        }
        val file = download("https://files.example.net/study.zip", CloudLinkResolver.DROPBOX)
        assertArrayEquals(payload, file.file.readBytes())
        // Resumed requests carry the ETag in If-Range; each restart sends neither header.
        assertEquals(listOf("null null", "bytes=100- \"v1\"", "null null", "bytes=300- \"v1\""), seen)
        assertEquals(listOf(1, 2, 3), retries)
    }

    @Test
    fun notModifiedIsServedFromTheCache() {
        val payload = Random(12).nextBytes(2000)
        server.handler = { ex ->
            if (ex.requestHeaders.getFirst("If-None-Match") == "\"e1\"") {
                ex.reply(304, ByteArray(0))
            } else {
                ex.reply(200, payload, "ETag" to "\"e1\"")
            }
        }
        val first = download("https://files.example.net/scan.dcm", CloudLinkResolver.DROPBOX)
        val second = download("https://files.example.net/scan.dcm", CloudLinkResolver.DROPBOX)
        assertFalse(first.fromCache)
        // The cached copy from the first download is returned with its original bytes.
        assertTrue(second.fromCache)
        assertArrayEquals(payload, second.file.readBytes())
    }

    @Test
    fun serverErrorsAreRetried() {
        val payload = Random(13).nextBytes(1500)
        var count = 0
        // Only the first reply is 503; one retry then gets the file.
        server.handler = { ex -> if (++count == 1) ex.reply(503, "busy".toByteArray()) else ex.reply(200, payload) }
        assertArrayEquals(payload, download("https://files.example.net/ct.dcm", CloudLinkResolver.DROPBOX).file.readBytes())
        assertEquals(listOf(1), retries)
    }

    @Test
    fun missingAndInsecureLinksFailWithTheirKinds() {
        server.handler = { ex -> ex.reply(404, "missing".toByteArray()) }
        // A 404 fails at once without a retry, as the empty retries list shows.
        assertEquals(ErrorKind.LINK_NOT_ACCESSIBLE, failure("https://files.example.net/gone.dcm", CloudLinkResolver.DROPBOX))
        // A plain-http link is refused before any request, so the log holds only gone.dcm.
        assertEquals(ErrorKind.INSECURE_LINK, failure("http://files.example.net/scan.dcm", CloudLinkResolver.DROPBOX))
        assertEquals(listOf("files.example.net/gone.dcm"), server.requests)
        assertEquals(emptyList<Int>(), retries)
    }

    @org.junit.Before
    fun clear() = server.requests.clear()

    companion object {
        /** Made in the first test, once Robolectric's TLS provider is in place, as the app's connections are. */
        private val server by lazy { CloudServer() }

        @AfterClass @JvmStatic
        fun stop() = server.close()

        // URL-safe base64 without padding, the form used for link keys and node keys here.
        fun b64(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        /** A MEGA file key folded into its AES key: byte i xor byte 16 + i. */
        fun fold(key: ByteArray) = ByteArray(16) { (key[it].toInt() xor key[16 + it].toInt()).toByte() }

        /** MEGA's file encryption: AES-CTR under the folded key, counter from key bytes 16..23. */
        fun ctr(key: ByteArray, data: ByteArray): ByteArray = Cipher.getInstance("AES/CTR/NoPadding").run {
            // IV is the 8 nonce bytes followed by an 8-byte counter of zero, so byte 0 of the file
            // uses counter block 0.
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(fold(key), "AES"), IvParameterSpec(key.copyOfRange(16, 24) + ByteArray(8)))
            doFinal(data)
        }

        // No padding: input must be a multiple of 16 bytes, as the 16- and 32-byte keys encrypted
        // here are.
        fun ecb(key: ByteArray, data: ByteArray): ByteArray = Cipher.getInstance("AES/ECB/NoPadding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
            doFinal(data)
        }

        /** MEGA's attribute block: "MEGA{...}" zero-padded, AES-CBC with a zero IV. */
        fun attr(name: String, key: ByteArray): String {
            // For "study" the text MEGA{"n":"study"} is 17 bytes.
            val text = "MEGA{\"n\":\"$name\"}".toByteArray()
            return b64(Cipher.getInstance("AES/CBC/NoPadding").run {
                init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(ByteArray(16)))
                // Zero-pads to the next multiple of 16: (17 + 15) / 16 * 16 = 32 bytes.
                doFinal(text.copyOf((text.size + 15) / 16 * 16))
            })
        }
    }
}
