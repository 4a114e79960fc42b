// Stand-in for lifecycle-viewmodel's InitializerViewModelFactory under its shrunk name: hands on to the
// tree's own copy (app.viewmodel.InitializerViewModelFactory) over the initializers it was built with.
package d4;

import app.viewmodel.InitializerViewModelFactory;
import app.viewmodel.MutableCreationExtras;
import app.viewmodel.ViewModelInitializer;

public class d_2 implements androidx.lifecycle.r0_2 {
    public final InitializerViewModelFactory factory;

    public d_2(ViewModelInitializer... initializers) {
        this.factory = new InitializerViewModelFactory(initializers);
    }

    @Override
    public androidx.lifecycle.p0_2 b(Class modelClass, MutableCreationExtras extras) {
        return factory.b(modelClass, extras);
    }
}
