package app.window;

/**
 * Window width size class: COMPACT, MEDIUM or EXPANDED.
 */
public final class WindowWidthSizeClass {

    public final int value;

    /**
     * Window has COMPACT width size class.
     */
    public static final WindowWidthSizeClass COMPACT = new WindowWidthSizeClass(0);

    /**
     * Window has MEDIUM width size class.
     */
    public static final WindowWidthSizeClass MEDIUM = new WindowWidthSizeClass(1);

    /**
     * Window has EXPANDED width size class.
     */
    public static final WindowWidthSizeClass EXPANDED = new WindowWidthSizeClass(2);

    /** COMPACT, MEDIUM and EXPANDED under the names the compiled code reads. */
    public static final WindowWidthSizeClass b = COMPACT, c = MEDIUM, d = EXPANDED;

    /**
     * Any int is accepted; values other than 0, 1 and 2 match no constant and print as UNKNOWN.
     */
    public WindowWidthSizeClass(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by value, so new WindowWidthSizeClass(1) equals MEDIUM; compare with equals,
        // not ==.
        if (other == null || getClass() != other.getClass()) return false;

        WindowWidthSizeClass that = (WindowWidthSizeClass) other;

        return value == that.value;
    }

    @Override
    public final int hashCode() {
        // Equal values give equal hashes, which keeps this consistent with equals.
        return value;
    }

    @Override
    public final String toString() {
        String name;
        if (equals(COMPACT)) {
            name = "COMPACT";
        } else if (equals(MEDIUM)) {
            name = "MEDIUM";
        } else if (equals(EXPANDED)) {
            name = "EXPANDED";
        } else {
            name = "UNKNOWN";
        }
        return "WindowWidthSizeClass: ".concat(name);
    }

}
