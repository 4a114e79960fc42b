// Stand-in for Compose UI's Alignment.Horizontal under a name the code uses (a type only, see h1.i).
package app.modifier;

public interface HorizontalAlignment {
}
