// Stand-in for Compose graphics' DrawStyle under its shrunk name.
package q1;

public class e_2 {
}
