// Stand-in for Compose foundation's AndroidEdgeEffectOverscrollEffect under its shrunk name: kept with its
// context and configuration (nothing is drawn).
package s;

public class g_2 implements y0_2 {
    public final android.content.Context context;
    public final w0_2 configuration;

    public g_2(android.content.Context context, w0_2 configuration) {
        this.context = context;
        this.configuration = configuration;
    }
}
