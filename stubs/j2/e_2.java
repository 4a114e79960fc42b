// Stand-in for androidx.core ViewCompat's API 29 shim under its shrunk name: a gives the view's
// content capture session.
package j2;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class e_2 {
    private e_2() {
    }

    public static ContentCaptureSession a(View view) {
        return view.getContentCaptureSession();
    }
}
