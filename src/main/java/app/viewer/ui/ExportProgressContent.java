/*
 * Draws export progress content for one ExportProgress, with mode picking the part. Mode 0 shows
 * one text line chosen by forShare. Any other mode lays out a series counter, a frame counter and
 * a ProgressFraction handed to z6_2.b. Both paths first test changedFlags and composer.y(), call
 * only composer.M() when the test allows skipping, and return u6.p_2.a. In the default path, each
 * composer.R call is matched by one composer.p(false) inside the same branch, and a new branch has
 * to keep that pairing.
 */
package app.viewer.ui;

import app.dateinput.w8;
import app.dateinput.z6_2;

import ru.angiografist.viewer.R;

import x.t_2;

public final class ExportProgressContent implements h7.e_2 {
    public final int mode;
    public final ExportProgress exporter;

    public ExportProgressContent(ExportProgress exportProgress, int mode) {
        this.mode = mode;
        this.exporter = exportProgress;
    }

    @Override
    public final Object f(Object composerObject, Object changedFlags) {
        h7.a_2 progressFraction;
        switch (this.mode) {
            case 0: {
                v0.o_2 composer = (v0.o_2) composerObject;
                int changed = ((Number) changedFlags).intValue();
                // Drawing is skipped only when the low two bits of changedFlags equal 2 and
                // composer.y() is true. For example, changed 6 (binary 110) with y() true skips,
                // while changed 5 draws.
                if ((changed & 3) != 2 || !composer.y()) {
                    ExportProgress exportProgress = this.exporter;
                    // forShare picks share_video_preparing, otherwise export_video; this is the
                    // only field of ExportProgress the mode-0 path reads.
                    w8.b(f.a_2.G(exportProgress.forShare ? R.string.share_video_preparing : R.string.export_video, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
            default: {
                v0.o_2 composer = (v0.o_2) composerObject;
                int changed = ((Number) changedFlags).intValue();
                if ((changed & 3) != 2 || !composer.y()) {
                    x.h_2 alignment = x.k_2.g(12);
                    ExportProgress exportProgress = this.exporter;
                    int seriesCount = exportProgress.seriesCount;
                    t_2 columnPolicy = x.s_2.a(alignment, h1.b_2.p, composer, 6);
                    int compoundKey = composer.P;
                    v0.c1_2 localMap = composer.m();
                    h1.n_2 modifier = h1.n_2.a;
                    h1.q_2 resolvedModifier = h1.a_2.c(modifier, composer);
                    f2.k_2.a_3.getClass();
                    f2.i nodeFactory = f2.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    v0.d_2.S(f2.j_2.f, columnPolicy, composer);
                    v0.d_2.S(f2.j_2.e, localMap, composer);
                    f2.h_2 setCompoundKey = f2.j_2.g;
                    if (composer.O || !i7.k_2.a(composer.H(), compoundKey)) {
                        a0.u_2.r(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    v0.d_2.S(f2.j_2.d, resolvedModifier, composer);
                    composer.R(-817591835);
                    int frameCount = exportProgress.frameCount;
                    // The series line appears only for two or more series and counts from one:
                    // seriesIndex 0 of 3 shows 1 and 3.
                    if (seriesCount > 1) {
                        w8.b(f.a_2.H(R.string.export_series_progress, new Object[]{Integer.valueOf(exportProgress.seriesIndex + 1), Integer.valueOf(seriesCount)}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                    v0.n0 emptySlot = v0.l_2.a;
                    // With a known frame count, the frame line is shown and the fraction is frame
                    // over frameCount (mode 0). Otherwise no frame line is shown and the fraction
                    // falls back to series progress (mode 1), which also keeps a zero frameCount
                    // out of the division.
                    if (frameCount > 0) {
                        composer.R(424761809);
                        w8.b(f.a_2.H(R.string.export_frame_progress, new Object[]{Integer.valueOf(exportProgress.frame), Integer.valueOf(frameCount)}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                        composer.R(-817576148);
                        boolean progressChanged = composer.f(exportProgress);
                        Object remembered = composer.H();
                        // A new ProgressFraction is stored only when composer.f(exportProgress) is
                        // true or the slot still holds v0.l_2.a; otherwise the instance from an
                        // earlier pass is reused.
                        if (progressChanged || remembered == emptySlot) {
                            remembered = new ProgressFraction(exportProgress, 0);
                            composer.b0(remembered);
                        }
                        progressFraction = (h7.a_2) remembered;
                        composer.p(false);
                        z6_2.b(progressFraction, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48);
                        composer.p(false);
                    } else {
                        composer.R(425105351);
                        composer.R(-817568476);
                        boolean progressChanged = composer.f(exportProgress);
                        Object remembered = composer.H();
                        if (progressChanged || remembered == emptySlot) {
                            remembered = new ProgressFraction(exportProgress, 1);
                            composer.b0(remembered);
                        }
                        progressFraction = (h7.a_2) remembered;
                        composer.p(false);
                        z6_2.b(progressFraction, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48);
                        composer.p(false);
                    }
                    // Comes last, after each R call in the branches above has been matched by
                    // p(false).
                    composer.p(true);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
        }
    }
}
