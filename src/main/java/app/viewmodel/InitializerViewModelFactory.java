/*
 * Creates view models by matching the requested class against a list of initializers and calling
 * the first match with the creation extras.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r0_2;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Factory that creates view models by looking up the initializer registered for the requested class.
 */
public final class InitializerViewModelFactory implements r0_2 {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(final ViewModelInitializer... initializers) {
        this.initializers = initializers;
    }

    @Override
    public final ViewModel b(Class modelClass, MutableCreationExtras extras) {
        final KClass clazz = Reflection.getOrCreateKotlinClass(modelClass);
        final ViewModelInitializer[] initializers = this.initializers;
        ViewModelInitializer[] copy = Arrays.copyOf(initializers, initializers.length);

        ViewModel result = null;
        ViewModelInitializer initializer = null;

        for (ViewModelInitializer i : copy) {
            if (i.clazz.equals(clazz)) {
                initializer = i;
                break;
            }
        }

        if (initializer != null) {
            Function1 value = initializer.initializer;
            if (value != null) {
                result = (ViewModel) value.invoke(extras);
            }
        }

        if (result == null) {
            throw new IllegalArgumentException("No initializer set for given class " + clazz.getSimpleName());
        }

        return result;
    }
}
