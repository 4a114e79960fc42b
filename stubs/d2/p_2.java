// Stand-in for Compose UI's LayoutCoordinates under its shrunk name (a type only: nothing is laid out).
package d2;

public interface p_2 {
}
