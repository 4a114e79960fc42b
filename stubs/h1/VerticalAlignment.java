// Stand-in for Compose UI's Alignment.Vertical under a name the code uses (a type only).
package h1;

public interface VerticalAlignment {
}
