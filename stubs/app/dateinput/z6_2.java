// Stand-in for Material3's progress indicators under the other name the code uses (see q0.z6_2).
package app.dateinput;

public class z6_2 extends q0.z6_2 {
}
