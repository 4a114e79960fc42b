// Stand-in for Compose animation-core's SuspendAnimation file class under its shrunk name: c is
// animate(initialValue, targetValue, initialVelocity, animationSpec, block) and p a spring spec. Nothing
// animates in the stand-in: the block gets the target value at once.
package r;

public final class d_2 {
    private d_2() {
    }

    public static void c(float initialValue, float targetValue, float initialVelocity, Object animationSpec, Object block) {
        ((kotlin.jvm.functions.Function2) block).invoke(targetValue, 0f);
    }

    public static Object p(int mask, Object visibilityThreshold) {
        return "spring()";
    }
}
