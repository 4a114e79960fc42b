// Stand-in for navigation-compose's NavGraphBuilder.composable: adds a destination with its route,
// arguments and content.
package common;

import java.util.List;
import navigation.Destination;
import navigation.NavGraphBuilder;

public final class Common {
    private Common() {
    }

    public static void composable(NavGraphBuilder builder, String route, List<?> arguments, Object content, int mask) {
        builder.destinations.add(new Destination(route, arguments, content));
    }
}
