// Stand-in for Compose material's RippleContainer under its shrunk name: a(view) makes the container
// for a view, a(node) the host view of one ripple node.
package p0;

import java.util.HashMap;
import java.util.Map;

public class t_2 {
    private final Map<Object, n_2> hosts = new HashMap<>();

    public static t_2 a(Object view) {
        return new t_2();
    }

    public n_2 a(a_2 node) {
        n_2 host = hosts.get(node);
        if (host == null) {
            host = new n_2();
            hosts.put(node, host);
        }
        return host;
    }
}
