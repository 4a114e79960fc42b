// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.pdu.AAssociateRQAC: what an
// A-ASSOCIATE-RQ and -AC share, with their byte encoding (DICOM PS3.8 9.3.2, 9.3.3 and the user
// information sub-items of PS3.7 D.3.3). Written from the callers and the standard.
package org.dcm4che3.net.pdu;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AAssociateRQAC {
    public static final String APPLICATION_CONTEXT = "1.2.840.10008.3.1.1.1";
    public static final String IMPL_CLASS_UID = "2.25.29504945378093846951856476715756292427";
    public static final int DEF_MAX_PDU_LENGTH = 16378;

    protected String calledAET;
    protected String callingAET;
    protected String implClassUID = IMPL_CLASS_UID;
    protected String implVersionName;
    protected int maxPDULength = DEF_MAX_PDU_LENGTH;
    protected final Map<Integer, PresentationContext> pcs = new LinkedHashMap<>();
    protected final Map<String, RoleSelection> roleSelections = new LinkedHashMap<>();

    public String getCalledAET() { return calledAET; }
    public void setCalledAET(String calledAET) { this.calledAET = calledAET; }
    public String getCallingAET() { return callingAET; }
    public void setCallingAET(String callingAET) { this.callingAET = callingAET; }
    public String getImplClassUID() { return implClassUID; }
    public void setImplClassUID(String uid) { this.implClassUID = uid; }
    public String getImplVersionName() { return implVersionName; }
    public void setImplVersionName(String name) { this.implVersionName = name; }
    public int getMaxPDULength() { return maxPDULength; }
    public void setMaxPDULength(int maxPDULength) { this.maxPDULength = maxPDULength; }

    public void addPresentationContext(PresentationContext pc) { pcs.put(pc.getPCID(), pc); }
    public PresentationContext getPresentationContext(int pcid) { return pcs.get(pcid); }
    public List<PresentationContext> getPresentationContexts() { return new ArrayList<>(pcs.values()); }
    public void addRoleSelection(RoleSelection rs) { roleSelections.put(rs.getSOPClassUID(), rs); }
    public RoleSelection getRoleSelectionFor(String cuid) { return roleSelections.get(cuid); }
    public List<RoleSelection> getRoleSelections() { return new ArrayList<>(roleSelections.values()); }

    /** The whole PDU: type 1 (RQ) or 2 (AC), with header. */
    public byte[] toBytes() {
        boolean rq = this instanceof AAssociateRQ;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(0); b.write(1); b.write(0); b.write(0);            // protocol version, reserved
        writeAE(b, calledAET);
        writeAE(b, callingAET);
        b.write(new byte[32], 0, 32);
        item(b, 0x10, ascii(APPLICATION_CONTEXT));
        for (PresentationContext pc : pcs.values()) {
            ByteArrayOutputStream p = new ByteArrayOutputStream();
            p.write(pc.getPCID()); p.write(0); p.write(rq ? 0 : pc.getResult()); p.write(0);
            if (rq) item(p, 0x30, ascii(pc.getAbstractSyntax()));
            for (String ts : pc.getTransferSyntaxes()) item(p, 0x40, ascii(ts));
            item(b, rq ? 0x20 : 0x21, p.toByteArray());
        }
        ByteArrayOutputStream u = new ByteArrayOutputStream();
        item(u, 0x51, ByteBuffer.allocate(4).putInt(maxPDULength).array());
        item(u, 0x52, ascii(implClassUID));
        for (RoleSelection rs : roleSelections.values()) {
            byte[] uid = ascii(rs.getSOPClassUID());
            ByteBuffer v = ByteBuffer.allocate(uid.length + 4).putShort((short) uid.length).put(uid);
            v.put((byte) (rs.isSCU() ? 1 : 0)).put((byte) (rs.isSCP() ? 1 : 0));
            item(u, 0x54, v.array());
        }
        if (implVersionName != null) item(u, 0x55, ascii(implVersionName));
        item(b, 0x50, u.toByteArray());
        byte[] body = b.toByteArray();
        return ByteBuffer.allocate(body.length + 6).put((byte) (rq ? 1 : 2)).put((byte) 0)
                .putInt(body.length).put(body).array();
    }

    /** Parses the PDU body (after the 6-byte header) of an A-ASSOCIATE-RQ or -AC. */
    public static AAssociateRQAC parse(boolean rq, byte[] body) throws IOException {
        AAssociateRQAC x = rq ? new AAssociateRQ() : new AAssociateAC();
        x.implClassUID = null;
        x.maxPDULength = 0;
        ByteBuffer in = ByteBuffer.wrap(body);
        if (body.length < 68) throw new AAbort(AAbort.UL_SERVICE_PROVIDER, AAbort.INVALID_PDU_PARAMETER_VALUE);
        in.position(4);
        x.calledAET = readAE(in);
        x.callingAET = readAE(in);
        in.position(68);
        while (in.remaining() >= 4) {
            int type = in.get() & 0xff;
            in.get();
            int len = in.getShort() & 0xffff;
            ByteBuffer v = slice(in, len);
            switch (type) {
                case 0x20: case 0x21: {
                    int pcid = v.get() & 0xff;
                    v.get();
                    int result = v.get() & 0xff;
                    v.get();
                    String as = null;
                    List<String> tss = new ArrayList<>();
                    while (v.remaining() >= 4) {
                        int st = v.get() & 0xff;
                        v.get();
                        String uid = str(slice(v, v.getShort() & 0xffff));
                        if (st == 0x30) as = uid; else if (st == 0x40) tss.add(uid);
                    }
                    x.addPresentationContext(new PresentationContext(pcid, rq ? 0 : result, as, tss.toArray(new String[0])));
                    break;
                }
                case 0x50:
                    while (v.remaining() >= 4) {
                        int st = v.get() & 0xff;
                        v.get();
                        ByteBuffer s = slice(v, v.getShort() & 0xffff);
                        // Only sub-items 0x51, 0x52, 0x54 and 0x55 are read here, and toBytes
                        // writes no others. Other sub-items, such as the asynchronous operations
                        // window, extended negotiation and user identity, are skipped in this
                        // stub, where dcm4che3 decodes and encodes them.
                        if (st == 0x51 && s.remaining() >= 4) x.maxPDULength = s.getInt();
                        else if (st == 0x52) x.implClassUID = str(s);
                        else if (st == 0x55) x.implVersionName = str(s);
                        else if (st == 0x54) {
                            String uid = str(slice(s, s.getShort() & 0xffff));
                            x.addRoleSelection(new RoleSelection(uid, s.get() != 0, s.get() != 0));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return x;
    }

    private static ByteBuffer slice(ByteBuffer in, int len) throws IOException {
        if (len > in.remaining()) throw new AAbort(AAbort.UL_SERVICE_PROVIDER, AAbort.INVALID_PDU_PARAMETER_VALUE);
        ByteBuffer s = in.slice();
        s.limit(len);
        in.position(in.position() + len);
        return s;
    }

    private static String str(ByteBuffer b) {
        byte[] a = new byte[b.remaining()];
        b.get(a);
        return new String(a, StandardCharsets.US_ASCII).replace("\0", "").trim();
    }

    private static String readAE(ByteBuffer in) {
        byte[] a = new byte[16];
        in.get(a);
        return new String(a, StandardCharsets.US_ASCII).trim();
    }

    private static void writeAE(ByteArrayOutputStream b, String aet) {
        byte[] a = new byte[16];
        java.util.Arrays.fill(a, (byte) ' ');
        byte[] s = ascii(aet == null ? "" : aet);
        System.arraycopy(s, 0, a, 0, Math.min(16, s.length));
        b.write(a, 0, 16);
    }

    private static byte[] ascii(String s) { return s.getBytes(StandardCharsets.US_ASCII); }

    private static void item(ByteArrayOutputStream b, int type, byte[] value) {
        b.write(type); b.write(0);
        b.write(value.length >> 8); b.write(value.length);
        b.write(value, 0, value.length);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[called=" + calledAET + ", calling=" + callingAET
                + ", impl=" + implClassUID + "/" + implVersionName + ", maxPDU=" + maxPDULength + ", pcs=" + pcs.values() + "]";
    }
}
