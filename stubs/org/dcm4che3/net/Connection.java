// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.Connection: one network end point with its
// timeouts (milliseconds, 0 = none) and TLS settings; setting cipher suites turns TLS on.
package org.dcm4che3.net;

import java.net.ServerSocket;

public class Connection {
    private String commonName;
    private String hostname;
    /**
     * A connection made with the no-argument constructor starts at port 0 in this stub, where
     * dcm4che3 starts at -1 (not listening); bindConnections here treats any port of 0 or less as
     * not listening.
     */
    private int port;
    private int connectTimeout;
    private int requestTimeout;
    private int responseTimeout;
    private int releaseTimeout;
    private int retrieveTimeout;
    private int idleTimeout;
    private int socketCloseDelay = 50;
    private String[] tlsProtocols = new String[0];
    private String[] tlsCipherSuites = new String[0];
    ServerSocket server;

    public Connection() {
    }

    public Connection(String commonName, String hostname, int port) {
        this.commonName = commonName;
        this.hostname = hostname;
        this.port = port;
    }

    public String getCommonName() { return commonName; }
    public String getHostname() { return hostname; }
    public void setHostname(String hostname) { this.hostname = hostname; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public int getConnectTimeout() { return connectTimeout; }
    public void setConnectTimeout(int timeout) { this.connectTimeout = timeout; }
    public int getRequestTimeout() { return requestTimeout; }
    public void setRequestTimeout(int timeout) { this.requestTimeout = timeout; }
    public int getResponseTimeout() { return responseTimeout; }
    public void setResponseTimeout(int timeout) { this.responseTimeout = timeout; }
    public int getReleaseTimeout() { return releaseTimeout; }
    public void setReleaseTimeout(int timeout) { this.releaseTimeout = timeout; }
    public int getRetrieveTimeout() { return retrieveTimeout; }
    public void setRetrieveTimeout(int timeout) { this.retrieveTimeout = timeout; }
    public int getIdleTimeout() { return idleTimeout; }
    public void setIdleTimeout(int timeout) { this.idleTimeout = timeout; }
    public int getSocketCloseDelay() { return socketCloseDelay; }
    public void setSocketCloseDelay(int delay) { this.socketCloseDelay = delay; }
    public String[] getTlsProtocols() { return tlsProtocols; }
    public void setTlsProtocols(String... protocols) { this.tlsProtocols = protocols; }
    public String[] getTlsCipherSuites() { return tlsCipherSuites; }
    public void setTlsCipherSuites(String... cipherSuites) { this.tlsCipherSuites = cipherSuites; }

    public boolean isTls() {
        return tlsCipherSuites.length > 0;
    }

    @Override
    public String toString() {
        return "Connection[" + hostname + ":" + port + (isTls() ? " TLS" : "") + "]";
    }
}
