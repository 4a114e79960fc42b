// Stand-in for lifecycle-viewmodel's InitializerViewModelFactory under the name the code uses (see d4.d_2).
package app.ui.util;

public final class InitializerFactory extends d4.d_2 {
    public InitializerFactory(app.viewmodel.ViewModelInitializer... initializers) {
        super(initializers);
    }
}
