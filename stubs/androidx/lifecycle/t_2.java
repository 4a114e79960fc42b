// Stand-in for androidx.lifecycle's LifecycleOwner under the name the code uses (see LifecycleOwner).
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
}
