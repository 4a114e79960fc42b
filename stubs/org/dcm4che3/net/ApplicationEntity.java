// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.ApplicationEntity: an AE title of the
// device, its roles, connections and transfer capabilities; connect opens an association.
package org.dcm4che3.net;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.dcm4che3.net.pdu.AAssociateRQ;

public class ApplicationEntity {
    private final String aet;
    private Device device;
    private boolean initiator = true;
    private boolean acceptor = true;
    private final List<Connection> connections = new ArrayList<>();
    private final List<TransferCapability> tcs = new ArrayList<>();
    private final Set<String> acceptedCallingAETs = new LinkedHashSet<>();

    public ApplicationEntity(String aet) {
        this.aet = aet;
    }

    public String getAETitle() { return aet; }
    public Device getDevice() { return device; }
    void setDevice(Device device) { this.device = device; }
    public boolean isAssociationInitiator() { return initiator; }
    public void setAssociationInitiator(boolean initiator) { this.initiator = initiator; }
    public boolean isAssociationAcceptor() { return acceptor; }
    public void setAssociationAcceptor(boolean acceptor) { this.acceptor = acceptor; }

    public void addConnection(Connection conn) {
        connections.add(conn);
    }

    public void addTransferCapability(TransferCapability tc) {
        // Capabilities are kept in a plain list, so a second one for the same SOP class and role
        // is added beside the first. dcm4che keys them by SOP class for each role, so there the
        // later one replaces the earlier.
        tcs.add(tc);
    }

    public List<TransferCapability> getTransferCapabilities() {
        return tcs;
    }

    /** With none set, any calling AE is accepted. */
    public void setAcceptedCallingAETitles(String... aets) {
        acceptedCallingAETs.clear();
        acceptedCallingAETs.addAll(Arrays.asList(aets));
    }

    boolean acceptsCallingAET(String callingAET) {
        return acceptedCallingAETs.isEmpty() || acceptedCallingAETs.contains(callingAET);
    }

    public Association connect(Connection local, Connection remote, AAssociateRQ rq)
            throws IOException, InterruptedException, IncompatibleConnectionException, GeneralSecurityException {
        if (!initiator) throw new IllegalStateException("AE " + aet + " is not an association initiator");
        if (rq.getCallingAET() == null) rq.setCallingAET(aet);
        return Association.connect(this, local, remote, rq);
    }
}
