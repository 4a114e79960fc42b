/*
 * Exercises the app's Room database as the CoronaryApp container built it: inserting, updating and
 * deleting sources with their instances, watching the recent-sources flow, and opening a version 1
 * file. Each test gets the database from open(), so the DAOs work on the app's own database. The
 * migration test must therefore write its old-schema file before open() runs the first query.
 * entry() and instance() build rows with distinct values in the fields the assertions read.
 */
package com.lanrovik.dicomviewer.data.db

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.dicom.retrieve.DatasetEntry
import app.dicom2.DicomInstance
import com.lanrovik.dicomviewer.CoronaryApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoronaryApp::class)
class AppDatabaseTest {

    /** The database that CoronaryApp's container built at the start; Room opens its file on the first query. */
    private fun open(): AppDatabase = (RuntimeEnvironment.getApplication() as CoronaryApp).container.dicomRepository.database

    /**
     * Passing id 0 lets the insert choose the row id; insertSource returns that id, and the first
     * test checks it against getSourceByKey.
     */
    private fun entry(id: Long, key: String, lastOpened: Long, reuse: Boolean = true) =
        DatasetEntry(id, key, "FILES", "file:///a", key, null, false, lastOpened, null, null, null, 0, 0, reuse)

    /**
     * The key becomes both the entryKey and the tail of the SOP instance UID, so instances under
     * one source stay distinct. The pixel spacing is a backslash-separated pair that the first
     * test reads back unchanged.
     */
    private fun instance(key: String) = DicomInstance(
        key, 10L, 20L, "1.2.$key", null, "1.2.3", "1.2.3.4", "DOE^J", null, null, null, "20240101", null, "CT", null,
        1, null, "CT", 1, null, 1, 512, 512, 12, "MONOCHROME2", "1.2.840.10008.1.2.1", null, null, null, null,
        null, null, "0.5\\0.5", 1.0, null, null,
    )

    @Test
    fun storesSourceAndInstancesAndDeletesThemTogether() = runBlocking {
        val db = open()
        val sources = db.sourceDao()
        val id = sources.insertSource(entry(0L, "k1", 5L))
        assertEquals(id, sources.getSourceByKey("k1")!!.id)

        // The second call leaves only c, so replaceInstances swaps out the whole set held for the
        // source rather than adding to it.
        db.instanceDao().replaceInstances(id, listOf(instance("a"), instance("b")))
        db.instanceDao().replaceInstances(id, listOf(instance("c")))
        val stored = db.instanceDao().getInstancesBySourceId(id)
        assertEquals(listOf("c"), stored.map { it.instance.entryKey })
        assertEquals("0.5\\0.5", stored[0].instance.pixelSpacing)

        // Same id and key with new fields. The checks read back the fingerprint and the indexed
        // flag, which the seventh argument sets, while entry() leaves it false.
        sources.updateSource(DatasetEntry(id, "k1", "FILES", "file:///a", "Study", "fp", true, 9L, "DOE^J", "CT", "20240101", 1, 1, true))
        val updated = sources.getSourceById(id)!!
        assertEquals("fp", updated.fingerprint)
        assertTrue(updated.indexed)

        // After the source is gone, the instances query for its id must come back empty rather
        // than fail, so no instance outlives its source.
        sources.deleteSource(id)
        assertNull(sources.getSourceById(id))
        assertTrue(db.instanceDao().getInstancesBySourceId(id).isEmpty())

        // A fresh row makes deleteAllSources clear something, instead of passing on an already
        // empty table.
        sources.insertSource(entry(0L, "k2", 6L))
        sources.deleteAllSources()
        assertTrue(sources.getAllSources().isEmpty())
    }

