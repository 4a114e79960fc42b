// Stand-in for Navigation's NavDestination (a composable destination): a route pattern such as
// "viewer/{sourceId}", its arguments and its content.
package navigation;

import android.os.Bundle;
import java.util.List;

public class Destination {
    public final String route;
    public final List<?> arguments;
    /** The content: called with (scope, entry, composer, changed). */
    public final Object content;

    public Destination(String route, List<?> arguments, Object content) {
        this.route = route;
        this.arguments = arguments;
        this.content = content;
    }

    /** The arguments that the route gives this destination, or null when the route does not match. */
    public Bundle match(String target) {
        String[] want = route.split("/", -1);
        String[] have = target.split("/", -1);
        if (want.length != have.length) {
            return null;
        }
        Bundle args = new Bundle();
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{") && want[i].endsWith("}")) {
                String name = want[i].substring(1, want[i].length() - 1);
                NavType type = NavType.StringType;
                if (arguments != null) {
                    for (Object o : arguments) {
                        NamedNavArgument a = (NamedNavArgument) o;
                        if (a.name.equals(name)) {
                            type = a.argument.type;
                        }
                    }
                }
                try {
                    type.put(args, name, have[i]);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (!want[i].equals(have[i])) {
                return null;
            }
        }
        return args;
    }
}
