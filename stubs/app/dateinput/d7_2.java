// Stand-in for Material3's RadioButton under the other name the code uses (see q0.d7_2).
package app.dateinput;

public class d7_2 extends q0.d7_2 {
}
