// Stand-in for lifecycle-viewmodel's CreationExtras under the name the code uses (see androidx.lifecycle.viewmodel.CreationExtras, Kotlin).
package d4;

public interface c_2 extends androidx.lifecycle.viewmodel.CreationExtras {
}
