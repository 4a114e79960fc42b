// Stand-in for Material3's Scaffold under the other name the code uses (see q0.k7).
package app.dateinput;

public class k7 extends q0.k7 {
}
