// Part of the dcm4che3 (dcm4che-net) stand-in: DIMSE command sets (group 0000) built and encoded
// in implicit VR little endian, with the command dictionary of DICOM PS3.7 E.1.
package org.dcm4che3.net;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.data.VR;

/**
 * Builds request and response command sets and turns them to and from implicit VR little endian
 * bytes, with a Command Group Length element first. Only the elements listed in TAGS survive
 * encode and decode; any other command element is dropped without notice, whereas dcm4che3 writes
 * and reads command sets through its general DICOM streams, which keep every element.
 */
public final class Commands {
    public static final int AFFECTED_SOP_CLASS_UID = 0x00000002;
    public static final int COMMAND_FIELD = 0x00000100;
    public static final int MESSAGE_ID = 0x00000110;
    public static final int MESSAGE_ID_RESPONDED_TO = 0x00000120;
    public static final int MOVE_DESTINATION = 0x00000600;
    public static final int PRIORITY = 0x00000700;
    public static final int DATA_SET_TYPE = 0x00000800;
    public static final int STATUS = 0x00000900;
    public static final int ERROR_COMMENT = 0x00000902;
    public static final int AFFECTED_SOP_INSTANCE_UID = 0x00001000;
    public static final int NO_DATA_SET = 0x0101;

    public static final int C_STORE_RQ = 0x0001, C_GET_RQ = 0x0010, C_FIND_RQ = 0x0020,
            C_MOVE_RQ = 0x0021, C_ECHO_RQ = 0x0030, C_CANCEL_RQ = 0x0FFF, RSP = 0x8000;

    // (tag, VR) of every command element this codec reads and writes, in tag order.
    private static final int[] TAGS = {0x00000002, 0x00000003, 0x00000100, 0x00000110, 0x00000120,
            0x00000600, 0x00000700, 0x00000800, 0x00000900, 0x00000901, 0x00000902, 0x00000903,
            0x00001000, 0x00001001, 0x00001020, 0x00001021, 0x00001022, 0x00001023, 0x00001030, 0x00001031};
    private static final VR[] VRS = {VR.UI, VR.UI, VR.US, VR.US, VR.US, VR.AE, VR.US, VR.US, VR.US, VR.AT,
            VR.LO, VR.US, VR.UI, VR.UI, VR.US, VR.US, VR.US, VR.US, VR.AE, VR.US};

    private Commands() {
    }

    public static Attributes mkRQ(int cmdField, String cuid, int msgId, boolean withData) {
        Attributes cmd = new Attributes();
        if (cuid != null) cmd.setString(AFFECTED_SOP_CLASS_UID, VR.UI, cuid);
        cmd.setInt(COMMAND_FIELD, VR.US, cmdField);
        cmd.setInt(MESSAGE_ID, VR.US, msgId);
        cmd.setInt(DATA_SET_TYPE, VR.US, withData ? 0 : NO_DATA_SET);
        return cmd;
    }

    public static Attributes mkRSP(Attributes rq, int status) {
        Attributes rsp = new Attributes();
        String cuid = rq.getString(AFFECTED_SOP_CLASS_UID);
        if (cuid != null) rsp.setString(AFFECTED_SOP_CLASS_UID, VR.UI, cuid);
        rsp.setInt(COMMAND_FIELD, VR.US, rq.getInt(COMMAND_FIELD, 0) | RSP);
        rsp.setInt(MESSAGE_ID_RESPONDED_TO, VR.US, rq.getInt(MESSAGE_ID, 0));
        rsp.setInt(DATA_SET_TYPE, VR.US, NO_DATA_SET);
        rsp.setInt(STATUS, VR.US, status);
        String iuid = rq.getString(AFFECTED_SOP_INSTANCE_UID);
        if (iuid != null) rsp.setString(AFFECTED_SOP_INSTANCE_UID, VR.UI, iuid);
        return rsp;
    }

    public static boolean hasDataSet(Attributes cmd) {
        return cmd.getInt(DATA_SET_TYPE, NO_DATA_SET) != NO_DATA_SET;
    }

    static byte[] encode(Attributes cmd) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int i = 0; i < TAGS.length; i++) {
            if (!cmd.contains(TAGS[i])) continue;
            byte[] value;
            if (VRS[i] == VR.US) {
                value = le(2).putShort((short) cmd.getInt(TAGS[i], 0)).array();
            } else if (VRS[i] == VR.AT) {
                int t = cmd.getInt(TAGS[i], 0);
                value = le(4).putShort((short) (t >>> 16)).putShort((short) t).array();
            } else {
                String s = cmd.getString(TAGS[i]);
                byte[] b = (s == null ? "" : s).getBytes(StandardCharsets.US_ASCII);
                value = new byte[(b.length + 1) & ~1];
                System.arraycopy(b, 0, value, 0, b.length);
                if (b.length < value.length) value[b.length] = (byte) (VRS[i] == VR.UI ? 0 : ' ');
            }
            body.writeBytes(le(8).putShort((short) 0).putShort((short) TAGS[i]).putInt(value.length).array());
            body.writeBytes(value);
        }
        byte[] b = body.toByteArray();
        return le(12 + b.length).putInt(0).putInt(4).putInt(b.length).put(b).array();
    }

    static Attributes decode(byte[] bytes) {
        Attributes cmd = new Attributes();
        ByteBuffer in = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        while (in.remaining() >= 8) {
            int tag = (in.getShort() & 0xffff) << 16 | (in.getShort() & 0xffff);
            int len = in.getInt();
            if (len < 0 || len > in.remaining()) break;
            byte[] v = new byte[len];
            in.get(v);
            int i = java.util.Arrays.binarySearch(TAGS, tag);
            if (i < 0) continue;
            ByteBuffer b = ByteBuffer.wrap(v).order(ByteOrder.LITTLE_ENDIAN);
            if (VRS[i] == VR.US && len >= 2) {
                cmd.setInt(tag, VR.US, b.getShort() & 0xffff);
            } else if (VRS[i] == VR.AT && len >= 4) {
                cmd.setInt(tag, VR.AT, (b.getShort() & 0xffff) << 16 | (b.getShort() & 0xffff));
            } else if (VRS[i] != VR.US && VRS[i] != VR.AT) {
                cmd.setString(tag, VRS[i], new String(v, StandardCharsets.US_ASCII).replace("\0", "").trim());
            }
        }
        return cmd;
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }
}
