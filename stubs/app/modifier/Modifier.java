// Stand-in for Compose UI's Modifier under the name the code uses (see h1.q_2).
package app.modifier;

public interface Modifier extends h1.q_2 {
}
