// Stand-in for Material3's CardColors under a name the code uses (see q0.n0): the container and content colours.
package material;

public class CardColors extends q0.n0 {
    public CardColors(long containerColor, long contentColor) {
        super(containerColor, contentColor);
    }
}
