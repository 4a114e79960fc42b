// Stand-in for androidx.room.util.TableInfo (Google Maven only): a table's columns, foreign keys
// and indices, as declared or as read from the database's pragmas. Indices are compared only
// when both sides could read them.
package app.schema;

import android.database.Cursor;

import app.compose.AppHelpers;
import app.data.DatabaseConnection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<IndexInfo> indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableInfo read(DatabaseConnection connection, String table) throws IOException {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor cursor = connection.query("PRAGMA table_info(`" + table + "`)")) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                columns.put(name, new Column(name, cursor.getString(cursor.getColumnIndex("type")),
                        cursor.getInt(cursor.getColumnIndex("notnull")) != 0, cursor.getInt(cursor.getColumnIndex("pk")),
                        cursor.getString(cursor.getColumnIndex("dflt_value")), 2));
            }
        }
        Set<ForeignKey> foreignKeys = new HashSet<>();
        try (Cursor cursor = connection.query("PRAGMA foreign_key_list(`" + table + "`)")) {
            List<ForeignKey> rows = AppHelpers.readForeignKeys(cursor);
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                if (cursor.getInt(cursor.getColumnIndex("seq")) != 0) {
                    continue;
                }
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                List<String> from = new ArrayList<>();
                List<String> to = new ArrayList<>();
                for (ForeignKey row : rows) {
                    if (row.id == id) {
                        from.add(row.from);
                        to.add(row.to);
                    }
                }
                foreignKeys.add(new ForeignKey(cursor.getString(cursor.getColumnIndex("table")),
                        cursor.getString(cursor.getColumnIndex("on_delete")), cursor.getString(cursor.getColumnIndex("on_update")), from, to));
            }
        }
        Set<IndexInfo> indices = new HashSet<>();
        try (Cursor cursor = connection.query("PRAGMA index_list(`" + table + "`)")) {
            while (cursor.moveToNext()) {
                if (!"c".equals(cursor.getString(cursor.getColumnIndex("origin")))) {
                    continue;
                }
                IndexInfo index = AppHelpers.readIndexInfo(connection, cursor.getString(cursor.getColumnIndex("name")),
                        cursor.getInt(cursor.getColumnIndex("unique")) == 1);
                if (index == null) {
                    indices = null;
                    break;
                }
                indices.add(index);
            }
        }
        return new TableInfo(table, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableInfo)) {
            return false;
        }
        TableInfo that = (TableInfo) other;
        if (!name.equals(that.name) || !columns.equals(that.columns) || !foreignKeys.equals(that.foreignKeys)) {
            return false;
        }
        return indices == null || that.indices == null || indices.equals(that.indices);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
