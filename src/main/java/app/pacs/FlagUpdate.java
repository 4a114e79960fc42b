/*
 * Single-argument function whose opcode decides what it does with its boolean: it sets the debug
 * flag in a PacsSettings copy, sets one of two flags in a PacsServer copy, or tags a semantics
 * builder with a check mark when enabled is true.
 */
package app.pacs;

import app.dicom.report.PacsServer;
import h7.c_2;
import i7.k_2;
import u6.p_2;

public final class FlagUpdate implements c_2 {
    public final int opcode;
    public final boolean enabled;

    public FlagUpdate(boolean z, int i) {
        this.opcode = i;
        this.enabled = z;
    }

    @Override
    public final Object h(Object obj) {
        // The argument's type must match the opcode or the cast throws, and any opcode above 2
        // falls into the semantics case.
        switch (this.opcode) {
            case 0:
                PacsSettings pacsSettings = (PacsSettings) obj;
                k_2.f("it", pacsSettings);
                // Mask 11 is 1+2+8, so servers, activeId and receiver are kept and only
                // debugLogging takes the value of enabled.
                return PacsSettings.copy(pacsSettings, null, null, this.enabled, null, 11);
            case 1:
                PacsServer pacsServer = (PacsServer) obj;
                k_2.f("it", pacsServer);
                return PacsServer.copy(pacsServer, null, null, null, 0, null, null, this.enabled, 0, 0, null, null, false, null, null, null, null, null, null, null, 1048447);
            case 2:
                PacsServer pacsServer2 = (PacsServer) obj;
                k_2.f("it", pacsServer2);
                return PacsServer.copy(pacsServer2, null, null, null, 0, null, null, false, 0, 0, null, null, this.enabled, null, null, null, null, null, null, null, 1044479);
            default:
                m2.k_2 semanticsBuilder = (m2.k_2) obj;
                k_2.f("$this$semantics", semanticsBuilder);
                if (this.enabled) {
                    m2.v_2 key = m2.s_2.b;
                    key.a(semanticsBuilder, "✓");
                }
                return p_2.a;
        }
    }
}
