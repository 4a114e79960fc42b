/*
 * Writes extracted archive data straight into a file stream for 7-Zip-JBinding.
 */
package app.archive;

import java.io.FileOutputStream;
import java.io.IOException;

import net.sf.sevenzipjbinding.ISequentialOutStream;
import net.sf.sevenzipjbinding.SevenZipException;

public final class ExtractOutStream implements ISequentialOutStream {
    public ExtractOutStream(FileOutputStream stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }
    public final FileOutputStream stream;
    public final int kind;

    @Override
    public int write(byte[] data) throws SevenZipException {
        try {
        switch (kind) {
            case 0 -> {
                FileOutputStream out = (FileOutputStream) stream;
                out.write(data);
                return data.length;
            }
            default -> {
                FileOutputStream out = (FileOutputStream) stream;
                out.write(data);
                return data.length;
            }
        }
        } catch (IOException e) {
            throw new SevenZipException("Write error", e);
        }
    }
}
