// Stand-in for a Compose UI Modifier.Node type under its shrunk name (the code casts a node chain's tail to it).
package f2;

public abstract class q1_2 extends h1.p_2 {
}
