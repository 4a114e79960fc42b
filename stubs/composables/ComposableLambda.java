// Stand-in for the Compose runtime's ComposableLambdaImpl under the name the code uses (see composition.ComposableLambda).
package composables;

public class ComposableLambda extends composition.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** invoke(composer, changed) */
    public Object f(Object a, Object b) {
        return invoke(a, b);
    }
}
