// Stand-in for Compose foundation's ScrollState under its shrunk name: the scroll position (nothing is laid
// out, so it only moves when the code scrolls it).
package s;

public class d1_2 {
    public int value;

    public d1_2(int initial) {
        this.value = initial;
    }
}
