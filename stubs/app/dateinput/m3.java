// Stand-in for Material3's DatePicker under the other name the code uses (see q0.m3).
package app.dateinput;

public class m3 extends q0.m3 {
}
