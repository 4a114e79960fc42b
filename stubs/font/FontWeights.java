// Stand-in for Compose text's FontWeight companion under an invented name: Bold, a t2.k_2 weight.
package font;

public final class FontWeights {
    public static final t2.k_2 bold = new t2.k_2(700);

    private FontWeights() {
    }
}
