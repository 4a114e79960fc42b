// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.DataWriter: writes the data set of a DIMSE
// message, encoded in the given transfer syntax, into the P-DATA stream.
package org.dcm4che3.net;

import java.io.IOException;
import java.io.OutputStream;

public interface DataWriter {
    void writeTo(OutputStream out, String tsuid) throws IOException;
}
