/*
 * Plain JVM tests, without Robolectric, of two parts that need no Android: the settings updates
 * and PacsValidator's rules. Each update is applied to a PacsSettings value through h and returns
 * the next value, which the test keeps and passes on. The second test builds servers that break
 * one or several rules and compares the error sets the validator returns.
 */
package app.pacs

import app.dicom.report.AuthType
import app.dicom.report.CharacterSet
import app.dicom.report.CommandType
import app.dicom.report.PacsServer
import app.dicom.report.PacsValidator
import app.dicom.report.Protocol
import app.dicom.report.QueryRetrieveModel
import app.dicom.report.ValidationError
import app.update.IndexedUpdate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The settings updates the editor and the receiver switch apply, and the editor's validation rules. */
class ServerSettingsTest {
    /**
     * A DICOMweb server that passes validation as built; url and name can be overridden to break
     * one rule at a time.
     */
    private fun web(id: String, url: String = "https://pacs.example:8443/dicom-web", name: String = "Web") = PacsServer(
        id, name, Protocol.DICOMWEB, "", 104, "", "CORONARY", false, 30, 500, QueryRetrieveModel.STUDY_ROOT,
        CharacterSet.UTF8, true, CommandType.C_GET, "", null, url, AuthType.NONE, "", null,
    )

    @Test
    fun aSavedServerIsAddedOrReplacedAndTheFirstBecomesActive() {
        var settings = IndexedUpdate(3, web("a")).h(PacsSettings()) as PacsSettings
        settings = IndexedUpdate(3, web("b")).h(settings) as PacsSettings
        // Saving a again under a new name replaces it in place: the order stays a, b, and the
        // active server a shows the new name.
        settings = IndexedUpdate(3, web("a", name = "Renamed")).h(settings) as PacsSettings
        assertEquals(listOf("a", "b"), settings.servers.map { (it as PacsServer).id })
        assertEquals("Renamed", settings.activeServer()!!.name)
        settings = IndexedUpdate(2, ReceiverSettings(true, "INBOX", 11113, false)).h(settings) as PacsSettings
        settings = FlagUpdate(true, 0).h(settings) as PacsSettings
        // Compares the whole value at once: the servers, active id a, the flag set by FlagUpdate
        // and the receiver settings.
        assertEquals(PacsSettings(settings.servers, "a", true, ReceiverSettings(true, "INBOX", 11113, false)), settings)
    }

    @Test
    fun theValidatorChecksNamesUrlsTimeoutsAndAeTitles() {
        assertEquals(emptySet<ValidationError>(), PacsValidator.validate(web("a")).toSet())
        // Only the scheme differs from the valid URL, so ftp gives URL_INVALID alone rather than
        // URL_EMPTY.
        assertEquals(setOf(ValidationError.URL_INVALID), PacsValidator.validate(web("a", url = "ftp://pacs.example/")).toSet())
        // A single space counts as empty for both the name and the URL.
        assertEquals(setOf(ValidationError.NAME_EMPTY, ValidationError.URL_EMPTY), PacsValidator.validate(web("a", url = " ", name = " ")).toSet())
        // Four rules are broken at once: port 0, two AE titles that differ only by a trailing
        // space, 2 where the valid server has 30, and a 20-character AE title, over DICOM's
        // 16-character limit.
        val dimse = PacsServer("d", "D", Protocol.DIMSE, "pacs", 0, "CORONARY", "CORONARY ", false, 2, 500,
            QueryRetrieveModel.STUDY_ROOT, CharacterSet.UTF8, true, CommandType.C_MOVE, "A_VERY_LONG_AE_TITLE", null, "", AuthType.NONE, "", null)
        val errors = PacsValidator.validate(dimse).toSet()
        // Checks membership rather than equality, so extra errors do not fail the test, and the
        // message names the missing rule.
        for (e in listOf(ValidationError.PORT_INVALID, ValidationError.SAME_AE, ValidationError.TIMEOUT_INVALID, ValidationError.MOVE_AE_INVALID)) {
            assertEquals(e.name, true, e in errors)
        }
    }
}
