// Stand-in for lifecycle-viewmodel's InitializerViewModelFactoryBuilder under the name the code uses: the
// initializers by class, built into a factory.
package app.ui.util;

import app.viewmodel.ViewModelInitializer;
import java.util.ArrayList;
import java.util.List;

public final class InitializerBuilder {
    private final List<ViewModelInitializer> initializers = new ArrayList<>();

    public InitializerBuilder(int kind) {
    }

    public void addInitializer(kotlin.reflect.KClass modelClass, kotlin.jvm.functions.Function1 initializer) {
        initializers.add(new ViewModelInitializer(modelClass, initializer));
    }

    public InitializerFactory build() {
        return new InitializerFactory(initializers.toArray(new ViewModelInitializer[0]));
    }
}
