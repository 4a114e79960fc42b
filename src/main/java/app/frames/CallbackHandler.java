/*
 * Dispatches on kind to one of five unrelated callbacks, and each branch casts owner, target and
 * extra to different types, so the constructor's argument order must match the branch the kind
 * selects. Kind 0 removes an entry from FrameLoader.pendingLoads. Kinds 1 and 2 forward a Boolean.
 * Kind 3 fills a LazyColumn from two lists. Kind 4 registers a GL lifecycle observer inside a
 * DisposableEffect. Any other kind unpacks a packed size into the view model's dimensions.
 */
package app.frames;

import a0.c1_2;

import a3.j_2;

import androidx.lifecycle.LifecycleOwner;

import app.dateinput.ItemsProvider;
import app.download2.ColorPalette;
import app.gl.GlView;
import app.pacs.ui.ItemList;
import app.pacs.ui.SelectorFunction;
import app.ui.actions.GlLifecycleObserver;
import app.viewer.ui.DicomTags;
import app.viewer.ui.PreviewComposables;
import app.viewer.ui.ViewerViewModel;

import d1.b_2;

import h7.a_2;
import h7.c_2;

import i7.k_2;

import java.util.List;
import java.util.Set;

import lists.ItemTypeFactory;

import r7.e0_2;

import u6.p_2;

import v0.s0_2;
import v0.v0_2;

import v6.d0_2;

import y.f_2;

public final class CallbackHandler implements c_2 {
    /**
     * Selects the branch in h: values 0 to 4 each have a case, and every other value falls to the
     * default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;

    public CallbackHandler(Object owner, Object target, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            // The two-argument remove deletes the entry only while target's index still maps to
            // this exact extra, so a newer pending load stored for the same index stays in place.
            case 0:
                ((FrameLoader) this.owner).pendingLoads.remove((Integer) this.target, (e0_2) this.extra);
                return p_2.a;
            case 1:
                Boolean bool = (Boolean) obj;
                s0_2 mutableState = (s0_2) this.target;
                mutableState.setValue(bool);
                // The owner's b() runs only when the new value is true and the state in extra is
                // also true; a false value just updates the state.
                if (bool.booleanValue() && ((Boolean) ((s0_2) this.extra).getValue()).booleanValue()) {
                    ((a_2) this.owner).b();
                }
                return p_2.a;
            case 2:
                ((c_2) this.owner).h(((Boolean) obj).booleanValue() ? d0_2.g((Set) this.target, (ColorPalette) this.extra) : d0_2.h((Set) this.target, (ColorPalette) this.extra));
                return p_2.a;
            case 3:
                f_2 lazyColumnScope = (f_2) obj;
                k_2.f("$this$LazyColumn", lazyColumnScope);
                List list = (List) this.owner;
                List list2 = (List) this.target;
                List list3 = DicomTags.dicomTags;
                // The first list, framed by composable1 and composable2, is emitted only when the
                // text state in extra passes q7.k_2.V and the list is non-empty; the second list
                // is emitted in every case.
                if (q7.k_2.V((String) ((s0_2) this.extra).getValue()) && !list.isEmpty()) {
                    f_2.Y(lazyColumnScope, null, PreviewComposables.composable1, 3);
                    lazyColumnScope.Z(list.size(), new ItemsProvider(new SelectorFunction(12), 16, list), new ItemTypeFactory(list, 10), new b_2(-632812321, new ItemList(list, 1), true));
                    f_2.Y(lazyColumnScope, null, PreviewComposables.composable2, 3);
                }
                lazyColumnScope.Z(list2.size(), null, new ItemTypeFactory(list2, 11), new b_2(-632812321, new ItemList(list2, 2), true));
                return p_2.a;
            case 4:
                final GlView glView = (GlView) this.target;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
                final ViewerViewModel viewerViewModel = (ViewerViewModel) this.extra;
                k_2.f("$this$DisposableEffect", (v0.d0_2) obj);
                // The same observer instance is added to the owner's lifecycle and handed to the
                // returned c1_2 together with the owner.
                final GlLifecycleObserver glLifecycleObserver = new GlLifecycleObserver(glView, 2, viewerViewModel);
                lifecycleOwner.f().a(glLifecycleObserver);
                return new c1_2(lifecycleOwner, 12, glLifecycleObserver);
            // The long carries two 32-bit halves: the high half becomes the width and the low half
            // the height, so (800L << 32) | 600 gives width 800 and height 600.0.
            default:
                long packedValue = ((j_2) obj).a;
                int i = (int) (packedValue >> 32);
                ((v0_2) this.target).h(i);
                long packedValue2 = ((j_2) obj).a;
                float f = (int) (packedValue2 & 4294967295L);
                ((v0_2) this.extra).h(f);
                long packedValue3 = ((j_2) obj).a;
                ViewerViewModel viewerViewModel2 = (ViewerViewModel) this.owner;
                viewerViewModel2.viewWidth = (int) (packedValue3 >> 32);
                viewerViewModel2.viewHeight = f;
                return p_2.a;
        }
    }
}
