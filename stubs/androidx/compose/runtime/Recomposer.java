// Stand-in for the Compose runtime's Recomposer and Composition, without snapshots: a composition runs
// its content, and again on the main looper when a state it read changes (see Readers); it keeps the
// slot table, the node tree and the remember observers (effects) between passes.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;
import f2.f0_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class Recomposer {
    private Recomposer() {
    }

    public static final class Composition {
        private final Composer.Group root = new Composer.Group(0, null);
        private final f0_2 rootNode = new f0_2();
        private final v0.c1_2 rootLocals;
        private final Composer composer = new v0.o_2(this);
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<Object> remembered = new ArrayList<>();
        private final List<Object> forgotten = new ArrayList<>();
        private final List<Runnable> sideEffects = new ArrayList<>();
        private Function2 content;
        private boolean scheduled;
        private boolean composing;
        private boolean disposed;

        public Composition(Object[] providedLocals) {
            this.rootLocals = v0.c1_2.EMPTY_MAP.plus(providedLocals);
        }

        public f0_2 getRoot() {
            return rootNode;
        }

        public void setContent(Function2 content) {
            this.content = content;
            compose();
        }

        /** Runs the content once more now. */
        public void compose() {
            if (disposed || content == null) {
                return;
            }
            Composer previous = Composer.CURRENT.get();
            Composer.CURRENT.set(composer);
            composing = true;
            try {
                composer.beginPass(root, rootNode, rootLocals);
                content.invoke(composer, 0);
                while (composer.group != root) {
                    composer.p(false);
                }
                composer.p(false);
                while (root.children.size() > root.childCursor) {
                    forget(root.children.remove(root.children.size() - 1));
                }
                root.isNew = false;
            } finally {
                composing = false;
                Composer.CURRENT.set(previous);
            }
            dispatch();
        }

        private void dispatch() {
            List<Object> gone = new ArrayList<>(forgotten);
            forgotten.clear();
            for (int i = gone.size() - 1; i >= 0; i--) {
                ((RememberObserver) gone.get(i)).onForgotten();
            }
            List<Object> added = new ArrayList<>(remembered);
            remembered.clear();
            for (Object o : added) {
                ((RememberObserver) o).onRemembered();
            }
            List<Runnable> effects = new ArrayList<>(sideEffects);
            sideEffects.clear();
            for (Runnable r : effects) {
                r.run();
            }
        }

        /** Runs an effect after the current pass (SideEffect). */
        public void afterPass(Runnable effect) {
            sideEffects.add(effect);
        }

        void invalidate() {
            // A write made by the composition itself on the main thread (rememberUpdatedState, a list
            // filled in remember) is already in this pass: it schedules no other pass.
            if (disposed || scheduled || composing && Looper.myLooper() == Looper.getMainLooper()) {
                return;
            }
            scheduled = true;
            handler.post(() -> {
                scheduled = false;
                compose();
            });
        }

        void replaced(Object old, Object value) {
            if (old instanceof RememberObserver) {
                forgotten.add(old);
            }
            if (value instanceof RememberObserver) {
                remembered.add(value);
            }
        }

        void dropped(Object slot) {
            if (slot instanceof RememberObserver) {
                forgotten.add(slot);
            }
        }

        void forget(Composer.Group group) {
            for (Composer.Group child : group.children) {
                forget(child);
            }
            for (Object slot : group.slots) {
                if (slot instanceof RememberObserver) {
                    forgotten.add(slot);
                }
            }
        }

        /** Ends the composition: every remembered observer is forgotten. */
        public void dispose() {
            if (disposed) {
                return;
            }
            disposed = true;
            forget(root);
            root.children.clear();
            rootNode.children.clear();
            if (!composing) {
                dispatch();
            }
        }
    }
}
