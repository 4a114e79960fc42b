// Stand-in for Material3's OutlinedTextField under the other name the code uses (see q0.p6_2).
package app.dateinput;

public class p6_2 extends q0.p6_2 {
}
