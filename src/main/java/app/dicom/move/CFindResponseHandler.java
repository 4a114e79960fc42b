/*
 * Receives the responses to one C-FIND and turns them into a stream of result datasets plus one
 * final outcome. Each pending response that carries a dataset is counted and offered to the result
 * sink. A final status closes the sink: with no error for Success or Cancel, and with a
 * QUERY_FAILED error otherwise. If the association closes before that, onClose closes the sink
 * with a timeout or connection error instead. The shared finished flag is set by a final response,
 * so a later onClose leaves the sink alone.
 */
package app.dicom.move;

import java.io.EOFException;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.channels.ProducerScope;
import org.dcm4che3.data.Attributes;
import org.dcm4che3.net.Association;
import org.dcm4che3.net.DimseRSPHandler;
import org.dcm4che3.net.Status;
import org.dcm4che3.net.pdu.AAbort;

import app.dicom.report.ErrorKind;
import app.dicom.report.PacsException;
import app.dicom.report.PacsServer;
import app.ui.util.AppUtils;
import app.ui.util.ViewerComponentsKt;

/** Collects C-FIND responses into the result sink and reports how the query ended. */
public final class CFindResponseHandler extends DimseRSPHandler {

  /**
   * Reset to System.nanoTime() on every response, so onClose measures the silence since the last
   * response rather than since the query began.
   */
  public final AtomicLong startNanos;

  /**
   * Shared holder whose d field counts the pending datasets; CancelRequestHandler logs the same
   * count.
   */
  public final i7.t_2 matchState;

  public final ProducerScope resultSink;

  /**
   * Set by a final response or claimed by onClose through compareAndSet; once it is true, onClose
   * does not touch the sink.
   */
  public final AtomicBoolean finished;

  public final DicomQueryService queryHandler;

  public final PacsServer options;

  public CFindResponseHandler(AtomicLong startNanos, i7.t_2 matchState, ProducerScope flow, AtomicBoolean finished, DicomQueryService queryHandler, PacsServer options, int messageId) {
    super(messageId);
    this.startNanos = startNanos;
    this.matchState = matchState;
    this.resultSink = flow;
    this.finished = finished;
    this.queryHandler = queryHandler;
    this.options = options;
  }

  @Override
  public final void onClose(Association a) {
    PacsException error;
    i7.k_2.f("a", a);
    super.onClose(a);
    AtomicBoolean finished = this.finished;
    if (finished.compareAndSet(false, true)) {
      long elapsedMillis = (System.nanoTime() - this.startNanos.get()) / 1000000L;
      // An abort after 90% of the DIMSE response timeout is reported as a timeout.
      if (a.getException() instanceof AAbort) {
        PacsServer options = this.options;
        long timeoutSeconds = options.timeoutSeconds;
        // timeoutSeconds * 900 is 90% of the timeout in milliseconds. With 30 s the threshold is
        // 27,000 ms, so an abort after 27.5 s of silence is reported as TIMEOUT, while an abort
        // after 10 s falls through to the generic connection error below.
        if (elapsedMillis >= timeoutSeconds * 900L) {
          String message = s.v0_2.a("No C-FIND-RSP within ", options.timeoutSeconds, " s (DIMSE response timeout)");
          ErrorKind kind = ErrorKind.TIMEOUT;
          error = new PacsException(kind, message, null);
          DicomClient logger = this.queryHandler.logger;
          ErrorKind errorKind = error.kind;
          String detail = error.detail;
          String shownDetail = detail;
          // A null detail is logged as an empty string rather than as "null".
          if (detail == null) {
            shownDetail = "";
          }

          logger.log("Association closed during C-FIND: " + errorKind + ' ' + shownDetail);
          this.resultSink.close(error);
          return;
        }
      }

      IOException exception = a.getException();
      IOException cause = exception;
      // A close with no recorded exception still ends the query with an error, because no final
      // response was seen; the EOFException gives the converter a cause.
      if (exception == null) {
        cause = new EOFException("Association closed before the final C-FIND-RSP");
      }

      error = AppUtils.toConnectionError(cause, false);
      DicomClient logger = this.queryHandler.logger;
      ErrorKind errorKind = error.kind;
      String detail = error.detail;
      String shownDetail = detail;
      if (detail == null) {
        shownDetail = "";
      }

      logger.log("Association closed during C-FIND: " + errorKind + ' ' + shownDetail);
      this.resultSink.close(error);
      return;
    }
  }

  /** dcm4che callback for DIMSE responses. */
  @Override
  public final void onDimseRSP(Association a, Attributes cmd, Attributes dataset) {
    i7.k_2.f("a", a);
    i7.k_2.f("cmd", cmd);
    super.onDimseRSP(a, cmd, dataset);
    this.startNanos.set(System.nanoTime());
    // 2304 is tag (0000,0900), the command's Status. A missing status reads as -1, which is
    // neither pending nor Success nor Cancel, so it takes the failure branch.
    int status = cmd.getInt(2304, -1);
    boolean pending = Status.isPending(status);
    i7.t_2 matchState = this.matchState;
    ProducerScope resultSink = this.resultSink;
    if (pending) {
      // A pending response without a dataset is ignored and not counted.
      if (dataset != null) {
        int matches = matchState.d;
        matchState.d = matches + 1;
        resultSink.offer(dataset);
        return;
      } else {
        return;
      }
    } else {
      DicomQueryService queryHandler;
      AtomicBoolean finished;
      // Anything other than Success (0x0000) or Cancel (0xFE00) is a failed query.
      if (status != 0 && status != 65024) {
        finished = this.finished;
        finished.set(true);
        queryHandler = this.queryHandler;
        queryHandler.logger.log("C-FIND-RSP failure " + ViewerComponentsKt.describeDicomStatus(status, cmd));
        PacsException error = new PacsException(ErrorKind.QUERY_FAILED, ViewerComponentsKt.describeDicomStatus(status, cmd), null);
        resultSink.close(error);
        return;
      } else {
        finished = this.finished;
        finished.set(true);
        queryHandler = this.queryHandler;
        queryHandler.logger.log("C-FIND-RSP " + ViewerComponentsKt.describeDicomStatus(status, cmd) + ", " + matchState.d + " pending response(s)");
        // Closing with null ends the stream normally, for both Success and Cancel.
        resultSink.close(null);
        return;
      }
    }
  }
}
