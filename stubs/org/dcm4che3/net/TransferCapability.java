// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.TransferCapability: which SOP classes and
// transfer syntaxes an application entity accepts in which role; "*" matches any.
package org.dcm4che3.net;

import java.util.Arrays;

public class TransferCapability {
    public enum Role { SCU, SCP }

    private final String commonName;
    private final String sopClass;
    private final Role role;
    private final String[] transferSyntaxes;

    /**
     * Nothing is checked here: a null SOP class only fails later in matchesSopClass, and a null
     * role is kept. dcm4che's constructor rejects a missing SOP class or role.
     */
    public TransferCapability(String commonName, String sopClass, Role role, String... transferSyntaxes) {
        this.commonName = commonName;
        this.sopClass = sopClass;
        this.role = role;
        this.transferSyntaxes = transferSyntaxes;
    }

    public String getCommonName() { return commonName; }
    public String getSopClass() { return sopClass; }
    public Role getRole() { return role; }
    public String[] getTransferSyntaxes() { return transferSyntaxes; }

    boolean matchesSopClass(String cuid) {
        return "*".equals(sopClass) || sopClass.equals(cuid);
    }

    boolean acceptsTransferSyntax(String ts) {
        return Arrays.asList(transferSyntaxes).contains("*") || Arrays.asList(transferSyntaxes).contains(ts);
    }
}
