/*
 * Either inserts a batch of instance rows or reads them back, depending on the id fixed at
 * construction. Branch 0 writes each element of the list in $arg1 through the insert adapter in
 * one transaction and reports only completion. Every other id runs the query statement in $arg1,
 * which must already be bound, and maps each row to an InstanceEntity. That entity carries the row
 * id, the source id and a DicomInstance built from the other columns. The query branch closes its
 * cursor and releases the statement when it finishes.
 */
package app.dicom.retrieve;

import android.database.Cursor;

import com.lanrovik.dicomviewer.data.db.AppDatabase;

import app.core.MiscHelpersKt;
import app.invalidation.SqlProgramPool;

import app.data.SqlStatement;

import app.dicom2.DicomInstance;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;
import util.KeyEventUtils;

/**
 * Runs one of two database operations on instance rows, chosen by $$classId. $arg0.first is the
 * database in both branches. $arg0.second is read only by the insert branch.
 */
public final class InstanceCallable implements Callable {
  // Selects the operation performed by call(): 0 inserts instances, otherwise queries them
  public final int $$classId;

  /**
   * first must hold an AppDatabase. For branch 0, second must hold an EntityInsertAdapter.
   * Otherwise call() fails with a ClassCastException, not at construction.
   */
  public final TaggedHolder $arg0;

  /**
   * Holds the ArrayList of entities for branch 0 and the bound SqlProgramPool query for any other
   * id. The casts in call() only check this when it runs.
   */
  public final Object $arg1;

  /**
   * Parameter order is not field order: the holder comes first and the id last, so callers pass
   * (holder, payload, id).
   */
  public InstanceCallable(final TaggedHolder arg0, final Object arg1, final int $id) {
    this.$$classId = $id;
    this.$arg0 = arg0;
    this.$arg1 = arg1;
  }

