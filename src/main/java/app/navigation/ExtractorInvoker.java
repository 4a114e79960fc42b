/*
 * Adapts DicomSource.parseInstance to the five-argument h_2 call. The arguments arrive as Objects
 * and are cast to a String, two Longs unboxed to longs, an InputStream and a ScanCounters. Both
 * modes reach the same parse, and mode 0 only reads EXTENSIONS.extensions first. The DicomSource
 * given to the constructor is not kept.
 */
package app.navigation;

import app.dicom2.DicomSource;
import app.dicom2.ScanCounters;

import h7.h_2;

import java.io.InputStream;
import java.util.Set;

public final class ExtractorInvoker implements h_2 {
    public final int mode;

    public ExtractorInvoker(DicomSource dicomSource, int i) {
        this.mode = i;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.mode) {
            case 0:
                // An argument of the wrong type fails here with ClassCastException, and a null
                // Long fails on unboxing.
                String str = (String) obj;
                long longValue = ((Long) obj2).longValue();
                long longValue2 = ((Long) obj3).longValue();
                InputStream inputStream = (InputStream) obj4;
                ScanCounters scanCounters = (ScanCounters) obj5;
                Set set = EXTENSIONS.extensions;
                return DicomSource.parseInstance(str, longValue, longValue2, inputStream, scanCounters);
            default:
                String str2 = (String) obj;
                long longValue3 = ((Long) obj2).longValue();
                long longValue4 = ((Long) obj3).longValue();
                return DicomSource.parseInstance(str2, longValue3, longValue4, (InputStream) obj4, (ScanCounters) obj5);
        }
    }
}
