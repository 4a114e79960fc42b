// Stand-in for lifecycle-viewmodel's ViewModelProvider.Factory under the name the code uses; b is create.
package androidx.lifecycle;

public interface r0_2 extends ViewModelProvider.Factory {
}
