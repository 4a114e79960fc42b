// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.pdu.AAssociateRQ: the A-ASSOCIATE-RQ PDU
// (DICOM PS3.8 9.3.2). Written from the callers and the standard.
package org.dcm4che3.net.pdu;

public class AAssociateRQ extends AAssociateRQAC {
}
