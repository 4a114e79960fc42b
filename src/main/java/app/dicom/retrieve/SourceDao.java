/*
 * Gives access to the sources table by handing each operation to KeyEventUtils together with the
 * database. Reads acquire a pooled statement, bind it and wrap it in a SourceQueryCallable, whose
 * variant selects a single row or a list. Writes go through SourceWriteCallable,
 * DeleteByIdCallable or ClearSourcesCallable, which use the adapters built in the constructor.
 */
package app.dicom.retrieve;

import android.os.CancellationSignal;

import com.lanrovik.dicomviewer.data.db.AppDatabase;

import kotlin.coroutines.Continuation;

import app.invalidation.SqlProgramPool;

import util.KeyEventUtils;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class SourceDao {
  public final AppDatabase database;

  public final EntityInsertAdapter insertAdapter;

  public final SourceStatementAdapter updateAdapter;

  public final SourceStatementAdapter deleteByIdStatement;

  public final SourceStatementAdapter deleteAllStatement;

  /**
   * The adapters are created once per DAO and shared by every write task. The second argument
   * tells apart the three SourceStatementAdapter instances of the same class.
   */
  public SourceDao(final AppDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter(database, 1);
    this.updateAdapter = new SourceStatementAdapter(database, 1);
    this.deleteByIdStatement = new SourceStatementAdapter(database, 2);
    this.deleteAllStatement = new SourceStatementAdapter(database, 3);
  }

  public final Object getAllSources(final Continuation<? super List<DatasetEntry>> $completion) {
    final String _sql = "SELECT * FROM sources ORDER BY last_opened DESC";
    // In each acquire here, the first argument equals the number of ? placeholders in the SQL: 0
    // for this query and 1 for the ones below.
    final SqlProgramPool _statement = SqlProgramPool.acquire(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Variant 2 returns every row as a list and releases the statement once its cursor is closed.
    return KeyEventUtils.execute(database, _cancellationSignal, new SourceQueryCallable(this, _statement, 2), $completion);
  }

  public final Object getSourceById(final long id, final Continuation<? super DatasetEntry> $completion) {
    final String _sql = "SELECT * FROM sources WHERE id = ?";
    final SqlProgramPool _statement = SqlProgramPool.acquire(1, _sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Variant 0 reads only the first row and yields null when no source has this id.
    return KeyEventUtils.execute(database, _cancellationSignal, new SourceQueryCallable(this, _statement, 0), $completion);
  }

  public final Object deleteSource(final long id, final Continuation<? super Unit> $completion) {
    // Id 1 reaches the default branch of DeleteByIdCallable, which binds id into this DAO's
    // deleteByIdStatement.
    return KeyEventUtils.execute(database, new DeleteByIdCallable(1, id, this), $completion);
  }

  public final Object getSourceByKey(final String sourceKey, final Continuation<? super DatasetEntry> $completion) {
    final String _sql = "SELECT * FROM sources WHERE source_key = ?";
    final SqlProgramPool _statement = SqlProgramPool.acquire(1, _sql);
    _statement.bindString(1, sourceKey);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Variant 3 lands in the default branch, which returns the first row or null, as getSourceById
    // does.
    return KeyEventUtils.execute(database, _cancellationSignal, new SourceQueryCallable(this, _statement, 3), $completion);
  }

  /** Clears the history: every source row, and with them their instances. */
  public final Object deleteAllSources(final Continuation<? super Unit> $completion) {
    return KeyEventUtils.execute(database, new ClearSourcesCallable(this), $completion);
  }

  public final Object insertSource(final DatasetEntry entry, final Continuation<? super Long> $completion) {
    return KeyEventUtils.execute(database, new SourceWriteCallable(this, entry, 0), $completion);
  }

  public final Object updateSource(final DatasetEntry entry, final Continuation<? super Unit> $completion) {
    return KeyEventUtils.execute(database, new SourceWriteCallable(this, entry, 1), $completion);
  }

  /** The most recently opened sources, newest first, emitted again whenever sources changes. */
  public final Flow<List<DatasetEntry>> getRecentSources(final int limit) {
    final String _sql = "SELECT * FROM sources ORDER BY last_opened DESC LIMIT ?";
    final SqlProgramPool _statement = SqlProgramPool.acquire(1, _sql);
    // The limit is bound as a long, and under SQLite a negative limit puts no upper bound on the
    // rows returned.
    _statement.bindLong(1, limit);
    // Variant 1 keeps its statement after each run, so the same bound query serves every emission.
    return KeyEventUtils.createFlow(database, new String[] {"sources"}, new SourceQueryCallable(this, _statement, 1));
  }
}
