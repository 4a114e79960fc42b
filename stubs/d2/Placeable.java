// Stand-in for Compose UI's Placeable under its real name (see p0_2).
package d2;

public abstract class Placeable extends p0_2 {
}
