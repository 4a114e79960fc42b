/*
 * Runs the DAO's delete-all statement in one database transaction and returns Unit.INSTANCE. The
 * statement comes from the shared adapter and goes back to it after the transaction ends, whether
 * the transaction commits or fails.
 */
package app.dicom.retrieve;

import com.lanrovik.dicomviewer.data.db.AppDatabase;

import app.data.SqlStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearSourcesCallable implements Callable {
  public final SourceDao this$0;

  public ClearSourcesCallable(final SourceDao this$0) {
    this.this$0 = this$0;
  }

  @Override
  public final Object call() {
    final SourceStatementAdapter _stmt = this.this$0.deleteAllStatement;
    final AppDatabase __db = this.this$0.database;
    final SqlStatement _statement = _stmt.acquire();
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
      // This is the outermost finally, so the statement is handed back even when beginTransaction
      // throws.
      _stmt.release(_statement);
    }
  }
}
