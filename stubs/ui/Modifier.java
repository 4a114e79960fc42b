// Stand-in for Compose UI's Modifier under the name the code uses (see h1.q_2).
package ui;

public interface Modifier extends h1.q_2 {}
