/*
 * Draws one of ten bodies, chosen by kind, each given a composer and changed flags through f and
 * reading its data from a single payload object. Every branch first masks changed with 3 and calls
 * only composer.M() when the result is 2 and composer.y() is true. The branches cover a window
 * effect around a child body, a file title and path column, an icon, a removal prompt, download or
 * indexing progress, an error message and several text labels. The play and pause icons are built
 * once and then reused from static fields.
 */
package app.ui2;

import a0.u_2;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dicom2.ScanProgress;
import app.items.TextItem;
import app.pacs.ui.ErrorState;
import app.pacs.ui.PacsErrorState;
import app.viewer.presets.Plane;
import app.dicom.retrieve.DatasetEntry;
import app.theme.AppColors;
import app.theme.TextStyles;
import telnorio.ThemeKt;
import app.ui.DispatchAction;
import app.ui3.HomeUiState;
import app.ui3.ProgressFraction;
import app.ui.util.AppUtils;
import app.ui.util.ViewerComponentsKt;
import app.ui.util.ViewerUtilsKt;
import app.ui.util.ViewerUtilsKt2;
import app.viewer.ui.RunInfo;
import app.viewer.ui.ToolInfo;
import app.viewer.ui.ViewerUiState;

import e3.r_2;

import java.io.File;
import java.util.ArrayList;

import o1.m0_2;

import o2.k0;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.f4_2;
import app.dateinput.m1_2;
import app.dateinput.o1_2;
import app.dateinput.w8;
import app.dateinput.z6_2;

import app.dicom.db.x1_2;

import ru.angiografist.viewer.R;

import t1.g0_2;
import t1.z_2;

import v0.c1_2;
import v0.n0;

import x.s_2;
import x.t_2;

public final class ScreenContentLambda implements h7.e_2 {
    /**
     * Untyped on purpose: each branch casts it to its own type, so a kind paired with the wrong
     * payload throws ClassCastException.
     */
    public final Object payload;
    public final int kind;

