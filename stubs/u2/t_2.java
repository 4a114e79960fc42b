// Stand-in for Compose text's PasswordVisualTransformation under its shrunk name: every character is shown
// as a bullet.
package u2;

public class t_2 implements i0_2 {
    @Override
    public g0_2 c(o2.f_2 text) {
        return new g0_2(new o2.f_2("\u2022".repeat(text.length()), null, 6), null);
    }
}
