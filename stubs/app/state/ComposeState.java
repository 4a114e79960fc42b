// Stand-in for Compose runtime's State under the name app.state.ComposeState (see the Compose
// stand-in's v0.b2_2).
package app.state;

public interface ComposeState<T> extends v0.b2_2<T> {
}
