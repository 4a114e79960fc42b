// Stand-in for Compose foundation's RoundedCornerShapeKt under another name the code uses (see d0.e_2).
package corner;

public class e_2 extends d0.e_2 {
}
