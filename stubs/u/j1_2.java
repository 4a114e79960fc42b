// Stand-in for Compose foundation's fling target calculation under its shrunk name: f gives the target of a
// fling from its initial velocity.
package u;

public interface j1_2 {
    float f(long velocity);
}
