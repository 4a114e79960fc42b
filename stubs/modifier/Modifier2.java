// Stand-in for Compose UI's Modifier under the name the code uses (see h1.q_2).
package modifier;

public interface Modifier2 extends h1.q_2 {
}
