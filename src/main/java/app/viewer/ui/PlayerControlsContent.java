/*
 * Draws the playback controls row: previous series, previous frame, a play/pause button, next
 * frame and next series, in that order. Each button's action is a StateEmitAction wrapping
 * navigator with its own code, reused between calls unless navigator changes. The two series
 * buttons are enabled from index, the position of the current series that FrameInfoPanel computes,
 * and the play button's colours and content come from palette and the ui state. The two skip icons
 * are built once and kept in shared static holders for later calls.
 */
package app.viewer.ui;

import app.compose.AppHelpers;
import app.core.MiscHelpersKt;
import app.dateinput.ButtonColorSet;
import app.dateinput.ContentColorLocal;
import app.dateinput.ShadowEffect;
import app.dateinput.ThemeColors;
import app.theme.AppColors;
import app.ui.util.AppUtils;
import app.ui.util.ViewerUtilsKt2;
import app.ui2.ScreenContentLambda;
import app.ui3.StateEmitAction;

import ru.angiografist.viewer.R;

public final class PlayerControlsContent implements h7.e_2 {
    /**
     * Position of the current series in frames.series, or -1 when it is absent; it alone decides
     * whether the two series buttons are enabled.
     */
    public final int index;
    /**
     * Callback wrapped by each button's StateEmitAction, codes 12 through 16 from left to right.
     */
    public final h7.c_2 navigator;
    public final ViewerUiState frames;
    public final AppColors palette;

    public PlayerControlsContent(h7.c_2 navigator, int index, AppColors palette, ViewerUiState frames) {
        this.navigator = navigator;
        this.index = index;
        this.palette = palette;
        this.frames = frames;
    }

