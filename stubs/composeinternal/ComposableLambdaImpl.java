// Stand-in for the Compose runtime's ComposableLambdaImpl under the name the code uses (see composition.ComposableLambda).
package composeinternal;

public class ComposableLambdaImpl extends composables.ComposableLambda {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
