/*
 * Emits a row holding a back button, a weighted column with the patient title and a subtitle, and
 * a box with a more button and a menu. Each of the three nodes is opened with composer.V(), given
 * its measure policy, locals, compound key and modifier in that order, and later closed with
 * p(true). The menu's open flag is a state object remembered in the composer, so its value
 * survives repeated calls of f.
 */
package app.viewer.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;

import app.components.ItemReader;
import app.ui3.ComposeContent;
import app.download2.OverlayOptions;
import app.theme.AppColors;
import app.theme.AppIcons;
import app.theme.TextStyles;

import app.dateinput.w8;

import ru.angiografist.viewer.R;

import x.t_2;

/** Top bar of the viewer: back button, series title with its subtitle, and the overflow menu. */
public final class ImagingScreenContent implements h7.e_2 {
   /**
    * Passed as the action of the first IconTextButton in the row.
    */
   public final h7.a_2 onBack;
   /**
    * Source of the title, study line and series line; also handed to ComposeContent.
    */
   public final ViewerUiState details;
   public final AppColors labels;
   /**
    * onShare, onOpen and onClose are only handed on to ComposeContent; this class reads none of
    * them itself.
    */
   public final h7.c_2 onShare;
   public final OverlayOptions onOpen;
   public final ViewerViewModel onClose;

   public ImagingScreenContent(
      h7.a_2 onBack,
      ViewerUiState details,
      AppColors labels,
      h7.c_2 onShare,
      OverlayOptions onOpen,
      ViewerViewModel onClose
   ) {
      this.onBack = onBack;
      this.details = details;
      this.labels = labels;
      this.onShare = onShare;
      this.onOpen = onOpen;
      this.onClose = onClose;
   }

