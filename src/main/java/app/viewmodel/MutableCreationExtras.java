/*
 * Copies the entries of the given extras, or of Empty, into its own map, and lookups read from
 * that copy.
 */
package app.viewmodel;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras() {
        this(Empty.INSTANCE);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        super();
        extras.putAll(initialExtras.extras);
    }

    @Override
    public final Object get(Key key) {
        // Keys that are not present yield null.
        return extras.get(key);
    }
}
