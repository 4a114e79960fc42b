// Stand-in for the Compose runtime's Composer (ComposerImpl), without the compiler plugin's skipping:
// every body runs on each pass. It keeps remembered values in a tree of groups (by key and position),
// builds the node tree (f2.f0_2) and holds the composition locals. The code reads it under several
// names (v0.o_2, v0.Composer, runtime.Composer, runtime.UiComposer, app.runtime.Composer, ...), which
// are its subclasses; the one object made is a v0.o_2.
package androidx.compose.runtime;

import f2.f0_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** The value a slot holds before anything is remembered in it (Composer.Empty). */
    public static final v0.n0 EMPTY = new v0.n0("Empty");

    static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    /** True while the current group is new (inserting). */
    public boolean O;
    public boolean inserting;
    /** The compound key hash of the current group. */
    public int P;
    public int compoundKeyHash;

    final Recomposer.Composition composition;
    Group group;
    f0_2 parentNode;
    v0.c1_2 locals;

    protected Composer(Recomposer.Composition composition) {
        this.composition = composition;
    }

    /** The composer that is composing on this thread (currentComposer), or null. */
    public static v0.o_2 current() {
        return (v0.o_2) CURRENT.get();
    }

    static final class Group {
        final int key;
        final Group parent;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        boolean isNew = true;
        boolean isNode;
        f0_2 node;
        int childCursor;
        int slotCursor;
        f0_2 savedParentNode;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    void beginPass(Group root, f0_2 rootNode, v0.c1_2 rootLocals) {
        group = root;
        root.childCursor = 0;
        root.slotCursor = 0;
        parentNode = rootNode;
        rootNode.children.clear();
        locals = rootLocals;
        sync();
    }

    private void sync() {
        O = inserting = group.isNew;
        P = compoundKeyHash = group.key ^ (group.parent == null ? 0 : System.identityHashCode(group.parent) * 31);
    }

    private void startGroup(int key, boolean isNode) {
        Group p = group;
        Group g = null;
        for (int i = p.childCursor; i < p.children.size(); i++) {
            Group c = p.children.get(i);
            if (c.key == key && c.isNode == isNode) {
                g = c;
                if (i != p.childCursor) {
                    p.children.remove(i);
                    p.children.add(p.childCursor, g);
                }
                break;
            }
        }
        if (g == null) {
            g = new Group(key, p);
            g.isNode = isNode;
            p.children.add(p.childCursor, g);
        }
        p.childCursor++;
        g.childCursor = 0;
        g.slotCursor = 0;
        group = g;
        sync();
    }

    private void endGroup() {
        Group g = group;
        if (g.parent == null) {
            return;
        }
        while (g.children.size() > g.childCursor) {
            composition.forget(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > g.slotCursor) {
            composition.dropped(g.slots.remove(g.slots.size() - 1));
        }
        if (g.isNode && g.node != null) {
            parentNode = g.savedParentNode;
        }
        g.isNew = false;
        group = g.parent;
        sync();
    }

    // ---- groups

    /** startReplaceGroup */
    public void R(int key) {
        startGroup(key, false);
    }

    /** startReplaceableGroup */
    public void S(int key) {
        startGroup(key, false);
    }

    /** startRestartGroup; returns this composer. */
    public v0.o_2 T(int key) {
        startGroup(key, false);
        return (v0.o_2) this;
    }

    /** end */
    public void p(boolean isNode) {
        endGroup();
    }

    /** endRestartGroup: the scope whose block would restart this group; this stand-in recomposes the whole content instead. */
    public v0.g1_2 s() {
        endGroup();
        return new v0.g1_2();
    }

    /** skipping: never, so that every body runs. */
    public boolean y() {
        return false;
    }

    /** skipToGroupEnd: not reached, as y() is false. */
    public void M() {
    }

    /** The composition that this composer builds. */
    public Recomposer.Composition getComposition() {
        return composition;
    }

    // ---- nodes

    /** startReusableNode */
    public void V() {
        startGroup(125, true);
    }

    /** createNode */
    public void l(Function0<?> factory) {
        group.node = (f0_2) factory.invoke();
        attachNode();
    }

    /** useNode */
    public void e0() {
        if (group.node == null) {
            group.node = new f0_2();
        }
        attachNode();
    }

    private void attachNode() {
        f0_2 node = group.node;
        node.children.clear();
        node.parent = parentNode;
        parentNode.children.add(node);
        group.savedParentNode = parentNode;
        parentNode = node;
    }

    /** Applies a node setter to the current node (Updater.set). */
    public void apply(Function2 setter, Object value) {
        setter.invoke(group.node != null ? group.node : parentNode, value);
    }

    /** The R8 outline that sets a node's compound key hash: remembers the hash and writes it to the node. */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.b0(value);
        composer.apply(setter, value);
    }

    // ---- slots

    /** rememberedValue */
    public Object H() {
        Group g = group;
        Object v = g.slotCursor < g.slots.size() ? g.slots.get(g.slotCursor) : EMPTY;
        g.slotCursor++;
        return v;
    }

    /** updateRememberedValue: writes the slot that H() last read. */
    public void b0(Object value) {
        Group g = group;
        int at = Math.max(g.slotCursor - 1, 0);
        if (g.slotCursor == 0) {
            g.slotCursor = 1;
        }
        while (g.slots.size() <= at) {
            g.slots.add(EMPTY);
        }
        Object old = g.slots.set(at, value);
        if (old != value) {
            composition.replaced(old, value);
        }
    }

    /** changed: compares with the value remembered at this place, and remembers the new one. */
    public boolean f(Object value) {
        Object old = H();
        if (old != EMPTY && Objects.equals(old, value)) {
            return false;
        }
        b0(value);
        return true;
    }

    /** changedInstance */
    public boolean h(Object value) {
        Object old = H();
        if (old != EMPTY && old == value) {
            return false;
        }
        b0(value);
        return true;
    }

    /** changed(boolean) */
    public boolean g(boolean value) {
        return f(value);
    }

    /** changed(int) */
    public boolean d(int value) {
        return f(value);
    }

    /** changed(long) */
    public boolean e(long value) {
        return f(value);
    }

    /** changed(float) */
    public boolean c(float value) {
        return f(value);
    }

    // ---- composition locals

    /** currentCompositionLocalMap */
    public app.runtime.ComposerHolder m() {
        return (app.runtime.ComposerHolder) locals;
    }

    /** consume */
    public Object k(CompositionLocal local) {
        return locals.get(local);
    }

    /** Runs content with the locals map extended by the given values (CompositionLocalProvider). */
    public void provide(Object[] values, Runnable content) {
        v0.c1_2 saved = locals;
        locals = locals.plus(values);
        try {
            content.run();
        } finally {
            locals = saved;
        }
    }

    // ---- real names

    public void startReplaceGroup(int key) { R(key); }
    /** start(key, objectKey, kind, data): a group under the key and the object key (a movable group). */
    public void start(int key, int objectKey, Object dataKey, Object data) { R(31 * key + (dataKey == null ? objectKey : dataKey.hashCode())); }
    public void startReplaceableGroup(int key) { S(key); }
    public void startGroup(int key) { S(key); }
    public v0.o_2 startRestartGroup(int key) { return T(key); }
    public void end(boolean isNode) { p(isNode); }
    public void endGroup(boolean isNode) { p(isNode); }
    public v0.g1_2 endRestartGroup() { return s(); }
    public boolean getSkipping() { return y(); }
    public boolean isSkipping() { return y(); }
    public void skipToGroupEnd() { M(); }
    public void startReusableNode() { V(); }
    public void startNode() { V(); }
    public void createNode(Function0<?> factory) { l(factory); }
    public void useNode() { e0(); }
    public Object rememberedValue() { return H(); }
    public void updateRememberedValue(Object value) { b0(value); }
    public boolean changed(Object value) { return f(value); }
    public boolean changed(boolean value) { return g(value); }
    public boolean changed(int value) { return d(value); }
    public boolean changed(long value) { return e(value); }
    public boolean changed(float value) { return c(value); }
    public boolean changedBoolean(boolean value) { return g(value); }
    public boolean changedInt(int value) { return d(value); }
    public boolean changedInstance(Object value) { return h(value); }
    public app.runtime.ComposerHolder currentCompositionLocalMap() { return m(); }
    public app.runtime.ComposerHolder currentLocalMap() { return m(); }
    public app.runtime.ComposerHolder currentLocals() { return m(); }
    public Object consume(CompositionLocal local) { return k(local); }
    /** the locals in scope, as the one caller (a hand-laid node) reads it */
    public app.runtime.ComposerHolder getCompositionContext() { return m(); }
}
