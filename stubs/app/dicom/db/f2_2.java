// Stand-in for an R8-merged library holder under its shrunk name: e holds what it was made with (a
// view's keyboard controller source, or androidx.window's backend with its listeners).
package app.dicom.db;

public class f2_2 {
    public Object e;

    public f2_2(Object held) {
        this.e = held;
    }
}
