// Stand-in for androidx.lifecycle's ViewModelStore: the view models of an owner by key; cleared when the
// owner ends for good.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class ViewModelStore extends u0_2 {
    private final Map<String, p0_2> map = a;

    public final void put(String key, p0_2 viewModel) {
        p0_2 old = map.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public final p0_2 get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (p0_2 vm : map.values()) {
            vm.clear();
        }
        map.clear();
    }
}
