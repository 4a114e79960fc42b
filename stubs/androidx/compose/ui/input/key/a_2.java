// Stand-in for Compose UI's KeyInputModifier under its shrunk name: b is onKeyEvent, which chains an
// element holding the handler; dispatch hands a platform key event to those elements, the topmost node
// first (nothing takes focus here), until one consumes it (ComponentActivity.dispatchKeyEvent calls it).
package androidx.compose.ui.input.key;

import java.util.List;

public final class a_2 {
    public static ui.UiModifier b(h1.q_2 modifier, Object onKeyEvent) {
        return leaf.Leaf.chain(modifier, new OnKey(onKeyEvent));
    }

    /** The element of Modifier.onKeyEvent: onKeyEvent is a (KeyEvent) -> Boolean. */
    public static final class OnKey implements ui.UiModifier {
        final Object onKeyEvent;

        OnKey(Object onKeyEvent) {
            this.onKeyEvent = onKeyEvent;
        }
    }

    /** True when a key element of the activity's tree consumed the event. */
    public static boolean dispatch(android.app.Activity activity, android.view.KeyEvent event) {
        f2.f0_2 root = f2.f0_2.root(activity);
        List<f2.f0_2> nodes = root == null ? List.of() : root.all();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            for (h1.q_2 e : h1.q_2.flatten(nodes.get(i).modifier)) {
                if (e instanceof OnKey && Boolean.TRUE.equals(((kotlin.jvm.functions.Function1) ((OnKey) e).onKeyEvent).invoke(new keys.KeyPress(event)))) {
                    return true;
                }
            }
        }
        return false;
    }
}
