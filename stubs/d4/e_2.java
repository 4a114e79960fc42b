// Stand-in for androidx.room RoomDatabase.MigrationContainer under its shrunk name (Google Maven
// only): a maps each start version to its migrations by end version; b adds migrations.
package d4;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class e_2 {
    public final int kind;
    public final LinkedHashMap<Integer, TreeMap<Integer, x5.a_2>> a = new LinkedHashMap<>();

    public e_2(int kind) {
        this.kind = kind;
    }

    public void b(x5.a_2... migrations) {
        for (x5.a_2 migration : migrations) {
            a.computeIfAbsent(migration.startVersion, k -> new TreeMap<>()).put(migration.endVersion, migration);
        }
    }

    /** The chain of migrations from start to end, taking the longest step each time; null if none. */
    public List<x5.a_2> findMigrationPath(int start, int end) {
        List<x5.a_2> path = new ArrayList<>();
        int current = start;
        while (current < end) {
            TreeMap<Integer, x5.a_2> targets = a.get(current);
            if (targets == null) {
                return null;
            }
            Map.Entry<Integer, x5.a_2> step = targets.floorEntry(end);
            if (step == null || step.getKey() <= current) {
                return null;
            }
            path.add(step.getValue());
            current = step.getKey();
        }
        return current == end ? path : null;
    }
}
