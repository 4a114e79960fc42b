// Stand-in for lifecycle-viewmodel-savedstate's SavedStateHandle: the values a view model starts from
// (a destination's route arguments) and keeps; nothing outlives the process here.
package androidx.lifecycle;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class SavedStateHandle {
    /** The key under which creation extras carry a destination's arguments (a Bundle). */
    public static final app.viewmodel.CreationExtras.Key DEFAULT_ARGS_KEY = new app.viewmodel.CreationExtras.Key() {
    };

    private final Map<String, Object> values = new HashMap<>();

    public SavedStateHandle() {
    }

    public SavedStateHandle(Bundle args) {
        if (args != null) {
            for (String key : args.keySet()) {
                values.put(key, args.get(key));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public <T> void set(String key, T value) {
        values.put(key, value);
    }
}
