// Stand-in for the Compose runtime's rememberSaveableStateHolder init block under the name the code uses.
package app.state;

public final class StateSaver {
    public static final kotlin.jvm.functions.Function0<SavedStateHolder> initializer = SavedStateHolder::new;
}
