// Stand-in for androidx.window's WindowBackend (Google Maven only): where a window's display features come from.
package app.windowbackend;

public interface WindowBackend {
    /** The display features (folds, hinges) of the context's window now. */
    java.util.List<Object> displayFeatures(android.content.Context context);
}
