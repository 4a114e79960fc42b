// Stand-in for lifecycle-viewmodel's MutableCreationExtras under its shrunk name: a the extras by key,
// starting from the given ones (app.viewmodel.MutableCreationExtras is the tree's copy).
package d4;

import java.util.LinkedHashMap;
import java.util.Map;

public class f_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();

    public f_2(c_2 initial) {
        if (initial instanceof app.viewmodel.CreationExtras) {
            a.putAll(((app.viewmodel.CreationExtras) initial).extras);
        }
    }
}
