// Stand-in for Compose foundation's Arrangement object under its shrunk name: the arrangements are kept as
// values with their kind and spacing (nothing is laid out).
package x;

public final class k_2 {
    public static final f_2 a = new Spaced("Start", 0f);
    public static final f_2 c = new Spaced("Top", 0f);
    public static final f_2 f = new Spaced("Center", 0f);
    public static final f_2 g = new Spaced("SpaceBetween", 0f);

    /** spacedBy(space) */
    public static f_2 g(float space) {
        return new Spaced("SpacedBy", space);
    }

    public static final class Spaced implements f_2, layout.SpacedArrangement, layout.HorizontalArrangement, layout.StartArrangement, layout.SpacingArrangement, layout.Spacing, app.layout.VerticalArrangement {
        public final String kind;
        public final float spacing;

        public Spaced(String kind, float spacing) {
            this.kind = kind;
            this.spacing = spacing;
        }

        @Override
        public String toString() {
            return "Arrangement#" + kind + "(" + spacing + ")";
        }
    }
}
