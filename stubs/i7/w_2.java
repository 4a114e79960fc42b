// Stand-in for kotlin.jvm.internal.Reflection under its shrunk name: a is getOrCreateKotlinClass.
package i7;

public final class w_2 {
    public static kotlin.reflect.KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
