/*
 * Collects the responses to one retrieve request and turns them into a single result. Each
 * response stores its arrival time in the AtomicLong it was given. A pending response reports
 * progress through pendingSink, and the first non-pending one completes resultChannel with its
 * command. If the association closes while the channel is still open, the channel fails with
 * either a timeout or a connection error.
 */
package app.dicom.move;

import java.io.EOFException;
import java.util.concurrent.atomic.AtomicLong;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.net.Association;
import org.dcm4che3.net.DimseRSPHandler;
import org.dcm4che3.net.Status;
import org.dcm4che3.net.pdu.AAbort;

import app.dicom.report.ErrorKind;
import app.dicom.report.PacsException;
import app.dicom.report.PacsServer;
import app.dicom.report.RetrieveProgress;
import app.dicom.retrieve.TaggedHolder;
import app.ui.util.AppUtils;
import kotlinx.coroutines.CompletableDeferred;

public final class RetrieveResponseHandler extends DimseRSPHandler {
    public final AtomicLong lastResponseNanos;
    public final CompletableDeferred resultChannel;
    public final TaggedHolder service;
    public final kotlin.jvm.functions.Function0 timeoutSupplier;
    public final kotlin.jvm.functions.Function1 pendingSink;

    public RetrieveResponseHandler(AtomicLong lastResponseNanos, kotlin.jvm.functions.Function1 pendingSink, TaggedHolder service, kotlin.jvm.functions.Function0 timeoutSupplier, CompletableDeferred resultChannel, int messageId) {
        super(messageId);
        this.lastResponseNanos = lastResponseNanos;
        this.pendingSink = pendingSink;
        this.service = service;
        this.timeoutSupplier = timeoutSupplier;
        this.resultChannel = resultChannel;
    }

    @Override // org.dcm4che3.net.DimseRSPHandler
    public void onClose(Association a) {
        PacsServer srv = (PacsServer) service.second;
        i7.Intrinsics.f("a", a);
        super.onClose(a);
        // Does nothing once a final response has completed the channel.
        if (this.resultChannel.isActive()) {
            // Milliseconds since the last response. An abort counts as a timeout only after 90% of
            // the server timeout: with 30 s, that is 27000 ms or more.
            long elapsed = (System.nanoTime() - this.lastResponseNanos.get()) / 1000000;
            // Any other close is converted from the association's exception, or from an
            // EOFException when there is none.
            PacsException error = (a.getException() instanceof AAbort && elapsed >= ((long) srv.timeoutSeconds) * 900) ? new PacsException(ErrorKind.TIMEOUT, s.v0_2.a("No retrieve response within ", srv.timeoutSeconds, " s"), null) : AppUtils.toConnectionError(a.getException() != null ? a.getException() : new EOFException("Association closed before the final response"), false);
            this.resultChannel.completeExceptionally(error);
        }
    }

    @Override // org.dcm4che3.net.DimseRSPHandler
    public void onDimseRSP(Association a, Attributes cmd, Attributes attributes) {
        i7.Intrinsics.f("a", a);
        i7.Intrinsics.f("cmd", cmd);
        super.onDimseRSP(a, cmd, attributes);
        // Taken before the pending check, so the final response also updates the time of the last
        // response.
        this.lastResponseNanos.set(System.nanoTime());
        if (!Status.isPending(cmd.getInt(2304, -1))) {
            this.resultChannel.complete(cmd);
            return;
        }
        // The supplier's count is a lower bound on the reported completed count: 12 from the
        // supplier and 10 in the command gives 12.
        int robust = ((Number) this.timeoutSupplier.invoke()).intValue();
        int completed = cmd.getInt(4129, 0);
        if (robust > completed) {
            completed = robust;
        }
        Integer remaining = cmd.getInt(4128, -1);
        // A negative value, including the default -1 when the attribute is absent, is reported as
        // null, so the count of remaining operations is unknown.
        if (remaining < 0) {
            remaining = null;
        }
        this.pendingSink.invoke(new RetrieveProgress(completed, remaining, cmd.getInt(4130, 0), cmd.getInt(4131, 0)));
    }
}
