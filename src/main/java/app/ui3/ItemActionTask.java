/*
 * Runs one deferred action from b(), chosen by kind. Kinds 0 and 1 move the element at index one
 * place up or down and hand the reordered list to the h7.c_2 callback. Kind 2 passes false to
 * ViewerToolbar.setStateValue and then shows a long toast of the string resource whose id is
 * index. What target, index and argument hold depends on the constructor that set kind.
 */
package app.ui3;

import android.content.Context;
import android.widget.Toast;

import app.viewer.ui.ViewerToolbar;

import java.util.ArrayList;
import java.util.List;

public final class ItemActionTask implements h7.a_2 {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object argument;

    /**
     * kind must be 0 or 1 here. Any other value reaches the default branch, which casts the
     * callback to Context.
     */
    public ItemActionTask(h7.c_2 callback, List list, int i, int kind) {
        this.kind = kind;
        this.target = callback;
        this.argument = list;
        this.index = i;
    }

    public ItemActionTask(Context context, int i, v0.s0_2 state) {
        this.kind = 2;
        this.target = context;
        this.index = i;
        this.argument = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                // Move the item one place up
                h7.c_2 callback = (h7.c_2) this.target;
                List list = (List) this.argument;
                int i = this.index;
                ArrayList reordered = v6.m_2.g0(list);
                // Requires 1 <= i < size. For [a,b,c] with i = 2, removing c leaves [a,b], and
                // inserting it at 1 gives [a,c,b].
                reordered.add(i - 1, reordered.remove(i));
                callback.h(reordered);
                break;
            }
            case 1: {
                // Move the item one place down
                h7.c_2 callback = (h7.c_2) this.target;
                List list = (List) this.argument;
                int i = this.index;
                ArrayList reordered = v6.m_2.g0(list);
                // Requires 0 <= i <= size - 2. For [a,b,c] with i = 0, removing a and inserting it
                // at 1 gives [b,a,c].
                reordered.add(i + 1, reordered.remove(i));
                callback.h(reordered);
                break;
            }
            default: {
                // Reset the state and show the message given by the string resource
                Context context = (Context) this.target;
                ViewerToolbar.setStateValue((v0.s0_2) this.argument, false);
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, context.getString(this.index), 1).show();
                break;
            }
        }
        return u6.p_2.a;
    }
}
