// Stand-in for Compose text's FontFamily under its shrunk name: c is the monospace family.
package t2;

public final class p_2 {
    public static final p_2 c = new p_2("monospace");

    public final String name;

    public p_2(String name) {
        this.name = name;
    }
}
