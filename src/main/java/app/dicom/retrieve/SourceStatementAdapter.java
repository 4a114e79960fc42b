package app.dicom.retrieve;

import com.lanrovik.dicomviewer.data.db.AppDatabase;

import app.data.SqlStatement;
import app.invalidation.SharedStatementHolder;

/**
 * Shared write statement: kind 0 deletes a source's instances, 1 updates a sources row by id, 2
 * deletes a source by id, 3 deletes every source.
 */
public final class SourceStatementAdapter extends SharedStatementHolder {
  public final int kind;

  public SourceStatementAdapter(final AppDatabase database, final int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  public String createSql() {
    switch (kind) {
      case 0:
        return "DELETE FROM instances WHERE source_id = ?";
      case 1:
        return "UPDATE OR ABORT `sources` SET `id` = ?,`source_key` = ?,`kind` = ?,`uris` = ?,`display_name` = ?,`fingerprint` = ?,`index_complete` = ?,`last_opened` = ?,`patient_name` = ?,`study_description` = ?,`study_date` = ?,`series_count` = ?,`instance_count` = ?,`persistable` = ? WHERE `id` = ?";
      case 2:
        return "DELETE FROM sources WHERE id = ?";
      default:
        return "DELETE FROM sources";
    }
  }

  /** Kind 1: binds the row's columns and, last, its id for the WHERE clause. */
  public void bind(final SqlStatement statement, final DatasetEntry entry) {
    EntityInsertAdapter.bindSource(statement, entry);
    statement.bindLong(15, entry.id);
  }
}
