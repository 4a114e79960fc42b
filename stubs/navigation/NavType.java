// Stand-in for Navigation's NavType: how a route argument is parsed from its path segment.
package navigation;

import android.os.Bundle;

public class NavType {
    public static final NavType StringType = new NavType("string");
    /** LongType */
    public static final NavType b = new NavType("long");
    public static final NavType LongType = b;
    public static final NavType IntType = new NavType("integer");

    public final String name;

    protected NavType(String name) {
        this.name = name;
    }

    /** Puts the segment into the bundle under the key, parsed as this type. */
    public void put(Bundle bundle, String key, String segment) {
        if (this == b) {
            bundle.putLong(key, Long.parseLong(segment));
        } else if (this == IntType) {
            bundle.putInt(key, Integer.parseInt(segment));
        } else {
            bundle.putString(key, segment);
        }
    }
}
