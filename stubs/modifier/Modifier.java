// Stand-in for Compose UI's Modifier under the name the code uses (see h1.q_2); base is the empty chain.
package modifier;

public interface Modifier extends h1.q_2 {
    h1.EmptyModifier base = h1.EmptyModifier.INSTANCE;
}
