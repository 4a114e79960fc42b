// Stand-in for Navigation's NavGraphBuilder: collects the destinations of a NavHost, in order.
package navigation;

import java.util.ArrayList;
import java.util.List;

public class NavGraphBuilder {
    public final List<Destination> destinations = new ArrayList<>();
}
