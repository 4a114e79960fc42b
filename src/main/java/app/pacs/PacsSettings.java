/*
 * Immutable PACS configuration made of a server list, an active server id, a debug-logging flag
 * and receiver settings. copy derives changed versions under a bit mask, and FlagUpdate and
 * StringUpdate call it. activeServer resolves the active id against the list, and equals, hashCode
 * and toString cover all four fields.
 */
package app.pacs;

import app.dicom.report.PacsServer;
import i7.k_2;
import util.StringFormat;
import v6.m_2;
import v6.u_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PacsSettings {
    /**
     * Holds PacsServer elements, because activeServer casts each one.
     */
    public final List servers;
    public final String activeId;
    public final boolean debugLogging;
    public final ReceiverSettings receiver;

    /**
     * Defaults are the u_2.d list, no active id, debug logging off and a new default
     * ReceiverSettings.
     */
    public PacsSettings() {
        this(u_2.d, null, false, new ReceiverSettings());
    }

    public PacsSettings(List list, String str, boolean z, ReceiverSettings receiverSettings) {
        this.servers = list;
        this.activeId = str;
        this.debugLogging = z;
        this.receiver = receiverSettings;
    }

    /**
     * A set mask bit keeps the current field and ignores the argument: bit 1 is servers, 2 is
     * activeId, 4 is debugLogging and 8 is receiver. With mask 13 only activeId comes from the
     * argument, and servers and receiver go through k_2.f after this choice.
     */
    public static PacsSettings copy(PacsSettings pacsSettings, ArrayList arrayList, String str, boolean z, ReceiverSettings receiverSettings, int i) {
        List list = arrayList;
        if ((i & 1) != 0) {
            list = pacsSettings.servers;
        }
        if ((i & 2) != 0) {
            str = pacsSettings.activeId;
        }
        if ((i & 4) != 0) {
            z = pacsSettings.debugLogging;
        }
        if ((i & 8) != 0) {
            receiverSettings = pacsSettings.receiver;
        }
        pacsSettings.getClass();
        k_2.f("servers", list);
        k_2.f("receiver", receiverSettings);
        return new PacsSettings(list, str, z, receiverSettings);
    }

    // Falls back to the first server when the active id matches none.
    public final PacsServer activeServer() {
        List list = this.servers;
        Iterator it = list.iterator();
        Object found;
        // The loop stops at the first server whose id equals activeId; when nothing matches, found
        // stays null and the result comes from m_2.H applied to the list.
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            if (k_2.a(((PacsServer) next).id, this.activeId)) {
                found = next;
                break;
            }
        }
        PacsServer pacsServer = (PacsServer) found;
        return pacsServer == null ? (PacsServer) m_2.H(list) : pacsServer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PacsSettings)) {
            return false;
        }
        PacsSettings pacsSettings = (PacsSettings) obj;
        return k_2.a(this.servers, pacsSettings.servers) && k_2.a(this.activeId, pacsSettings.activeId) && this.debugLogging == pacsSettings.debugLogging && k_2.a(this.receiver, pacsSettings.receiver);
    }

    @Override
    public final int hashCode() {
        int serversHash = this.servers.hashCode() * 31;
        String str = this.activeId;
        // servers, activeId and debugLogging are chained with multiplier 31, and the receiver hash
        // is added last without scaling.
        return this.receiver.hashCode() + StringFormat.hashBoolean((serversHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.debugLogging);
    }

    @Override
    public final String toString() {
        return "PacsSettings(servers=" + this.servers + ", activeId=" + this.activeId + ", debugLogging=" + this.debugLogging + ", receiver=" + this.receiver + ")";
    }
}
