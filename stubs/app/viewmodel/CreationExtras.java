// Stand-in for lifecycle-viewmodel's CreationExtras (the class the tree's MutableCreationExtras extends):
// values by key.
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras implements app.ui.util.CreationExtras {
    public final Map<Key, Object> extras = new LinkedHashMap<>();

    /** A key of a value. */
    public interface Key {
    }

    public abstract Object get(Key key);

    /** No values. */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public Object get(Key key) {
            return null;
        }
    }
}
