// Stand-in for the Compose runtime's SaveableStateHolder: runs content under a key; nothing is saved
// beyond the composition here.
package e1;

public class c_2 {
    public c_2() {
    }

    /** SaveableStateProvider(key, content) */
    public void a(Object key, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        composer.R(key == null ? 0 : key.hashCode());
        content.invoke(composer, 0);
        composer.p(false);
    }
}
