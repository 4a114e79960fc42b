/*
 * Builds a static table pairing lists of character set terms with lists of candidate charset
 * names; several terms can share one candidate list. charsetMap is created from the eight pairs
 * when the class loads. lazyCharsetMap is produced on first access through
 * telnorio.ValueProvider(2), and DicomReader's static block touches it when that class loads.
 */
package dicom.pixel;

import v6.d0_2;
import v6.z_2;

public abstract class CharsetTables {
    public static final Object charsetMap;
    public static final kotlin.Lazy lazyCharsetMap;

    static {
        // DICOM character set terms paired with candidate charset names
        u6.h_2[] pairs = new u6.h_2[8];
        pairs[0] = new u6.h_2(v6.l_2.k(new String[]{"ISO_IR 13", "ISO 2022 IR 13"}), v6.l_2.k(new String[]{"JIS_X0201", "Shift_JIS"}));
        pairs[1] = new u6.h_2(v6.l_2.k(new String[]{"ISO_IR 166", "ISO 2022 IR 166"}), v6.l_2.k(new String[]{"TIS-620", "windows-874", "x-windows-874"}));
        pairs[2] = new u6.h_2(u4.i.f("ISO 2022 IR 87"), u4.i.f("x-JIS0208"));
        pairs[3] = new u6.h_2(u4.i.f("ISO 2022 IR 159"), u4.i.f("JIS_X0212-1990"));
        pairs[4] = new u6.h_2(u4.i.f("ISO 2022 IR 149"), u4.i.f("EUC-KR"));
        pairs[5] = new u6.h_2(u4.i.f("ISO 2022 IR 58"), u4.i.f("GB2312"));
        pairs[6] = new u6.h_2(u4.i.f("GB18030"), u4.i.f("GB18030"));
        pairs[7] = new u6.h_2(u4.i.f("GBK"), v6.l_2.k(new String[]{"GBK", "GB18030"}));
        // charsetMap is the result of z_2.q over all eight pairs, in array order.
        charsetMap = z_2.q(pairs);
        lazyCharsetMap = d0_2.f(new telnorio.ValueProvider(2));
    }
}
