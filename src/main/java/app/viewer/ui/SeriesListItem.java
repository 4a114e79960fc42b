/*
 * Builds one row of a lazy series list for the index it is given: a clickable card with a
 * thumbnail box, a spacer, and a weighted text column holding a title row, an optional description
 * and a details line. Selection is decided by comparing the item's uid with selectedUid, and it
 * switches the background, the border width and colour, and a leading mark. Thumbnails are looked
 * up by uid, and a missing one shows a tinted placeholder icon instead. Every nested layout node
 * repeats the same emit sequence on the composer.
 */
package app.viewer.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import java.util.Map;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.f4_2;
import app.dateinput.w8;

import ru.angiografist.viewer.R;

import x.t_2;

/**
 * The 4 passed to the superclass matches the four parameters that k receives.
 */
public final class SeriesListItem extends i7.l_2 implements h7.g_2 {

    /**
     * Items are read with List.get at the row index, so an index past the end throws
     * IndexOutOfBoundsException.
     */
    public final List series;
    public final String selectedUid;
    public final h7.c_2 onSelect;
    /**
     * Keys are compared against item uids; each value found is cast to o1.f_2.
     */
    public final Map thumbnails;

    public SeriesListItem(List list, String str, h7.c_2 onSelect, Map map) {
        super(4);
        this.series = list;
        this.selectedUid = str;
        this.onSelect = onSelect;
        this.thumbnails = map;
    }

