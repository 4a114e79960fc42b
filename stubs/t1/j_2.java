// Stand-in for Compose graphics' vector PathNode.Close under its shrunk name: c is the one instance.
package t1;

public class j_2 extends PathNode {
    public static final j_2 c = new j_2();
}
