// Stand-in for the Compose runtime's ComposableLambdaImpl under the name the code uses (see composition.ComposableLambda);
// the lambdas that rememberComposableLambda makes are of this class, so they are every name of it.
package composeinternal;

public class ComposableLambdaImpl extends d1.b_2 {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
