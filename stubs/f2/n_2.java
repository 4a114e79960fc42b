// Stand-in for Compose UI's DelegatingNode under its shrunk name: a Modifier.Node with a chain of
// delegates (r, the first).
package f2;

public abstract class n_2 extends h1.p_2 {
    public h1.p_2 r;
}
