// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.Priority: the DIMSE Priority (0000,0700)
// values of DICOM PS3.7 9.3. Written from the callers and the standard.
package org.dcm4che3.net;

public class Priority {
    public static final int NORMAL = 0;
    public static final int HIGH = 1;
    public static final int LOW = 2;
}
