// Stand-in for lifecycle-viewmodel's CreationExtras under the name the code uses (see androidx.lifecycle.viewmodel.CreationExtras).
package app.ui.util;

public interface CreationExtras extends d4.c_2 {
}
