// Stand-in for Compose foundation's RoundedCornerShape under another name the code uses (see d0.d_2).
package shapes;

public class RoundedShape extends corner.d_2 {
    public RoundedShape(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}
