package app.window;

/**
 * Window height size class: COMPACT, MEDIUM or EXPANDED.
 */
public final class WindowHeightSizeClass {

    public final int value;

    /**
     * Window has COMPACT height size class.
     */
    public static final WindowHeightSizeClass COMPACT = new WindowHeightSizeClass(0);

    /**
     * Window has MEDIUM height size class.
     */
    public static final WindowHeightSizeClass MEDIUM = new WindowHeightSizeClass(1);

    /**
     * Window has EXPANDED height size class.
     */
    public static final WindowHeightSizeClass EXPANDED = new WindowHeightSizeClass(2);

    /** COMPACT, MEDIUM and EXPANDED under the names the compiled code reads. */
    public static final WindowHeightSizeClass b = COMPACT, c = MEDIUM, d = EXPANDED;

    /**
     * Any int is accepted; values other than 0, 1 and 2 match no constant and print as UNKNOWN.
     */
    public WindowHeightSizeClass(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality is by value, so new WindowHeightSizeClass(1) equals MEDIUM; compare with
        // equals, not ==.
        if (other == null || getClass() != other.getClass()) return false;

        WindowHeightSizeClass that = (WindowHeightSizeClass) other;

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
        return "WindowHeightSizeClass: ".concat(name);
    }
}
