/*
 * Runs a bound query on the sources table and maps its rows into DatasetEntry objects. $$classId
 * selects both the result shape and who releases the statement. Id 0 and any id other than 1 or 2
 * read only the first row and return a DatasetEntry or null, while ids 1 and 2 return a list with
 * one entry per row. All four branches map the same fourteen columns and turn the integer flags
 * index_complete and persistable into booleans. Ids 0, 2 and default release the statement after
 * closing the cursor, while id 1 leaves that to finalize.
 */
package app.dicom.retrieve;

import android.database.Cursor;

import com.lanrovik.dicomviewer.data.db.AppDatabase;

import app.core.MiscHelpersKt;
import app.invalidation.SqlProgramPool;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import util.KeyEventUtils;

public final class SourceQueryCallable implements Callable {
  // Selects the query shape: 0 and default return one source or null, 1 and 2 return a list
  public final int $$classId;

  /**
   * Only the DAO's database field is read from it; none of its adapters are used here.
   */
  public final SourceDao $arg0;

  /**
   * Already bound by the SourceDao method that built this callable, so call() only executes it and
   * never binds.
   */
  public final SqlProgramPool statement;

  /**
   * The variant id comes last, after the DAO and the statement, so SourceDao passes (this,
   * statement, variant).
   */
  public SourceQueryCallable(final SourceDao arg0, final SqlProgramPool statement,
      final int $id) {
    this.$$classId = $id;
    this.$arg0 = arg0;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    // Each case returns from inside its block, so none falls through; id 3, used by
    // getSourceByKey, takes default.
    switch ($$classId) {
      case 0: {
        final AppDatabase __db = this.$arg0.database;
        final SqlProgramPool _statement = this.statement;
        // The try starts only once the cursor exists, so the finally below always has an open
        // cursor to close.
        final Cursor _cursor = MiscHelpersKt.queryCursor(__db, _statement);
        try {
          // Columns are resolved by name once, so the column order that SELECT * produces does not
          // affect the mapping.
          final int _cursorIndexOfId = KeyEventUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceKey = KeyEventUtils.getColumnIndexOrThrow(_cursor, "source_key");
          final int _cursorIndexOfKind = KeyEventUtils.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfUris = KeyEventUtils.getColumnIndexOrThrow(_cursor, "uris");
          final int _cursorIndexOfDisplayName = KeyEventUtils.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFingerprint = KeyEventUtils.getColumnIndexOrThrow(_cursor, "fingerprint");
          final int _cursorIndexOfIndexComplete = KeyEventUtils.getColumnIndexOrThrow(_cursor, "index_complete");
          final int _cursorIndexOfLastOpened = KeyEventUtils.getColumnIndexOrThrow(_cursor, "last_opened");
          final int _cursorIndexOfPatientName = KeyEventUtils.getColumnIndexOrThrow(_cursor, "patient_name");
          final int _cursorIndexOfStudyDescription = KeyEventUtils.getColumnIndexOrThrow(_cursor, "study_description");
          final int _cursorIndexOfStudyDate = KeyEventUtils.getColumnIndexOrThrow(_cursor, "study_date");
          final int _cursorIndexOfSeriesCount = KeyEventUtils.getColumnIndexOrThrow(_cursor, "series_count");
          final int _cursorIndexOfInstanceCount = KeyEventUtils.getColumnIndexOrThrow(_cursor, "instance_count");
          final int _cursorIndexOfPersistable = KeyEventUtils.getColumnIndexOrThrow(_cursor, "persistable");
          // Declared final and assigned in both arms below, so every path sets it exactly once
          // before the return.
          final DatasetEntry _result;
          // Only the first row is read; any further rows the query returns are ignored, so this
          // shape fits lookups by id or key.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // id, source_key, kind, uris and display_name are read without null checks and are
            // treated as required.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpUris;
            _tmpUris = _cursor.getString(_cursorIndexOfUris);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpFingerprint;
            // fingerprint may be NULL, and the isNull test keeps it null instead of reading a
            // value from an empty cell.
            if (_cursor.isNull(_cursorIndexOfFingerprint)) {
              _tmpFingerprint = null;
            } else {
              _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint);
            }
            final boolean _tmpIndexComplete;
            final int _tmp;
            // SQLite has no boolean type, so the flag is stored as an integer, and any nonzero
            // value counts as true. For example, 1 or 2 give true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIndexComplete);
            _tmpIndexComplete = _tmp != 0;
            final long _tmpLastOpened;
            // last_opened is a long, and getAllSources and getRecentSources sort on it in
            // descending order.
            _tmpLastOpened = _cursor.getLong(_cursorIndexOfLastOpened);
            final String _tmpPatientName;
            // patient_name, study_description and study_date are optional and follow the same
            // isNull pattern as fingerprint.
            if (_cursor.isNull(_cursorIndexOfPatientName)) {
              _tmpPatientName = null;
            } else {
              _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
            }
            final String _tmpStudyDescription;
            if (_cursor.isNull(_cursorIndexOfStudyDescription)) {
              _tmpStudyDescription = null;
            } else {
              _tmpStudyDescription = _cursor.getString(_cursorIndexOfStudyDescription);
            }
            final String _tmpStudyDate;
            if (_cursor.isNull(_cursorIndexOfStudyDate)) {
              _tmpStudyDate = null;
            } else {
              _tmpStudyDate = _cursor.getString(_cursorIndexOfStudyDate);
            }
            final int _tmpSeriesCount;
            // series_count and instance_count are read as plain ints with no null check.
            _tmpSeriesCount = _cursor.getInt(_cursorIndexOfSeriesCount);
            final int _tmpInstanceCount;
            _tmpInstanceCount = _cursor.getInt(_cursorIndexOfInstanceCount);
            final boolean _tmpPersistable;
            final int _tmp_1;
            // persistable follows the same nonzero-is-true rule as index_complete.
            _tmp_1 = _cursor.getInt(_cursorIndexOfPersistable);
            _tmpPersistable = _tmp_1 != 0;
            // The arguments are positional and must follow the DatasetEntry constructor's order.
            // Several neighbours are Strings, so a swap would still compile.
            _result = new DatasetEntry(_tmpId,_tmpSourceKey,_tmpKind,_tmpUris,_tmpDisplayName,_tmpFingerprint,_tmpIndexComplete,_tmpLastOpened,_tmpPatientName,_tmpStudyDescription,_tmpStudyDate,_tmpSeriesCount,_tmpInstanceCount,_tmpPersistable);
          } else {
            // When no row matches, the caller receives null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both steps also run when a
          // column lookup or a read throws.
          _cursor.close();
          _statement.release();
        }
      }
      // Used by getRecentSources through createFlow. This branch reads the fields directly and
      // never releases the statement in call(), so the bound statement stays usable if call() runs
      // again.
      case 1: {
        final Cursor _cursor = MiscHelpersKt.queryCursor(this.$arg0.database, this.statement);
        try {
          final int _cursorIndexOfId = KeyEventUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceKey = KeyEventUtils.getColumnIndexOrThrow(_cursor, "source_key");
          final int _cursorIndexOfKind = KeyEventUtils.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfUris = KeyEventUtils.getColumnIndexOrThrow(_cursor, "uris");
          final int _cursorIndexOfDisplayName = KeyEventUtils.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFingerprint = KeyEventUtils.getColumnIndexOrThrow(_cursor, "fingerprint");
          final int _cursorIndexOfIndexComplete = KeyEventUtils.getColumnIndexOrThrow(_cursor, "index_complete");
          final int _cursorIndexOfLastOpened = KeyEventUtils.getColumnIndexOrThrow(_cursor, "last_opened");
          final int _cursorIndexOfPatientName = KeyEventUtils.getColumnIndexOrThrow(_cursor, "patient_name");
          final int _cursorIndexOfStudyDescription = KeyEventUtils.getColumnIndexOrThrow(_cursor, "study_description");
          final int _cursorIndexOfStudyDate = KeyEventUtils.getColumnIndexOrThrow(_cursor, "study_date");
          final int _cursorIndexOfSeriesCount = KeyEventUtils.getColumnIndexOrThrow(_cursor, "series_count");
          final int _cursorIndexOfInstanceCount = KeyEventUtils.getColumnIndexOrThrow(_cursor, "instance_count");
          final int _cursorIndexOfPersistable = KeyEventUtils.getColumnIndexOrThrow(_cursor, "persistable");
          // The list is presized from the row count, so an empty table or a limit of 0 gives an
          // empty list.
          final ArrayList<DatasetEntry> _result = new ArrayList<DatasetEntry>(_cursor.getCount());
          // The cursor starts before the first row, so each row is visited once, in the order the
          // query's ORDER BY produced.
          while (_cursor.moveToNext()) {
            final DatasetEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpUris;
            _tmpUris = _cursor.getString(_cursorIndexOfUris);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpFingerprint;
            if (_cursor.isNull(_cursorIndexOfFingerprint)) {
              _tmpFingerprint = null;
            } else {
              _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint);
            }
            final boolean _tmpIndexComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIndexComplete);
            _tmpIndexComplete = _tmp != 0;
            final long _tmpLastOpened;
            _tmpLastOpened = _cursor.getLong(_cursorIndexOfLastOpened);
            final String _tmpPatientName;
            if (_cursor.isNull(_cursorIndexOfPatientName)) {
              _tmpPatientName = null;
            } else {
              _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
            }
            final String _tmpStudyDescription;
            if (_cursor.isNull(_cursorIndexOfStudyDescription)) {
              _tmpStudyDescription = null;
            } else {
              _tmpStudyDescription = _cursor.getString(_cursorIndexOfStudyDescription);
            }
            final String _tmpStudyDate;
            if (_cursor.isNull(_cursorIndexOfStudyDate)) {
              _tmpStudyDate = null;
            } else {
              _tmpStudyDate = _cursor.getString(_cursorIndexOfStudyDate);
            }
            final int _tmpSeriesCount;
            _tmpSeriesCount = _cursor.getInt(_cursorIndexOfSeriesCount);
            final int _tmpInstanceCount;
            _tmpInstanceCount = _cursor.getInt(_cursorIndexOfInstanceCount);
            final boolean _tmpPersistable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPersistable);
            _tmpPersistable = _tmp_1 != 0;
            // The field mapping and constructor order are the same in all four branches, so a
            // change to one branch must be made in the other three.
            _item = new DatasetEntry(_tmpId,_tmpSourceKey,_tmpKind,_tmpUris,_tmpDisplayName,_tmpFingerprint,_tmpIndexComplete,_tmpLastOpened,_tmpPatientName,_tmpStudyDescription,_tmpStudyDate,_tmpSeriesCount,_tmpInstanceCount,_tmpPersistable);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays held and is released in finalize.
          _cursor.close();
        }
      }
      // Used by getAllSources, with the same list mapping as case 1, except that the statement is
      // released once the cursor is closed.
      case 2: {
        final AppDatabase __db = this.$arg0.database;
        final SqlProgramPool _statement = this.statement;
        final Cursor _cursor = MiscHelpersKt.queryCursor(__db, _statement);
        try {
          final int _cursorIndexOfId = KeyEventUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceKey = KeyEventUtils.getColumnIndexOrThrow(_cursor, "source_key");
          final int _cursorIndexOfKind = KeyEventUtils.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfUris = KeyEventUtils.getColumnIndexOrThrow(_cursor, "uris");
          final int _cursorIndexOfDisplayName = KeyEventUtils.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFingerprint = KeyEventUtils.getColumnIndexOrThrow(_cursor, "fingerprint");
          final int _cursorIndexOfIndexComplete = KeyEventUtils.getColumnIndexOrThrow(_cursor, "index_complete");
          final int _cursorIndexOfLastOpened = KeyEventUtils.getColumnIndexOrThrow(_cursor, "last_opened");
          final int _cursorIndexOfPatientName = KeyEventUtils.getColumnIndexOrThrow(_cursor, "patient_name");
          final int _cursorIndexOfStudyDescription = KeyEventUtils.getColumnIndexOrThrow(_cursor, "study_description");
          final int _cursorIndexOfStudyDate = KeyEventUtils.getColumnIndexOrThrow(_cursor, "study_date");
          final int _cursorIndexOfSeriesCount = KeyEventUtils.getColumnIndexOrThrow(_cursor, "series_count");
          final int _cursorIndexOfInstanceCount = KeyEventUtils.getColumnIndexOrThrow(_cursor, "instance_count");
          final int _cursorIndexOfPersistable = KeyEventUtils.getColumnIndexOrThrow(_cursor, "persistable");
          final ArrayList<DatasetEntry> _result = new ArrayList<DatasetEntry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatasetEntry _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpUris;
            _tmpUris = _cursor.getString(_cursorIndexOfUris);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpFingerprint;
            if (_cursor.isNull(_cursorIndexOfFingerprint)) {
              _tmpFingerprint = null;
            } else {
              _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint);
            }
            final boolean _tmpIndexComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIndexComplete);
            _tmpIndexComplete = _tmp != 0;
            final long _tmpLastOpened;
            _tmpLastOpened = _cursor.getLong(_cursorIndexOfLastOpened);
            final String _tmpPatientName;
            if (_cursor.isNull(_cursorIndexOfPatientName)) {
              _tmpPatientName = null;
            } else {
              _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
            }
            final String _tmpStudyDescription;
            if (_cursor.isNull(_cursorIndexOfStudyDescription)) {
              _tmpStudyDescription = null;
            } else {
              _tmpStudyDescription = _cursor.getString(_cursorIndexOfStudyDescription);
            }
            final String _tmpStudyDate;
            if (_cursor.isNull(_cursorIndexOfStudyDate)) {
              _tmpStudyDate = null;
            } else {
              _tmpStudyDate = _cursor.getString(_cursorIndexOfStudyDate);
            }
            final int _tmpSeriesCount;
            _tmpSeriesCount = _cursor.getInt(_cursorIndexOfSeriesCount);
            final int _tmpInstanceCount;
            _tmpInstanceCount = _cursor.getInt(_cursorIndexOfInstanceCount);
            final boolean _tmpPersistable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPersistable);
            _tmpPersistable = _tmp_1 != 0;
            _item = new DatasetEntry(_tmpId,_tmpSourceKey,_tmpKind,_tmpUris,_tmpDisplayName,_tmpFingerprint,_tmpIndexComplete,_tmpLastOpened,_tmpPatientName,_tmpStudyDescription,_tmpStudyDate,_tmpSeriesCount,_tmpInstanceCount,_tmpPersistable);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
      // Reached by id 3 from getSourceByKey and by any other id, and it repeats the single-row
      // mapping of case 0.
      default: {
        final AppDatabase __db = this.$arg0.database;
        final SqlProgramPool _statement = this.statement;
        final Cursor _cursor = MiscHelpersKt.queryCursor(__db, _statement);
        try {
          final int _cursorIndexOfId = KeyEventUtils.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSourceKey = KeyEventUtils.getColumnIndexOrThrow(_cursor, "source_key");
          final int _cursorIndexOfKind = KeyEventUtils.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfUris = KeyEventUtils.getColumnIndexOrThrow(_cursor, "uris");
          final int _cursorIndexOfDisplayName = KeyEventUtils.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFingerprint = KeyEventUtils.getColumnIndexOrThrow(_cursor, "fingerprint");
          final int _cursorIndexOfIndexComplete = KeyEventUtils.getColumnIndexOrThrow(_cursor, "index_complete");
          final int _cursorIndexOfLastOpened = KeyEventUtils.getColumnIndexOrThrow(_cursor, "last_opened");
          final int _cursorIndexOfPatientName = KeyEventUtils.getColumnIndexOrThrow(_cursor, "patient_name");
          final int _cursorIndexOfStudyDescription = KeyEventUtils.getColumnIndexOrThrow(_cursor, "study_description");
          final int _cursorIndexOfStudyDate = KeyEventUtils.getColumnIndexOrThrow(_cursor, "study_date");
          final int _cursorIndexOfSeriesCount = KeyEventUtils.getColumnIndexOrThrow(_cursor, "series_count");
          final int _cursorIndexOfInstanceCount = KeyEventUtils.getColumnIndexOrThrow(_cursor, "instance_count");
          final int _cursorIndexOfPersistable = KeyEventUtils.getColumnIndexOrThrow(_cursor, "persistable");
          final DatasetEntry _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpSourceKey;
            _tmpSourceKey = _cursor.getString(_cursorIndexOfSourceKey);
            final String _tmpKind;
            _tmpKind = _cursor.getString(_cursorIndexOfKind);
            final String _tmpUris;
            _tmpUris = _cursor.getString(_cursorIndexOfUris);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpFingerprint;
            if (_cursor.isNull(_cursorIndexOfFingerprint)) {
              _tmpFingerprint = null;
            } else {
              _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint);
            }
            final boolean _tmpIndexComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIndexComplete);
            _tmpIndexComplete = _tmp != 0;
            final long _tmpLastOpened;
            _tmpLastOpened = _cursor.getLong(_cursorIndexOfLastOpened);
            final String _tmpPatientName;
            if (_cursor.isNull(_cursorIndexOfPatientName)) {
              _tmpPatientName = null;
            } else {
              _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
            }
            final String _tmpStudyDescription;
            if (_cursor.isNull(_cursorIndexOfStudyDescription)) {
              _tmpStudyDescription = null;
            } else {
              _tmpStudyDescription = _cursor.getString(_cursorIndexOfStudyDescription);
            }
            final String _tmpStudyDate;
            if (_cursor.isNull(_cursorIndexOfStudyDate)) {
              _tmpStudyDate = null;
            } else {
              _tmpStudyDate = _cursor.getString(_cursorIndexOfStudyDate);
            }
            final int _tmpSeriesCount;
            _tmpSeriesCount = _cursor.getInt(_cursorIndexOfSeriesCount);
            final int _tmpInstanceCount;
            _tmpInstanceCount = _cursor.getInt(_cursorIndexOfInstanceCount);
            final boolean _tmpPersistable;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPersistable);
            _tmpPersistable = _tmp_1 != 0;
            _result = new DatasetEntry(_tmpId,_tmpSourceKey,_tmpKind,_tmpUris,_tmpDisplayName,_tmpFingerprint,_tmpIndexComplete,_tmpLastOpened,_tmpPatientName,_tmpStudyDescription,_tmpStudyDate,_tmpSeriesCount,_tmpInstanceCount,_tmpPersistable);
          } else {
            // A key with no matching row yields null here as well.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }
  }

  // Variant 1 does not release its statement in call(), so it is released here
  @Override
  public void finalize() throws Throwable {
    // finalize runs only when the garbage collector reclaims the callable, so for id 1 the pooled
    // statement stays held until then.
    switch ($$classId) {
      case 1:
        statement.release();
        return;
      // The other ids already released their statement in call(), so here they only defer to the
      // superclass.
      default:
        super.finalize();
        return;
    }
  }
}
