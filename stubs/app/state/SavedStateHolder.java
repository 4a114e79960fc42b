// Stand-in for the Compose runtime's SaveableStateHolderImpl under the name the code uses: the holder (e1.c_2)
// with the registry it hangs under; its saver is not used, as nothing is saved beyond the composition.
package app.state;

public final class SavedStateHolder extends e1.c_2 {
    public static final Object saver = null;

    public SaveableStateRegistry parentRegistry;
}
