// Stand-in for Compose text's FontWeight under its shrunk name: the weight (100..900); f Medium, g Normal,
// h SemiBold.
package t2;

public final class k_2 {
    public static final k_2 f = new k_2(500);
    public static final k_2 g = new k_2(400);
    public static final k_2 h = new k_2(600);

    public final int a;

    public k_2(int weight) {
        this.a = weight;
    }
}
