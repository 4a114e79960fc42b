// Stand-in for Compose UI's LocalPinnableContainer under the name the code uses.
package app.measure;

public final class PagerLocals {
    public static final app.runtime.CompositionLocal2 localPinnableContainer = new app.runtime.CompositionLocal2(() -> null);
}
