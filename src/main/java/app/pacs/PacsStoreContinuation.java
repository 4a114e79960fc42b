/*
 * Carries the state of one ServerConnection.callSuspend call between resumptions in fields for its
 * saved locals, the last result and labelBits.
 */
package app.pacs;

import app.dicom.report.PacsServer;

public final class PacsStoreContinuation extends a7.c_2 {
    public DicomOperation operation;
    public long timeMillis;
    public h7.c_2 transform;
    public ServerConnection controller;
    public PacsServer server;
    public Object result;
    public int labelBits;
    public final ServerConnection owner;

    public PacsStoreContinuation(ServerConnection serverConnection, a7.c_2 completion) {
        super(completion);
        this.owner = serverConnection;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits and keeps its lower bits, before re-entering callSuspend
        // with this object as the last argument.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.callSuspend(null, null, null, null, this);
    }
}
