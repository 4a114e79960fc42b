/*
 * Checks that PacsStore persists servers across instances: one store writes two DICOMweb servers,
 * one of them with a password, and sets a flag. A second store built on the same application must
 * then read back equal settings, the same active server and a credential key. A ServerConnection
 * over that second store must return the password. AndroidKeyStoreProvider is installed before
 * each test so the password's key-store key can be created under Robolectric.
 */
package app.pacs

import app.dicom.move.DicomClient
import app.dicom.report.AuthType
import app.dicom.report.CharacterSet
import app.dicom.report.CommandType
import app.dicom.report.PacsServer
import app.dicom.report.Protocol
import app.dicom.report.QueryRetrieveModel
import app.transform.CodecRegistry
import app.ui.DispatchAction
import app.update.IndexedUpdate
import com.lanrovik.dicomviewer.CoronaryApp
import keystore.AndroidKeyStoreProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Servers saved in the PACS settings, with their password encrypted under a key-store key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoronaryApp::class)
class PacsServersTest {
    private val app get() = RuntimeEnvironment.getApplication() as CoronaryApp

    @Before
    fun keyStore() = AndroidKeyStoreProvider.install()

    /**
     * Builds a DICOMweb server with basic auth for user alice and a PEM text tagged with the id;
     * only the id, the name and that PEM differ between servers.
     */
    private fun web(id: String) = PacsServer(
        id, "Web $id", Protocol.DICOMWEB, "", 104, "", "CORONARY", false, 30, 500, QueryRetrieveModel.STUDY_ROOT,
        CharacterSet.UTF8, true, CommandType.C_GET, "", "PEM $id", "https://pacs.example/dicom-web", AuthType.BASIC, "alice", null,
    )

    @Test
    fun aServerAndItsPasswordAreReadBackByANewStore() {
        val store = PacsStore(app, CodecRegistry(app))
        // savePassword returns the server with its credential key set, and that returned server is
        // what gets stored.
        store.update(IndexedUpdate(3, store.savePassword(web("a"), "s3cret")))
        store.update(IndexedUpdate(3, web("b")))
        store.update(FlagUpdate(true, 0))

        val again = PacsStore(app, CodecRegistry(app))
        val settings = again.settings.value as PacsSettings
        // A second store can equal the first only if everything was written out and read back, not
        // just kept in memory.
        assertEquals(store.settings.value, settings)
        assertEquals("a", settings.activeServer()!!.id)
        val saved = again.findServer("a")!!
        // The key name follows from the server id: id a gives pacs.a.
        assertEquals("pacs.a", saved.credentialKey)
        val connection = ServerConnection(app, again, RequestLogger(), DicomClient("CORONARY_1.0.0"), app.container.sessionManager, app.container.scope)
        assertEquals("s3cret", DispatchAction(connection, 2, saved).run())

        // Deleting the active server makes the next one active; removing the password clears its key.
        again.update(StringUpdate("a", 0))
        assertEquals("b", (again.settings.value as PacsSettings).activeId)
        // Saving an empty password returns the server with no credential key.
        assertNull(again.savePassword(saved, "").credentialKey)
    }
}
