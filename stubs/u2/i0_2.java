// Stand-in for Compose text's VisualTransformation under its shrunk name: c filters the shown text.
package u2;

public interface i0_2 {
    g0_2 c(o2.f_2 text);
}
