// Stand-in for Compose graphics' vector PathBuilder under another name the code uses (see r.x1_2).
package app.dicom.db;

public class x1_2 extends r.x1_2 {
    public x1_2(int mask) {
        super(mask);
    }
}
