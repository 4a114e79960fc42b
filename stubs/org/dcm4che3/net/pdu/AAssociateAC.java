// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.pdu.AAssociateAC: the A-ASSOCIATE-AC PDU
// (DICOM PS3.8 9.3.3). Written from the callers and the standard.
package org.dcm4che3.net.pdu;

public class AAssociateAC extends AAssociateRQAC {
}
