/*
 * Pairs a class with the function that builds its view model from creation extras. The factory
 * matches on clazz and treats a null function as no initializer.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ViewModelInitializer {
    public final KClass clazz;
    public final Function1 initializer;

    public ViewModelInitializer(KClass clazz, final Function1 initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
