/*
 * Implements the three-argument h7.f_2 callback as seven composable bodies in one class, with
 * $r8$classId choosing the body and $tmp0 carrying the single object that body needs. Ids 0, 1, 3
 * and 5 fill receivers checked under the name $this$item or similar, id 2 a $this$stickyHeader, id
 * 4 a $this$TopAppBar save action, and every other id a $this$DatePickerDialog column. Each body
 * casts the receiver and composer, uses the int flags to decide between emitting content and
 * calling M(), and returns the shared unit value.
 */
package app.ui3;

import java.util.List;

import app.dicom.DicomAppContainer;
import app.pacs.ui.ButtonStyles;
import app.pacs.ui.PacsComposablesKt;
import app.pacs.ui.PacsScreens;
import app.pacs.ui.PacsUiState;
import app.pacs.ui.ServerDraftViewModel;
import app.paywall.PaywallScreenLambda;
import app.theme.AppColors;
import app.theme.Dimens;
import app.theme.TextStyles;
import app.ui.actions.ActionTask;
import app.compose.AppHelpers;

import app.dateinput.m3;
import app.dateinput.n3_2;
import app.dateinput.w8;
import app.dateinput.y4_2;

import ru.angiografist.viewer.R;

public final class LazyListLambda implements h7.f_2 {
    // Selects which composable body this instance runs.
    public final int $r8$classId;
    /**
     * $tmp0 is cast to a different type for each id: AppColors for 0, h7.a_2 for 1, s.d1_2 for 2,
     * v0.s0_2 for 3, ServerDraftViewModel for 4, DicomAppContainer for 5 and n3_2 otherwise.
     * Pairing an id with the wrong object throws ClassCastException when the body runs.
     */
    public final Object $tmp0;

    public LazyListLambda(int i, Object obj) {
        this.$r8$classId = i;
        this.$tmp0 = obj;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.$r8$classId;
        kotlin.Unit unit = u6.p_2.a;
        Object obj4 = this.$tmp0;
        switch (i) {
            case 0:
                androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", lazyItemScope);
                // The body is skipped only when the flags masked with 17 equal 16 and composer.y()
                // returns true. For example, flags 18 give 18 & 17 = 16 and can skip, while flags
                // 17 or 1 always render. Every case uses the same test.
                if ((iIntValue & 17) != 16 || !composer.y()) {
                    o2.k0 textStyle = TextStyles.bodyLarge;
                    long j = ((AppColors) obj4).textSecondary;
                    // The text takes its colour from the textSecondary field of the AppColors in
                    // $tmp0. Its padding is horizontalPadding, sectionSpacing, 0 and 0.
                    w8.b(f.a_2.G(R.string.home_recent, composer), androidx.compose.foundation.layout.b_2.k(h1.n_2.a, Dimens.horizontalPadding, Dimens.sectionSpacing, 0.0f, 0.0f, 12), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65528);
                } else {
                    composer.M();
                }
                return unit;
            case 1:
                androidx.compose.foundation.lazy.a_2 lazyItemScope2 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", lazyItemScope2);
                if ((iIntValue2 & 17) != 16 || !composer2.y()) {
                    // The PaywallScreenLambda is built with id 9 around the h7.a_2 from $tmp0 and
                    // passed through d1.g_2.b with a fixed key before ContentSurface receives it.
                    AppHelpers.ContentSurface(d1.g_2.b(-986695742, new PaywallScreenLambda((h7.a_2) obj4, 9), composer2), composer2, 6);
                } else {
                    composer2.M();
                }
                return unit;
            case 2:
                androidx.compose.foundation.lazy.a_2 lazyItemScope3 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer3 = (v0.o_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                i7.k_2.f("$this$stickyHeader", lazyItemScope3);
                if ((iIntValue3 & 17) != 16 || !composer3.y()) {
                    PacsComposablesKt.TableHeaderRow((s.d1_2) obj4, composer3, 0);
                } else {
                    composer3.M();
                }
                return unit;
            case 3:
                androidx.compose.foundation.lazy.a_2 lazyItemScope4 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer4 = (v0.o_2) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", lazyItemScope4);
                if ((iIntValue4 & 17) != 16 || !composer4.y()) {
                    v0.s0_2 mutableState = (v0.s0_2) obj4;
                    List list = PacsComposablesKt.modalities;
                    // The number shown is the size of the results list in the state's current
                    // PacsUiState, read at composition time. A list of 50 results formats
                    // pacs_truncated with 50.
                    PacsComposablesKt.ModalityLabel(f.a_2.H(R.string.pacs_truncated, new Object[]{Integer.valueOf(((PacsUiState) mutableState.getValue()).results.size())}, composer4), androidx.compose.foundation.layout.b_2.g(h1.n_2.a, 16), composer4, 48);
                } else {
                    composer4.M();
                }
                return unit;
            case 4:
                x.t0_2 rowScope = (x.t0_2) obj;
                v0.o_2 composer5 = (v0.o_2) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                i7.k_2.f("$this$TopAppBar", rowScope);
                // This case writes the test the other way round: it skips when the masked flags
                // equal 16 and y() is true. That is the same decision as in the other cases, with
                // the branches swapped.
                if ((iIntValue5 & 17) == 16 && composer5.y()) {
                    composer5.M();
                } else {
                    ServerDraftViewModel serverDraftViewModel = (ServerDraftViewModel) obj4;
                    // Between R(1572502385) and p(false), the ActionTask bound to save() is
                    // rebuilt only when h reports a changed view model or H() returns v0.l_2.a.
                    // Otherwise the stored instance is reused, so the button keeps the same
                    // callback across passes.
                    composer5.R(1572502385);
                    boolean zChanged = composer5.h(serverDraftViewModel);
                    Object objRememberedValue = composer5.H();
                    if (zChanged || objRememberedValue == v0.l_2.a) {
                        objRememberedValue = new ActionTask(0, serverDraftViewModel, ServerDraftViewModel.class, "save", "save()V", 0, 0, 26);
                        composer5.b0(objRememberedValue);
                    }
                    i7.i saveFunction = (i7.i) objRememberedValue;
                    composer5.p(false);
                    y4_2.n((h7.a_2) saveFunction, null, false, null, null, null, ButtonStyles.style02, composer5, 805306368, 510);
                }
                return unit;
            case 5:
                androidx.compose.foundation.lazy.a_2 lazyItemScope5 = (androidx.compose.foundation.lazy.a_2) obj;
                v0.o_2 composer6 = (v0.o_2) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                i7.k_2.f("$this$item", lazyItemScope5);
                if ((iIntValue6 & 17) != 16 || !composer6.y()) {
                    PacsScreens.ReceiverSettingsSection((DicomAppContainer) obj4, composer6, 0);
                } else {
                    composer6.M();
                }
                return unit;
            // Every id other than 0 to 5 lands here. A new body therefore needs its own case
            // placed above default, or it would run the date-picker content.
            default:
                x.u_2 columnScope = (x.u_2) obj;
                v0.o_2 composer7 = (v0.o_2) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                i7.k_2.f("$this$DatePickerDialog", columnScope);
                if ((iIntValue7 & 17) != 16 || !composer7.y()) {
                    m3.b((n3_2) obj4, null, null, null, null, null, composer7, 196608);
                } else {
                    composer7.M();
                }
                return unit;
        }
    }
}
