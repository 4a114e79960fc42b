/*
 * Fills a card with a padded column of text about an optional certificate, followed by a row of
 * buttons. The title and hint always appear. Subject, validity and sha256 fingerprint appear only
 * when certificate is non-null, and the issuer only when it is also not self-signed. The invalid
 * message depends only on the invalid flag, and the remove button appears only with a certificate.
 * CertificateSection hands a new instance of this content to q0.y4_2.c.
 */
package app.pacs.ui;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.dicom.report.CertificateInfo;
import app.dateinput.w8;
import app.dateinput.y4_2;
import ru.angiografist.viewer.R;

/* Card content showing the client certificate details with choose and remove buttons. */
public final class PacsCertificateCard implements h7.f_2 {
    /**
     * May be null; null hides every detail line and the remove button.
     */
    public final CertificateInfo certificate;
    /**
     * Independent of certificate, so the invalid line can show even when no certificate is set.
     */
    public final boolean invalid;
    public final h7.a_2 onChoose;
    /**
     * Wired to a button only when certificate is non-null.
     */
    public final h7.a_2 onRemove;

    public PacsCertificateCard(CertificateInfo certificate, boolean invalid, h7.a_2 onChoose, h7.a_2 onRemove) {
        this.certificate = certificate;
        this.invalid = invalid;
        this.onChoose = onChoose;
        this.onRemove = onRemove;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        x.u_2 cardScope = (x.u_2) scopeArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        i7.k_2.f("$this$Card", cardScope);
        // All output is skipped when bit 0x10 of changed is set, bit 0x01 is clear and
        // composer.y() is true; otherwise the whole card is emitted.
        if ((changed & 0x11) == 16 && composer.y()) {
            composer.M();
        } else {
            float padding = 14;
            h1.n_2 modifier = h1.n_2.a;
            // Padding of 14 goes on the column, so the button row inside it needs none of its own.
            h1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, padding);
            // The column's items are spaced with x.k_2.g(4); the button row later uses g(8).
            x.t_2 columnPolicy = x.s_2.a(x.k_2.g(4), h1.b_2.p, composer, 6);
            int columnKeyHash = composer.P;
            v0.c1_2 columnLocals = composer.m();
            h1.q_2 columnModifier = h1.a_2.c(paddedModifier, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeFactory = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            // The f2.j_2 handles f, e, g and d are applied in that order here and again, in the
            // same order, for the button row.
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.S(setMeasurePolicy, columnPolicy, composer);
            f2.h_2 setLocals = f2.j_2.e;
            v0.d_2.S(setLocals, columnLocals, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            // The key hash is written only when composer.O is true or composer.H() returns
            // something other than the current key hash.
            if (composer.O || !i7.k_2.a(composer.H(), columnKeyHash)) {
                a0.u_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.S(setModifier, columnModifier, composer);
            w8.b(f.a_2.G(R.string.pacs_cert, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    y4_2.v(composer).i, composer, 0, 0, 65534);
            String hint = f.a_2.G(R.string.pacs_cert_hint, composer);
            o2.k0 hintStyle = y4_2.v(composer).l;
            w8.b(hint, null, y4_2.s(composer).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0,
                    0, 65530);
            // This group encloses the optional detail block and is closed after it, even when
            // certificate is null.
            composer.R(-1309835483);
            CertificateInfo certificate = this.certificate;
            if (certificate != null) {
                // Built before the validity test so that the expired and valid messages both
                // receive the same day.month.year string in the default locale.
                String validUntil = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                        .format(certificate.notAfter);
                w8.b(f.a_2.H(R.string.pacs_cert_subject, new Object[]{certificate.subject}, composer), null, 0L, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, y4_2.v(composer).l, composer, 0, 0, 65534);
                // A nested group surrounds the issuer line so that its presence or absence stays
                // inside this group.
                composer.R(-1309827485);
                // the issuer is only shown when it differs from the subject
                if (!certificate.selfSigned) {
                    w8.b(f.a_2.H(R.string.pacs_cert_issuer, new Object[]{certificate.issuer}, composer), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, y4_2.v(composer).l, composer, 0, 0, 65534);
                }
                composer.p(false);
                // isOutsideValidity picks pacs_cert_expired or pacs_cert_valid, and both strings
                // are formatted with validUntil.
                String validityText = f.a_2.H(
                        CertificateInfo.isOutsideValidity(certificate) ? R.string.pacs_cert_expired : R.string.pacs_cert_valid,
                        new Object[]{validUntil}, composer);
                o2.k0 validityStyle = y4_2.v(composer).l;
                long validityColor;
                // The same test is run again to pick the colour: w when outside validity, q
                // otherwise. The invalid line below also uses w, so expired and invalid text share
                // a colour.
                if (CertificateInfo.isOutsideValidity(certificate)) {
                    // Each branch opens a group with its own key, and both are closed by the
                    // single p(false) that follows.
                    composer.R(-1309814454);
                    validityColor = y4_2.s(composer).w;
                } else {
                    composer.R(-1309813266);
                    validityColor = y4_2.s(composer).q;
                }
                composer.p(false);
                w8.b(validityText, null, validityColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, validityStyle,
                        composer, 0, 0, 65530);
                String fingerprintText = f.a_2.H(R.string.pacs_cert_fp, new Object[]{certificate.sha256},
                        composer);
                // The fingerprint style is derived from the same base style l, with t2.p_2.c and
                // the mask 16777183 passed to o2.k0.a.
                o2.k0 monospaceStyle = o2.k0.a(y4_2.v(composer).l, 0L, 0L, null, t2.p_2.c, 0L, null, 0L, null,
                        16777183);
                w8.b(fingerprintText, null, y4_2.s(composer).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        monospaceStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.R(-1309801195);
            // Drawn from the flag alone, after the detail group has been closed.
            if (this.invalid) {
                String invalidText = f.a_2.G(R.string.pacs_cert_invalid, composer);
                o2.k0 invalidStyle = y4_2.v(composer).l;
                w8.b(invalidText, null, y4_2.s(composer).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        invalidStyle, composer, 0, 0, 65530);
            }
            composer.p(false);
            // The buttons sit in a row spaced by 8 and aligned with h1.b_2.m.
            x.s0_2 buttonRowPolicy = x.r0_2.a(x.k_2.g(8), h1.b_2.m, composer, 6);
            int buttonRowKeyHash = composer.P;
            v0.c1_2 buttonRowLocals = composer.m();
            h1.q_2 buttonRowModifier = h1.a_2.c(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, buttonRowPolicy, composer);
            v0.d_2.S(setLocals, buttonRowLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), buttonRowKeyHash)) {
                a0.u_2.r(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
            }
            v0.d_2.S(setModifier, buttonRowModifier, composer);
            d1.b_2 chooseContent = PacsCertificateButtons.chooseLabel;
            // The choose button is always present, whether or not a certificate is set.
            y4_2.k(onChoose, null, false, null, null, null, null, chooseContent, composer, 805306368, 510);
            composer.R(-600735576);
            // The remove button is added only when there is a certificate to remove.
            if (certificate != null) {
                d1.b_2 removeContent = PacsCertificateButtons.removeLabel;
                y4_2.n(onRemove, null, false, null, null, null, removeContent, composer, 805306368, 510);
            }
            composer.p(false);
            // The two p(true) calls close the button row and then the column, the reverse of the
            // two composer.V() openings.
            composer.p(true);
            composer.p(true);
        }
        return u6.p_2.a;
    }
    /** The server editor's trusted-certificate card: a card with this content. */
    public static final void CertificateSection(CertificateInfo certificate, boolean invalid, h7.Function0 onChoose,
            h7.Function0 onRemove, v0.o_2 composer, int changed) {
        // Passes the modifier from c_2.d(h1.n_2.a, 1.0F) and a new PacsCertificateCard to
        // q0.y4_2.c; onChoose and onRemove are cast to h7.a_2 on the way in.
        q0.y4_2.c(androidx.compose.foundation.layout.c_2.d(h1.n_2.a, 1.0F), null, null, null,
                new PacsCertificateCard(certificate, invalid, (h7.a_2) onChoose, (h7.a_2) onRemove), composer, 6);
    }
}
