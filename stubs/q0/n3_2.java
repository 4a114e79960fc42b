// Stand-in for Material3's DatePickerState under its shrunk name: b is selectedDateMillis.
package q0;

public class n3_2 {
    public Long selectedDateMillis;

    public n3_2(Long initialSelectedDateMillis) {
        this.selectedDateMillis = initialSelectedDateMillis;
    }

    public Long b() {
        return selectedDateMillis;
    }
}
