// Stand-in for activity-compose's BackHandler dispatch: the back handlers in composition, last one first. The
// activity's back press asks dismiss() first (a shown dialog's own window takes back on a device), then
// dispatch(), which calls the newest enabled handler's onBack.
package leaf;

import java.util.ArrayList;
import java.util.List;

public final class Back {
    static final List<Entry> ACTIVE = new ArrayList<>();

    private Back() {
    }

    /** Calls the newest enabled handler; false when none is enabled (the activity then handles back itself). */
    public static boolean dispatch() {
        for (int i = ACTIVE.size() - 1; i >= 0; i--) {
            Entry entry = ACTIVE.get(i);
            if (entry.enabled) {
                Leaf.call(entry.onBack);
                return true;
            }
        }
        return false;
    }

    /** Calls the onDismissRequest of the topmost shown dialog, sheet or menu (the last in the tree); false when none is shown. */
    public static boolean dismiss(android.app.Activity activity) {
        f2.f0_2 root = f2.f0_2.root(activity);
        List<f2.f0_2> nodes = root == null ? new ArrayList<>() : root.all();
        for (int i = nodes.size() - 1; i >= 0; i--) {
            for (h1.q_2 e : h1.q_2.flatten(nodes.get(i).modifier)) {
                if (e instanceof Leaf.Dismiss) {
                    Leaf.call(((Leaf.Dismiss) e).onDismissRequest);
                    return true;
                }
            }
        }
        return false;
    }

    /** One BackHandler's remembered registration: in the list while it is remembered. */
    public static final class Entry implements androidx.compose.runtime.RememberObserver {
        boolean enabled;
        Object onBack;

        public void update(boolean enabled, Object onBack) {
            this.enabled = enabled;
            this.onBack = onBack;
        }

        @Override
        public void onRemembered() {
            ACTIVE.add(this);
        }

        @Override
        public void onForgotten() {
            ACTIVE.remove(this);
        }

        @Override
        public void onAbandoned() {
            ACTIVE.remove(this);
        }
    }
}
