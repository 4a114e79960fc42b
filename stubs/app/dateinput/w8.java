// Stand-in for Material3's Text under the other name the code uses (see q0.w8).
package app.dateinput;

public class w8 extends q0.w8 {
}
