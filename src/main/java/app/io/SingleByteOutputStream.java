/*
 * Turns each single-byte write into a one-byte array write through one reused buffer, so
 * subclasses only implement write(byte[], int, int).
 */
package app.io;

import java.io.FilterOutputStream;
import java.io.IOException;

public abstract class SingleByteOutputStream extends FilterOutputStream {
    public final byte[] buffer = new byte[1];

    public SingleByteOutputStream() {
        super(null);
    }

    @Override
    public final void write(int b) throws IOException {
        byte[] single = this.buffer;
        single[0] = (byte) (b & 255);
        write(single, 0, 1);
    }
}
