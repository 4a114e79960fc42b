// Stand-in for Compose UI's AndroidComposeView (the composition's owner) under its shrunk name; the
// stand-in composes into a plain view (see androidx.activity.compose.ComponentActivityKt.ComposeView).
package app.frame;

public interface y_2 {
}
