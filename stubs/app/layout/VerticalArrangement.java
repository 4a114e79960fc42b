// Stand-in for Compose foundation's Arrangement.Vertical under a name the code uses (a type only, see x.k_2).
package app.layout;

public interface VerticalArrangement {
}
