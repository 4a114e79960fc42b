/*
 * Holds a PacsServer and a lambdaId fixed at construction, and f dispatches on that id to one of
 * two branches. Each branch takes an o_2 and an int flag value and returns p_2.a. Branch 0 picks a
 * string resource from the server's DICOMweb auth type. Every other id formats the delete text
 * with the server name.
 */
package app.pacs.ui;

import app.dicom.report.AuthType;
import app.dicom.report.PacsServer;
import h7.e_2;
import app.dateinput.w8;
import u6.p_2;
import v0.o_2;

import ru.angiografist.viewer.R;

public final class DialogTextContent implements e_2 {
    public final int lambdaId;
    public final PacsServer $server;

    public DialogTextContent(PacsServer pacsServer, int i) {
        this.lambdaId = i;
        this.$server = pacsServer;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                o_2 composer = (o_2) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits equal 2 and y() is true, M() runs and w8.b is not called.
                // Any other flag value, such as 0 or 3, takes the else branch.
                if ((intValue & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // BASIC auth selects the password label. Every other AuthType, NONE included,
                    // selects the token label.
                    w8.b(f.a_2.G(this.$server.dicomwebAuth == AuthType.BASIC ? R.string.pacs_field_web_password : R.string.pacs_field_web_token, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return p_2.a;
            default:
                o_2 composer2 = (o_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.y()) {
                    composer2.M();
                } else {
                    // Any lambdaId other than 0 lands here, so every nonzero id shows the delete
                    // text built from $server.name.
                    w8.b(f.a_2.H(R.string.pacs_delete_text, new Object[]{this.$server.name}, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return p_2.a;
        }
    }
}
