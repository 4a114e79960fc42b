/*
 * Renders one row of a lazy study list. It is called with the item scope, the row index, the
 * composer and change flags, reads the item at that index from items, and emits a
 * PacsScreens.PacsTextRow with a title, a subtitle and a cached LoadStateAction. Kind 0 treats
 * items as IncomingStudy values and any other kind as DatasetEntry values, so the list's element
 * type must match kind.
 */
package app.pacs.ui;

import java.util.List;

import app.dicom.report.PersonNameUtil;
import app.dicom.retrieve.DatasetEntry;
import app.pacs.IncomingStudy;
import app.ui.util.ViewerComponentsKt;
import app.ui.util.ViewerUtilsKt;

public final class ResultItemContent extends i7.l_2 implements h7.g_2 {
    public final int kind;
    public final List items;
    public final h7.c_2 onClick;
    public final v0.s0_2 selection;

    public ResultItemContent(List list, h7.c_2 function1, v0.s0_2 mutableState, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.onClick = function1;
        this.selection = mutableState;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        Object cachedAction;
        int i = this.kind;
        kotlin.Unit unit = u6.p_2.a;
        v0.n0 empty = v0.l_2.a;
        List list = this.items;
        int sixteen = 16;
        int two = 2;
        switch (i) {
            default:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                int intValue = ((Number) obj2).intValue();
                v0.o_2 composer = (v0.o_2) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Missing scope bits gain 4 or 2, and missing index bits gain 32 or 16, depending
                // on whether the composer reports a change. For example, flags 128 with no changes
                // become 146, and 146 & 147 is 146, so with composer.y() true only composer.M()
                // runs.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.f(itemScope) ? 4 : two;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.d(intValue) ? 32 : sixteen;
                }
                if ((intValue2 & 147) == 146 && composer.y()) {
                    composer.M();
                } else {
                    // The index must be within items, because List.get throws for an index out of
                    // range.
                    DatasetEntry item1 = (DatasetEntry) list.get(intValue);
                    composer.R(-597011373);
                    String patientName = item1.patientName;
                    // The patient name goes through cleanSearchValue only when it is non-null. The
                    // cleaned name and the formatted study date are then combined with a
                    // middle-dot separator.
                    String joined = v6.m_2.N(v6.n_2.q(new String[]{patientName != null ? PersonNameUtil.cleanSearchValue(patientName) : null, ViewerComponentsKt.formatDicomDate(item1.studyDate)}), " \u00b7 ", null, null, null, 62);
                    // Falls back to displayName when the combined name and date text is empty.
                    String title = joined.length() == 0 ? item1.displayName : joined;
                    // The instance count becomes text such as 12 DICOM for 12 instances.
                    String subtitle = v6.m_2.N(v6.n_2.q(new String[]{item1.studyDescription, item1.instanceCount + " DICOM"}), " \u00b7 ", null, null, null, 62);
                    composer.R(-573439793);
                    boolean changed = composer.f(title) | composer.f(this.onClick) | composer.f(item1);
                    cachedAction = composer.H();
                    // Rebuilt when the title, onClick or the item changes, or when the slot holds
                    // the v0.l_2.a marker. The last argument is 1 here and 0 in the IncomingStudy
                    // branch.
                    if (changed || cachedAction == empty) {
                        cachedAction = new LoadStateAction(title, this.onClick, item1, this.selection, 1);
                        composer.b0(cachedAction);
                    }
                    composer.p(false);
                    PacsScreens.PacsTextRow(title, subtitle, (h7.a_2) cachedAction, composer, 0);
                    composer.p(false);
                }
                return unit;
            case 0:
                androidx.compose.foundation.lazy.a_2 itemScope2 = (androidx.compose.foundation.lazy.a_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                v0.o_2 composer2 = (v0.o_2) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.f(itemScope2) ? 4 : two;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.d(intValue3) ? 32 : sixteen;
                }
                if ((intValue4 & 147) == 146 && composer2.y()) {
                    composer2.M();
                } else {
                    IncomingStudy item12 = (IncomingStudy) list.get(intValue3);
                    composer2.R(-597771865);
                    q7.h_2 namePattern = PersonNameUtil.separatorPattern;
                    // Here cleanSearchValue receives patientName without a null check, and the
                    // date is formatted by ViewerUtilsKt rather than ViewerComponentsKt.
                    String joined2 = v6.m_2.N(v6.n_2.q(new String[]{PersonNameUtil.cleanSearchValue(item12.patientName), ViewerUtilsKt.formatDicomDate(item12.studyDate)}), " \u00b7 ", null, null, null, 62);
                    // Falls back to studyInstanceUid when the name and date give empty text.
                    String title2 = joined2.length() == 0 ? item12.studyInstanceUid : joined2;
                    // The subtitle combines the description and the modality with the same
                    // separator.
                    String subtitle2 = v6.m_2.N(v6.n_2.q(new String[]{item12.description, item12.modality}), " \u00b7 ", null, null, null, 62);
                    composer2.R(-573464914);
                    boolean changed2 = composer2.f(title2) | composer2.f(this.onClick) | composer2.h(item12);
                    cachedAction = composer2.H();
                    if (changed2 || cachedAction == empty) {
                        cachedAction = new LoadStateAction(title2, this.onClick, item12, this.selection, 0);
                        composer2.b0(cachedAction);
                    }
                    composer2.p(false);
                    PacsScreens.PacsTextRow(title2, subtitle2, (h7.a_2) cachedAction, composer2, 0);
                    composer2.p(false);
                }
                return unit;
        }
    }
}
