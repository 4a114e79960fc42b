// Stand-in for kotlin.jvm.internal.Intrinsics under the name i7.Intrinsics: the shrunk members of
// k_2 and the real names, with the name first and the value second as the callers pass them.
package i7;

public class Intrinsics extends k_2 {
    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkNotNullParameter(String name, Object value) {
        f(name, value);
    }

    public static void checkParameter(String name, Object value) {
        f(name, value);
    }

    public static void checkNotNull(Object value) {
        c(value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        e(expression, value);
    }
}
