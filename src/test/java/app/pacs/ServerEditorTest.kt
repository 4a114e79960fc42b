/*
 * Runs the server editor view model the way its screen would, against a loopback HTTPS server
 * whose self-signed certificate keytool creates for this test. The certificate's PEM export is
 * imported into the draft and the server is saved. That certificate then pins the TLS connection
 * when remoteClient verifies the server. The HTTPS handler records each request's Authorization
 * header, so the test can check basic and then bearer credentials. A copy of the server without
 * the pinned certificate must fail with the TLS error kind, and the @After hook stops the HTTPS
 * server.
 */
package app.pacs

import android.net.Uri
import app.dicom.report.ErrorKind
import app.dicom.report.PacsException
import app.navigation.AppLambda
import app.pacs.ui.ActionDispatcher
import app.pacs.ui.FormFieldUpdater
import app.pacs.ui.ServerDraftViewModel
import app.pacs.ui.ServerEditState
import app.pacs.ui.SelectorFunction
import app.paywall.ValueSinkLambda
import com.lanrovik.dicomviewer.CoronaryApp
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import keystore.AndroidKeyStoreProvider
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.Base64
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The server editor: a DICOMweb server typed in, its password saved encrypted, the server's own
 * certificate imported from a file and pinned; verified over HTTPS against a server with that
 * self-signed certificate, started here on a loopback port picked here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoronaryApp::class)
class ServerEditorTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication() as CoronaryApp
    /**
     * Null until the test creates the server, so stop does nothing if setup failed earlier.
     */
    private var https: HttpsServer? = null

    @After
    fun stop() { https?.stop(0) }

    /**
     * Runs the JDK's own keytool from java.home and drains its output before waitFor, so a full
     * pipe cannot block it; any non-zero exit fails the test.
     */
    private fun keytool(vararg args: String) {
        val process = ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", *args).redirectErrorStream(true).start()
        process.inputStream.readAllBytes()
        assertEquals(0, process.waitFor())
    }

    @Test
    fun aServerIsTypedInSavedWithItsPasswordAndCertificateAndVerifiedOverHttps() = runBlocking {
        AndroidKeyStoreProvider.install()
        val keys = File(tmp.root, "keys.p12")
        keytool("-genkeypair", "-alias", "pacs", "-keyalg", "RSA", "-dname", "CN=pacs.local", "-validity", "2",
            "-storetype", "PKCS12", "-keystore", keys.path, "-storepass", "secret")
        val pem = File(tmp.root, "pacs.pem")
        // -rfc exports the certificate as PEM text, the form the saved trustedCertificate is
        // checked for below.
        keytool("-exportcert", "-rfc", "-alias", "pacs", "-keystore", keys.path, "-storepass", "secret", "-file", pem.path)
        // A server-side TLS context built from the PKCS12 key; the null trust managers and random
        // make JSSE use its defaults.
        val tls = SSLContext.getInstance("TLS").apply {
            val store = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, "secret".toCharArray()) } }
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, "secret".toCharArray()) }.keyManagers, null, null)
        }
        var authorization: String? = null
        // Bound to a loopback port chosen by the OS, with a connection backlog of 4.
        https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 4).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            // Answers with 200 and the 2-byte body [], and keeps the last Authorization header;
            // the declared length 2 must match the bytes written.
            createContext("/dicom-web/studies") { exchange ->
                authorization = exchange.requestHeaders.getFirst("Authorization")
                exchange.sendResponseHeaders(200, 2)
                exchange.responseBody.use { it.write("[]".toByteArray()) }
            }
            start()
        }

        // The editor's fields and choices, as the screen binds them.
        val editor = ServerDraftViewModel(app.container, null)
        ActionDispatcher(editor, 5).invoke()
        FormFieldUpdater(editor, 0).invoke("Secure")
        FormFieldUpdater(editor, 8).invoke("https://127.0.0.1:${https!!.address.port}/dicom-web")
        ActionDispatcher(editor, 6).invoke()
        FormFieldUpdater(editor, 9).invoke("alice")
        FormFieldUpdater(editor, 10).invoke("s3cret")
        // Imports the PEM file through a Uri, as a picked file would be; certificateError staying
        // false shows that the import was accepted.
        AppLambda(editor, 8, app).invoke(Uri.fromFile(pem))
        assertFalse((editor.uiState.value as ServerEditState).certificateError)
        editor.saveServer()

        val id = (editor.uiState.value as ServerEditState).draft.server.id
        val saved = app.container.fileStorage.findServer(id)!!
        assertTrue(saved.trustedCertificate!!.startsWith("-----BEGIN CERTIFICATE-----"))
        // Joins every stored value from both preference files, so the password cannot hide in
        // plain text in either one.
        val stored = app.getSharedPreferences("pacs", 0).all.values.joinToString() +
            (app.container.fileStorage.keyStore.preferences as android.content.SharedPreferences).all.values.joinToString()
        assertFalse(stored.contains("s3cret"))
        // A fresh editor for the saved id knows that a secret exists even though no preference
        // holds it in plain text.
        assertTrue((ServerDraftViewModel(app.container, id).uiState.value as ServerEditState).hasSavedSecret)

        val connection = app.container.remoteClient
        // verify connects through the pinned certificate, and its result's text carries the HTTP
        // status.
        assertTrue(connection.verify(saved).toString().contains("HTTP 200"))
        // Basic auth sends user:password in Base64, here alice:s3cret.
        assertEquals("Basic " + Base64.getEncoder().encodeToString("alice:s3cret".toByteArray()), authorization)

        // Edited: a bearer token instead of the password.
        val edit = ServerDraftViewModel(app.container, id)
        ActionDispatcher(edit, 8).invoke()
        FormFieldUpdater(edit, 10).invoke("t0ken")
        edit.saveServer()
        assertTrue(connection.verify(app.container.fileStorage.findServer(id)!!).toString().contains("HTTP 200"))
        assertEquals("Bearer t0ken", authorization)

        // Without the pinned certificate the same server is not trusted.
        val unpinned = SelectorFunction(8).h(saved) as app.dicom.report.PacsServer
        // verify throws PacsException, whose kind tells a TLS failure apart from other failures;
        // null means it did not throw.
        val kind = try { connection.verify(unpinned); null } catch (e: PacsException) { e.kind }
        assertEquals(ErrorKind.TLS, kind)
    }
}