  @Override
  public final Object call() {
    // Each branch returns from inside its own block, so neither falls through into the other.
    switch ($$classId) {
      case 0: {
        final AppDatabase __db = (AppDatabase) this.$arg0.first;
        // The transaction starts before the statement is acquired, so a failure in acquire or bind
        // still reaches endTransaction below without a success mark.
        __db.beginTransaction();
        try {
          final EntityInsertAdapter _insertAdapter = (EntityInsertAdapter) this.$arg0.second;
          final ArrayList _entities = (ArrayList) this.$arg1;
          // One statement serves the whole batch. Each bind overwrites the previous item's
          // arguments before the next executeInsert, so there is no per-item acquire.
          final SqlStatement _stmt = _insertAdapter.acquire();
          try {
            // An empty list runs no inserts but still marks success and returns Unit.INSTANCE.
            // With three items and a failure on the second, setTransactionSuccessful is never
            // reached, so the first insert is not committed.
            for (final Object _item : _entities) {
              _insertAdapter.bind(_stmt, _item);
              // The row id that executeInsert returns is dropped; this branch reports only that
              // the batch finished.
              _stmt.executeInsert();
            }
          } finally {
            // The inner finally hands the statement back before the transaction is marked or
            // ended, also when an insert throws.
            _insertAdapter.release(_stmt);
          }
          // Success is marked only after every item has been inserted, so endTransaction sees the
          // batch as all or nothing.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
      default: {
        // The query branch opens no transaction of its own and only reads through the cursor.
        final AppDatabase __db = (AppDatabase) this.$arg0.first;
        final SqlProgramPool _statement = (SqlProgramPool) this.$arg1;
        // The statement carries its bound arguments already, and queryCursor runs it against the
        // same database that branch 0 writes to.
        final Cursor _cursor = MiscHelpersKt.queryCursor(__db, _statement);
        try {
          // Each column is looked up by name once, before the loop. The query may therefore return
          // columns in any order, and the per-row reads reuse these indices.
          final int _cursorIndexOfId = KeyEventUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceId = KeyEventUtils.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfEntryKey = KeyEventUtils.getColumnIndexOrThrow(_cursor, "entryKey");
          final int _cursorIndexOfEntrySize = KeyEventUtils.getColumnIndexOrThrow(_cursor, "entrySize");
          final int _cursorIndexOfEntryModified = KeyEventUtils.getColumnIndexOrThrow(_cursor, "entryModified");
          final int _cursorIndexOfSopInstanceUid = KeyEventUtils.getColumnIndexOrThrow(_cursor, "sopInstanceUid");
          final int _cursorIndexOfSopClassUid = KeyEventUtils.getColumnIndexOrThrow(_cursor, "sopClassUid");
          final int _cursorIndexOfStudyInstanceUid = KeyEventUtils.getColumnIndexOrThrow(_cursor, "studyInstanceUid");
          final int _cursorIndexOfSeriesInstanceUid = KeyEventUtils.getColumnIndexOrThrow(_cursor, "seriesInstanceUid");
          final int _cursorIndexOfPatientName = KeyEventUtils.getColumnIndexOrThrow(_cursor, "patientName");
          final int _cursorIndexOfPatientId = KeyEventUtils.getColumnIndexOrThrow(_cursor, "patientId");
          final int _cursorIndexOfPatientBirthDate = KeyEventUtils.getColumnIndexOrThrow(_cursor, "patientBirthDate");
          final int _cursorIndexOfPatientSex = KeyEventUtils.getColumnIndexOrThrow(_cursor, "patientSex");
          final int _cursorIndexOfStudyDate = KeyEventUtils.getColumnIndexOrThrow(_cursor, "studyDate");
          final int _cursorIndexOfStudyTime = KeyEventUtils.getColumnIndexOrThrow(_cursor, "studyTime");
          final int _cursorIndexOfStudyDescription = KeyEventUtils.getColumnIndexOrThrow(_cursor, "studyDescription");
          final int _cursorIndexOfAccessionNumber = KeyEventUtils.getColumnIndexOrThrow(_cursor, "accessionNumber");
          final int _cursorIndexOfSeriesNumber = KeyEventUtils.getColumnIndexOrThrow(_cursor, "seriesNumber");
          final int _cursorIndexOfSeriesDescription = KeyEventUtils.getColumnIndexOrThrow(_cursor, "seriesDescription");
          final int _cursorIndexOfModality = KeyEventUtils.getColumnIndexOrThrow(_cursor, "modality");
          final int _cursorIndexOfInstanceNumber = KeyEventUtils.getColumnIndexOrThrow(_cursor, "instanceNumber");
          final int _cursorIndexOfAcquisitionTime = KeyEventUtils.getColumnIndexOrThrow(_cursor, "acquisitionTime");
          final int _cursorIndexOfNumberOfFrames = KeyEventUtils.getColumnIndexOrThrow(_cursor, "numberOfFrames");
          final int _cursorIndexOfRows = KeyEventUtils.getColumnIndexOrThrow(_cursor, "rows");
          final int _cursorIndexOfColumns = KeyEventUtils.getColumnIndexOrThrow(_cursor, "columns");
          final int _cursorIndexOfBitsStored = KeyEventUtils.getColumnIndexOrThrow(_cursor, "bitsStored");
          final int _cursorIndexOfPhotometricInterpretation = KeyEventUtils.getColumnIndexOrThrow(_cursor, "photometricInterpretation");
          final int _cursorIndexOfTransferSyntaxUid = KeyEventUtils.getColumnIndexOrThrow(_cursor, "transferSyntaxUid");
          final int _cursorIndexOfFrameTimeMs = KeyEventUtils.getColumnIndexOrThrow(_cursor, "frameTimeMs");
          final int _cursorIndexOfCineRate = KeyEventUtils.getColumnIndexOrThrow(_cursor, "cineRate");
          final int _cursorIndexOfPositionerPrimaryAngle = KeyEventUtils.getColumnIndexOrThrow(_cursor, "positionerPrimaryAngle");
          final int _cursorIndexOfPositionerSecondaryAngle = KeyEventUtils.getColumnIndexOrThrow(_cursor, "positionerSecondaryAngle");
          final int _cursorIndexOfImagePositionPatient = KeyEventUtils.getColumnIndexOrThrow(_cursor, "imagePositionPatient");
          final int _cursorIndexOfImageOrientationPatient = KeyEventUtils.getColumnIndexOrThrow(_cursor, "imageOrientationPatient");
          final int _cursorIndexOfPixelSpacing = KeyEventUtils.getColumnIndexOrThrow(_cursor, "pixelSpacing");
          final int _cursorIndexOfSliceThickness = KeyEventUtils.getColumnIndexOrThrow(_cursor, "sliceThickness");
          final int _cursorIndexOfSliceLocation = KeyEventUtils.getColumnIndexOrThrow(_cursor, "sliceLocation");
          final int _cursorIndexOfBodyPartExamined = KeyEventUtils.getColumnIndexOrThrow(_cursor, "bodyPartExamined");
          // The list is sized from the row count up front, and zero rows yield an empty list
          // rather than null.
          final ArrayList<InstanceEntity> _result = new ArrayList<InstanceEntity>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop ends after the last row.
          while (_cursor.moveToNext()) {
            final InstanceEntity _item;
            final long _tmpId;
            // id, source_id, entryKey, entrySize and entryModified are read without a null check,
            // so these columns are treated as always present.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpSourceId;
            _tmpSourceId = _cursor.getLong(_cursorIndexOfSourceId);
            final String _tmpEntryKey;
            _tmpEntryKey = _cursor.getString(_cursorIndexOfEntryKey);
            final long _tmpEntrySize;
            _tmpEntrySize = _cursor.getLong(_cursorIndexOfEntrySize);
            final long _tmpEntryModified;
            _tmpEntryModified = _cursor.getLong(_cursorIndexOfEntryModified);
            final String _tmpSopInstanceUid;
            _tmpSopInstanceUid = _cursor.getString(_cursorIndexOfSopInstanceUid);
            final String _tmpSopClassUid;
            // Nullable columns are tested with isNull first, so an SQL NULL becomes a Java null
            // instead of whatever getString would yield for an empty cell.
            if (_cursor.isNull(_cursorIndexOfSopClassUid)) {
              _tmpSopClassUid = null;
            } else {
              _tmpSopClassUid = _cursor.getString(_cursorIndexOfSopClassUid);
            }
            final String _tmpStudyInstanceUid;
            _tmpStudyInstanceUid = _cursor.getString(_cursorIndexOfStudyInstanceUid);
            final String _tmpSeriesInstanceUid;
            _tmpSeriesInstanceUid = _cursor.getString(_cursorIndexOfSeriesInstanceUid);
            final String _tmpPatientName;
            if (_cursor.isNull(_cursorIndexOfPatientName)) {
              _tmpPatientName = null;
            } else {
              _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
            }
            final String _tmpPatientId;
            if (_cursor.isNull(_cursorIndexOfPatientId)) {
              _tmpPatientId = null;
            } else {
              _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
            }
            final String _tmpPatientBirthDate;
            if (_cursor.isNull(_cursorIndexOfPatientBirthDate)) {
              _tmpPatientBirthDate = null;
            } else {
              _tmpPatientBirthDate = _cursor.getString(_cursorIndexOfPatientBirthDate);
            }
            final String _tmpPatientSex;
            if (_cursor.isNull(_cursorIndexOfPatientSex)) {
              _tmpPatientSex = null;
            } else {
              _tmpPatientSex = _cursor.getString(_cursorIndexOfPatientSex);
            }
            final String _tmpStudyDate;
            if (_cursor.isNull(_cursorIndexOfStudyDate)) {
              _tmpStudyDate = null;
            } else {
              _tmpStudyDate = _cursor.getString(_cursorIndexOfStudyDate);
            }
            final String _tmpStudyTime;
            if (_cursor.isNull(_cursorIndexOfStudyTime)) {
              _tmpStudyTime = null;
            } else {
              _tmpStudyTime = _cursor.getString(_cursorIndexOfStudyTime);
            }
            final String _tmpStudyDescription;
            if (_cursor.isNull(_cursorIndexOfStudyDescription)) {
              _tmpStudyDescription = null;
            } else {
              _tmpStudyDescription = _cursor.getString(_cursorIndexOfStudyDescription);
            }
            final String _tmpAccessionNumber;
            if (_cursor.isNull(_cursorIndexOfAccessionNumber)) {
              _tmpAccessionNumber = null;
            } else {
              _tmpAccessionNumber = _cursor.getString(_cursorIndexOfAccessionNumber);
            }
            // A boxed Integer keeps a missing series number distinct from 0, and instanceNumber
            // below follows the same rule.
            final Integer _tmpSeriesNumber;
            if (_cursor.isNull(_cursorIndexOfSeriesNumber)) {
              _tmpSeriesNumber = null;
            } else {
              _tmpSeriesNumber = _cursor.getInt(_cursorIndexOfSeriesNumber);
            }
            final String _tmpSeriesDescription;
            if (_cursor.isNull(_cursorIndexOfSeriesDescription)) {
              _tmpSeriesDescription = null;
            } else {
              _tmpSeriesDescription = _cursor.getString(_cursorIndexOfSeriesDescription);
            }
            final String _tmpModality;
            if (_cursor.isNull(_cursorIndexOfModality)) {
              _tmpModality = null;
            } else {
              _tmpModality = _cursor.getString(_cursorIndexOfModality);
            }
            final Integer _tmpInstanceNumber;
            if (_cursor.isNull(_cursorIndexOfInstanceNumber)) {
              _tmpInstanceNumber = null;
            } else {
              _tmpInstanceNumber = _cursor.getInt(_cursorIndexOfInstanceNumber);
            }
            final String _tmpAcquisitionTime;
            if (_cursor.isNull(_cursorIndexOfAcquisitionTime)) {
              _tmpAcquisitionTime = null;
            } else {
              _tmpAcquisitionTime = _cursor.getString(_cursorIndexOfAcquisitionTime);
            }
            // The frame count and image dimensions are read as primitive ints with no null check,
            // so DicomInstance always receives numbers for them.
            final int _tmpNumberOfFrames;
            _tmpNumberOfFrames = _cursor.getInt(_cursorIndexOfNumberOfFrames);
            final int _tmpRows;
            _tmpRows = _cursor.getInt(_cursorIndexOfRows);
            final int _tmpColumns;
            _tmpColumns = _cursor.getInt(_cursorIndexOfColumns);
            final int _tmpBitsStored;
            _tmpBitsStored = _cursor.getInt(_cursorIndexOfBitsStored);
            final String _tmpPhotometricInterpretation;
            if (_cursor.isNull(_cursorIndexOfPhotometricInterpretation)) {
              _tmpPhotometricInterpretation = null;
            } else {
              _tmpPhotometricInterpretation = _cursor.getString(_cursorIndexOfPhotometricInterpretation);
            }
            final String _tmpTransferSyntaxUid;
            // transferSyntaxUid is read like the required columns, with no isNull test.
            _tmpTransferSyntaxUid = _cursor.getString(_cursorIndexOfTransferSyntaxUid);
            // Measurements use boxed Double, so a NULL column stays null rather than turning into
            // 0.0.
            final Double _tmpFrameTimeMs;
            if (_cursor.isNull(_cursorIndexOfFrameTimeMs)) {
              _tmpFrameTimeMs = null;
            } else {
              _tmpFrameTimeMs = _cursor.getDouble(_cursorIndexOfFrameTimeMs);
            }
            final Double _tmpCineRate;
            if (_cursor.isNull(_cursorIndexOfCineRate)) {
              _tmpCineRate = null;
            } else {
              _tmpCineRate = _cursor.getDouble(_cursorIndexOfCineRate);
            }
            final Double _tmpPositionerPrimaryAngle;
            if (_cursor.isNull(_cursorIndexOfPositionerPrimaryAngle)) {
              _tmpPositionerPrimaryAngle = null;
            } else {
              _tmpPositionerPrimaryAngle = _cursor.getDouble(_cursorIndexOfPositionerPrimaryAngle);
            }
            final Double _tmpPositionerSecondaryAngle;
            if (_cursor.isNull(_cursorIndexOfPositionerSecondaryAngle)) {
              _tmpPositionerSecondaryAngle = null;
            } else {
              _tmpPositionerSecondaryAngle = _cursor.getDouble(_cursorIndexOfPositionerSecondaryAngle);
            }
            // Position, orientation and pixel spacing are each one string column here and are
            // passed on unparsed.
            final String _tmpImagePositionPatient;
            if (_cursor.isNull(_cursorIndexOfImagePositionPatient)) {
              _tmpImagePositionPatient = null;
            } else {
              _tmpImagePositionPatient = _cursor.getString(_cursorIndexOfImagePositionPatient);
            }
            final String _tmpImageOrientationPatient;
            if (_cursor.isNull(_cursorIndexOfImageOrientationPatient)) {
              _tmpImageOrientationPatient = null;
            } else {
              _tmpImageOrientationPatient = _cursor.getString(_cursorIndexOfImageOrientationPatient);
            }
            final String _tmpPixelSpacing;
            if (_cursor.isNull(_cursorIndexOfPixelSpacing)) {
              _tmpPixelSpacing = null;
            } else {
              _tmpPixelSpacing = _cursor.getString(_cursorIndexOfPixelSpacing);
            }
            final Double _tmpSliceThickness;
            if (_cursor.isNull(_cursorIndexOfSliceThickness)) {
              _tmpSliceThickness = null;
            } else {
              _tmpSliceThickness = _cursor.getDouble(_cursorIndexOfSliceThickness);
            }
            final Double _tmpSliceLocation;
            if (_cursor.isNull(_cursorIndexOfSliceLocation)) {
              _tmpSliceLocation = null;
            } else {
              _tmpSliceLocation = _cursor.getDouble(_cursorIndexOfSliceLocation);
            }
            final String _tmpBodyPartExamined;
            if (_cursor.isNull(_cursorIndexOfBodyPartExamined)) {
              _tmpBodyPartExamined = null;
            } else {
              _tmpBodyPartExamined = _cursor.getString(_cursorIndexOfBodyPartExamined);
            }
            // DicomInstance takes its values purely by position, and many neighbouring parameters
            // are Strings, so swapping two of them still compiles. The order here must match its
            // constructor, and id and source_id are not part of it.
            final DicomInstance _tmpInstance = new DicomInstance(_tmpEntryKey,_tmpEntrySize,_tmpEntryModified,_tmpSopInstanceUid,_tmpSopClassUid,_tmpStudyInstanceUid,_tmpSeriesInstanceUid,_tmpPatientName,_tmpPatientId,_tmpPatientBirthDate,_tmpPatientSex,_tmpStudyDate,_tmpStudyTime,_tmpStudyDescription,_tmpAccessionNumber,_tmpSeriesNumber,_tmpSeriesDescription,_tmpModality,_tmpInstanceNumber,_tmpAcquisitionTime,_tmpNumberOfFrames,_tmpRows,_tmpColumns,_tmpBitsStored,_tmpPhotometricInterpretation,_tmpTransferSyntaxUid,_tmpFrameTimeMs,_tmpCineRate,_tmpPositionerPrimaryAngle,_tmpPositionerSecondaryAngle,_tmpImagePositionPatient,_tmpImageOrientationPatient,_tmpPixelSpacing,_tmpSliceThickness,_tmpSliceLocation,_tmpBodyPartExamined);
            // The row id and source id wrap the instance rather than living inside it.
            _item = new InstanceEntity(_tmpId, _tmpSourceId, _tmpInstance);
            _result.add(_item);
          }
          // The list is returned from inside the try, so the finally still closes the cursor and
          // releases the statement after the list is built.
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both steps also run when a
          // column lookup or a read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }
  }
}
