// Stand-in for the Compose runtime's DisposableEffectResult: what a DisposableEffect's block returns;
// disposed when the effect leaves the composition or its keys change.
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
