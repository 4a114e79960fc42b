/*
 * Writes one DatasetEntry through the DAO's shared adapters inside a transaction. Id 0 inserts it
 * and returns the new row id as a Long, and any other id updates it and returns Unit.INSTANCE.
 */
package app.dicom.retrieve;

import com.lanrovik.dicomviewer.data.db.AppDatabase;

import app.data.SqlStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SourceWriteCallable implements Callable {
  // Selects the operation performed by call(): 0 inserts the entry, otherwise updates it
  public final int $$classId;

  public final SourceDao $arg0;

  public final DatasetEntry arg0;

  public SourceWriteCallable(final SourceDao arg0, final DatasetEntry arg0_1, final int $id) {
    this.$$classId = $id;
    this.$arg0 = arg0;
    this.arg0 = arg0_1;
  }

  @Override
  public final Object call() {
    switch ($$classId) {
      case 0: {
        final AppDatabase __db = this.$arg0.database;
        __db.beginTransaction();
        try {
          final EntityInsertAdapter _tmpList = this.$arg0.insertAdapter;
          final Long _result;
          // The statement is acquired after beginTransaction and handed back in the inner finally
          // before the transaction ends, whether or not the insert succeeds.
          final SqlStatement _stmt = _tmpList.acquire();
          try {
            _tmpList.bind(_stmt, this.arg0);
            final long _tmp;
            _tmp = _stmt.executeInsert();
            _result = Long.valueOf(_tmp);
          } finally {
            _tmpList.release(_stmt);
          }
          // Reached only when executeInsert returned normally; an exception skips it, so the
          // transaction ends without being marked successful.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
      default: {
        final AppDatabase __db = (AppDatabase) ((SourceDao)this.$arg0).database;
        __db.beginTransaction();
        try {
          final SourceStatementAdapter _tmpList = (SourceStatementAdapter)((SourceDao)this.$arg0).updateAdapter;
          final SqlStatement _stmt = _tmpList.acquire();
          try {
            _tmpList.bind(_stmt, this.arg0);
            // The caller learns only that the update ran without throwing, because whatever
            // executeUpdateDelete returns is ignored.
            _stmt.executeUpdateDelete();
          } finally {
            _tmpList.release(_stmt);
          }
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }
  }
}
