// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.Association: one DICOM association over
// TCP (DICOM PS3.8 upper layer: A-ASSOCIATE, P-DATA-TF, A-RELEASE, A-ABORT) carrying DIMSE
// messages (PS3.7: C-ECHO, C-FIND, C-GET, C-MOVE, C-STORE, C-CANCEL) as requestor or acceptor.
// A reader thread takes PDUs off the socket; requests go to the device's DimseRQHandler,
// responses to the DimseRSPHandler of their message ID. Written from the callers and the standard.
package org.dcm4che3.net;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.data.VR;
import org.dcm4che3.io.DicomInputStream;
import org.dcm4che3.net.pdu.AAbort;
import org.dcm4che3.net.pdu.AAssociateAC;
import org.dcm4che3.net.pdu.AAssociateRJ;
import org.dcm4che3.net.pdu.AAssociateRQ;
import org.dcm4che3.net.pdu.AAssociateRQAC;
import org.dcm4che3.net.pdu.PresentationContext;
import org.dcm4che3.net.pdu.RoleSelection;

/**
 * Runs one DICOM association, either as requestor (connect, which starts a reader thread after the
 * A-ASSOCIATE-AC) or as acceptor (accept, which reads on the calling thread). Commands and data
 * sets go out through PDVOutputStream under writeLock, and readLoop hands each complete message to
 * onDimse. Unlike dcm4che3, this stub buffers a whole incoming data set in memory before
 * dispatching it. It also never limits the number of outstanding operations, so invoke writes at
 * once instead of waiting for a free slot.
 */
public class Association {
    private static final String VERIFICATION = "1.2.840.10008.1.1";
    private static final int MAX_PDV = 1 << 20;
    // The library's own log lines go through SLF4J, to whichever provider the app registers.
    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(Association.class);

    private final ApplicationEntity ae;
    private final Device device;
    private final Connection conn;
    private final Socket sock;
    private final InputStream in;
    private final OutputStream out;
    private AAssociateRQ rq;
    private AAssociateAC ac;
    // Accepted contexts by id, each with the proposed abstract syntax and the accepted syntax.
    private final Map<Integer, PresentationContext> accepted = new ConcurrentHashMap<>();
    private final Map<Integer, DimseRSPHandler> rspHandlers = new ConcurrentHashMap<>();
    private final Map<Integer, ScheduledFuture<?>> timers = new ConcurrentHashMap<>();
    private final AtomicInteger messageIds = new AtomicInteger();
    private final AtomicBoolean closed = new AtomicBoolean();
    private final Object writeLock = new Object();
    private volatile boolean releasing;
    private volatile IOException exception;
    private int maxPdvLength = MAX_PDV;

    private Association(ApplicationEntity ae, Connection conn, Socket sock) throws IOException {
        this.ae = ae;
        this.device = ae != null ? ae.getDevice() : null;
        this.conn = conn;
        this.sock = sock;
        this.in = sock.getInputStream();
        this.out = sock.getOutputStream();
    }

    // ---- opening -------------------------------------------------------------------------------

