// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.InputStreamDataWriter: copies an already
// encoded data set (the rest of a stream, e.g. after the file meta) as it is.
package org.dcm4che3.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InputStreamDataWriter implements DataWriter {
    private final InputStream in;

    public InputStreamDataWriter(InputStream in) {
        this.in = in;
    }

    @Override
    public void writeTo(OutputStream out, String tsuid) throws IOException {
        in.transferTo(out);
    }
}
