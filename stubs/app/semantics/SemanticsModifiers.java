// Stand-in for Compose UI's semantics property setters under the name the code uses (see m2.u_2).
package app.semantics;

public final class SemanticsModifiers {
    public static void setDescription(m2.k_2 receiver, String contentDescription) {
        m2.u_2.d(receiver, contentDescription);
    }
}
