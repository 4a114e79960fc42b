/*
 * Draws one lazy-list entry from items at a given index, as a four-argument function of item
 * scope, index, composer and change flags. Every kind first folds composer.f(itemScope) and
 * composer.d(index) into the change bits to decide whether to take the composer.M() path. It then
 * casts items.get(index) to the type its kind expects. A PacsLogEntry goes to
 * PacsScreens.JournalEntryItem. A DicomTagRow is laid out by hand as a row, with a nested column
 * in the indented kind. Each hand-built node follows one order: composer.V(), then
 * composer.l(factory) or composer.e0(), then v0.d_2.S for policy, locals and modifier with a
 * key-hash update between, then children, then composer.p(true).
 */
package app.pacs.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import dicom.pixel.DicomTagRow;
import app.pacs.PacsLogEntry;
import app.support.Outlines;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.w8;

/**
 * Lazy-list item content; [kind] picks log entries (0), flat tag rows (1) or indented tag rows (otherwise).
 */
public final class ItemList extends Lambda implements Function4 {
    public final int kind;
    /**
     * Elements must match the kind's expected type, or the cast in invoke throws
     * ClassCastException. An index outside the list fails in items.get.
     */
    public final List items;

    public ItemList(List items, int kind) {
        // super(4) sets the Lambda arity to match the four invoke parameters.
        super(4);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // When changed has neither bit of 6 set, composer.f(itemScope) adds 4 if true
                    // or 2 if false. Otherwise changed is used as it is.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // The index is folded in the same way, adding 32 or 16 under mask 0x30. Mask
                    // 0x93 then keeps bits 1, 2, 16 and 128, and only 146 allows the composer.M()
                    // path. For example, changed 128 with f and d false gives 128|2|16 = 146, so
                    // composer.y() decides. With f true it gives 128|4|16 = 148, and 148 & 0x93 =
                    // 144, so the entry is drawn.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.y()) {
                        composer.M();
                    } else {
                        // items is read only on the drawing path, so a skipped pass never touches
                        // the list.
                        PacsLogEntry entry = (PacsLogEntry) this.items.get(index);
                        composer.R(-1212924840);
                        PacsScreens.JournalEntryItem(entry, composer, 0);
                        composer.p(false);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // This is the same skip test as kind 0; only the drawn content differs.
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.y()) {
                        composer.M();
                    } else {
                        DicomTagRow row = (DicomTagRow) this.items.get(index);
                        composer.R(-99465380);
                        h1.n_2 companion = h1.n_2.a;
                        float weight = 1.0F;
                        h1.q_2 modifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                        x.s0_2 rowPolicy = x.r0_2.a(x.k_2.a, h1.b_2.m, composer, 0);
                        // compoundHash is read before the node is set up and is compared later
                        // against composer.H().
                        int compoundHash = composer.P;
                        v0.c1_2 locals = composer.m();
                        h1.q_2 materialized = h1.a_2.c(modifier, composer);
                        f2.i factory = f2.j_2.b;
                        composer.V();
                        // composer.O chooses composer.l(factory) over composer.e0(), and the same
                        // flag also forces the key-hash update below.
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        v0.d_2.S(f2.j_2.f, rowPolicy, composer);
                        v0.d_2.S(f2.j_2.e, locals, composer);
                        f2.h_2 setHash = f2.j_2.g;
                        // Outlines.updateCompositeKeyHash runs when composer.O is set or when
                        // composer.H() differs from compoundHash. Otherwise it is skipped.
                        if (composer.O || !Intrinsics.areEqual(composer.H(), compoundHash)) {
                            Outlines.updateCompositeKeyHash(compoundHash, composer, compoundHash, setHash);
                        }
                        v0.d_2.S(f2.j_2.d, materialized, composer);
                        String label = row.keyword;
                        v0.c2 typographyLocal = c9.a;
                        o2.k0 labelStyle = ((b9) composer.k(typographyLocal)).n;
                        long labelColor = ((q0.m1_2) composer.k(q0.o1_2.a)).f;
                        // The keyword is shown in a fixed c_2.q(168) cell. The value text below
                        // gets a LayoutWeightElement with weight 1 and fill true.
                        w8.b(label, androidx.compose.foundation.layout.c_2.q(168), labelColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 65528);
                        String value = row.value;
                        o2.k0 valueStyle = ((b9) composer.k(typographyLocal)).l;
                        // With the constant 1.0F this test is false, so nothing is thrown. A zero
                        // or negative weight here would throw IllegalArgumentException with the
                        // "invalid weight" message.
                        if (!(1.0F > 0.0)) {
                            String message = "invalid weight " + 1.0F + "; must be greater than zero";
                            throw new IllegalArgumentException(message.toString());
                        }
                        // The weight is capped at Float.MAX_VALUE. 1.0F is below that cap, so
                        // weight 1.0F is used.
                        w8.b(value, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                                0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 65532);
                        // composer.p(true) matches the composer.V() above, and composer.p(false)
                        // matches composer.R(-99465380).
                        composer.p(true);
                        composer.p(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    v0.o_2 composer = (v0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146
                            && composer.y()) {
                        composer.M();
                    } else {
                        DicomTagRow row = (DicomTagRow) this.items.get(index);
                        composer.R(-98804057);
                        // row.depth sets the start padding passed below. Depth 2 gives 2 * 12 =
                        // 24, and depth 0 gives none.
                        h1.n_2 companion = h1.n_2.a;
                        float weight = 1.0F;
                        // Indent by 12 per nesting level.
                        h1.q_2 modifier = androidx.compose.foundation.layout.b_2.k(
                                androidx.compose.foundation.layout.c_2.d(companion, 1.0F), row.depth * 12, 0.0F, 0.0F,
                                0.0F, 14);
                        x.s0_2 rowPolicy = x.r0_2.a(x.k_2.a, h1.b_2.m, composer, 0);
                        int compoundHash = composer.P;
                        v0.c1_2 locals = composer.m();
                        h1.q_2 materialized = h1.a_2.c(modifier, composer);
                        f2.i factory = f2.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        f2.h_2 setPolicy = f2.j_2.f;
                        v0.d_2.S(setPolicy, rowPolicy, composer);
                        f2.h_2 setLocals = f2.j_2.e;
                        v0.d_2.S(setLocals, locals, composer);
                        f2.h_2 setHash = f2.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.H(), compoundHash)) {
                            Outlines.updateCompositeKeyHash(compoundHash, composer, compoundHash, setHash);
                        }
                        f2.h_2 setModifier = f2.j_2.d;
                        v0.d_2.S(setModifier, materialized, composer);
                        // The tag text sits in a fixed c_2.q(96) cell with its own style and
                        // color, left of the column that holds the header and value.
                        String tag = row.tagString();
                        v0.c2 typographyLocal = c9.a;
                        o2.k0 tagStyle = ((b9) composer.k(typographyLocal)).o;
                        v0.c2 colorsLocal = q0.o1_2.a;
                        long tagColor = ((q0.m1_2) composer.k(colorsLocal)).s_3;
                        w8.b(tag, androidx.compose.foundation.layout.c_2.q(96), tagColor, 0L, null, t2.p_2.c, 0L,
                                null, 0L, 0, false, 0, 0, tagStyle, composer, 48, 0, 65464);
                        if (!(1.0F > 0.0)) {
                            String message = "invalid weight " + 1.0F + "; must be greater than zero";
                            throw new IllegalArgumentException(message.toString());
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        // The column reuses factory and the same four setters as the row. It has
                        // its own policy, columnHash and locals, and a modifier built from the
                        // weight element.
                        x.t_2 columnPolicy = x.s_2.a(x.k_2.c, h1.b_2.p, composer, 0);
                        int columnHash = composer.P;
                        v0.c1_2 columnLocals = composer.m();
                        h1.q_2 columnModifier = h1.a_2.c(element, composer);
                        composer.V();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.e0();
                        }
                        v0.d_2.S(setPolicy, columnPolicy, composer);
                        v0.d_2.S(setLocals, columnLocals, composer);
                        if (composer.O || !Intrinsics.areEqual(composer.H(), columnHash)) {
                            Outlines.updateCompositeKeyHash(columnHash, composer, columnHash, setHash);
                        }
                        v0.d_2.S(setModifier, columnModifier, composer);
                        // The keyword and VR are joined by two spaces, so "PatientName" and "PN"
                        // become "PatientName  PN".
                        String header = row.keyword + "  " + row.vr;
                        o2.k0 headerStyle = ((b9) composer.k(typographyLocal)).n;
                        w8.b(header, null, ((q0.m1_2) composer.k(colorsLocal)).f, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, headerStyle, composer, 0, 0, 65530);
                        w8.b(row.value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((b9) composer.k(typographyLocal)).l, composer, 0, 0, 65534);
                        // The two composer.p(true) calls match the two composer.V() calls above,
                        // one each, column first. composer.p(false) matches composer.R(-98804057).
                        composer.p(true);
                        composer.p(true);
                        composer.p(false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