    /**
     * Arguments arrive as item scope, index, composer and change flags, in that order.
     */
    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int index = ((Number) obj2).intValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty = changedFlags;
        // Missing change bits are filled in from the composer: with changedFlags 0 and both checks
        // false, dirty becomes 2 | 16 = 18, and 18 & 147 = 18 is not 146, so the body runs. With
        // changedFlags 128 and both checks false, dirty is 146, and the row may be skipped.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changedFlags;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((dirty & 147) == 146 && composer.y()) {
            composer.M();
        } else {
            SeriesItem item = (SeriesItem) this.series.get(index);
            composer.R(562572689);
            boolean selected = i7.k_2.a(item.uid, this.selectedUid);
            float spacing = 10;
            // The same shape object is used for both the clip and the border, so the outline
            // follows the clipped edge.
            d0.d_2 shape = d0.e_2.a(spacing);
            h1.n_2 modifier = h1.n_2.a;
            // The row is given width fraction 1.0, and 64 is passed to c_2.g before clipping.
            h1.q_2 clipped = a.a_2.q(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 64, 0.0F, 2), shape);
            long background;
            if (selected) {
                composer.R(18154780);
                background = ((q0.m1_2) composer.k(q0.o1_2.a)).h;
            } else {
                composer.R(18156382);
                background = ((q0.m1_2) composer.k(q0.o1_2.a)).G;
            }
            composer.p(false);
            a4.c_2 rectangleShape = o1.g0_2.a;
            h1.q_2 withBackground = androidx.compose.foundation.a_2.a(clipped, background, rectangleShape);
            // The border is 2 wide only when selected; otherwise its width is 0 and its colour is
            // o1.r_2.f.
            float borderWidth = selected ? (float) 2 : 0;
            composer.R(18158992);
            long borderColor = selected
                    ? ((q0.m1_2) composer.k(q0.o1_2.a)).a
                    : o1.r_2.f;
            composer.p(false);
            h1.q_2 withBorder = m0.e_2.o(withBackground, borderWidth, borderColor, shape);
            composer.R(18162464);
            h7.c_2 onSelect = this.onSelect;
            // The bitwise | makes both composer.f calls run every time, so the click action is
            // rebuilt when either the callback or the item changes.
            boolean changed = composer.f(onSelect) | composer.f(item);
            Object remembered = composer.H();
            if (changed || remembered == v0.l_2.a) {
                // Kind 0 is used here; the action forwards the item's uid to onSelect.
                remembered = new SeriesSelectAction(onSelect, item, 0);
                composer.b0(remembered);
            }
            h7.a_2 onClick = (h7.a_2) remembered;
            composer.p(false);
            h1.q_2 clickable = androidx.compose.foundation.a_2.d(7, withBorder, onClick, null, false);
            float thumbnailCorner = 6;
            // The value 6 serves here as the card's padding and again below as the thumbnail's
            // corner size.
            h1.q_2 padded = androidx.compose.foundation.layout.b_2.g(clickable, thumbnailCorner);
            // Row: thumbnail, spacer, text column
            h1.h_2 centerVertically = h1.b_2.n;
            x.c_2 startArrangement = x.k_2.a;
            x.s0_2 rowMeasure = x.r0_2.a(startArrangement, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            v0.c1_2 rowLocals = composer.m();
            h1.q_2 rowMaterialized = h1.a_2.c(padded, composer);
            f2.k_2.a_3.getClass();
            f2.i nodeConstructor = f2.j_2.b;
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            f2.h_2 setMeasurePolicy = f2.j_2.f;
            v0.d_2.S(setMeasurePolicy, rowMeasure, composer);
            f2.h_2 setLocals = f2.j_2.e;
            v0.d_2.S(setLocals, rowLocals, composer);
            f2.h_2 setKeyHash = f2.j_2.g;
            if (composer.O || !i7.k_2.a(composer.H(), rowKeyHash)) {
                a0.u_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.j_2.d;
            v0.d_2.S(setModifier, rowMaterialized, composer);
            // Thumbnail box
            h1.q_2 thumbnailModifier = androidx.compose.foundation.a_2.a(a.a_2.q(androidx.compose.foundation.layout.c_2.m(modifier, 56),
                    d0.e_2.a(thumbnailCorner)), o1.r_2.b, rectangleShape);
            d2.g0_2 boxMeasure = x.p_2.e(h1.b_2.h, false);
            int boxKeyHash = composer.P;
            v0.c1_2 boxLocals = composer.m();
            h1.q_2 boxMaterialized = h1.a_2.c(thumbnailModifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, boxMeasure, composer);
            v0.d_2.S(setLocals, boxLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), boxKeyHash)) {
                a0.u_2.r(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            v0.d_2.S(setModifier, boxMaterialized, composer);
            // A missing key and a null value both lead to the placeholder branch.
            o1.f_2 bitmap = (o1.f_2) this.thumbnails.get(item.uid);
            float weight;
            // weight ends up 1.0F in both branches.
            if (bitmap != null) {
                composer.R(-862391117);
                m0.d_2.b(bitmap, androidx.compose.foundation.layout.c_2.c, composer);
                composer.p(false);
                weight = 1.0F;
            } else {
                composer.R(-862252206);
                t1.f_2 placeholderIcon = q8.j_2.I();
                long placeholderTint = o1.g0_2.d(4288585374L);
                weight = 1.0F;
                f4_2.b(placeholderIcon, null, null, placeholderTint, composer, 3120, 4);
                composer.p(false);
            }
            composer.p(true);
            x.d_2.a(androidx.compose.foundation.layout.c_2.q(spacing), composer);
            if (!(1.0F > 0.0)) {
                String message = a0.u_2.i("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Because 1.0 is not above Float.MAX_VALUE, the element gets weight 1.0 with fill
            // true, so the text column takes the row width left after the thumbnail and spacer.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            t_2 columnMeasure = x.s_2.a(x.k_2.c, h1.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            v0.c1_2 columnLocals = composer.m();
            h1.q_2 columnMaterialized = h1.a_2.c(weightElement, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, columnMeasure, composer);
            v0.d_2.S(setLocals, columnLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), columnKeyHash)) {
                a0.u_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            v0.d_2.S(setModifier, columnMaterialized, composer);
            // Title row: selection mark and series title
            x.s0_2 titleRowMeasure = x.r0_2.a(startArrangement, centerVertically, composer, 48);
            int titleKeyHash = composer.P;
            v0.c1_2 titleLocals = composer.m();
            h1.q_2 titleMaterialized = h1.a_2.c(modifier, composer);
            composer.V();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.e0();
            }
            v0.d_2.S(setMeasurePolicy, titleRowMeasure, composer);
            v0.d_2.S(setLocals, titleLocals, composer);
            if (composer.O || !i7.k_2.a(composer.H(), titleKeyHash)) {
                a0.u_2.r(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            v0.d_2.S(setModifier, titleMaterialized, composer);
            composer.R(560713807);
            // The selection mark is 16 wide, tinted with theme colour a, and followed by a spacer
            // of 4.
            if (selected) {
                t1.f_2 selectedIcon = x1.c_2.v();
                long accent = ((q0.m1_2) composer.k(q0.o1_2.a)).a;
                f4_2.b(selectedIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16), accent, composer, 432, 0);
                x.d_2.a(androidx.compose.foundation.layout.c_2.q(4), composer);
            }
            composer.p(false);
            Number number = item.number;
            composer.R(560723364);
            // A non-null number is truncated with intValue before formatting: 3.7 becomes "3".
            // When the number is null, the title falls back to item.label.
            String numberLabel = number == null
                    ? null
                    : f.a_2.H(R.string.series_number, new Object[]{String.valueOf(number.intValue())}, composer);
            composer.p(false);
            String title = numberLabel == null ? item.label : numberLabel;
            v0.c2 typography = c9.a;
            w8.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((b9) composer.k(typography)).i, composer, 0, 3072, 57342);
            composer.p(true);
            String description = item.description;
            composer.R(-720522559);
            // The description line is skipped only for null; an empty string still emits a text
            // element.
            if (description != null) {
                w8.b(description, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((b9) composer.k(typography)).k, composer, 0, 3120, 55294);
            }
            composer.p(false);
            Object[] countArgs = new Object[1];
            int frameCount = item.frameCount;
            countArgs[0] = frameCount;
            // frameCount both picks the plural form and fills the format argument, so 1 and 5 can
            // select different wording.
            String imagesCount = f.a_2.y(R.plurals.images_count, frameCount, countArgs, composer);
            Number sliceThickness = item.sliceThickness;
            composer.R(-720510622);
            // The thickness is formatted as a Double, so an integer value of 2 is passed as 2.0;
            // when it is null, this part is null.
            String thicknessLabel = sliceThickness == null
                    ? null
                    : f.a_2.H(R.string.slice_thickness_value, new Object[]{Double.valueOf(sliceThickness.doubleValue())}, composer);
            composer.p(false);
            // The four parts (image count, thickness label, body part and modality) go through
            // v6.n_2.q, and the result is passed to v6.m_2.N with " · " as the separator.
            String details = v6.m_2.N(v6.n_2.q(new String[]{imagesCount, thicknessLabel, item.bodyPart, item.modality}), " · ", null, null, null, 62);
            o2.k0 detailsStyle = ((b9) composer.k(typography)).n;
            w8.b(details, null, ((q0.m1_2) composer.k(q0.o1_2.a)).s_3, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, detailsStyle, composer, 0, 3120, 55290);
            // The two p(true) calls close the text column and the outer row, and the final
            // p(false) closes the group opened right after reading the item.
            composer.p(true);
            composer.p(true);
            composer.p(false);
        }
        return u6.p_2.a;
    }
}
