// Stand-in for androidx.room RoomDatabase.MigrationContainer under its shrunk name (Google Maven
// only): a maps each start version to its migrations by end version; b adds migrations. R8 merged
// lifecycle-viewmodel's InitializerViewModelFactoryBuilder into the same name: a(class, initializer)
// adds an initializer and c builds the factory (d4.d_2).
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

    private final List<app.viewmodel.ViewModelInitializer> initializers = new ArrayList<>();

    public void a(kotlin.reflect.KClass clazz, kotlin.jvm.functions.Function1 initializer) {
        initializers.add(new app.viewmodel.ViewModelInitializer(clazz, initializer));
    }

    public d_2 c() {
        return new d_2(initializers.toArray(new app.viewmodel.ViewModelInitializer[0]));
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
