// Stand-in for Compose UI's Modifier under the name the code uses (see h1.q_2).
package h1;

public interface Modifier extends h1.q_2 {
    EmptyModifier a = EmptyModifier.INSTANCE;
}
