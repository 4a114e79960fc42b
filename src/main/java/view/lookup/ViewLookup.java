/*
 * A one-argument function over a View, with two shared instances chosen by mode. Mode 0 returns
 * the view's parent when that parent is itself a View. Mode 1 returns the tag stored under
 * R.id.view_tree_saved_state_registry_owner when that tag is a SavedStateOwner. Otherwise both
 * return null, so repeated mode-0 calls climb the tree and end in null at its root.
 */
package view.lookup;

import android.view.View;
import android.view.ViewParent;

import h7.c_2;
import i7.k_2;
import i7.l_2;

import ru.angiografist.viewer.R;

public final class ViewLookup extends l_2 implements c_2 {
    public static final ViewLookup PARENT_VIEW = new ViewLookup(1, 0);
    public static final ViewLookup SAVED_STATE_OWNER_VIEW = new ViewLookup(1, 1);
    /** The two lookups under the names the compiled code reads. */
    public static final ViewLookup parentOf = PARENT_VIEW, ownerOf = SAVED_STATE_OWNER_VIEW;
    public final int mode;

    public ViewLookup(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object h(Object obj) {
        // Any mode other than 0 takes the owner branch.
        switch (this.mode) {
            case 0:
                View view = (View) obj;
                k_2.f("view", view);
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            default:
                View view2 = (View) obj;
                k_2.f("view", view2);
                Object tag = view2.getTag(R.id.view_tree_saved_state_registry_owner);
                if (tag instanceof SavedStateOwner) {
                    return (SavedStateOwner) tag;
                }
                return null;
        }
    }
}
