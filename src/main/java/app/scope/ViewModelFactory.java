/*
 * Shared ViewModelProvider.Factory that ignores creation extras and builds the ViewModel from the
 * enhancer's Java class.
 */
package app.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.MiscHelpersKt;
import app.keyevent.KeyEventUtils;
import app.runtime.Enhancer;
import app.viewmodel.MutableCreationExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    public final ViewModel create(Enhancer enhancer, MutableCreationExtras mutableCreationExtras) {
        // mutableCreationExtras is never read; the requested class alone decides what is created.
        return KeyEventUtils.createViewModel(MiscHelpersKt.getJavaClassOf(enhancer));
    }
}
