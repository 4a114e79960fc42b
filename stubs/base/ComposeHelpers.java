// Stand-in for Compose helpers under the name the code uses: viewModel (handing on to the tree's own
// app.core.MiscHelpersKt.obtainViewModel) and the key-hash outline (see androidx.compose.runtime.Composer).
package base;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static androidx.lifecycle.p0_2 viewModel(kotlin.reflect.KClass modelClass, androidx.lifecycle.v0_2 owner, String key,
            androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras,
            androidx.compose.runtime.Composer composer) {
        return app.core.MiscHelpersKt.obtainViewModel(modelClass, owner, key, factory, extras);
    }

    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        androidx.compose.runtime.Composer.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /** clipToBounds: nothing is drawn, the chain is kept */
    public static ui.UiModifier clipToBounds(h1.q_2 modifier) {
        return leaf.Leaf.same(modifier);
    }
}
