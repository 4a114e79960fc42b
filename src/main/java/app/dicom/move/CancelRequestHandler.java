/*
 * Stops a running C-FIND. The first call claims the cancelled flag, logs how many matches have
 * arrived, and asks the response handler to cancel on the association. Later calls find the flag
 * already set and do nothing.
 */
package app.dicom.move;

import java.util.concurrent.atomic.AtomicBoolean;

import org.dcm4che3.net.Association;
import org.dcm4che3.net.DimseRSPHandler;

/**
 * Cancels an in-flight C-FIND: sends the C-CANCEL-RQ at most once, and only while the query has not
 * finished yet.
 */
public final class CancelRequestHandler implements h7.a_2 {

  public final AtomicBoolean cancelled;

  public final DicomQueryService queryHandler;

  public final i7.t_2 matchState;

  public final CFindResponseHandler dimseHandler;

  public final Association association;

  public CancelRequestHandler(AtomicBoolean cancelled, DicomQueryService queryHandler, i7.t_2 matchState, kotlinx.coroutines.channels.ProducerScope flow, CFindResponseHandler dimseHandler, Association association) {
    this.cancelled = cancelled;
    this.queryHandler = queryHandler;
    this.matchState = matchState;
    this.dimseHandler = dimseHandler;
    this.association = association;
  }

  @Override
  public final Object b() {
    DimseRSPHandler handler = this.dimseHandler;
    Association association = this.association;
    AtomicBoolean cancelled = this.cancelled;
    // compareAndSet makes concurrent or repeated calls send only one C-CANCEL-RQ.
    if (cancelled.compareAndSet(false, true)) {
      DicomClient logger = this.queryHandler.logger;
      i7.t_2 matchState = this.matchState;
      logger.log("C-CANCEL-RQ after " + matchState.d + " match(es)");

      try {
        // An error while sending the cancel is caught and not rethrown, so the caller always gets
        // a normal return.
        handler.cancel(association);
      } catch (Throwable e) {
        u3.b_2.f(e);
      }
    }

    return u6.p_2.a;
  }
}
