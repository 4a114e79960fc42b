// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.pdu.RoleSelection: the SCP/SCU Role
// Selection sub-item (DICOM PS3.7 D.3.3.4). Written from the callers and the standard.
package org.dcm4che3.net.pdu;

public class RoleSelection {
    private final String cuid;
    private final boolean scu;
    private final boolean scp;

    public RoleSelection(String cuid, boolean scu, boolean scp) {
        this.cuid = cuid;
        this.scu = scu;
        this.scp = scp;
    }

    public String getSOPClassUID() { return cuid; }
    public boolean isSCU() { return scu; }
    public boolean isSCP() { return scp; }
}
