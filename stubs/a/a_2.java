// Stand-in for an R8-merged class of static functions; here lifecycle-viewmodel-compose's viewModel (L),
// handing on to the tree's own copy of it (app.core.MiscHelpersKt.obtainViewModel). The bucket's other
// members (icons, material parts) go here too.
package a;

public final class a_2 {
    private a_2() {
    }

    /** viewModel(modelClass, owner, key, factory, extras) */
    public static androidx.lifecycle.p0_2 L(kotlin.reflect.KClass modelClass, androidx.lifecycle.v0_2 owner, String key,
            androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras,
            androidx.compose.runtime.Composer composer) {
        return app.core.MiscHelpersKt.obtainViewModel(modelClass, owner, key, factory, extras);
    }
    /** a material icon the code builds once and caches here */
    public static t1.f_2 b;
    /** a material icon the code builds once and caches here */
    public static t1.f_2 c;

    /** Icons.Filled.ExpandMore (a plain placeholder) */
    public static vector.VectorIcon v() {
        return t1.f_2.placeholder("Filled.ExpandMore");
    }

    /** Icons.Filled.FullscreenExit (a plain placeholder) */
    public static vector.VectorIcon w() {
        return t1.f_2.placeholder("Filled.FullscreenExit");
    }

    /** DpOffset(x, y), packed as two floats */
    public static long c(float x, float y) {
        return n1.c_2.pack(x, y);
    }

    /** clip(shape): nothing is drawn, the chain is kept */
    public static ui.UiModifier q(h1.q_2 modifier, Object shape) {
        return leaf.Leaf.same(modifier);
    }

    /** clipToBounds: nothing is drawn, the chain is kept */
    public static ui.UiModifier r(h1.q_2 modifier) {
        return leaf.Leaf.same(modifier);
    }
}
