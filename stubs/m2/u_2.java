// Stand-in for Compose UI's SemanticsPropertiesKt under its shrunk name: d sets the content description,
// g the role.
package m2;

public final class u_2 {
    public static void d(k_2 receiver, String contentDescription) {
        receiver.b(s_2.a, contentDescription);
    }

    public static void g(k_2 receiver, int role) {
        receiver.b(s_2.role, new h_2(role));
    }
}
