// Stand-in for Compose UI's Alignment.Vertical (a row's cross-axis alignment) under a name the code uses (a type only).
package modifier;

public interface Horizontal {
}
