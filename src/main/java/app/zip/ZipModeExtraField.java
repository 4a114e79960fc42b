/*
 * Extra-field parser whose behaviour is chosen by mode. The four static ProgressState constants
 * carry the ids 20, 21, 22 and 25.
 */
package app.zip;

import app.bytes.ByteUtils;

import java.util.zip.ZipException;

public final class ZipModeExtraField extends SqlQuery {
    public static final ProgressState headerId20 = new ProgressState(20);
    public static final ProgressState headerId21 = new ProgressState(21);
    public static final ProgressState headerId22 = new ProgressState(22);
    public static final ProgressState headerId25 = new ProgressState(25);
    public final int mode;

    public ZipModeExtraField(ProgressState headerId, int mode) {
        super(headerId);
        this.mode = mode;
    }

    @Override
    public void parseField(byte[] data, int offset, int length) throws ZipException {
        // Mode 1 checks length against 4, runs the superclass parse, then reads two unsigned
        // 16-bit values at offset and offset + 2. Mode 2 does the same reads without the
        // superclass parse. Any other mode runs only the superclass parse.
        switch (this.mode) {
            case 1:
                checkLength(4, length);
                super.parseField(data, offset, length);
                ByteUtils.readUnsigned(offset, data, 2);
                // The second 16-bit value is looked up as a ZipHeaderId key.
                ZipHeaderId zipHeaderId = (ZipHeaderId) ZipHeaderId.byId.get((int) ByteUtils.readUnsigned(offset + 2, data, 2));
                return;
            case 2:
                checkLength(4, length);
                ByteUtils.readUnsigned(offset, data, 2);
                ZipHeaderId zipHeaderId2 = (ZipHeaderId) ZipHeaderId.byId.get((int) ByteUtils.readUnsigned(offset + 2, data, 2));
                return;
            default:
                super.parseField(data, offset, length);
                return;
        }
    }
}
