package app.pacs.ui;

import app.dateinput.w8;

import ru.angiografist.viewer.R;

/**
 * The labels of the certificate card's buttons, each wrapped once: choose a certificate file, and
 * remove the one kept.
 */
public final class PacsCertificateButtons implements h7.f_2 {
    public static final d1.b_2 chooseLabel = new d1.b_2(-1546391905, new PacsCertificateButtons(R.string.pacs_cert_choose), false);
    public static final d1.b_2 removeLabel = new d1.b_2(1280463262, new PacsCertificateButtons(R.string.delete), false);
    public final int textRes;

    public PacsCertificateButtons(int textRes) {
        this.textRes = textRes;
    }

    @Override
    public final Object d(Object buttonScope, Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            w8.b(f.a_2.G(this.textRes, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return u6.p_2.a;
    }
}
