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
    /**
     * The app's top bar (app.core.MiscHelpersKt.showTitledCard, project code R8 moved here) in its compiled form:
     * title, modifier, leading content, trailing actions, enabled, max lines; bits 4 and 5 of mask take the defaults
     * of the last two. The composable lambdas run with the caller's composer.
     */
    public static void a(String title, Object modifier, Object content, Object icon, boolean enabled, int maxLines,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        kotlin.jvm.functions.Function0 leading = content == null ? null : () -> {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1 actions = scope -> {
            if (icon != null) {
                ((kotlin.jvm.functions.Function3) icon).invoke(scope, composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        app.core.MiscHelpersKt.showTitledCard(title, modifier == null ? androidx.compose.ui.Modifier.Companion
                : androidx.compose.ui.LeafsKt.thenElement(
                androidx.compose.ui.Modifier.Companion, (h1.q_2) modifier), leading, actions,
                (mask & 16) != 0 || enabled, (mask & 32) != 0 ? 1 : maxLines);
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
