// Stand-in for Compose text's TransformedText under its shrunk name: the shown text and its offset mapping.
package u2;

public class g0_2 {
    public final o2.f_2 a;
    public final Object b;

    public g0_2(o2.f_2 text, Object offsetMapping) {
        this.a = text;
        this.b = offsetMapping;
    }
}
