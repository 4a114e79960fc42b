// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.PDVInputStream: the data set of a received
// DIMSE request, as the bytes of its P-DATA values, in the presentation context's transfer syntax.
package org.dcm4che3.net;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.io.DicomInputStream;

public class PDVInputStream extends FilterInputStream {

    PDVInputStream(byte[] data) {
        super(new ByteArrayInputStream(data));
    }

    public Attributes readDataset(String tsuid) throws IOException {
        return new DicomInputStream(this, tsuid).readDataset();
    }

    public void copyTo(OutputStream out) throws IOException {
        transferTo(out);
    }
}
