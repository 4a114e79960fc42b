// Stand-in for Compose graphics' vector PathNode.Close under the name the code uses (see t1.j_2).
package vector;

public final class CloseNode {
    public static final t1.j_2 INSTANCE = t1.j_2.c;
}
