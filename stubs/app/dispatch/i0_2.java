// Stand-in for the state type of a Compose library container (app.net.r0_2.d) under its shrunk name (a type
// only).
package app.dispatch;

public interface i0_2 {
}
