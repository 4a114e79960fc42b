// Stand-in for androidx.lifecycle's ViewModelStore under its shrunk name: a its view models by key
// (ViewModelStore is the full class).
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public class u0_2 {
    public final Map<String, p0_2> a = new LinkedHashMap<>();
}
