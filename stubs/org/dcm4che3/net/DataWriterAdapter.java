// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.DataWriterAdapter: encodes a data set held
// in memory in the transfer syntax of the presentation context.
package org.dcm4che3.net;

import java.io.IOException;
import java.io.OutputStream;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.io.DicomOutputStream;

public class DataWriterAdapter implements DataWriter {
    private final Attributes data;

    public DataWriterAdapter(Attributes data) {
        this.data = data;
    }

    @Override
    public void writeTo(OutputStream out, String tsuid) throws IOException {
        DicomOutputStream dos = new DicomOutputStream(out, tsuid);
        dos.writeDataset(null, data);
        dos.flush();
    }
}
