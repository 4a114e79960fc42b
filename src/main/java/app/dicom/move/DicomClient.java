/*
 * Builds and tears down client associations to a PACS server. The client owns two executors that
 * every device it creates shares, so DIMSE callbacks for all its associations run on the same
 * pools until close shuts them down. openAssociation validates the server settings, configures a
 * local and a remote connection the same way, proposes the presentation contexts and role
 * selections, then connects and logs the request and the peer's answer. The open and connect
 * overloads pick the contexts, roles and handler for query and retrieve use, and release,
 * abortQuietly and abortAsync end an association.
 */
package app.dicom.move;

import java.io.Closeable;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

import org.dcm4che3.net.ApplicationEntity;
import org.dcm4che3.net.Association;
import org.dcm4che3.net.Connection;
import org.dcm4che3.net.Device;
import org.dcm4che3.net.DimseRQHandler;
import org.dcm4che3.net.TransferCapability;
import org.dcm4che3.net.pdu.AAssociateRQ;
import org.dcm4che3.net.pdu.AAssociateRQAC;
import org.dcm4che3.net.pdu.PresentationContext;
import org.dcm4che3.net.pdu.RoleSelection;
import org.dcm4che3.net.service.DicomServiceRegistry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.dicom.report.ErrorKind;
import app.dicom.report.PacsException;
import app.dicom.report.PacsServer;
import app.dicom.report.PacsValidator;
import app.dicom.report.QueryRetrieveModel;
import app.ui.SwitchAdapter;
import app.compose.AppHelpers;
import app.ui.util.AppUtils;

// Owns the shared executors DIMSE callbacks run on and builds configured client associations.
public final class DicomClient implements Closeable {

    /**
     * Sent, after passing through q7.k_2.h0 with 16, as the implementation version name of every
     * association request.
     */
    public final String implVersionName;
    @NonNull
    public final ExecutorService executor;

    /**
     * Volatile because it may be set from any thread; while it is null, log drops its messages.
     */
    public volatile SwitchAdapter logger;
    @NonNull
    public final ScheduledExecutorService scheduledExecutor;

/**
 * Each client starts its own cached pool and single timer thread, which stay alive until close is
 * called.
 */
public DicomClient(@NonNull String implVersionName) {
    i7.Intrinsics.f("implementationVersionName", implVersionName);
        this.implVersionName = implVersionName;
        this.executor = Executors.newCachedThreadPool(AppUtils.newIdGenerator("dimse"));
        this.scheduledExecutor = Executors.newSingleThreadScheduledExecutor(AppUtils.newIdGenerator("dimse-timer"));
    }

    /** Aborts the association, swallowing any failure. */
    public static void abortQuietly(@NonNull Association association) {
        i7.Intrinsics.f("association", association);
        try {
            association.abort();
        } catch (Throwable th) {
            u3.b_2.f(th);
        }
    }

    /**
     * Applies one timeout to connect, request, response and retrieve, but caps the release timeout
     * at 5000 ms: with 30000 it is 5000, with 2000 it stays 2000.
     */
    public static void configureConnection(@NonNull Connection connection, @NonNull PacsServer server, int associationTimeoutMillis) throws NoSuchAlgorithmException {
        connection.setConnectTimeout(associationTimeoutMillis);
        connection.setRequestTimeout(associationTimeoutMillis);
        connection.setResponseTimeout(associationTimeoutMillis);
        connection.setReleaseTimeout(Math.min(associationTimeoutMillis, 5000));
        connection.setRetrieveTimeout(associationTimeoutMillis);
        connection.setSocketCloseDelay(50);
        // With TLS, keeps only TLSv1.3 and TLSv1.2 from the platform default protocols; when
        // neither is offered, the branch below takes the default protocol list instead. All
        // default cipher suites are used.
        if (server.useTls) {
            SSLParameters defaultSSLParameters = SSLContext.getDefault().getDefaultSSLParameters();
            String[] protocols = defaultSSLParameters.getProtocols();
            i7.Intrinsics.e("getProtocols(...)", protocols);
            List hostScheme = new ArrayList();
            for (String str : protocols) {
                if (i7.Intrinsics.areEqual(str, "TLSv1.3") || i7.Intrinsics.areEqual(str, "TLSv1.2")) {
                    hostScheme.add(str);
                }
            }
            if (hostScheme.isEmpty()) {
                String[] protocols2 = defaultSSLParameters.getProtocols();
                i7.Intrinsics.e("getProtocols(...)", protocols2);
                hostScheme = v6.l_2.C(protocols2);
            }
            String[] strArr2 = (String[]) hostScheme.toArray(new String[0]);
            connection.setTlsProtocols((String[]) Arrays.copyOf(strArr2, strArr2.length));
            String[] cipherSuites = defaultSSLParameters.getCipherSuites();
            connection.setTlsCipherSuites((String[]) Arrays.copyOf(cipherSuites, cipherSuites.length));
        }
    }