    @Test
    fun recentSourcesAreNewestFirstAndFollowChanges() = runBlocking {
        val db = open()
        val sources = db.sourceDao()
        // lastOpened 2 beats 1, so a limit of 1 keeps only new: the recent list is ordered newest
        // first.
        sources.insertSource(entry(0L, "old", 1L))
        sources.insertSource(entry(0L, "new", 2L))
        assertEquals(listOf("new"), sources.getRecentSources(1).first().map { it.sourceKey })

        withTimeout(10_000) {
            // The collector expects exactly two emissions: the current 2 rows, then 3 after the
            // insert below. take(2) ends the flow so that join returns.
            val seen = launch { assertEquals(listOf(2, 3), sources.getRecentSources(30).take(2).toList().map { it.size }) }
            // The flow's query may not yet have registered an invalidation observer. An insert
            // made before that could land before the first emission, which would then already hold
            // 3 rows, and no second emission would come. Polling the tracker puts the insert after
            // the subscription, and withTimeout turns a hang into a failure after 10 s.
            while (true) {
                kotlinx.coroutines.delay(50)
                if (db.invalidationTracker.observers.isNotEmpty()) break
            }
            sources.insertSource(entry(0L, "third", 3L))
            seen.join()
        }
    }

    @Test
    fun migratesAVersion1Database() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // A plain SQLiteOpenHelper at version 1 writes the old schema, which has no reuse column,
        // and one row into the file name the test expects Room to open. writableDatabase runs
        // onCreate, and close releases the file before Room touches it.
        object : SQLiteOpenHelper(app, "dicom-index.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL("CREATE TABLE `sources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_key` TEXT NOT NULL, `kind` TEXT NOT NULL, `uris` TEXT NOT NULL, `display_name` TEXT NOT NULL, `fingerprint` TEXT, `index_complete` INTEGER NOT NULL, `last_opened` INTEGER NOT NULL, `patient_name` TEXT, `study_description` TEXT, `study_date` TEXT, `series_count` INTEGER NOT NULL, `instance_count` INTEGER NOT NULL)")
                db.execSQL("CREATE UNIQUE INDEX `index_sources_source_key` ON `sources` (`source_key`)")
                db.execSQL("CREATE TABLE `instances` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_id` INTEGER NOT NULL, `entryKey` TEXT NOT NULL, `entrySize` INTEGER NOT NULL, `entryModified` INTEGER NOT NULL, `sopInstanceUid` TEXT NOT NULL, `sopClassUid` TEXT, `studyInstanceUid` TEXT NOT NULL, `seriesInstanceUid` TEXT NOT NULL, `patientName` TEXT, `patientId` TEXT, `patientBirthDate` TEXT, `patientSex` TEXT, `studyDate` TEXT, `studyTime` TEXT, `studyDescription` TEXT, `accessionNumber` TEXT, `seriesNumber` INTEGER, `seriesDescription` TEXT, `modality` TEXT, `instanceNumber` INTEGER, `acquisitionTime` TEXT, `numberOfFrames` INTEGER NOT NULL, `rows` INTEGER NOT NULL, `columns` INTEGER NOT NULL, `bitsStored` INTEGER NOT NULL, `photometricInterpretation` TEXT, `transferSyntaxUid` TEXT NOT NULL, `frameTimeMs` REAL, `cineRate` REAL, `positionerPrimaryAngle` REAL, `positionerSecondaryAngle` REAL, `imagePositionPatient` TEXT, `imageOrientationPatient` TEXT, `pixelSpacing` TEXT, `sliceThickness` REAL, `sliceLocation` REAL, `bodyPartExamined` TEXT, FOREIGN KEY(`source_id`) REFERENCES `sources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX `index_instances_source_id` ON `instances` (`source_id`)")
                db.execSQL("CREATE UNIQUE INDEX `index_instances_source_id_entryKey` ON `instances` (`source_id`, `entryKey`)")
                db.execSQL("INSERT INTO sources (source_key, kind, uris, display_name, index_complete, last_opened, series_count, instance_count) VALUES ('kept', 'FILES', 'file:///a', 'Kept', 1, 7, 1, 1)")
            }

            // SQLiteOpenHelper requires this method. This helper only creates the file at version
            // 1.
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }.writableDatabase.close()

        // The first query makes Room open the version 1 file and migrate it. The row keeps its
        // display name and reads back reuse as false for a row written before that column existed.
        val kept = open().sourceDao().getSourceByKey("kept")!!
        assertEquals("Kept", kept.displayName)
        assertFalse(kept.reuse)
    }
}
