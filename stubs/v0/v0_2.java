// Stand-in for the Compose runtime's MutableFloatState: a float that composables read; a write recomposes.
package v0;

public final class v0_2 {
    private volatile float value;
    private final androidx.compose.runtime.Readers readers = new androidx.compose.runtime.Readers();

    public v0_2(float value) {
        this.value = value;
    }

    /** getFloatValue */
    public float g() {
        readers.read();
        return value;
    }

    /** setFloatValue */
    public void h(float value) {
        if (this.value != value) {
            this.value = value;
            readers.changed();
        }
    }
}
