// Stand-in for androidx.startup.Initializer: the interface of the components that the tree's copy
// of AppInitializer (app.startup.StartupInitializer) creates, after their dependencies.
package app.startup;

import android.content.Context;
import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