   @Override
   public final Object f(Object p1, Object p2) {
      v0.o_2 composer = (v0.o_2) p1;
      // When the low two bits of p2 equal 2 and composer.y() is true, only composer.M() runs and
      // no node is emitted.
      if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
         composer.M();
      } else {
         final h1.n_2 modifier = h1.n_2.a;
         final float rowWeight = 1.0F;
         final h1.q_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.k(h1.a_2.a(androidx.compose.foundation.layout.c_2.d(modifier,
               1.0F), new x.e1_2(3, 2)), 0.0F, 0.0F, 4, 0.0F, 11);
         final h1.h_2 row = h1.b_2.n;
         final x.s0_2 rowPolicy = x.r0_2.a(x.k_2.a, row, composer, 48);
         final int compoundKey = composer.P;
         final v0.c1_2 locals = composer.m();
         final h1.q_2 materializedModifier = h1.a_2.c(fillMaxWidth, composer);
         final f2.i nodeFactory = f2.j_2.b;
         composer.V();
         // composer.O chooses between l(nodeFactory) and e0(); the four setters below run in both
         // cases, so the node is configured the same way either way.
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.e0();
         }
         final f2.h_2 setMeasurePolicy = f2.j_2.f;
         v0.d_2.S(setMeasurePolicy, rowPolicy, composer);
         final f2.h_2 setLocals = f2.j_2.e;
         v0.d_2.S(setLocals, locals, composer);
         final f2.h_2 setCompoundKey = f2.j_2.g;
         // The compound key is written only when composer.O is set or the value from composer.H()
         // differs from it, so an unchanged key is not written again.
         if (composer.O || !i7.k_2.a(composer.H(), compoundKey)) {
            a0.u_2.r(compoundKey, composer, compoundKey, setCompoundKey);
         }
         final f2.h_2 setModifier = f2.j_2.d;
         v0.d_2.S(setModifier, materializedModifier, composer);
         ItemReader.IconTextButton(AppIcons.back, f.a_2.G(R.string.back, composer), this.onBack, null, false, false, 0L, composer, 0, 120);
         // The weight is the constant 1.0, so this check passes; a zero, negative or NaN weight
         // would throw here with the weight in the message.
         if (!(1.0F > 0.0)) {
            String message = a0.u_2.i("invalid weight ", 1.0F, "; must be greater than zero");
            throw new IllegalArgumentException(message.toString());
         }
         // A weight above Float.MAX_VALUE would be clamped to it; 1.0 passes unchanged.
         final LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : rowWeight, true);
         final t_2 columnPolicy = x.s_2.a(x.k_2.c, h1.b_2.p, composer, 0);
         final int columnKey = composer.P;
         final v0.c1_2 columnLocals = composer.m();
         final h1.q_2 columnModifier = h1.a_2.c(layoutWeightElement, composer);
         composer.V();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.e0();
         }
         v0.d_2.S(setMeasurePolicy, columnPolicy, composer);
         v0.d_2.S(setLocals, columnLocals, composer);
         if (composer.O || !i7.k_2.a(composer.H(), columnKey)) {
            a0.u_2.r(columnKey, composer, columnKey, setCompoundKey);
         }
         v0.d_2.S(setModifier, columnModifier, composer);
         // Subtitle parts in fixed order: study line first, series line second.
         final String[] elements = new String[2];
         final ViewerUiState state = this.details;
         final String title = state.patient;
         final o2.k0 titleStyle = TextStyles.headlineSmall;
         final AppColors colors = this.labels;
         w8.b(title, null, colors.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120, 55290);
         elements[0] = state.studyLine;
         elements[1] = state.seriesLine;
         final Iterable parts = v6.l_2.k(elements);
         final ArrayList list = new ArrayList<>();
         // Empty parts are left out of the subtitle.
         for (Object element : parts) {
            // With studyLine empty and seriesLine set, the list ends up holding only seriesLine.
            if (((String) element).length() > 0) {
               list.add(element);
            }
         }
         // N receives the filtered list, not the two raw elements, with " · " as the separator
         // argument.
         final String subtitle = v6.m_2.N(list, " \u00b7 ", null, null, null, 62);
         final o2.k0 subtitleStyle = TextStyles.labelLarge;
         w8.b(subtitle, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 3120, 55290);
         // Ends the column opened above; the two p(true) calls at the end close the box and then
         // the row.
         composer.p(true);
         final d2.g0_2 boxPolicy = x.p_2.e(h1.b_2.d, false);
         final int boxKey = composer.P;
         final v0.c1_2 boxLocals = composer.m();
         final h1.q_2 boxModifier = h1.a_2.c(modifier, composer);
         final f2.i boxFactory = f2.j_2.b;
         composer.V();
         if (composer.O) {
            composer.l(boxFactory);
         } else {
            composer.e0();
         }
         v0.d_2.S(f2.j_2.f, boxPolicy, composer);
         v0.d_2.S(f2.j_2.e, boxLocals, composer);
         final f2.h_2 setBoxKey = f2.j_2.g;
         if (composer.O || !i7.k_2.a(composer.H(), boxKey)) {
            a0.u_2.r(boxKey, composer, boxKey, setBoxKey);
         }
         v0.d_2.S(f2.j_2.d, boxModifier, composer);
         composer.R(-1242191889);
         Object moreOpen = composer.H();
         final v0.n0 empty = v0.l_2.a;
         // The open flag is created as false only when composer.H() returns the v0.l_2.a sentinel,
         // then stored with b0, so later calls reuse the same state object and keep its value.
         if (moreOpen == empty) {
            moreOpen = v0.d_2.K(Boolean.FALSE, v0.n0.i);
            composer.b0(moreOpen);
         }
         final v0.s0_2 mutableState = (v0.s0_2) moreOpen;
         composer.p(false);
         final t1.f_2 moreIcon = AppIcons.more;
         final String moreLabel = f.a_2.G(R.string.viewer_more, composer);
         composer.R(-1242187812);
         // Both ResetAction2 callbacks, kinds 11 and 12, wrap the same state object and are cached
         // the same way, so each persists between calls.
         Object openMenu = composer.H();
         if (openMenu == empty) {
            openMenu = new app.ui3.ResetAction2(mutableState, 11);
            composer.b0(openMenu);
         }
         final h7.a_2 onMore = (h7.a_2) openMenu;
         composer.p(false);
         ItemReader.IconTextButton(moreIcon, moreLabel, onMore, null, false, false, 0L, composer, 384, 120);
         // The current flag value goes to q0.q_2.a as its first argument, alongside onDismiss.
         final boolean value = (Boolean) mutableState.getValue();
         composer.R(-1242185187);
         Object dismissMenu = composer.H();
         if (dismissMenu == empty) {
            dismissMenu = new app.ui3.ResetAction2(mutableState, 12);
            composer.b0(dismissMenu);
         }
         final h7.a_2 onDismiss = (h7.a_2) dismissMenu;
         composer.p(false);
         // The menu content (ComposeContent kind 6) gets the same state object as well, so the menu content shares the open
         // flag.
         q0.q_2.a(value, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
               d1.g_2.b(1298066990, new ComposeContent(state, onShare, onOpen, onClose, mutableState), composer), composer, 48, 2044);
         // Closes the box, then the row, balancing the two V() calls still open.
         composer.p(true);
         composer.p(true);
      }
      return u6.p_2.a;
   }
}
