// Stand-in for kotlin.jvm.internal.Intrinsics under the name runtime.NullChecks: the checks of i7.Intrinsics
// (name first, value second) and the names these callers give them, handing on to kotlin-stdlib.
package runtime;

public final class NullChecks extends i7.Intrinsics {
    /** checkNotNullExpressionValue */
    public static void checkExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    /** checkNotNull */
    public static void checkValue(Object value) {
        checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
