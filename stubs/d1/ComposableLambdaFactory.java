// Stand-in for the Compose runtime's ComposableLambdaKt under the name the code uses (see d1.g_2).
package d1;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static b_2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return g_2.b(key, block, composer);
    }

    /** The same under the names the PACS journal and search screens call it by. */
    public static b_2 create(int key, Object block, androidx.compose.runtime.Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static b_2 rememberLambda(int key, Object block, androidx.compose.runtime.Composer composer) {
        return composableLambda(key, block, composer);
    }
}
