// Stand-in for Compose UI's LayoutNode: one node of the composed tree with its modifier chain and its
// children. Nothing is measured or drawn. The tree can be read: the texts, content descriptions and
// click handlers of each node's modifier elements (h1.q_2), found by text and clicked.
package f2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import h1.q_2;
import java.util.ArrayList;
import java.util.List;

public class f0_2 {
    public f0_2 parent;
    public final List<f0_2> children = new ArrayList<>();
    public q_2 modifier = h1.n_2.a;
    public Object measurePolicy;
    public Object locals;
    public int compositeKeyHash;
    /** The owner (AndroidComposeView) the node is attached to; none here. */
    public Object l;
    /** The node chain (NodeChain); empty here. */
    public final NodeChain z = new NodeChain(this);
    public final NodeChain nodes = z;

    private static int nextSemanticsId = 1;
    private final int semanticsId;
    private final boolean isFake;

    public f0_2() {
        this(false, nextId());
    }

    /** removeAll: the applier's clear */
    public void N() {
        for (f0_2 child : children) {
            child.parent = null;
        }
        children.clear();
    }

    /** A node outside the tree (a semantics node's fake child) with the given id. */
    public f0_2(boolean isFake, int semanticsId) {
        this.isFake = isFake;
        this.semanticsId = semanticsId;
    }

    private static synchronized int nextId() {
        return nextSemanticsId++;
    }

    public int getSemanticsId() {
        return semanticsId;
    }

    /** A node of the composed tree (a fake node is not). */
    public boolean isAttached() {
        return !isFake;
    }

    public boolean isDeleted() {
        return false;
    }

    /** The children in drawing order (the order they were composed here). */
    public androidx.compose.runtime.collection.MutableVector<f0_2> getZSortedChildren() {
        androidx.compose.runtime.collection.MutableVector<f0_2> v = new androidx.compose.runtime.collection.MutableVector<>(new f0_2[Math.max(16, children.size())]);
        for (f0_2 c : children) {
            v.b(c);
        }
        return v;
    }

    /** The semantics configuration that one of its modifier elements carries, or null. */
    public app.semantics.SemanticsConfiguration getSemanticsConfiguration() {
        for (q_2 e : q_2.flatten(modifier)) {
            if (e instanceof app.semantics.SemanticsConfiguration) {
                return (app.semantics.SemanticsConfiguration) e;
            }
        }
        return null;
    }

    /** collapsedSemantics: none here; a node's texts and handlers are read from its modifier elements. */
    public m2.k_2 o() {
        return null;
    }

    /** The parent node. */
    public f0_2 s() {
        return parent;
    }

    /** The root node that setContent composed into this activity, or null. */
    public static f0_2 root(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        return content == null ? null : find(content);
    }

    private static f0_2 find(View view) {
        if (view instanceof Owner) {
            return ((Owner) view).getRoot();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                f0_2 found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A view that holds a composed tree (the content that setContent gives). */
    public interface Owner {
        f0_2 getRoot();
    }

    /** This node's own text: the texts of its modifier elements, joined. */
    public String text() {
        StringBuilder sb = new StringBuilder();
        for (q_2 e : q_2.flatten(modifier)) {
            String t = e.semanticsText();
            if (t != null) {
                sb.append(sb.length() > 0 ? " " : "").append(t);
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    /** This node's own content description, or null. */
    public String contentDescription() {
        for (q_2 e : q_2.flatten(modifier)) {
            if (e.semanticsDescription() != null) {
                return e.semanticsDescription();
            }
        }
        return null;
    }

    /** This node's own click handler, or null. */
    public Runnable clickHandler() {
        for (q_2 e : q_2.flatten(modifier)) {
            if (e.semanticsClick() != null) {
                return e.semanticsClick();
            }
        }
        return null;
    }

    /** Long-presses this node: runs the long-click handler of it or of its nearest ancestor that has one. */
    public boolean longClick() {
        for (f0_2 n = this; n != null; n = n.parent) {
            for (q_2 e : q_2.flatten(n.modifier)) {
                if (e.semanticsLongClick() != null) {
                    e.semanticsLongClick().run();
                    return true;
                }
            }
        }
        return false;
    }

    /** Every node of this subtree, in composition order, this one first. */
    public List<f0_2> all() {
        List<f0_2> out = new ArrayList<>();
        collect(this, out);
        return out;
    }

    private static void collect(f0_2 node, List<f0_2> out) {
        out.add(node);
        for (f0_2 child : node.children) {
            collect(child, out);
        }
    }

    /** The texts and content descriptions of this subtree, in composition order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (f0_2 n : all()) {
            if (n.text() != null) {
                out.add(n.text());
            } else if (n.contentDescription() != null) {
                out.add(n.contentDescription());
            }
        }
        return out;
    }

    /** The first node whose text or content description equals the given one, or null. */
    public f0_2 find(String textOrDescription) {
        for (f0_2 n : all()) {
            if (textOrDescription.equals(n.text()) || textOrDescription.equals(n.contentDescription())) {
                return n;
            }
        }
        return null;
    }

    /** Clicks this node: runs the click handler of it or of its nearest clickable ancestor. */
    public boolean click() {
        for (f0_2 n = this; n != null; n = n.parent) {
            Runnable onClick = n.clickHandler();
            if (onClick != null) {
                onClick.run();
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "Node(" + (text() != null ? text() : contentDescription() != null ? contentDescription() : "") + ")";
    }
}
