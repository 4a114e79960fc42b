// Stand-in for Compose graphics' ColorFilter under its shrunk name: it wraps the Android ColorFilter (a).
package o1;

public class k_2 {
    public final android.graphics.ColorFilter a;

    public k_2(android.graphics.ColorFilter filter) {
        this.a = filter;
    }
}
