/*
 * Watches a fixed list of table ids paired by position with table names. When a reported set of
 * invalidated ids includes any of them, it sends Unit on the database's channel. The constructor
 * requires the id and name arrays to have the same length. For a single table it precomputes a
 * one-name set that notifyInvalidated reuses.
 */
package app.invalidation;

import app.export.ExportDatabase;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import v6.EmptySet;
import v6.SetsKt;
import kotlin.collections.builders.SetBuilder;

public final class TableInvalidationObserver {
    public final int[] tableIds;
    public final String[] tableNames;
    public final ExportDatabase database;
    public final Set<String> tables;

    public TableInvalidationObserver(ExportDatabase database, int[] tableIds, String[] tableNames) {
        this.database = database;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        Object tableSet;
        // tables holds only the first name. It is used only on the one-id path of
        // notifyInvalidated.
        if (tableNames.length == 0) {
            tableSet = EmptySet.d;
        } else {
            tableSet = Collections.singleton(tableNames[0]);
            i7.Intrinsics.e("singleton(...)", tableSet);
        }

        this.tables = (Set<String>)tableSet;
        // The lengths are checked after the fields are assigned; a mismatch throws
        // IllegalStateException.
        if (tableIds.length != tableNames.length) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public final void notifyInvalidated(Set<Integer> invalidatedTablesIds) {
        i7.Intrinsics.f("invalidatedTablesIds", invalidatedTablesIds);
        int[] ids = this.tableIds;
        int length = ids.length;
        Object invalidated = EmptySet.d;
        // Zero ids leave the result empty, and one id reuses tables. With more ids, a set is built
        // of the names whose ids are present: ids {3,5} with names {a,b} and input {5} give {b}.
        if (length != 0) {
            if (length != 1) {
                SetBuilder builder = new SetBuilder();
                int count = ids.length;
                int position = 0;

                // i and position advance together, so tableNames[i] is always the name paired with
                // ids[position].
                for (int i = 0; position < count; ++position) {
                    int tableId = ids[position];
                    int next = i + 1;
                    if (invalidatedTablesIds.contains(tableId)) {
                        builder.add(this.tableNames[i]);
                    }

                    i = next;
                }

                invalidated = SetsKt.b(builder);
            } else if (invalidatedTablesIds.contains(ids[0])) {
                invalidated = this.tables;
            }
        }

        // A signal goes through the channel's w call only when at least one watched table matched.
        if (!((Collection)invalidated).isEmpty()) {
            ((t7.h_2)this.database.channel).w(u6.Unit.a);
        }
    }
}
