// Stand-in for Material3's ModalBottomSheet under the other name the code uses (see q0.p5_2).
package app.dateinput;

public class p5_2 extends q0.p5_2 {
}
