// Stand-in for Compose animation's SeekableTransitionState under its shrunk name (a type only: nothing
// animates here).
package app.dicom.db;

public class v0_2 {
}
