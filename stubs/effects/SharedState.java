// Stand-in for the library holder that ViewerComponentsKt keeps in a static field (sharedState); nothing reads it.
package effects;

public final class SharedState {
}
