/*
 * Handles each C-STORE for StoreScpServer. The incoming stream is written under the server's
 * incoming root, the file's header is read back, and the file is moved into a directory for its
 * study. Each successful store builds one ReceivedInstance and passes it to every listener in
 * turn. The server supplies the root, the map of study directories, the listener list and the
 * optional logger.
 */
package app.dicom.move;

import java.io.File;
import java.util.Iterator;

import org.dcm4che3.data.Attributes;
import org.dcm4che3.net.Association;
import org.dcm4che3.net.PDVInputStream;
import org.dcm4che3.net.pdu.PresentationContext;
import org.dcm4che3.net.service.BasicCStoreSCP;
import org.dcm4che3.net.service.DicomServiceException;

import app.ui.SwitchAdapter;
import app.ui.util.AppUtils;
import app.ui.util.ViewerUtilsKt2;

public final class CStoreReceiver extends BasicCStoreSCP {

  /**
   * SCP callback for one C-STORE. Writes the instance to a file, reads its study and series UIDs
   * from it, moves it into its study directory, and notifies [StoreScpServer.listeners].
   * Failures are returned as a failure status; a stored file that cannot be processed is deleted.
   */
  @Override
  public final void store(Association association, PresentationContext pc, Attributes rq, PDVInputStream data, Attributes rsp) throws DicomServiceException {
    i7.k_2.f("association", association);
    i7.k_2.f("pc", pc);
    i7.k_2.f("rq", rq);
    i7.k_2.f("data", data);
    i7.k_2.f("rsp", rsp);
    StoreScpServer server = this.server;

    File file;
    try {
      file = ViewerUtilsKt2.storeDicomStream(association, pc, rq, data, server.incomingRoot);
    } catch (Exception e) {
      SwitchAdapter logger = server.logger;
      if (logger != null) {
        logger.h("C-STORE write failed: " + e.getClass().getSimpleName() + ": " + e.getMessage());
      }

      // 42752 (0xA700) marks a failure in the write step, before any file exists to clean up.
      throw new DicomServiceException(42752, (Throwable) e);
    }

    try {
      String studyUid;
      Attributes attributes = ViewerUtilsKt2.readDicomAttributes(file);
      // 2097165 is tag (0020,000D) Study Instance UID. It is read from the written file, not from
      // the request.
      studyUid = attributes.getString(2097165);
      if (studyUid == null) {
        // 49152 (0xC000) rejects the store; the catch below deletes the file and rethrows this
        // status unchanged.
        throw new DicomServiceException(49152, "No StudyInstanceUID");
      }

      String sopInstanceUid = rq.getString(4096);
      // A directory already registered in studyDirs for this study is used first. Otherwise a key
      // made from the UID names a folder under incomingRoot. This method only reads the map and
      // never adds to it.
      File knownDir = (File) server.studyDirs.get(studyUid);
      File studyDir = knownDir;
      if (knownDir == null) {
        File incomingRoot = server.incomingRoot;
        String safeKey = AppUtils.makeSafeKey(studyUid);
        studyDir = new File(incomingRoot, safeKey);
      }

      File stored = ViewerUtilsKt2.moveToDicomName(file, studyDir, sopInstanceUid);
      // 2097166 is (0020,000E) Series Instance UID; it may be null and is passed on as it is.
      String seriesUid = attributes.getString(2097166);
      i7.k_2.c(sopInstanceUid);
      String callingAet = association.getCallingAET();
      i7.k_2.e("getCallingAET(...)", callingAet);
      ReceivedInstance instance = new ReceivedInstance(studyUid, seriesUid, sopInstanceUid, stored, callingAet);
      Iterable listeners = (Iterable) server.listeners;
      Iterator iterator = listeners.iterator();

      // Listeners run in list order on this association's thread. A copy-on-write iterator sees a
      // snapshot, so listeners added meanwhile are not called. A listener that throws is caught,
      // so the remaining listeners still run and the store still succeeds.
      while (iterator.hasNext()) {
        h7.c_2 listener = (h7.c_2) iterator.next();

        try {
          listener.h(instance);
        } catch (Throwable e) {
          u3.b_2.f(e);
        }
      }

      return;
    } catch (DicomServiceException e) {
      // The written file is removed so that a rejected instance does not stay in the incoming
      // tree.
      file.delete();
      throw e;
    } catch (Exception e) {
      file.delete();
      SwitchAdapter logger = server.logger;
      if (logger != null) {
        logger.h("C-STORE processing failed: " + e.getClass().getSimpleName() + ": " + e.getMessage());
      }

      // 272 (0x0110) is a separate failure status for unexpected errors that happen after the file
      // was written.
      throw new DicomServiceException(272, (Throwable) e);
    }
  }

  public final StoreScpServer server;

  public CStoreReceiver(StoreScpServer server, String[] sopClasses) {
    super(sopClasses);
    this.server = server;
  }
}
