// Stand-in for Compose graphics' Brush under its shrunk name (the base of SolidColor).
package o1;

public abstract class n_2 {
}
