// Stand-in for the Compose runtime's MutableIntState under the name app.runtime.Ref: an int that composables read
// (get) and write (set); a write recomposes the compositions that read it.
package app.runtime;

public final class Ref {
    private volatile int value;
    private final androidx.compose.runtime.Readers readers = new androidx.compose.runtime.Readers();

    public Ref(int value) {
        this.value = value;
    }

    public int get() {
        readers.read();
        return value;
    }

    public void set(int value) {
        if (this.value != value) {
            this.value = value;
            readers.changed();
        }
    }
}
