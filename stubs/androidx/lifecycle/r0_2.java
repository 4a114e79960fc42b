// Stand-in for lifecycle-viewmodel's ViewModelProvider.Factory under the name the code uses; b is create.
package androidx.lifecycle;

public interface r0_2 extends ViewModelProvider.Factory {
    /** create(Class) */
    default <T extends p0_2> T a(Class<T> modelClass) {
        throw new UnsupportedOperationException(getClass().getName() + " cannot create " + modelClass.getName());
    }

    /** create(Class, CreationExtras) */
    default <T extends p0_2> T b(Class<T> modelClass, d4.f_2 extras) {
        return a(modelClass);
    }

    /** create(KClass, CreationExtras) */
    default <T extends p0_2> T c(kotlin.reflect.KClass<T> modelClass, d4.f_2 extras) {
        return b(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass), extras);
    }
}
