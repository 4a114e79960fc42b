// Stand-in for Compose UI's Painter under its shrunk name (kept, nothing is drawn).
package s1;

public abstract class b_2 {
}
