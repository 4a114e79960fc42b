/*
 * Launches the stored launcher with a fixed argument: kind 0 passes a log file name, and any other
 * kind passes an array of certificate MIME types.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileSaveAction implements Function0 {
    public final int kind;
    public final c.l_2 launcher;

    public FileSaveAction(c.l_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.launcher.S("coronary-dicom-log.txt");
                break;
            default:
                String[] mimeTypes = {"application/x-x509-ca-cert", "application/x-pem-file", "application/pkix-cert", "application/octet-stream", "*/*"};
                this.launcher.S(mimeTypes);
                break;
        }
        return Unit.INSTANCE;
    }
}
