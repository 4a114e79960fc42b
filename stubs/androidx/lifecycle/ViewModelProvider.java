// Stand-in for lifecycle-viewmodel's ViewModelProvider: gets the view model under a key from the store,
// or has the factory create it and keeps it there.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import app.viewmodel.MutableCreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ViewModelProvider {
    /** A factory of view models. */
    public interface Factory {
        default p0_2 b(Class modelClass, MutableCreationExtras extras) {
            throw new UnsupportedOperationException(getClass().getName() + " cannot create " + modelClass.getName());
        }
    }

    private final ViewModelStore store;
    private final Factory factory;
    private final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    @SuppressWarnings("unchecked")
    public <T extends p0_2> T get(String key, KClass<T> modelClass) {
        Class<T> type = JvmClassMappingKt.getJavaClass(modelClass);
        p0_2 existing = store.get(key);
        if (type.isInstance(existing)) {
            return (T) existing;
        }
        MutableCreationExtras mutable = new MutableCreationExtras((app.viewmodel.CreationExtras) extras);
        p0_2 created = factory.b(type, mutable);
        store.put(key, created);
        return (T) created;
    }
}
