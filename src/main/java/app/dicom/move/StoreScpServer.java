/*
 * Runs a DICOM receiver that answers C-ECHO and C-STORE on one port for one or more AE titles. The
 * constructor builds the whole device but opens nothing: the connection, one acceptor AE per
 * title, an optional calling-AE filter, the service registry and two executors. start binds the
 * port; close unbinds it and shuts down both executors. Incoming instances are handled by
 * CStoreReceiver, which reads incomingRoot, studyDirs, listeners and logger from this object.
 * start and close hold this object's lock, so binding and unbinding do not interleave.
 */
package app.dicom.move;

import java.io.Closeable;
import java.io.File;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.dcm4che3.net.ApplicationEntity;
import org.dcm4che3.net.Connection;
import org.dcm4che3.net.Device;
import org.dcm4che3.net.TransferCapability;
import org.dcm4che3.net.service.BasicCEchoSCP;
import org.dcm4che3.net.service.DicomServiceRegistry;

import app.dicom.report.ErrorKind;
import app.dicom.report.PacsException;
import app.ui.SwitchAdapter;
import app.ui.util.AppUtils;

public final class StoreScpServer implements Closeable {

  public final int port;

  public final File incomingRoot;

  /**
   * Calling AE titles allowed to connect; they are trimmed before use, and an empty set adds no
   * filter.
   */
  public final Set acceptedCallingAets;

  public final Set aeTitles;

  /**
   * Map from study UID to directory, read by CStoreReceiver to place a study's files; this class
   * only creates the map.
   */
  public final ConcurrentHashMap studyDirs;

  /**
   * Listeners that receive each ReceivedInstance; a copy-on-write list lets them be added or
   * removed while a store is iterating.
   */
  public final CopyOnWriteArrayList listeners;

  /**
   * Changed only under this object's lock; volatile so that reads outside the lock see the latest
   * value.
   */
  public volatile boolean started;

  /**
   * May be set at any time or left null; every use in this class and in CStoreReceiver checks for
   * null first.
   */
  public volatile SwitchAdapter logger;

  public final Device device;

  public final ExecutorService executor;

  public final ScheduledExecutorService timerExecutor;

  /**
   * Starts receiving: binds the AE(s) on `0.0.0.0:port`. Throws [PacsException] if binding fails,
   * for instance when the port is busy or not permitted.
   */
  public final synchronized void start() {
    try {
      // A second start while already running does nothing.
      if (started) return;

      try {
        device.bindConnections();
      } catch (BindException e) {
        // A BindException becomes a configuration error that names the port, e.g. "Port 104 is
        // busy or not allowed: …"; any other failure becomes a connection error.
        throw new PacsException(ErrorKind.INVALID_CONFIG, "Port " + port + " is busy or not allowed: " + e.getMessage(), e);
      } catch (Exception e) {
        throw AppUtils.toConnectionError(e, true);
      }

      // Set only after binding succeeds, so a failed start leaves started false and can be tried
      // again.
      started = true;
      SwitchAdapter logger = this.logger;
      if (logger != null) {
        String titles = v6.m_2.N((Iterable) this.aeTitles, null, null, null, null, 63);
        logger.h("C-STORE SCP listening on port " + this.port + ", AE " + titles);
      }
    } catch (Throwable e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void close() {
    SwitchAdapter logger;
    // Unbinding happens only when started; the executors below are shut down on every call and are
    // never recreated.
    synchronized (this) {
      if (started) {
        device.unbindConnections();
        started = false;
        logger = this.logger;
        if (logger != null) {
          logger.h("C-STORE SCP stopped");
        }
      }
    }
    // shutdownNow interrupts running tasks instead of waiting for them, and it is called outside
    // the lock.
    executor.shutdownNow();
    timerExecutor.shutdownNow();
  }

  public StoreScpServer(Set aeTitles, int port, File incomingRoot, Set acceptedCallingAets) {
    i7.k_2.f("incomingRoot", incomingRoot);
    this.aeTitles = aeTitles;
    this.port = port;
    this.incomingRoot = incomingRoot;
    this.acceptedCallingAets = acceptedCallingAets;
    this.listeners = new CopyOnWriteArrayList();
    this.studyDirs = new ConcurrentHashMap();
    ExecutorService executor = Executors.newCachedThreadPool(AppUtils.newIdGenerator("store-scp"));
    i7.k_2.e("newCachedThreadPool(...)", executor);
    this.executor = executor;
    ScheduledExecutorService timerExecutor = Executors.newSingleThreadScheduledExecutor(AppUtils.newIdGenerator("store-scp-timer"));
    i7.k_2.e("newSingleThreadScheduledExecutor(...)", timerExecutor);
    this.timerExecutor = timerExecutor;
    this.device = new Device("coronary-store-scp");
    // An empty aeTitles set throws IllegalArgumentException after the executors are created but
    // before the connection is built.
    if (((Collection) aeTitles).isEmpty() == false) {
      // Listens on every IPv4 interface; this one Connection is shared by all AEs.
      Connection connection = new Connection(null, "0.0.0.0", port);
      // Timeouts in milliseconds: 60 s idle, 30 s to receive the association request, 5 s for
      // release.
      connection.setIdleTimeout(60_000);
      connection.setRequestTimeout(30_000);
      connection.setReleaseTimeout(5_000);
      Device device = this.device;
      device.addConnection(connection);
      Iterator titleIterator = aeTitles.iterator();
      while (titleIterator.hasNext()) {
        String title = (String) titleIterator.next();
        ApplicationEntity entity = new ApplicationEntity(q7.k_2.i0(title).toString());
        entity.setAssociationAcceptor(true);
        entity.setAssociationInitiator(false);
        entity.addConnection(connection);
        // Wildcard SCP capability: any SOP class with any transfer syntax is accepted.
        entity.addTransferCapability(new TransferCapability((String) null, "*", TransferCapability.Role.SCP, "*"));
        // With an empty accepted set no calling-AE list is set on the AE.
        if (!((Collection) this.acceptedCallingAets).isEmpty()) {
          Iterable accepted = (Iterable) this.acceptedCallingAets;
          ArrayList trimmed = new ArrayList(v6.o_2.v(accepted, 10));
          Iterator acceptedIterator = accepted.iterator();
          while (acceptedIterator.hasNext()) {
            String callingAet = (String) acceptedIterator.next();
            trimmed.add(q7.k_2.i0(callingAet).toString());
          }

          String[] callingAets = (String[]) trimmed.toArray(new String[0]);
          entity.setAcceptedCallingAETitles(Arrays.copyOf(callingAets, callingAets.length));
        }

        this.device.addApplicationEntity(entity);
      }

      DicomServiceRegistry registry = new DicomServiceRegistry();
      registry.addDicomService(new BasicCEchoSCP());
      // C-STORE for every SOP class goes to CStoreReceiver, which is handed this server; C-ECHO is
      // answered by the stock SCP.
      registry.addDicomService(new CStoreReceiver(this, new String[]{"*"}));
      this.device.setDimseRQHandler(registry);
      // Association work runs on the cached pool and timers run on the single-thread scheduler.
      this.device.setExecutor(this.executor);
      this.device.setScheduledExecutor(this.timerExecutor);
    } else {
      throw new IllegalArgumentException("Failed requirement.");
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
