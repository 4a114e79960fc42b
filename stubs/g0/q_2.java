// Stand-in for androidx.core ContentCaptureSessionCompat under its shrunk name: the platform session
// and the view it was taken from.
package g0;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class q_2 {
    public final ContentCaptureSession session;
    public final View view;

    public q_2(ContentCaptureSession session, View view) {
        this.session = session;
        this.view = view;
    }
}
