// Stand-in for Compose UI's SemanticsProperties under its shrunk name: the keys the code sets (b the state
// description, h a heading marker) and the ones the stand-in reads.
package m2;

public final class s_2 {
    public static final v_2 a = new v_2("ContentDescription");
    public static final v_2 b = new v_2("StateDescription");
    public static final v_2 h = new v_2("Heading");
    public static final v_2 role = new v_2("Role");
    public static final v_2 error = new v_2("Error");
}
