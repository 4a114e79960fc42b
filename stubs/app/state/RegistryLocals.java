// Stand-in for the Compose runtime's LocalSaveableStateRegistry under the name the code uses: no registry is
// provided here.
package app.state;

public final class RegistryLocals {
    public static final app.runtime.CompositionLocal2 localRegistry = new app.runtime.CompositionLocal2(() -> null);
}
