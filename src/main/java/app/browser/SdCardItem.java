/*
 * Draws one row of the storage-root list: an icon for internal storage or an SD card, a label, the
 * root's absolute path as subtitle, and a PathSetter that puts that path into selectedPath on tap.
 * The SD card icon is built on first use and cached in a static field. The click handler is
 * remembered and rebuilt only when the state or the entry changes. Composer groups are opened and
 * closed in nested pairs.
 */
package app.browser;

import app.ui.util.AppUtils;
import o1.m0_2;
import o1.r_2;

import app.dicom.db.x1_2;

import ru.angiografist.viewer.R;

import t1.g0_2;

import v0.s0_2;

import java.util.List;

public final class SdCardItem extends i7.l_2 implements h7.g_2 {
    public final List items;
    public final s0_2 selectedPath;

    public SdCardItem(List list, s0_2 mutableState) {
        super(4);
        this.items = list;
        this.selectedPath = mutableState;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        v0.o_2 composer = (v0.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Flag bits 2/4 record whether the item argument changed and 16/32 whether the index did.
        // With both unchanged the flags become 18, which fails the 146 test, so the body is
        // skipped only when the caller also set bit 128.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.f(item) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.d(intValue) ? 32 : 16;
        }
        if ((intValue2 & 147) == 146 && composer.y()) {
            composer.M();
        } else {
            // The index must be within items; an out-of-range index throws from get.
            volumes.StorageEntry fileRecord = (volumes.StorageEntry) this.items.get(intValue);
            composer.R(1801570293);
            t1.f_2 m;
            // Internal storage uses m0.a_2.p(); every other root gets the SD card icon.
            if (fileRecord.isInternal) {
                m = m0.a_2.p();
            } else {
                // SD card icon, built once and cached
                m = m0.c_2.e;
                if (m == null) {
                    t1.e_2 builder = new t1.e_2("Filled.SdCard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = g0_2.a;
                    m0_2 fill = new m0_2(r_2.b);
                    x1_2 path = new x1_2(1);
                    path.i(18.0F, 2.0F);
                    path.f(-8.0F);
                    path.g(4.02F, 8.0F);
                    path.g(4.0F, 20.0F);
                    path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.f(12.0F);
                    path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.g(20.0F, 4.0F);
                    path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.b();
                    path.i(12.0F, 8.0F);
                    path.f(-2.0F);
                    path.g(10.0F, 4.0F);
                    path.f(2.0F);
                    path.n(4.0F);
                    path.b();
                    path.i(15.0F, 8.0F);
                    path.f(-2.0F);
                    path.g(13.0F, 4.0F);
                    path.f(2.0F);
                    path.n(4.0F);
                    path.b();
                    path.i(18.0F, 8.0F);
                    path.f(-2.0F);
                    path.g(16.0F, 4.0F);
                    path.f(2.0F);
                    path.n(4.0F);
                    path.b();
                    t1.e_2.a(builder, path.d, fill);
                    m = builder.b();
                    m0.c_2.e = m;
                }
            }
            String str = fileRecord.label;
            composer.R(-634617086);
            // A null label falls back to a localized name, internal or SD, chosen by the same
            // isInternal flag as the icon.
            if (str == null) {
                str = f.a_2.G(fileRecord.isInternal ? R.string.browser_internal : R.string.browser_sd, composer);
            }
            // Closes the group opened for the label lookup, so the string resource call stays
            // inside its own group.
            composer.p(false);
            String absolutePath = fileRecord.file.getAbsolutePath();
            i7.k_2.e("getAbsolutePath(...)", absolutePath);
            composer.R(-634611136);
            // A new PathSetter of kind 0 is built when the state or the entry reports a change, or
            // when the stored value is v0.l_2.a; otherwise the stored handler is reused.
            boolean h = composer.f(this.selectedPath) | composer.h(fileRecord);
            Object H = composer.H();
            if (h || H == v0.l_2.a) {
                H = new PathSetter(fileRecord, 0, this.selectedPath);
                composer.b0(H);
            }
            h7.a_2 onClick = (h7.a_2) H;
            composer.p(false);
            // The absolute path appears as the subtitle and is also the value the handler writes
            // into selectedPath.
            AppUtils.FileRow(m, str, absolutePath, onClick, composer, 0);
            composer.p(false);
        }
        return u6.p_2.a;
    }
}
