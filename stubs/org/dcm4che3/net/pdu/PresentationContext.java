// Stand-in for dcm4che3 (dcm4che-net) org.dcm4che3.net.pdu.PresentationContext: one presentation
// context item of an A-ASSOCIATE-RQ (abstract syntax + transfer syntaxes) or -AC (result + one
// transfer syntax), DICOM PS3.8 9.3.2.2 / 9.3.3.2. Written from the callers and the standard.
package org.dcm4che3.net.pdu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds one presentation context: id, result, abstract syntax and a copied list of transfer
 * syntaxes.
 */
public class PresentationContext {
    public static final int ACCEPTANCE = 0;
    public static final int USER_REJECTION = 1;
    public static final int PROVIDER_REJECTION = 2;
    public static final int ABSTRACT_SYNTAX_NOT_SUPPORTED = 3;
    public static final int TRANSFER_SYNTAX_NOT_SUPPORTED = 4;

    private final int pcid;
    private final int result;
    private final String abstractSyntax;
    private final List<String> transferSyntaxes;

    public PresentationContext(int pcid, String abstractSyntax, String... transferSyntaxes) {
        this(pcid, 0, abstractSyntax, transferSyntaxes);
    }

    public PresentationContext(int pcid, int result, String abstractSyntax, String... transferSyntaxes) {
        this.pcid = pcid;
        this.result = result;
        this.abstractSyntax = abstractSyntax;
        this.transferSyntaxes = new ArrayList<>(Arrays.asList(transferSyntaxes));
    }

    public int getPCID() { return pcid; }
    public int getResult() { return result; }
    public boolean isAccepted() { return result == ACCEPTANCE; }
    public String getAbstractSyntax() { return abstractSyntax; }
    public String[] getTransferSyntaxes() { return transferSyntaxes.toArray(new String[0]); }
    /**
     * No transfer syntaxes gives null here; dcm4che3 reads its array's first element and throws.
     */
    public String getTransferSyntax() { return transferSyntaxes.isEmpty() ? null : transferSyntaxes.get(0); }
    public boolean containsTransferSyntax(String ts) { return transferSyntaxes.contains(ts); }

    @Override
    public String toString() {
        return "PresentationContext[id=" + pcid + ", result=" + result + ", as=" + abstractSyntax + ", ts=" + transferSyntaxes + "]";
    }
}
