// Stand-in for Compose UI's FocusInvalidationManager under its shrunk name: the sets of invalidated focus
// nodes (b the pending flag set, c targets, d event nodes, e property nodes, f targets deferred to).
package m1;

public class e_2 {
    public final Set b = new Set();
    public final Set c = new Set();
    public final Set d = new Set();
    public final Set e = new Set();
    public final Set f = new Set();

    /**
     * The scatter set layout the code walks: a holds the metadata (one byte per slot, below 0x80 when the slot
     * is taken, 0x80 when empty, 0xFF after the last slot), b the elements; seven slots.
     */
    public static final class Set {
        public long[] a = {0xFF80808080808080L, 0x8080808080808080L};
        public Object[] b = new Object[7];

        public void a(Object element) {
            for (int i = 0; i < 7; i++) {
                if (b[i] == element) {
                    return;
                }
            }
            for (int i = 0; i < 7; i++) {
                if (b[i] == null) {
                    b[i] = element;
                    a[0] &= ~(0x80L << (i * 8));
                    return;
                }
            }
            throw new IllegalStateException("focus set full");
        }

        public boolean c(Object element) {
            for (Object e : b) {
                if (e == element) {
                    return true;
                }
            }
            return false;
        }

        public void b() {
            java.util.Arrays.fill(b, null);
            a[0] = 0xFF80808080808080L;
        }

        public boolean g() {
            return java.util.Arrays.stream(b).allMatch(java.util.Objects::isNull);
        }
    }
}