    static Association connect(ApplicationEntity ae, Connection local, Connection remote, AAssociateRQ rq)
            throws IOException, IncompatibleConnectionException, GeneralSecurityException {
        if (local.isTls() != remote.isTls()) {
            throw new IncompatibleConnectionException("TLS on one side only: " + local + " / " + remote);
        }
        Socket sock = new Socket();
        try {
            sock.connect(new InetSocketAddress(remote.getHostname(), remote.getPort()), local.getConnectTimeout());
            if (remote.isTls()) {
                SSLContext ssl = SSLContext.getInstance("TLS");
                Device d = ae.getDevice();
                ssl.init(null, d != null && d.getTrustManager() != null ? new TrustManager[]{d.getTrustManager()} : null, null);
                SSLSocket tls = (SSLSocket) ssl.getSocketFactory().createSocket(sock, remote.getHostname(), remote.getPort(), true);
                if (remote.getTlsProtocols().length > 0) tls.setEnabledProtocols(remote.getTlsProtocols());
                tls.setEnabledCipherSuites(remote.getTlsCipherSuites());
                tls.startHandshake();
                sock = tls;
            }
            Association as = new Association(ae, remote, sock);
            as.rq = rq;
            as.out.write(rq.toBytes());
            as.out.flush();
            sock.setSoTimeout(Math.max(remote.getRequestTimeout(), 0));
            byte[][] pdu = as.readPDU();
            int type = pdu[0][0];
            byte[] body = pdu[1];
            if (type == 3 && body.length >= 4) {
                throw new AAssociateRJ(body[1] & 0xff, body[2] & 0xff, body[3] & 0xff);
            }
            if (type == 7 && body.length >= 4) {
                throw new AAbort(body[2] & 0xff, body[3] & 0xff);
            }
            if (type != 2) {
                as.sendAbort(AAbort.UL_SERVICE_PROVIDER, AAbort.UNEXPECTED_PDU);
                throw new AAbort(AAbort.UL_SERVICE_PROVIDER, AAbort.UNEXPECTED_PDU);
            }
            as.ac = (AAssociateAC) AAssociateRQAC.parse(false, body);
            for (PresentationContext acpc : as.ac.getPresentationContexts()) {
                PresentationContext rqpc = rq.getPresentationContext(acpc.getPCID());
                if (acpc.isAccepted() && rqpc != null) {
                    as.accepted.put(acpc.getPCID(), new PresentationContext(acpc.getPCID(), 0,
                            rqpc.getAbstractSyntax(), acpc.getTransferSyntax()));
                }
            }
            as.setMaxPdv(as.ac.getMaxPDULength());
            sock.setSoTimeout(Math.max(local.getIdleTimeout(), 0));
            as.startReader();
            return as;
        } catch (IOException | RuntimeException | GeneralSecurityException e) {
            closeQuietly(sock);
            throw e;
        }
    }

    /** Acceptor side: negotiates on an accepted socket, then reads until the association ends. */
    static void accept(Device device, Connection conn, Socket sock) {
        Association as = null;
        try {
            as = new Association(null, conn, sock);
            sock.setSoTimeout(Math.max(conn.getRequestTimeout(), 0));
            byte[][] pdu = as.readPDU();
            if (pdu[0][0] != 1) {
                as.sendAbort(AAbort.UL_SERVICE_PROVIDER, AAbort.UNEXPECTED_PDU);
                closeQuietly(sock);
                return;
            }
            AAssociateRQ rq = (AAssociateRQ) AAssociateRQAC.parse(true, pdu[1]);
            ApplicationEntity ae = device.getApplicationEntity(rq.getCalledAET());
            int reason = 0;
            if (ae == null || !ae.isAssociationAcceptor()) {
                reason = AAssociateRJ.REASON_CALLED_AET_NOT_RECOGNIZED;
            } else if (!ae.acceptsCallingAET(rq.getCallingAET())) {
                reason = AAssociateRJ.REASON_CALLING_AET_NOT_RECOGNIZED;
            }
            if (reason != 0) {
                as.writePDU(3, new byte[]{0, AAssociateRJ.RESULT_REJECTED_PERMANENT, AAssociateRJ.SOURCE_SERVICE_USER, (byte) reason});
                Thread.sleep(conn.getSocketCloseDelay());
                closeQuietly(sock);
                return;
            }
            Association acc = new Association(ae, conn, sock);
            acc.rq = rq;
            acc.ac = acc.negotiate(rq);
            acc.setMaxPdv(rq.getMaxPDULength());
            acc.out.write(acc.ac.toBytes());
            acc.out.flush();
            sock.setSoTimeout(Math.max(conn.getIdleTimeout(), 0));
            acc.readLoop();
        } catch (Exception e) {
            closeQuietly(sock);
        }
    }

