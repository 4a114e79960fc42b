// Stand-in for Compose UI's inner node coordinator under its shrunk name: M its tail node, f_3 its size (packed
// width and height), Q localToRoot. Nothing is laid out: the size is zero and positions stay where they are.
package f2;

public class t_2 {
    public h1.p_2 M;
    public long f_3;

    public long Q(long position) {
        return position;
    }
}
