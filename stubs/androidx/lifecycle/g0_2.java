// Stand-in for lifecycle-viewmodel-savedstate's SavedStateHandle under the name the code uses (see SavedStateHandle).
package androidx.lifecycle;

public final class g0_2 extends SavedStateHandle {
    public g0_2(android.os.Bundle args) {
        super(args);
    }
}