    public ScreenContentLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // window, fileName and indexedTotal start as null and are set only by the branches that
        // need them, and empty is the sentinel for an unfilled slot.
        int kind = this.kind;
        n0 empty = v0.l_2.a;
        Integer indexedTotal = null;
        Window window = null;
        String fileName = null;
        h1.n_2 modifier = h1.n_2.a;
        kotlin.Unit unit = u6.p_2.a;
        Object payload = this.payload;
        // Kinds 0 through 9 have their own branches, and every other value, including negatives,
        // takes default.
        switch (kind) {
            case 0: {
                v0.o_2 composer = (v0.o_2) composerArg;
                // With changed at 2 and y() true, only M() runs; any other masked value draws the
                // content.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
                    ViewParent parent = view.getParent();
                    // A window exists only when the view's parent is an r_2. Otherwise the effect
                    // block below is skipped, but the payload is still drawn.
                    r_2 dialogHost = parent instanceof r_2 ? (r_2) parent : null;
                    if (dialogHost != null) {
                        window = dialogHost.getWindow_2();
                    }
                    // Inverts the theme's isDark, so a dark theme gives false.
                    boolean lightBars = !((AppColors) composer.k(ThemeKt.DefaultModeLocal)).isDark;
                    composer.R(898601667);
                    if (window != null) {
                        composer.R(898603052);
                        // Non-short-circuit | runs every check on each pass, and a change in any
                        // of window, view or lightBars rebuilds the Decoder.
                        boolean changed = composer.h(window) | composer.h(view) | composer.g(lightBars);
                        Object effect = composer.H();
                        if (changed || effect == empty) {
                            effect = new Decoder(window, view, lightBars);
                            composer.b0(effect);
                        }
                        h7.a_2 action = (h7.a_2) effect;
                        composer.p(false);
                        v0.d_2.g(action, composer);
                    }
                    // Closes group 898601667 whether or not the window block ran.
                    composer.p(false);
                    ((d1.b_2) payload).f(composer, 0);
                }
                return unit;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // The file may be null, in which case the title falls back to the phone_files
                    // string and the path line is left out.
                    File file = (File) payload;
                    t_2 measurePolicy = s_2.a(x.k_2.c, h1.b_2.p, composer, 0);
                    // compoundHash and locals are read before V() opens the node.
                    int compoundHash = composer.P;
                    c1_2 locals = composer.m();
                    h1.q_2 materialized = h1.a_2.c(modifier, composer);
                    f2.k_2.a_3.getClass();
                    f2.i factory = f2.j_2.b;
                    composer.V();
                    // composer.O picks l(factory) over e0(), and measure policy, locals, hash and
                    // modifier are then written through S in that order.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    v0.d_2.S(f2.j_2.f, measurePolicy, composer);
                    v0.d_2.S(f2.j_2.e, locals, composer);
                    f2.h_2 hashSetter = f2.j_2.g;
                    // The hash is written only when O is true or the stored slot differs from
                    // compoundHash.
                    if (composer.O || !i7.k_2.a(composer.H(), compoundHash)) {
                        u_2.r(compoundHash, composer, compoundHash, hashSetter);
                    }
                    v0.d_2.S(f2.j_2.d, materialized, composer);
                    if (file != null) {
                        fileName = file.getName();
                    }
                    composer.R(-111535021);
                    String title = fileName == null ? f.a_2.G(R.string.phone_files, composer) : fileName;
                    composer.p(false);
                    w8.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830);
                    composer.R(-111530557);
                    // The absolute path is drawn beneath the title in the s_3 color with the o
                    // text style, only for a real file.
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        i7.k_2.e("getAbsolutePath(...)", absolutePath);
                        k0 pathStyle = ((b9) composer.k(c9.a)).o;
                        w8.b(absolutePath, null, ((m1_2) composer.k(o1_2.a)).s_3, 0L, null, null, 0L, null, 0L, 2, false,
                                1, 0, pathStyle, composer, 0, 3120, 55290);
                    }
                    composer.p(false);
                    // p(true) closes the node opened by V(), and the p(false) before it closes
                    // group -111530557.
                    composer.p(true);
                }
                return unit;
            }
            case 2: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    f4_2.b((t1.f_2) payload, null, null, ((m1_2) composer.k(o1_2.a)).f, composer, 48, 4);
                }
                return unit;
            }
            case 3: {
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                DatasetEntry datasetEntry = (DatasetEntry) payload;
                if ((changed & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Patient name, study description and formatted study date are passed in that
                    // order, separated by " · ".
                    String details = v6.m_2.N(v6.n_2.q(new String[]{datasetEntry.patientName, datasetEntry.studyDescription,
                            ViewerComponentsKt.formatDicomDate(datasetEntry.studyDate)}), " · ", null, null, null, 62);
                    // If the joined details are empty, displayName fills the remove_recent_text
                    // prompt instead.
                    w8.b(f.a_2.H(R.string.remove_recent_text,
                            new Object[]{details.length() == 0 ? datasetEntry.displayName : details}, composer), null, 0L, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 4: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    x.h_2 spacing = x.k_2.g(12);
                    HomeUiState homeUiState = (HomeUiState) payload;
                    // Same node setup as kind 1, but with 12 spacing between children.
                    t_2 measurePolicy = s_2.a(spacing, h1.b_2.p, composer, 6);
                    int compoundHash = composer.P;
                    c1_2 locals = composer.m();
                    h1.q_2 materialized = h1.a_2.c(modifier, composer);
                    f2.k_2.a_3.getClass();
                    f2.i factory = f2.j_2.b;
                    composer.V();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.e0();
                    }
                    v0.d_2.S(f2.j_2.f, measurePolicy, composer);
                    v0.d_2.S(f2.j_2.e, locals, composer);
                    f2.h_2 hashSetter = f2.j_2.g;
                    if (composer.O || !i7.k_2.a(composer.H(), compoundHash)) {
                        u_2.r(compoundHash, composer, compoundHash, hashSetter);
                    }
                    v0.d_2.S(f2.j_2.d, materialized, composer);
                    ScanProgress progress = homeUiState.progress;
                    if (progress != null) {
                        // indexedTotal is set from progress.total only when progress exists.
                        indexedTotal = progress.total;
                    }
                    u6.h_2 download = homeUiState.download;
                    // Download display needs progress to be null, so an active scan always takes
                    // precedence over a download.
                    if (download != null && progress == null) {
                        composer.R(-1549520962);
                        long downloaded = ((Number) download.d).longValue();
                        Long total = (Long) download.e;
                        // A known positive total gives a determinate bar, while a null or zero
                        // total falls through to the indeterminate bar. Example: 5 MB of 20 MB
                        // draws the bar and the download_progress text.
                        if (total != null && total > 0L) {
                            composer.R(-1549439060);
                            composer.R(-881264316);
                            // Keyed on both downloaded and total, so a change in either rebuilds
                            // the ProgressFraction.
                            boolean changed = composer.e(downloaded) | composer.f(total);
                            Object fraction = composer.H();
                            if (changed || fraction == empty) {
                                fraction = new ProgressFraction(downloaded, total);
                                composer.b0(fraction);
                            }
                            h7.a_2 action = (h7.a_2) fraction;
                            composer.p(false);
                            z6_2.b(action, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, 0, 0.0F,
                                    null, composer, 48);
                            w8.b(f.a_2.H(R.string.download_progress, new Object[]{
                                    ViewerComponentsKt.formatFileSize(downloaded),
                                    ViewerComponentsKt.formatFileSize(total)}, composer), null, 0L, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, ((b9) composer.k(c9.a)).l, composer, 0, 0, 65534);
                            composer.p(false);
                        } else {
                            composer.R(-1549040059);
                            z6_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                            String status;
                            // Zero bytes shows download_connecting and any other count shows
                            // download_progress_unknown. Example: downloaded 2048 with a null
                            // total shows only the formatted 2048.
                            if (downloaded == 0L) {
                                composer.R(-881248297);
                                status = f.a_2.G(R.string.download_connecting, composer);
                                composer.p(false);
                            } else {
                                composer.R(-881245770);
                                status = f.a_2.H(R.string.download_progress_unknown,
                                        new Object[]{ViewerComponentsKt.formatFileSize(downloaded)}, composer);
                                composer.p(false);
                            }
                            w8.b(status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((b9) composer.k(c9.a)).l, composer, 0, 0, 65534);
                            composer.p(false);
                        }
                        composer.p(false);
                    } else if (progress != null && indexedTotal != null && indexedTotal.intValue() > 0) {
                        composer.R(-1548545640);
                        composer.R(-881235508);
                        // Keyed on the progress object and indexedTotal, so a new ScanProgress
                        // instance rebuilds the action.
                        boolean changed = composer.h(progress) | composer.f(indexedTotal);
                        Object fraction = composer.H();
                        if (changed || fraction == empty) {
                            fraction = new DispatchAction(progress, 15, indexedTotal);
                            composer.b0(fraction);
                        }
                        h7.a_2 action = (h7.a_2) fraction;
                        composer.p(false);
                        z6_2.b(action, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, 0, 0.0F, null,
                                composer, 48);
                        w8.b(f.a_2.H(R.string.indexing_progress,
                                new Object[]{progress.processed, indexedTotal, progress.found}, composer), null, 0L, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, ((b9) composer.k(c9.a)).l, composer, 0, 0,
                                65534);
                        composer.p(false);
                    } else {
                        composer.R(-1548255914);
                        z6_2.c(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                        if (progress != null) {
                            w8.b(f.a_2.H(R.string.indexing_progress_unknown,
                                    new Object[]{progress.processed, progress.found}, composer), null, 0L, 0L, null,
                                    null, 0L, null, 0L, 0, false, 0, 0, ((b9) composer.k(c9.a)).l, composer, 0, 0,
                                    65534);
                        }
                        composer.p(false);
                    }
                    // p(true) closes the node opened by V() on every path through the three
                    // progress cases.
                    composer.p(true);
                }
                return unit;
            }
            case 5: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // The payload must be a PacsErrorState; any other ErrorState subtype fails the
                    // cast.
                    ViewerUtilsKt2.errorMessage(((PacsErrorState) (ErrorState) payload).error, null, null, composer, 0, 6);
                }
                return unit;
            }
            case 6: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    RunInfo runInfo = (RunInfo) payload;
                    // Example: label "A" with 40 frames shows "A · 40".
                    w8.b(runInfo.label + " · " + runInfo.frameCount, null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 7: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // The plane is first mapped to a string resource id by getPlaneNameRes and
                    // then looked up.
                    w8.b(f.a_2.G(ViewerUtilsKt.getPlaneNameRes((Plane) payload), composer), null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 8: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // label goes through the same f.a_2.G call used with R.string ids elsewhere in
                    // this method, so it is not drawn as raw text.
                    w8.b(f.a_2.G(((ToolInfo) payload).label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 9: {
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                ViewerUiState viewerUiState = (ViewerUiState) payload;
                if ((changed & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    t1.f_2 icon;
                    // Playing selects the pause icon and otherwise the play icon. Each vector is
                    // built only when its static field is still null, then stored, so later passes
                    // reuse the same object.
                    if (viewerUiState.playing) {
                        icon = ViewerUtilsKt2.cachedIcon3;
                        if (icon == null) {
                            t1.e_2 builder = new t1.e_2("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = g0_2.a;
                            m0_2 fill = new m0_2(o1.r_2.b);
                            x1_2 pathBuilder = new x1_2(1);
                            pathBuilder.i(6.0F, 19.0F);
                            pathBuilder.f(4.0F);
                            pathBuilder.g(10.0F, 5.0F);
                            pathBuilder.g(6.0F, 5.0F);
                            pathBuilder.n(14.0F);
                            pathBuilder.b();
                            pathBuilder.i(14.0F, 5.0F);
                            pathBuilder.n(14.0F);
                            pathBuilder.f(4.0F);
                            pathBuilder.g(18.0F, 5.0F);
                            pathBuilder.f(-4.0F);
                            pathBuilder.b();
                            // The path is attached with the fill before builder.b() produces the
                            // icon that is cached.
                            t1.e_2.a(builder, pathBuilder.d, fill);
                            icon = builder.b();
                            ViewerUtilsKt2.cachedIcon3 = icon;
                        }
                    } else {
                        icon = AppUtils.getIconD();
                        if (icon == null) {
                            t1.e_2 builder = new t1.e_2("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = g0_2.a;
                            m0_2 fill = new m0_2(o1.r_2.b);
                            ArrayList arrayList = new ArrayList(32);
                            arrayList.add(new t1.n_2(8.0F, 5.0F));
                            arrayList.add(new z_2(14.0F));
                            arrayList.add(new t1.u_2(11.0F, -7.0F));
                            arrayList.add(t1.j_2.c);
                            // Same build-then-cache sequence as the pause icon, except that the
                            // result is stored through AppUtils.setIconD.
                            t1.e_2.a(builder, arrayList, fill);
                            icon = builder.b();
                            AppUtils.setIconD(icon);
                        }
                    }
                    // The description string follows the same playing flag as the icon, so the
                    // shown glyph and its text always match.
                    f4_2.b(icon, f.a_2.G(viewerUiState.playing ? R.string.pause : R.string.play, composer),
                            androidx.compose.foundation.layout.c_2.m(modifier, 38), 0L, composer, 384, 8);
                }
                return unit;
            }
            default: {
                v0.o_2 composer = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    // Reached for any kind outside 0 to 9, and the payload must be a TextItem; its
                    // text is drawn in TextStyles.labelSmall.
                    w8.b(((TextItem) payload).text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyles.labelSmall, composer, 0, 0, 65534);
                }
                return unit;
            }
        }
    }
}
