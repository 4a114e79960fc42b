/*
 * Logs 201 echo entries with times 1 to 201, the last one failed with a timeout, and checks the
 * journal's cap and order.
 */
package app.pacs

import android.app.Application
import app.dicom.report.ErrorKind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestLoggerTest {
    @Test
    fun journalKeepsTheNewest200NewestFirst() {
        val logger = RequestLogger()
        for (i in 1..201) {
            val outcome = if (i == 201) TransferStatus.ERROR else TransferStatus.OK
            logger.log(PacsLogEntry(i.toLong(), "PACS", "127.0.0.1:104", DicomOperation.ECHO, outcome, 5, null, null,
                if (i == 201) ErrorKind.TIMEOUT else null, null))
        }
        @Suppress("UNCHECKED_CAST")
        val entries = logger.entriesView.value as List<PacsLogEntry>
        // With a cap of 200, the oldest entry, time 1, is the one dropped, so the list runs from
        // 201 down to 2.
        assertEquals(200, entries.size)
        assertEquals(201L, entries.first().time)
        assertEquals(ErrorKind.TIMEOUT, entries.first().error)
        assertEquals(2L, entries.last().time)
    }
}
