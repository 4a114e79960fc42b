package app.dicom.retrieve;

import com.lanrovik.dicomviewer.data.db.AppDatabase;

import app.data.SqlStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes one row by id, binding the id as the only parameter. The two variants differ only in
 * where the statement and database come from.
 */
public final class DeleteByIdCallable implements Callable {
  // Selects the operation performed by call(): 0 works on a TaggedHolder, otherwise on a SourceDao
  public final int $$classId;

  public final long arg0;

  public final Object $arg1;

  /**
   * Unlike the other callables here, $id is the first constructor argument.
   */
  public DeleteByIdCallable(final int $id, final long arg0, final Object arg1) {
    this.$$classId = $id;
    this.arg0 = arg0;
    this.$arg1 = arg1;
  }

  @Override
  public final Object call() {
    switch ($$classId) {
      case 0: {
        // In variant 0, $arg1 must be a TaggedHolder whose third field is the delete statement
        // and whose first field is the database.
        final SourceStatementAdapter _stmt = (SourceStatementAdapter) ((TaggedHolder)$arg1).third;
        final AppDatabase __db = (AppDatabase) ((TaggedHolder)$arg1).first;
        final SqlStatement _statement = _stmt.acquire();
        int _argIndex = 1;
        _statement.bindLong(_argIndex, arg0);
        // The transaction sits inside the statement's try, so the statement is released only after
        // the transaction has ended, whether the delete committed or rolled back.
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is dropped, so deleting an id that does not exist still
            // returns Unit.
            _statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          _stmt.release(_statement);
        }
      }
      default: {
        // This is the path used by SourceDao.deleteSource, with $arg1 as the DAO itself.
        final SourceStatementAdapter _stmt = ((SourceDao)$arg1).deleteByIdStatement;
        final AppDatabase __db = (AppDatabase) ((SourceDao)$arg1).database;
        final SqlStatement _statement = _stmt.acquire();
        int _argIndex = 1;
        _statement.bindLong(_argIndex, arg0);
        try {
          __db.beginTransaction();
          try {
            _statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          _stmt.release(_statement);
        }
      }
    }
  }
}