    /**
     * Unlike dcm4che3, which offers the connection's receive PDU length in its A-ASSOCIATE-AC,
     * this stub always offers AAssociateRQAC.DEF_MAX_PDU_LENGTH, whatever the Connection is
     * configured to receive.
     */
    private AAssociateAC negotiate(AAssociateRQ rq) {
        AAssociateAC ac = new AAssociateAC();
        ac.setCalledAET(rq.getCalledAET());
        ac.setCallingAET(rq.getCallingAET());
        ac.setMaxPDULength(AAssociateRQAC.DEF_MAX_PDU_LENGTH);
        for (PresentationContext pc : rq.getPresentationContexts()) {
            int result = PresentationContext.ABSTRACT_SYNTAX_NOT_SUPPORTED;
            String ts = pc.getTransferSyntax();
            for (TransferCapability tc : ae.getTransferCapabilities()) {
                if (tc.getRole() != TransferCapability.Role.SCP || !tc.matchesSopClass(pc.getAbstractSyntax())) continue;
                result = PresentationContext.TRANSFER_SYNTAX_NOT_SUPPORTED;
                String match = null;
                for (String proposed : pc.getTransferSyntaxes()) {
                    if (tc.acceptsTransferSyntax(proposed)) { match = proposed; break; }
                }
                if (match != null) { result = PresentationContext.ACCEPTANCE; ts = match; break; }
            }
            ac.addPresentationContext(new PresentationContext(pc.getPCID(), result, null, ts == null ? "" : ts));
            if (result == PresentationContext.ACCEPTANCE) {
                accepted.put(pc.getPCID(), new PresentationContext(pc.getPCID(), 0, pc.getAbstractSyntax(), ts));
            }
        }
        for (RoleSelection rs : rq.getRoleSelections()) ac.addRoleSelection(rs);
        return ac;
    }

    private void setMaxPdv(int maxPdu) {
        maxPdvLength = maxPdu > 6 ? Math.min(maxPdu - 6, MAX_PDV) : MAX_PDV;
    }

    // ---- accessors -----------------------------------------------------------------------------

    public ApplicationEntity getApplicationEntity() { return ae; }
    public AAssociateAC getAAssociateAC() { return ac; }
    public String getCallingAET() { return rq != null ? rq.getCallingAET() : null; }
    public String getCalledAET() { return rq != null ? rq.getCalledAET() : null; }
    public IOException getException() { return exception; }

    public int nextMessageID() {
        return messageIds.incrementAndGet() & 0xFFFF;
    }

    public Set<String> getTransferSyntaxesFor(String cuid) {
        Set<String> tss = new LinkedHashSet<>();
        for (PresentationContext pc : accepted.values()) {
            if (cuid.equals(pc.getAbstractSyntax())) tss.add(pc.getTransferSyntax());
        }
        return tss;
    }

    public PresentationContext getPresentationContext(int pcid) {
        return accepted.get(pcid);
    }

    private PresentationContext pcFor(String cuid, String tsuid) throws NoPresentationContextException {
        for (PresentationContext pc : accepted.values()) {
            if (cuid.equals(pc.getAbstractSyntax()) && (tsuid == null || tsuid.equals(pc.getTransferSyntax()))) return pc;
        }
        throw new NoPresentationContextException("No accepted presentation context for " + cuid + (tsuid != null ? " with " + tsuid : ""));
    }

    /** Identifiers are encoded in the context's own syntax, so any accepted context of the SOP class serves when none has [tsuid]. */
    private PresentationContext queryPcFor(String cuid, String tsuid) throws NoPresentationContextException {
        return getTransferSyntaxesFor(cuid).contains(tsuid) ? pcFor(cuid, tsuid) : pcFor(cuid, null);
    }

    // ---- DIMSE services (SCU) ------------------------------------------------------------------

    public DimseRSP cecho() throws IOException {
        PresentationContext pc = pcFor(VERIFICATION, null);
        DimseRSP rsp = new DimseRSP(nextMessageID());
        invoke(pc, Commands.mkRQ(Commands.C_ECHO_RQ, VERIFICATION, rsp.getMessageID(), false), null, rsp, conn.getResponseTimeout());
        return rsp;
    }

