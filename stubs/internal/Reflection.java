// Stand-in for kotlin.jvm.internal.Reflection under the name internal.Reflection: classOf is
// getOrCreateKotlinClass.
package internal;

public final class Reflection {
    public static kotlin.reflect.KClass classOf(Class javaClass) {
        return i7.w_2.a(javaClass);
    }
}
