/*
 * Splits a multipart body into parts by streaming over the input and searching for the boundary
 * delimiter with a precomputed prefix table. Callers drive it: readPart skips or copies bytes up
 * to a delimiter, readLine reads header lines, and callers also read the shared input directly and
 * track progress in started and finished.
 */
package app.download;

import runtime.NullChecks;

import textutil.TextEncodings;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class MultipartReader {
    /**
     * Buffered with 64 KiB and read directly by callers between delimiters, so this reader and its
     * callers share one stream position.
     */
    public final BufferedInputStream input;
    public final byte[] delimiter;
    public final int[] failureTable;
    /**
     * Both flags are set only by callers: started once the preamble is skipped, and finished once
     * the closing delimiter is seen.
     */
    public boolean started;
    public boolean finished;

    public MultipartReader(InputStream inputStream, String str) {
        BufferedInputStream bufferedInputStream;
        bufferedInputStream = new BufferedInputStream(inputStream, 65536);
        this.input = bufferedInputStream;
        // For boundary abc the delimiter is the six bytes CR, LF, '-', '-', 'a', 'b', 'c'.
        byte[] bytes = "\r\n--".concat(str).getBytes(TextEncodings.standard);
        NullChecks.checkExpression("getBytes(...)", bytes);
        this.delimiter = bytes;
        // prefix table of the delimiter for the streaming search in readPart
        int[] table = new int[bytes.length];
        byte[] delimiterBytes = this.delimiter;
        int length = delimiterBytes.length;
        int matched = 0;
        // table[pos] is the length of the longest proper prefix of the delimiter that ends at pos.
        // With "\r\n--abc" no byte repeats a prefix, so every entry is 0.
        for (int pos = 1; pos < length; pos++) {
            while (matched > 0 && this.delimiter[pos] != this.delimiter[matched]) {
                matched = table[matched - 1];
            }
            if (this.delimiter[pos] == this.delimiter[matched]) {
                matched++;
            }
            table[pos] = matched;
        }
        this.failureTable = table;
    }

    /**
     * Reads bytes up to LF, drops every CR, and turns each byte into one char. A line over 8192
     * chars or an end of stream first throws.
     */
    public final String readLine() throws IOException {
        BufferedInputStream bufferedInputStream = this.input;
        StringBuilder sb = new StringBuilder();
        while (true) {
            int read = bufferedInputStream.read();
            if (read >= 0) {
                if (read == 10) {
                    String line = sb.toString();
                    NullChecks.checkExpression("toString(...)", line);
                    return line;
                }
                if (read != 13) {
                    sb.append((char) read);
                }
                if (sb.length() > 8192) {
                    throw new IOException("Multipart header line too long");
                }
            } else {
                throw new EOFException("Truncated multipart headers");
            }
        }
    }

    // copies the input up to the next delimiter into the stream (if any);
    // matched is the number of delimiter bytes already seen
    public final void readPart(BufferedOutputStream bufferedOutputStream, int matched) throws IOException {
        // Bytes that might begin the delimiter are held back until a mismatch proves they are
        // data.
        while (true) {
            int read = this.input.read();
            if (read < 0) {
                throw new EOFException("Multipart delimiter not found");
            }
            byte value = (byte) read;
            while (matched > 0) {
                byte[] delimiterBytes = this.delimiter;
                if (delimiterBytes[matched] == value) {
                    break;
                }
                int[] table = this.failureTable;
                int fallback = table[matched - 1];
                // When "\r\n-" has matched and 'x' arrives, the fallback is 0, so those 3 bytes
                // are written, and 'x' is then written as well because it doesn't match CR.
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.write(delimiterBytes, 0, matched - fallback);
                }
                matched = fallback;
            }
            byte[] delimiterBytes2 = this.delimiter;
            if (delimiterBytes2[matched] == value) {
                matched++;
                // The delimiter is consumed whole and not written; the stream is left on the byte
                // right after it.
                if (matched == delimiterBytes2.length) {
                    return;
                }
            } else if (bufferedOutputStream != null) {
                bufferedOutputStream.write(read);
            }
        }
    }
}