    @NonNull
    public final Association openAssociation(@NonNull PacsServer server, @NonNull List contexts, @NonNull java.util.Collection scpRoles, @Nullable DimseRQHandler handler) {
        try {
            i7.Intrinsics.f("server", server);
            boolean z = server.useTls;
            String str = server.localAeTitle;
            int i = server.timeoutSeconds;
            i7.Intrinsics.f("scpRoles", scpRoles);
            // A non-empty result lists the setting problems, and they are reported together as one
            // INVALID_CONFIG error before any connection is made.
            kotlin.collections.builders.SetBuilder validate = PacsValidator.validate(server);
            if (!validate.isEmpty()) {
                throw new PacsException(ErrorKind.INVALID_CONFIG, v6.m_2.N(validate, null, null, null, null, 63), null);
            }
            // The server timeout is in seconds and the connections take milliseconds: 30 s becomes
            // 30000.
            int i2 = i * 1000;
            Device device = new Device("coronary-dicom-viewer");
            device.setExecutor(this.executor);
            device.setScheduledExecutor(this.scheduledExecutor);
            // This connection has no host or port and stands for the local side; connection2 below
            // is the remote peer, and both get the same timeouts and TLS settings.
            Connection connection = new Connection();
            configureConnection(connection, server, i2);
            ApplicationEntity applicationEntity = new ApplicationEntity(q7.k_2.i0(str).toString());
            applicationEntity.setAssociationInitiator(true);
            device.addConnection(connection);
            device.addApplicationEntity(applicationEntity);
            applicationEntity.addConnection(connection);
            // The trust manager is built from the server's trusted certificate and is only
            // installed for TLS.
            if (z) {
                device.setTrustManager(AppHelpers.createTrustManager(server.trustedCertificate));
            }
            // With a handler, the device answers DIMSE requests the peer sends over this
            // association, and the wildcard SCP capability lets the entity accept any SOP class in
            // any transfer syntax.
            if (handler != null) {
                device.setDimseRQHandler(handler);
                applicationEntity.addTransferCapability(new TransferCapability(null, "*", TransferCapability.Role.SCP, "*"));
            }
            Connection connection2 = new Connection();
            connection2.setHostname(q7.k_2.i0(server.host).toString());
            connection2.setPort(server.port);
            configureConnection(connection2, server, i2);
            AAssociateRQ aAssociateRQ = new AAssociateRQ();
            aAssociateRQ.setCalledAET(q7.k_2.i0(server.remoteAeTitle).toString());
            aAssociateRQ.setCallingAET(q7.k_2.i0(str).toString());
            aAssociateRQ.setImplVersionName(q7.k_2.h0(16, this.implVersionName));
            Iterator<Object> it2 = contexts.iterator();
            int i3 = 0;
            while (it2.hasNext()) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    v6.n_2.u();
                    throw null;
                }
                ContextSpec contextSpec = (ContextSpec) it2.next();
                // Context IDs are odd and follow list order: three contexts get IDs 1, 3 and 5.
                int i5 = i3 * 2;
                String[] strArr = (String[]) contextSpec.transferSyntaxes.toArray(new String[0]);
                aAssociateRQ.addPresentationContext(new PresentationContext(i5 + 1, contextSpec.sopClassUid, (String[]) Arrays.copyOf(strArr, strArr.length)));
                i3 = i4;
            }
            // Each SOP class UID in scpRoles is proposed with the SCU role off and the SCP role
            // on.
            Iterator it3 = ((List) v6.m_2.D((Iterable) scpRoles)).iterator();
            while (it3.hasNext()) {
                aAssociateRQ.addRoleSelection(new RoleSelection((String) it3.next(), false, true));
            }
            String callingAET = aAssociateRQ.getCallingAET();
            String calledAET = aAssociateRQ.getCalledAET();
            String hostname = connection2.getHostname();
            int port = connection2.getPort();
            log("A-ASSOCIATE-RQ " + callingAET + " → " + calledAET + " @ " + hostname + ":" + port + (z ? " TLS" : "") + ", contexts=" + contexts.size() + ", timeout=" + i + "s");
            Association associationConnect;
            try {
                associationConnect = applicationEntity.connect(connection, connection2, aAssociateRQ);
            } catch (Throwable th) {
                // Restores the interrupt flag before the failure is converted, so callers can
                // still see that the thread was interrupted.
                if (th instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                PacsException errorConnection = AppUtils.toConnectionError(th, true);
                String detail = errorConnection.detail;
                log("A-ASSOCIATE failed: " + errorConnection.kind + " " + (detail != null ? detail : ""));
                throw errorConnection;
            }
            AAssociateRQAC aAssociateAC = associationConnect.getAAssociateAC();
            // The accept may carry no implementation version name; the implementation class UID is
            // logged in its place.
            if (aAssociateAC != null) {
                String calledAET2 = aAssociateAC.getCalledAET();
                String implVersionName = aAssociateAC.getImplVersionName();
                if (implVersionName == null) {
                    implVersionName = aAssociateAC.getImplClassUID();
                }
                log("A-ASSOCIATE-AC from " + calledAET2 + ": impl=" + implVersionName + ", maxPDU=" + aAssociateAC.getMaxPDULength());
            }
            return associationConnect;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Opens an association with one C-FIND context for the server's query model. */
    @NonNull
    public final Association open(@NonNull PacsServer server) {
        String cuid = server.queryModel == QueryRetrieveModel.PATIENT_ROOT ? "1.2.840.10008.5.1.4.1.2.1.1" : "1.2.840.10008.5.1.4.1.2.2.1";
        return open(server, Collections.singletonList(new ContextSpec(cuid, DicomQueryService.transferSyntaxes)));
    }

    /** Opens an association with the given contexts, as SCU only. */
    @NonNull
    public final Association open(@NonNull PacsServer server, @NonNull List contexts) {
        return openAssociation(server, contexts, Collections.emptyList(), null);
    }

    /** Opens a retrieve association: the peer may send C-STORE requests back, which the registry handles. */
    @NonNull
    public final Association connect(@NonNull PacsServer server, @NonNull List contexts, @NonNull DicomServiceRegistry registry) {
        // Passing the registry as the handler is what gives the association the wildcard SCP
        // capability, so the peer's C-STORE requests can arrive on it.
        return openAssociation(server, contexts, AssociationOptions.retrieveOptions, registry);
    }

    /** Releases the association; if the release fails, it is aborted. */
    public final void release(@NonNull Association association) {
        // A failed release ends in an abort, so the association is always closed when this
        // returns; "A-RELEASE" is logged only on success.
        try {
            association.release();
            log("A-RELEASE");
        } catch (Throwable th) {
            abortQuietly(association);
        }
    }

    @Override
    public void close() {
        // shutdownNow interrupts running tasks, so close should follow the end of every
        // association opened by this client.
        this.executor.shutdownNow();
        this.scheduledExecutor.shutdownNow();
    }

    /** Aborts the association on the shared executor. */
    public final void abortAsync(@NonNull Association association) {
        i7.Intrinsics.f("association", association);
        // Returns without waiting for the abort to finish.
        this.executor.execute(new androidx.lifecycle.y_2(8, association));
    }

    /** Forwards a diagnostic message to the installed logger, if any. */
    public final void log(@NonNull String message) {
        i7.Intrinsics.f("message", message);
        // Reads the volatile field once, so a logger cleared by another thread between the check
        // and the call cannot cause a null dereference.
        SwitchAdapter sink = this.logger;
        if (sink != null) {
            sink.invoke(message);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
