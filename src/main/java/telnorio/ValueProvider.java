/*
 * Produces a value on demand from b(), chosen by switching_field. Case 0 gives the light colour
 * set, case 1 gives today's date and case 2 builds a charset-name mapping. Most other cases return
 * d_2.K(initial, n0.i) with an initial value of false, true, null, the empty string or u_2.d,
 * while cases 10 and 25 read a static field and return p_2.a. ThemeKt uses case 0 for
 * DefaultModeLocal.
 */
package telnorio;

import app.theme.AppColors;

import app.ui3.ViewerScreens;

import app.viewer.ui.ViewerPanelsKt;

import dicom.pixel.CharsetTables;

import h7.a_2;

import java.nio.charset.Charset;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dcm4che3.data.SpecificCharacterSet;

import u6.p_2;

import v0.d_2;
import v0.n0;

import v6.m_2;
import v6.u_2;

public final class ValueProvider implements a_2 {

    public final int switching_field;

    public ValueProvider(int i) {

        this.switching_field = i;

    }

    @Override
    public final Object b() {

        int i = this.switching_field;

        kotlin.Unit unit = p_2.a;
        switch (i) {
            case 24:
                return d_2.K(Boolean.TRUE, n0.i);
            case 25:
                float height = ViewerPanelsKt.barHeight;
                return unit;
            // Although default sits among the labels, it still catches only values with no case
            // label, such as negative numbers or anything above 25.
            default:
                return d_2.K(u_2.d, n0.i);
            case 0:
                return AppColors.lightColors;
            case 1:
                // LocalDate.now() reads the system clock in the default time zone on each call.
                return LocalDate.now();
            case 2:
                // LinkedHashMap keeps the aliases in the order they were remapped.
                Map mapping = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) CharsetTables.charsetMap).entrySet()) {
                    List aliases = (List) entry.getKey();
                    List candidates = (List) entry.getValue();
                    boolean supported = false;
                    try {
                        // The candidate chosen by m_2.G is tested first; the aliases are remapped
                        // only when it is unsupported.
                        supported = Charset.isSupported((String) m_2.G(candidates));
                    } catch (IllegalArgumentException e) {
                        // illegal charset name counts as unsupported
                    }
                    // A supported primary candidate leaves the aliases untouched and adds nothing
                    // to the mapping.
                    if (!supported) {
                        String fallback = null;
                        // The candidates from m_2.E(candidates, 1) are tried in order, and the
                        // first supported one wins.
                        Iterator it = m_2.E(candidates, 1).iterator();
                        while (it.hasNext()) {
                            String candidate = (String) it.next();
                            boolean candidateSupported = false;
                            try {
                                candidateSupported = Charset.isSupported(candidate);
                            } catch (IllegalArgumentException e) {
                                // illegal charset name counts as unsupported
                            }
                            if (candidateSupported) {
                                fallback = candidate;
                                break;
                            }
                        }
                        // Every Java platform must support ISO-8859-1, so it serves as the last
                        // resort when no candidate is available.
                        String charsetName = fallback != null ? fallback : "ISO-8859-1";
                        for (String key : (List<String>) aliases) {
                            try {
                                // An alias enters the mapping only after the library has accepted
                                // it. For example, aliases [A, B] with no supported candidate both
                                // map to ISO-8859-1 unless one is rejected.
                                SpecificCharacterSet.setCharsetNameMapping(key, charsetName);
                                mapping.put(key, charsetName);
                            } catch (RuntimeException e2) {
                                // names the library rejects are skipped
                            }
                        }
                    }
                }
                // The result lists only aliases that were remapped, not those whose primary
                // charset was available.
                return mapping;
            case 3:
                return d_2.K("", n0.i);
            case 4:
                return d_2.K(null, n0.i);
            // Cases 5 to 8 and 11 to 23 all start from false, and d_2.K is called again on each
            // call to b().
            case 5:
                return d_2.K(Boolean.FALSE, n0.i);
            case 6:
                return d_2.K(Boolean.FALSE, n0.i);
            case 7:
                return d_2.K(Boolean.FALSE, n0.i);
            case 8:
                return d_2.K(Boolean.FALSE, n0.i);
            case 9:
                return d_2.K(null, n0.i);
            case 10:
                String[] mimeTypes = ViewerScreens.archiveMimeTypes;
                return unit;
            case 11:
                return d_2.K(Boolean.FALSE, n0.i);
            case 12:
                return d_2.K(Boolean.FALSE, n0.i);
            case 13:
                return d_2.K(Boolean.FALSE, n0.i);
            case 14:
                return d_2.K(Boolean.FALSE, n0.i);
            case 15:
                return d_2.K(Boolean.FALSE, n0.i);
            case 16:
                return d_2.K(Boolean.FALSE, n0.i);
            case 17:
                return d_2.K(Boolean.FALSE, n0.i);
            case 18:
                return d_2.K(Boolean.FALSE, n0.i);
            case 19:
                return d_2.K(Boolean.FALSE, n0.i);
            case 20:
                return d_2.K(Boolean.FALSE, n0.i);
            case 21:
                return d_2.K(Boolean.FALSE, n0.i);
            case 22:
                return d_2.K(Boolean.FALSE, n0.i);
            case 23:
                return d_2.K(Boolean.FALSE, n0.i);
        }
    }
}
