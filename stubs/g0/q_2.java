// Stand-in for an R8-merged androidx class under its shrunk name: androidx.core's
// ContentCaptureSessionCompat (the platform session and the view it was taken from); the
// (value, kind, other) form holds another merged role's values (kind 4: a Room query flow's statement
// and row mapper, see MiscHelpers.createFlowWrapper).
package g0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class q_2 {
    public final Object session;
    public final Object view;
    public final int kind;

    public q_2(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
        this.kind = 0;
    }

    public q_2(Object value, int kind, Object other) {
        this.session = value;
        this.kind = kind;
        this.view = other;
    }
}
