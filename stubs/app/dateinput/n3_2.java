// Stand-in for Material3's DatePickerState under the other name the code uses (see q0.n3_2).
package app.dateinput;

public class n3_2 extends q0.n3_2 {
    public n3_2(Long initialSelectedDateMillis) {
        super(initialSelectedDateMillis);
    }
}
