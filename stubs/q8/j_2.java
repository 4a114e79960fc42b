// Stand-in for an R8-merged static bucket under its shrunk name: material-icons getters (plain placeholders
// named after the icon), icon caches, and the Compose helpers described at each member.
package q8;

public final class j_2 {
    /** a material icon the code builds once and caches here */
    public static t1.f_2 c_3;
    /** a material icon the code builds once and caches here */
    public static t1.f_2 e;
    /** a material icon the code builds once and caches here */
    public static t1.f_2 g;
    /** a material icon the code builds once and caches here */
    public static t1.f_2 j;

    /** Icons.Filled.Notifications (a plain placeholder) */
    public static vector.VectorIcon E() {
        return t1.f_2.placeholder("Filled.Notifications");
    }

    /** Icons.Filled.ErrorOutline (a plain placeholder) */
    public static vector.VectorIcon H() {
        return t1.f_2.placeholder("Filled.ErrorOutline");
    }

    /** Icons.Filled.Image (a plain placeholder) */
    public static vector.VectorIcon I() {
        return t1.f_2.placeholder("Filled.Image");
    }

    /** IntSize(width, height), packed */
    public static long g(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    /** Constraints(maxWidth = width, maxHeight = height) with a default mask */
    public static long e(int minWidth, int maxWidth, int mask) {
        return a3.a_2.pack(minWidth, (mask & 2) != 0 ? a3.a_2.INFINITY : maxWidth, 0, a3.a_2.INFINITY);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with a default mask */
    public static long d(int minWidth, int maxWidth, int maxHeight, int mask) {
        return a3.a_2.pack(minWidth, maxWidth, 0, (mask & 8) != 0 ? a3.a_2.INFINITY : maxHeight);
    }

    /** the largest size a constraint can hold beside a dimension of this size */
    public static int n(int size) {
        return size < 0x1FFF ? 0x3FFFF : size < 0x7FFF ? 0xFFFF : size < 0xFFFF ? 0x7FFF : 0x1FFF;
    }

    /** Constraints.constrain(size): the size within the constraints (packed IntSize) */
    public static long v(long constraints, long size) {
        int width = Math.max(a3.a_2.j(constraints), Math.min(a3.a_2.h(constraints), (int) (size >> 32)));
        int height = Math.min(a3.a_2.g(constraints), (int) size);
        return g(width, height);
    }

    /** LifecycleEventEffect(event, lifecycleOwner, onEvent): calls onEvent each time the owner's lifecycle sends event */
    public static void i(androidx.lifecycle.n_2 event, androidx.lifecycle.t_2 lifecycleOwner,
            kotlin.jvm.functions.Function0 onEvent, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Effects.disposableEffect(composer, scope -> {
            androidx.lifecycle.LifecycleEventObserver observer = (source, happened) -> {
                if (happened == event.event()) {
                    onEvent.invoke();
                }
            };
            lifecycleOwner.getLifecycle().addObserver(observer);
            return (androidx.compose.runtime.DisposableEffectResult) () -> lifecycleOwner.getLifecycle().removeObserver(observer);
        }, event, lifecycleOwner);
    }

    /** boundsInWindow of layout coordinates: nothing is laid out, so the bounds are empty */
    public static n1.d_2 W(Object coordinates) {
        return new n1.d_2(0f, 0f, 0f, 0f);
    }

    /** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, modifier): drawn only, so nothing is emitted */
    public static void k(i0.l_2 offsetProvider, boolean isStartHandle, z2.h_2 direction, boolean handlesCrossed,
            long minTouchTargetSize, Object modifier) {
    }
}
