/*
 * Serves retrieve and store calls through the DicomWebClient held in a StreamMapper. handle passes
 * the request, output directory and mode function to a RetrieveInstancesCoroutine, and send passes
 * the instance list and state updater to a StoreInstancesCoroutine. Both hand that coroutine, with
 * y7.d_2.f and the caller's continuation, to r7.a0_2.A.
 */
package app.dicom.report;

import java.io.File;
import java.util.List;

import app.download.DicomWebClient;
import app.download.RetrieveInstancesCoroutine;
import app.download.StoreInstancesCoroutine;
import app.pacs.ui.PacsStateUpdater;
import app.stream.StreamMapper;

public final class RemoteDicomClient implements FileProcessor, QueryOperation {
   public final StreamMapper context;

   public RemoteDicomClient(StreamMapper context) {
      super();
      this.context = context;
   }

   @Override
   public Object handle(RetrieveRequest request, File outputDir, kotlin.jvm.functions.Function1 mode, kotlin.coroutines.Continuation completion) {
      // The cast throws ClassCastException if context.valueVector holds anything but a
      // DicomWebClient; both methods read it anew on each call.
      DicomWebClient client = (DicomWebClient)this.context.valueVector;
      y7.e_2 defaultDispatcher = r7.j0.a;
      return r7.a0_2.A(y7.d_2.f, new RetrieveInstancesCoroutine(outputDir, client, request, mode, null), completion);
   }

   @Override
   public Object send(List databaseInstance, PacsStateUpdater stateDB, kotlin.coroutines.Continuation mode) {
      DicomWebClient client = (DicomWebClient)this.context.valueVector;
      y7.e_2 defaultDispatcher = r7.j0.a;
      return r7.a0_2.A(y7.d_2.f, new StoreInstancesCoroutine(databaseInstance, stateDB, client, null), mode);
   }
}
