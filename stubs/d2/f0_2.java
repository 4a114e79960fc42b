// Stand-in for Compose UI's Measurable under its shrunk name: c is measure(constraints).
package d2;

public interface f0_2 {
    p0_2 c(long constraints);
}
