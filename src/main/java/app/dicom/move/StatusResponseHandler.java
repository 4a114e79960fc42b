/*
 * Turns the response to one DIMSE request into a single status code. The first response completes
 * the channel with that code, and any later response leaves it unchanged. If the association
 * closes before any response, the channel fails with a connection error.
 */
package app.dicom.move;

import java.io.EOFException;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.net.Association;
import org.dcm4che3.net.DimseRSPHandler;

import app.ui.util.AppUtils;
import kotlinx.coroutines.CompletableDeferred;

public final class StatusResponseHandler extends DimseRSPHandler {
    public final CompletableDeferred channel;

    public StatusResponseHandler(CompletableDeferred channel, int messageId) {
        super(messageId);
        this.channel = channel;
    }

    @Override // org.dcm4che3.net.DimseRSPHandler
    public void onClose(Association a) {
        i7.Intrinsics.f("a", a);
        super.onClose(a);
        // Only fails a channel that no response has completed, with an EOFException standing in
        // when the association carries no exception.
        if (this.channel.isActive()) {
            this.channel.completeExceptionally(AppUtils.toConnectionError(a.getException() != null ? a.getException() : new EOFException("closed"), false));
        }
    }

    @Override // org.dcm4che3.net.DimseRSPHandler
    public void onDimseRSP(Association a, Attributes cmd, Attributes attributes) {
        i7.Intrinsics.f("a", a);
        i7.Intrinsics.f("cmd", cmd);
        super.onDimseRSP(a, cmd, attributes);
        // Completes on the first response, pending or not; the code is -1 when the command has no
        // status value.
        this.channel.complete(Integer.valueOf(cmd.getInt(2304, -1)));
    }
}
