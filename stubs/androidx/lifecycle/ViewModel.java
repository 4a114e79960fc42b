// Stand-in for androidx.lifecycle's ViewModel under its real name (see p0_2).
package androidx.lifecycle;

public abstract class ViewModel extends p0_2 {
    protected ViewModel() {
    }
}
