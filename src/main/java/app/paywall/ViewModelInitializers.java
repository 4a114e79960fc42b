/*
 * One-argument factory that takes a d4.c_2 scope and builds a new view model from the stored
 * DicomAppContainer, chosen by kind. Kind 0 builds a PaywallViewModel from the container's
 * preferenceStore, kind 1 a HomeViewModel and kind 2 a StudyViewModel. Any other kind builds a
 * ViewerViewModel. Only that last case also derives a second constructor argument from the scope,
 * through j0.d. Each call creates a fresh instance.
 */
package app.paywall;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.j0;

import app.dicom.DicomAppContainer;
import app.subscription.SubscriptionManager;
import app.ui3.HomeViewModel;
import app.pacs.ui.StudyViewModel;
import app.viewer.ui.ViewerViewModel;

public final class ViewModelInitializers implements h7.c_2 {

    public final int kind;
    public final DicomAppContainer component;

    /**
     * Arguments come in the order container then kind, the reverse of the field order.
     */
    public ViewModelInitializers(DicomAppContainer dicomAppContainer, int n) {
        this.kind = n;
        this.component = dicomAppContainer;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                d4.c_2 initializerScope = (d4.c_2) obj;
                i7.k_2.f("$this$initializer", initializerScope);
                Object obj2 = PaywallViewModel.Companion;
                // The paywall model receives only this SubscriptionManager-typed member, not the
                // whole container.
                SubscriptionManager subscriptionManager = this.component.preferenceStore;
                return new PaywallViewModel(subscriptionManager);

            case 1:
                d4.c_2 initializerScope2 = (d4.c_2) obj;
                i7.k_2.f("$this$initializer", initializerScope2);
                DicomAppContainer dicomAppContainer = this.component;
                return new HomeViewModel(dicomAppContainer);

            case 2:
                d4.c_2 initializerScope3 = (d4.c_2) obj;
                i7.k_2.f("$this$initializer", initializerScope3);
                DicomAppContainer dicomAppContainer2 = this.component;
                return new StudyViewModel(dicomAppContainer2);

            default:
                d4.c_2 initializerScope4 = (d4.c_2) obj;
                i7.k_2.f("$this$initializer", initializerScope4);
                Object obj3 = ViewerViewModel.Companion;
                // This is the only branch that uses the scope for more than the k_2.f call; the
                // other kinds build their model from the container alone.
                g0_2 g0Var = j0.d(initializerScope4);
                DicomAppContainer dicomAppContainer3 = this.component;
                return new ViewerViewModel(dicomAppContainer3, g0Var);
        }
    }
}
