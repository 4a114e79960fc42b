// Stand-in for Compose foundation's MutableInteractionSource under its shrunk name: the interactions
// emitted so far (no pointer reaches the stand-in, so the code's own emissions are all it gets).
package w;

public class i {
    public final java.util.List<Object> interactions = new java.util.ArrayList<>();

    /** emit */
    public void a(Object interaction) {
        interactions.add(interaction);
    }
}