    @Override
    public final Object f(Object o, Object o2) {
        v0.o_2 composer = (v0.o_2) o;
        if ((((Number) o2).intValue() & 3) != 2 || !composer.y()) {
            // The previous-series icon is built on first use and stored through AppUtils.setIconF,
            // so later calls take the stored vector instead of rebuilding the 24 by 24 path.
            t1.f_2 imageVector = AppUtils.getIconF();
            if (imageVector == null) {
                t1.e_2 builder = new t1.e_2("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = t1.g0_2.a;
                long black = o1.r_2.b;
                o1.m0_2 fill = new o1.m0_2(black);
                r.x1_2 pathBuilder = new r.x1_2(1);
                pathBuilder.i(6.0F, 6.0F);
                pathBuilder.f(2.0F);
                pathBuilder.n(12.0F);
                pathBuilder.g(6.0F, 18.0F);
                pathBuilder.b();
                pathBuilder.i(9.5F, 12.0F);
                pathBuilder.h(8.5F, 6.0F);
                pathBuilder.g(18.0F, 6.0F);
                pathBuilder.b();
                t1.e_2.a(builder, pathBuilder.d, fill);
                imageVector = builder.b();
                AppUtils.setIconF(imageVector);
            }
            String previousSeriesLabel = AppHelpers.stringResource(R.string.previous_series, composer);
            composer.R(757670575);
            h7.c_2 navigator = this.navigator;
            boolean changed = composer.f(navigator);
            Object object = composer.H();
            v0.n0 emptySlot = v0.l_2.a;
            // Each button action is rebuilt only when navigator changes or the value read back is
            // the empty marker.
            if (changed || object == emptySlot) {
                object = new StateEmitAction(12, navigator);
                composer.b0(object);
            }
            h7.a_2 onPreviousSeries = (h7.a_2) object;
            composer.p(false);
            int index = this.index;
            // Previous series is enabled only when index is greater than 0, so the first series
            // (0) and an absent one (-1) both leave it off.
            ViewerPanelsKt.LabeledButton(imageVector, previousSeriesLabel, onPreviousSeries, index > 0, composer, 0, 0);
            t1.f_2 imageVector2 = x1.c_2.C();
            String previousFrameLabel = AppHelpers.stringResource(R.string.previous_frame, composer);
            composer.R(757676782);
            boolean previousFrameChanged = composer.f(navigator);
            Object previousFrameObject = composer.H();
            if (previousFrameChanged || previousFrameObject == emptySlot) {
                previousFrameObject = new StateEmitAction(13, navigator);
                composer.b0(previousFrameObject);
            }
            h7.a_2 onPreviousFrame = (h7.a_2) previousFrameObject;
            composer.p(false);
            ViewerPanelsKt.LabeledButton(imageVector2, previousFrameLabel, onPreviousFrame, false, composer, 0, 8);
            composer.R(757680235);
            boolean playChanged = composer.f(navigator);
            Object playObject = composer.H();
            if (playChanged || playObject == emptySlot) {
                playObject = new StateEmitAction(14, navigator);
                composer.b0(playObject);
            }
            h7.a_2 onPlayPause = (h7.a_2) playObject;
            composer.p(false);
            h1.q_2 modifier = androidx.compose.foundation.layout.c_2.m(h1.n_2.a, 64);
            AppColors appColors = this.palette;
            long containerColor = appColors.accent;
            long contentColor = appColors.onAccent;
            long transparent = o1.r_2.g;
            ContentColorLocal contentColorLocal = (ContentColorLocal) composer.k(ThemeColors.current);
            ButtonColorSet defaults = contentColorLocal.buttonColors;
            // Default button colours are built once per ContentColorLocal and cached in its
            // buttonColors field; the disabled pair derives from token 18 with the factors 0.12
            // and 0.38.
            if (defaults == null) {
                float tokenValue = u0.k_2.a;
                long defaultContainer = ThemeColors.tokenColor(contentColorLocal, 26);
                long defaultContent = ThemeColors.contentFor(contentColorLocal, ThemeColors.tokenColor(contentColorLocal, 26));
                long disabledContainer = o1.r_2.b(0.12F, ThemeColors.tokenColor(contentColorLocal, 18));
                long disabledContent = o1.r_2.b(0.38F, ThemeColors.tokenColor(contentColorLocal, 18));
                defaults = new ButtonColorSet(defaultContainer, defaultContent, disabledContainer, disabledContent);
                contentColorLocal.buttonColors = defaults;
            }
            // The play button copies the defaults with the accent colour as container, onAccent as
            // content, and transparent for the last two slots.
            ButtonColorSet colors = defaults.copy(containerColor, contentColor, transparent, transparent);
            ViewerUiState viewerUiState = this.frames;
            // The play button's content is built from the ui state by ScreenContentLambda; its
            // modifier is built with 64.
            ShadowEffect.render(onPlayPause, modifier, false, null, colors,
                    d1.g_2.b(2046973998, new ScreenContentLambda(9, viewerUiState), composer), composer, 1572912);
            t1.f_2 nextFrameIcon = MiscHelpersKt.getKeyboardArrowRightIcon();
            String nextFrameLabel = AppHelpers.stringResource(R.string.next_frame, composer);
            composer.R(757702090);
            boolean nextFrameChanged = composer.f(navigator);
            Object nextFrameObject = composer.H();
            if (nextFrameChanged || nextFrameObject == emptySlot) {
                nextFrameObject = new StateEmitAction(15, navigator);
                composer.b0(nextFrameObject);
            }
            h7.a_2 onNextFrame = (h7.a_2) nextFrameObject;
            composer.p(false);
            ViewerPanelsKt.LabeledButton(nextFrameIcon, nextFrameLabel, onNextFrame, false, composer, 0, 8);
            t1.f_2 imageVector3 = ViewerUtilsKt2.skipNextIcon;
            // The next-series icon is cached the same way in ViewerUtilsKt2.skipNextIcon, so the
            // path is built only while that field is null.
            if (imageVector3 == null) {
                t1.e_2 builder = new t1.e_2("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = t1.g0_2.a;
                long black = o1.r_2.b;
                o1.m0_2 fill = new o1.m0_2(black);
                r.x1_2 pathBuilder = new r.x1_2(1);
                pathBuilder.i(6.0F, 18.0F);
                pathBuilder.h(8.5F, -6.0F);
                pathBuilder.g(6.0F, 6.0F);
                pathBuilder.n(12.0F);
                pathBuilder.b();
                pathBuilder.i(16.0F, 6.0F);
                pathBuilder.n(12.0F);
                pathBuilder.f(2.0F);
                pathBuilder.m(6.0F);
                pathBuilder.f(-2.0F);
                pathBuilder.b();
                t1.e_2.a(builder, pathBuilder.d, fill);
                imageVector3 = builder.b();
                ViewerUtilsKt2.skipNextIcon = imageVector3;
            }
            String nextSeriesLabel = AppHelpers.stringResource(R.string.next_series, composer);
            composer.R(757708619);
            boolean nextSeriesChanged = composer.f(navigator);
            Object nextSeriesObject = composer.H();
            if (nextSeriesChanged || nextSeriesObject == emptySlot) {
                nextSeriesObject = new StateEmitAction(16, navigator);
                composer.b0(nextSeriesObject);
            }
            h7.a_2 onNextSeries = (h7.a_2) nextSeriesObject;
            composer.p(false);
            boolean hasNextSeries;
            // Example: with 4 series, index 2 is below 3 and enables next series, index 3 (the
            // last) does not, and -1 fails the first test.
            if (index >= 0 && index < viewerUiState.series.size() - 1) {
                hasNextSeries = true;
            } else {
                hasNextSeries = false;
            }
            ViewerPanelsKt.LabeledButton(imageVector3, nextSeriesLabel, onNextSeries, hasNextSeries, composer, 0, 0);
        } else {
            composer.M();
        }
        return u6.p_2.a;
    }
}
