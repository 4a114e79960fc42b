// Stand-in for an R8-merged class of static functions: navigation-compose's NavGraphBuilder.composable
// (adds a destination with its route, arguments and content) and kotlin.math's roundToInt.
package common;

import java.util.List;
import navigation.Destination;
import navigation.NavGraphBuilder;

public final class Common {
    private Common() {
    }

    /** roundToInt: rounds half up, clamped to the Int range; NaN cannot be rounded. */
    public static int roundToIntClamped(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static void composable(NavGraphBuilder builder, String route, List<?> arguments, Object content, int mask) {
        builder.destinations.add(new Destination(route, arguments, content));
    }
}
