// Stand-in for the R8 outline of the composables' setCompositeKeyHash step under an invented name, handing on
// to the Compose stand-in's Composer.updateCompositeKeyHash.
package support;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        androidx.compose.runtime.Composer.updateCompositeKeyHash(hash, composer, value, setter);
    }
}
