// Stand-in for androidx.lifecycle's ViewModelStoreOwner under the name the code uses; the code also
// reads a LifecycleOwner under it, so it is both (an activity and a back stack entry are).
package androidx.lifecycle;

public interface v0_2 extends ViewModelStoreOwner, t_2 {
}
