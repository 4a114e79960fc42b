// Stand-in for Compose UI's ContentScale values under their shrunk name: a is Fit.
package d2;

public final class i {
    public static final k0 a = new k0() {
        @Override
        public String toString() {
            return "Fit";
        }
    };
}
