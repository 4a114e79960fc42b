// Stand-in for Compose graphics' vector PathNode.Close under the name the code uses (see t1.j_2).
package app.vector;

public final class ClosePath {
    public static final t1.j_2 INSTANCE = t1.j_2.c;
}
