// Stand-in for the Compose runtime's ComposableLambdaImpl under another name the code uses (see composables.ComposableLambda).
package app.composables;

public class ContentLambda extends composables.ComposableLambda implements app.core.FunctionBase {
    public ContentLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
