// Stand-in for a Material3 component token under its shrunk name: a is a colour token ordinal.
package u0;

public final class f_2 {
    public static final int a = 26;
}
