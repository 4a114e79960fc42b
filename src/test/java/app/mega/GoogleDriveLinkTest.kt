package app.mega

import app.mega.CloudServer.Companion.reply
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test

/** A Google Drive link whose first reply is the "download anyway" form. */
class GoogleDriveLinkTest {
    @Test
    fun formPageLeadsToTheFile() {
        val payload = ByteArray(3000) { it.toByte() }
        server.handler = { ex ->
            if (ex.requestURI.query.contains("uuid=u-1")) {
                ex.reply(200, payload, "Content-Disposition" to "attachment; filename*=UTF-8''%D0%A1%D0%BD%D0%B8%D0%BC%D0%BE%D0%BA.dcm")
            } else {
                ex.reply(
                    200,
                    """<html><form id="download-form" action="https://drive.usercontent.google.com/download" method="get">
                    <input type="hidden" name="id" value="1AbCdEfGhIjK"><input type="hidden" name="confirm" value="t">
                    <input type="hidden" name="uuid" value="u-1"></form></html>""".toByteArray(),
                    "Content-Type" to "text/html; charset=utf-8",
                )
            }
        }
        val file = runBlocking {
            LinkDownloader(MegaClient(), listOf(GoogleDriveResolver.INSTANCE), File(Files.createTempDirectory("remote").toFile(), "r")) { _, _ -> }
                .download("https://drive.google.com/file/d/1AbCdEfGhIjK/view?usp=sharing") { _, _ -> }
        }
        assertEquals("Снимок.dcm", file.name)
        assertArrayEquals(payload, file.file.readBytes())
        assertEquals(
            listOf(
                "drive.usercontent.google.com/download?id=1AbCdEfGhIjK&export=download&confirm=t",
                "drive.usercontent.google.com/download?id=1AbCdEfGhIjK&confirm=t&uuid=u-1",
            ),
            server.requests,
        )
    }

    companion object {
        private lateinit var server: CloudServer

        @BeforeClass @JvmStatic
        fun start() {
            server = CloudServer()
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }
}
