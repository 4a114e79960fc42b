// Stand-in for Navigation's NavBackStackEntry: a destination on the back stack with its arguments.
package navigation;

import android.os.Bundle;

public class BackStackEntry {
    public final Destination destination;
    public final Bundle arguments;
    public final String id;

    protected BackStackEntry(Destination destination, Bundle arguments, String id) {
        this.destination = destination;
        this.arguments = arguments;
        this.id = id;
    }

    /** getArguments */
    public Bundle g() {
        return arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
