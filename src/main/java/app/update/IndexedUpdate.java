package app.update;

import java.util.ArrayList;
import java.util.Iterator;

import app.dicom.report.PacsServer;
import app.pacs.PacsSettings;
import app.pacs.ReceiverSettings;

/**
 * A change of the PACS settings, chosen by kind: 2 puts the receiver settings, 3 puts a server
 * (replaced in place when its id is known, appended otherwise; the first server becomes active).
 */
public final class IndexedUpdate implements h7.c_2 {
    public final int kind;
    public final Object value;

    public IndexedUpdate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object h(Object obj) {
        PacsSettings settings = (PacsSettings) obj;
        if (kind == 2) {
            // Mask 7 keeps servers, activeId and debugLogging.
            return PacsSettings.copy(settings, null, null, false, (ReceiverSettings) value, 7);
        }
        PacsServer server = (PacsServer) value;
        ArrayList servers = new ArrayList();
        boolean replaced = false;
        for (Iterator it = settings.servers.iterator(); it.hasNext(); ) {
            PacsServer current = (PacsServer) it.next();
            if (current.id.equals(server.id)) {
                servers.add(server);
                replaced = true;
            } else {
                servers.add(current);
            }
        }
        if (!replaced) {
            servers.add(server);
        }
        String activeId = settings.activeId != null ? settings.activeId : server.id;
        // Mask 12 keeps debugLogging and receiver.
        return PacsSettings.copy(settings, servers, activeId, false, null, 12);
    }
}
