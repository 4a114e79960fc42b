package app.pacs.ui;

import ru.angiografist.viewer.R;

/**
 * The labels of the certificate card's buttons, each wrapped once: choose a certificate file, and
 * remove the one kept.
 */
public final class PacsCertificateButtons {
    public static final d1.b_2 chooseLabel = new d1.b_2(-1546391905, new DatabaseHolder(R.string.pacs_cert_choose), false);
    public static final d1.b_2 removeLabel = new d1.b_2(1280463262, DatabaseHolder.deleteLabel, false);

    private PacsCertificateButtons() {
    }
}
