// Stand-in for Compose material's ripple StateLayer under its shrunk name: f hears of an interaction
// (hover, focus and drag layers are drawn by nothing here).
package p0;

public class u_2 {
    public final boolean bounded;
    public final Object rippleAlpha;
    public final java.util.List<Object> interactions = new java.util.ArrayList<>();

    public u_2(boolean bounded, Object rippleAlpha) {
        this.bounded = bounded;
        this.rippleAlpha = rippleAlpha;
    }

    public void f(w.h_2 interaction, kotlinx.coroutines.CoroutineScope scope) {
        if (interaction instanceof w.d_2) {
            interactions.add(interaction);
        } else if (interaction instanceof w.e_2) {
            interactions.remove(((w.e_2) interaction).a);
        }
    }
}
