// Stand-in for Compose foundation's RoundedCornerShape under another name the code uses (see d0.d_2).
package corner;

public class d_2 extends d0.d_2 {
    public d_2(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}