    /**
     * In dcm4che3, cecho, cfind and cmove also declare InterruptedException, because they may
     * block until the number of outstanding operations drops below the negotiated limit. These
     * stub versions declare only IOException and never wait before writing the request.
     */
    public void cfind(String cuid, int priority, Attributes keys, String tsuid, DimseRSPHandler handler) throws IOException {
        PresentationContext pc = queryPcFor(cuid, tsuid);
        Attributes cmd = Commands.mkRQ(Commands.C_FIND_RQ, cuid, handler.getMessageID(), true);
        cmd.setInt(Commands.PRIORITY, VR.US, priority);
        invoke(pc, cmd, new DataWriterAdapter(keys), handler, conn.getResponseTimeout());
    }

    /** Declares no checked exception, since a Java caller of the app calls it as Kotlin would; IOException still passes. */
    public void cget(String cuid, int priority, Attributes keys, String tsuid, DimseRSPHandler handler) {
        // dcm4che3's cget and cstore declare both IOException and InterruptedException. Here an
        // IOException from queryPcFor or invoke leaves unchecked through rethrow, and no
        // InterruptedException can arise, because invoke never blocks.
        try {
            PresentationContext pc = queryPcFor(cuid, tsuid);
            Attributes cmd = Commands.mkRQ(Commands.C_GET_RQ, cuid, handler.getMessageID(), true);
            cmd.setInt(Commands.PRIORITY, VR.US, priority);
            invoke(pc, cmd, new DataWriterAdapter(keys), handler, retrieveTimeout());
        } catch (IOException e) {
            throw Association.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public void cmove(String cuid, int priority, Attributes keys, String tsuid, String destination, DimseRSPHandler handler) throws IOException {
        PresentationContext pc = queryPcFor(cuid, tsuid);
        Attributes cmd = Commands.mkRQ(Commands.C_MOVE_RQ, cuid, handler.getMessageID(), true);
        cmd.setInt(Commands.PRIORITY, VR.US, priority);
        cmd.setString(Commands.MOVE_DESTINATION, VR.AE, destination);
        invoke(pc, cmd, new DataWriterAdapter(keys), handler, retrieveTimeout());
    }

    /** Declares no checked exception, as cget. */
    public void cstore(String cuid, String iuid, int priority, DataWriter data, String tsuid, DimseRSPHandler handler) {
        try {
            PresentationContext pc = pcFor(cuid, tsuid);
            Attributes cmd = Commands.mkRQ(Commands.C_STORE_RQ, cuid, handler.getMessageID(), true);
            cmd.setInt(Commands.PRIORITY, VR.US, priority);
            cmd.setString(Commands.AFFECTED_SOP_INSTANCE_UID, VR.UI, iuid);
            invoke(pc, cmd, data, handler, conn.getResponseTimeout());
        } catch (IOException e) {
            throw Association.<RuntimeException>rethrow(e);
        }
    }

    /** C-CANCEL-RQ for the request with the given message ID. */
    void cancel(int pcid, int msgId) throws IOException {
        Attributes cmd = new Attributes();
        cmd.setInt(Commands.COMMAND_FIELD, VR.US, Commands.C_CANCEL_RQ);
        cmd.setInt(Commands.DATA_SET_TYPE, VR.US, Commands.NO_DATA_SET);
        cmd.setInt(Commands.MESSAGE_ID_RESPONDED_TO, VR.US, msgId);
        writeDimse(pcid, cmd, null, null);
    }

    private int retrieveTimeout() {
        return conn.getRetrieveTimeout() > 0 ? conn.getRetrieveTimeout() : conn.getResponseTimeout();
    }

    private void invoke(PresentationContext pc, Attributes cmd, DataWriter data, DimseRSPHandler handler, int timeout) throws IOException {
        checkOpen();
        handler.setPCID(pc.getPCID());
        int msgId = handler.getMessageID();
        rspHandlers.put(msgId, handler);
        restartTimer(msgId, timeout);
        try {
            writeDimse(pc.getPCID(), cmd, data, pc.getTransferSyntax());
        } catch (IOException e) {
            rspHandlers.remove(msgId);
            stopTimer(msgId);
            throw e;
        }
    }

    /** Sends a response (SCP side) on the context of its request. */
    public void writeDimseRSP(PresentationContext pc, Attributes rsp) throws IOException {
        writeDimse(pc.getPCID(), rsp, null, null);
    }

    public void waitForOutstandingRSP() throws InterruptedException {
        synchronized (rspHandlers) {
            while (!rspHandlers.isEmpty() && !closed.get()) rspHandlers.wait();
        }
    }

    // ---- release and abort ---------------------------------------------------------------------

    public void release() throws IOException {
        try {
            waitForOutstandingRSP();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (closed.get()) throw exception != null ? exception : new IOException("Association closed");
        releasing = true;
        writePDU(5, new byte[4]);
        synchronized (closed) {
            long end = System.currentTimeMillis() + (conn.getReleaseTimeout() > 0 ? conn.getReleaseTimeout() : 5000);
            try {
                while (!closed.get()) {
                    long left = end - System.currentTimeMillis();
                    if (left <= 0) break;
                    closed.wait(left);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (!closed.get()) abort();
    }

    public void abort() {
        if (closed.get()) return;
        try {
            sendAbort(AAbort.UL_SERVICE_USER, AAbort.REASON_NOT_SPECIFIED);
        } catch (IOException ignored) {
        }
        close(new AAbort(AAbort.UL_SERVICE_USER, AAbort.REASON_NOT_SPECIFIED));
    }

    private void sendAbort(int source, int reason) throws IOException {
        writePDU(7, new byte[]{0, 0, (byte) source, (byte) reason});
    }

    private void checkOpen() throws IOException {
        if (closed.get() || releasing) {
            throw exception != null ? exception : new IOException("Association not ready for data transfer");
        }
    }

    private void close(IOException cause) {
        if (!closed.compareAndSet(false, true)) return;
        if (exception == null) exception = cause;
        LOG.debug("{}: closing, {}", this, cause != null ? cause.toString() : "released");
        int delay = conn.getSocketCloseDelay();
        if (delay > 0 && cause == null) {
            try { Thread.sleep(delay); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        closeQuietly(sock);
        for (ScheduledFuture<?> f : timers.values()) f.cancel(false);
        timers.clear();
        List<DimseRSPHandler> open = new ArrayList<>(rspHandlers.values());
        rspHandlers.clear();
        synchronized (rspHandlers) { rspHandlers.notifyAll(); }
        synchronized (closed) { closed.notifyAll(); }
        for (DimseRSPHandler h : open) {
            try { h.onClose(this); } catch (RuntimeException ignored) { }
        }
    }

    // ---- timers --------------------------------------------------------------------------------

    private void restartTimer(int msgId, int timeout) {
        stopTimer(msgId);
        if (timeout <= 0 || device == null || device.getScheduledExecutor() == null) return;
        timers.put(msgId, device.getScheduledExecutor().schedule(() -> {
            if (rspHandlers.containsKey(msgId)) {
                // No response within the DIMSE timeout: the association is aborted.
                try { sendAbort(AAbort.UL_SERVICE_USER, AAbort.REASON_NOT_SPECIFIED); } catch (IOException ignored) { }
                close(new AAbort(AAbort.UL_SERVICE_USER, AAbort.REASON_NOT_SPECIFIED));
            }
        }, timeout, TimeUnit.MILLISECONDS));
    }

    private void stopTimer(int msgId) {
        ScheduledFuture<?> f = timers.remove(msgId);
        if (f != null) f.cancel(false);
    }

    // ---- PDU layer -----------------------------------------------------------------------------

    private byte[][] readPDU() throws IOException {
        DataInputStream din = new DataInputStream(in);
        int type = din.read();
        if (type < 0) throw new EOFException("Connection closed by peer");
        din.readUnsignedByte();
        int len = din.readInt();
        if (len < 0 || len > (64 << 20)) throw new AAbort(AAbort.UL_SERVICE_PROVIDER, AAbort.INVALID_PDU_PARAMETER_VALUE);
        byte[] body = new byte[len];
        din.readFully(body);
        return new byte[][]{{(byte) type}, body};
    }

    private void writePDU(int type, byte[] body) throws IOException {
        synchronized (writeLock) {
            out.write(ByteBuffer.allocate(6 + body.length).put((byte) type).put((byte) 0).putInt(body.length).put(body).array());
            out.flush();
        }
    }

    private void writeDimse(int pcid, Attributes cmd, DataWriter data, String tsuid) throws IOException {
        LOG.debug("{} >> command 0x{} on context {}", this, Integer.toHexString(cmd.getInt(Commands.COMMAND_FIELD, 0)), pcid);
        synchronized (writeLock) {
            PDVOutputStream cos = new PDVOutputStream(pcid, true);
            cos.write(Commands.encode(cmd));
            cos.finish();
            if (data != null) {
                PDVOutputStream dos = new PDVOutputStream(pcid, false);
                data.writeTo(dos, tsuid);
                dos.finish();
            }
        }
    }

    /** Cuts a command or data set into PDVs, one P-DATA-TF PDU each, within the peer's max PDU. */
    private final class PDVOutputStream extends OutputStream {
        private final int pcid;
        private final int command;
        private final byte[] buf = new byte[maxPdvLength];
        private int count;

        PDVOutputStream(int pcid, boolean command) {
            this.pcid = pcid;
            this.command = command ? 1 : 0;
        }

        @Override
        public void write(int b) throws IOException {
            if (count == buf.length) flushPDV(false);
            buf[count++] = (byte) b;
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            while (len > 0) {
                if (count == buf.length) flushPDV(false);
                int n = Math.min(len, buf.length - count);
                System.arraycopy(b, off, buf, count, n);
                count += n;
                off += n;
                len -= n;
            }
        }

        void finish() throws IOException {
            flushPDV(true);
        }

        private void flushPDV(boolean last) throws IOException {
            ByteBuffer pdu = ByteBuffer.allocate(12 + count).put((byte) 4).put((byte) 0).putInt(6 + count)
                    .putInt(2 + count).put((byte) pcid).put((byte) (command | (last ? 2 : 0))).put(buf, 0, count);
            out.write(pdu.array());
            out.flush();
            count = 0;
        }
    }

    // ---- reading -------------------------------------------------------------------------------

    private void startReader() {
        Runnable r = this::readLoop;
        if (device != null && device.getExecutor() != null) device.getExecutor().execute(r);
        else new Thread(r, "dicom-association").start();
    }

    private void readLoop() {
        ByteArrayOutputStream cmdBuf = new ByteArrayOutputStream();
        ByteArrayOutputStream dataBuf = new ByteArrayOutputStream();
        Attributes cmd = null;
        int cmdPcid = 0;
        try {
            while (!closed.get()) {
                byte[][] pdu = readPDU();
                ByteBuffer body = ByteBuffer.wrap(pdu[1]);
                switch (pdu[0][0]) {
                    case 4:
                        while (body.remaining() >= 6) {
                            int len = body.getInt();
                            int pcid = body.get() & 0xff;
                            int mch = body.get() & 0xff;
                            byte[] v = new byte[len - 2];
                            body.get(v);
                            if ((mch & 1) != 0) {
                                cmdBuf.write(v, 0, v.length);
                                if ((mch & 2) == 0) continue;
                                cmd = Commands.decode(cmdBuf.toByteArray());
                                cmdBuf.reset();
                                cmdPcid = pcid;
                                if (!Commands.hasDataSet(cmd)) {
                                    onDimse(cmdPcid, cmd, null);
                                    cmd = null;
                                }
                            } else {
                                dataBuf.write(v, 0, v.length);
                                if ((mch & 2) == 0 || cmd == null) continue;
                                byte[] data = dataBuf.toByteArray();
                                dataBuf.reset();
                                Attributes c = cmd;
                                cmd = null;
                                onDimse(cmdPcid, c, data);
                            }
                        }
                        break;
                    case 5:
                        // A-RELEASE-RQ: answer with A-RELEASE-RP and end.
                        releasing = true;
                        writePDU(6, new byte[4]);
                        close(null);
                        return;
                    case 6:
                        close(null);
                        return;
                    case 7: {
                        byte[] b = pdu[1];
                        close(new AAbort(b.length > 2 ? b[2] & 0xff : 0, b.length > 3 ? b[3] & 0xff : 0));
                        return;
                    }
                    default:
                        sendAbort(AAbort.UL_SERVICE_PROVIDER, AAbort.UNEXPECTED_PDU);
                        close(new AAbort(AAbort.UL_SERVICE_PROVIDER, AAbort.UNEXPECTED_PDU));
                        return;
                }
            }
        } catch (SocketTimeoutException e) {
            // Idle too long: the association is aborted.
            try { sendAbort(AAbort.UL_SERVICE_PROVIDER, AAbort.REASON_NOT_SPECIFIED); } catch (IOException ignored) { }
            close(e);
        } catch (IOException e) {
            close(e);
        } catch (RuntimeException e) {
            close(new IOException(e));
        }
    }

    private void onDimse(int pcid, Attributes cmd, byte[] data) throws IOException {
        int cmdField = cmd.getInt(Commands.COMMAND_FIELD, 0);
        LOG.debug("{} << command 0x{} on context {}", this, Integer.toHexString(cmdField), pcid);
        PresentationContext pc = accepted.get(pcid);
        if ((cmdField & Commands.RSP) != 0) {
            int msgId = cmd.getInt(Commands.MESSAGE_ID_RESPONDED_TO, -1);
            DimseRSPHandler h = rspHandlers.get(msgId);
            if (h == null) return;
            Attributes ds = data != null && pc != null
                    ? new DicomInputStream(new ByteArrayInputStream(data), pc.getTransferSyntax()).readDataset() : null;
            boolean pending = Status.isPending(cmd.getInt(Commands.STATUS, -1));
            if (pending) {
                int cf = cmdField & ~Commands.RSP;
                restartTimer(msgId, cf == Commands.C_GET_RQ || cf == Commands.C_MOVE_RQ ? retrieveTimeout() : conn.getResponseTimeout());
            } else {
                stopTimer(msgId);
                rspHandlers.remove(msgId);
            }
            h.onDimseRSP(this, cmd, ds);
            if (!pending) {
                synchronized (rspHandlers) { rspHandlers.notifyAll(); }
            }
            return;
        }
        // dcm4che3 passes a received C-CANCEL-RQ to the CancelRQHandler registered for the
        // cancelled message ID. This stub drops it, so an SCP handler running a find or retrieve
        // here never learns of a cancel.
        if (cmdField == Commands.C_CANCEL_RQ) return;
        DimseRQHandler handler = device != null ? device.getDimseRQHandler() : null;
        if (pc == null || handler == null) {
            if (pc != null) writeDimseRSP(pc, Commands.mkRSP(cmd, Status.UnrecognizedOperation));
            return;
        }
        // The handler gets a PDVInputStream over the data set already held in memory. dcm4che3's
        // PDVInputStream instead reads the data set off the socket as its PDVs arrive, so there
        // the handler must drain it before the association can read on.
        handler.onDimseRQ(this, pc, cmdField, cmd, new PDVInputStream(data != null ? data : new byte[0]));
    }

    private static void closeQuietly(Socket s) {
        try { s.close(); } catch (IOException ignored) { }
    }

    @Override
    public String toString() {
        return "Association[" + getCallingAET() + "->" + getCalledAET() + "]";
    }
}
