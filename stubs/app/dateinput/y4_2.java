// Stand-in for Material3's composables (merged) under the other name the code uses (see q0.y4_2).
package app.dateinput;

public class y4_2 extends q0.y4_2 {
}
