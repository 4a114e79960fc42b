// Stand-in for the Compose runtime's rememberComposableLambda under the name the code uses (see d1.g_2).
package composables;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static d1.b_2 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return d1.g_2.b(key, block, composer);
    }
}
