// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.Device: holds the connections and
// application entities, the executors associations run on, the handler of incoming DIMSE
// requests and the TLS trust manager; bindConnections listens on the connections with a port.
package org.dcm4che3.net;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.X509TrustManager;

public class Device {
    private final String deviceName;
    private Executor executor;
    private ScheduledExecutorService scheduledExecutor;
    private DimseRQHandler dimseRQHandler;
    private X509TrustManager trustManager;
    private final List<Connection> connections = new ArrayList<>();
    private final Map<String, ApplicationEntity> aes = new LinkedHashMap<>();

    public Device(String name) {
        this.deviceName = name;
    }

    public String getDeviceName() { return deviceName; }
    public Executor getExecutor() { return executor; }
    public void setExecutor(Executor executor) { this.executor = executor; }
    public ScheduledExecutorService getScheduledExecutor() { return scheduledExecutor; }
    public void setScheduledExecutor(ScheduledExecutorService executor) { this.scheduledExecutor = executor; }
    public DimseRQHandler getDimseRQHandler() { return dimseRQHandler; }
    public void setDimseRQHandler(DimseRQHandler handler) { this.dimseRQHandler = handler; }
    public X509TrustManager getTrustManager() { return trustManager; }
    public void setTrustManager(X509TrustManager trustManager) { this.trustManager = trustManager; }

    public void addConnection(Connection conn) {
        connections.add(conn);
    }

    public void addApplicationEntity(ApplicationEntity ae) {
        ae.setDevice(this);
        aes.put(ae.getAETitle(), ae);
    }

    public ApplicationEntity getApplicationEntity(String aet) {
        return aes.get(aet);
    }

    /** Listens on every connection that has a port and accepts associations on it. */
    public synchronized void bindConnections() throws IOException {
        for (Connection conn : connections) {
            if (conn.getPort() <= 0 || conn.server != null) continue;
            ServerSocket server = new ServerSocket();
            try {
                server.setReuseAddress(true);
                String host = conn.getHostname();
                server.bind(host == null ? new InetSocketAddress(conn.getPort()) : new InetSocketAddress(host, conn.getPort()));
            } catch (IOException e) {
                server.close();
                unbindConnections();
                throw e;
            }
            conn.server = server;
            run(() -> {
                while (!server.isClosed()) {
                    try {
                        Socket s = server.accept();
                        run(() -> Association.accept(this, conn, s));
                    } catch (IOException e) {
                        if (server.isClosed()) return;
                    }
                }
            }, "dicom-accept");
        }
    }

    public synchronized void unbindConnections() {
        for (Connection conn : connections) {
            if (conn.server == null) continue;
            try { conn.server.close(); } catch (IOException ignored) { }
            conn.server = null;
        }
    }

    /**
     * With no executor set, this stub starts plain threads, where dcm4che3 needs an executor on
     * the device before it can accept associations.
     */
    private void run(Runnable r, String name) {
        if (executor != null) executor.execute(r);
        else new Thread(r, name).start();
    }

    private void run(Runnable r) {
        run(r, "dicom-association");
    }
}
