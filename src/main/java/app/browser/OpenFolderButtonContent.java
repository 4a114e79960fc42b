/*
 * Fills a filled tonal button with an icon followed by the localized open-folder label.
 */
package app.browser;

import androidx.compose.foundation.layout.b_2;

import app.dateinput.f4_2;
import app.dateinput.w8;

import ru.angiografist.viewer.R;

import x.t0_2;

public final class OpenFolderButtonContent implements h7.f_2 {
    public static final OpenFolderButtonContent instance = new OpenFolderButtonContent();

    @Override
    public Object d(Object obj, Object obj2, Object obj3) {
        t0_2 FilledTonalButton = (t0_2) obj;
        v0.o_2 composer = (v0.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        i7.k_2.f("$this$FilledTonalButton", FilledTonalButton);
        // The flags are tested with mask 17 against 16, whereas the two-argument contents in this
        // package test mask 3 against 2.
        if ((intValue & 17) != 16 || !composer.y()) {
            f4_2.b(x1.c_2.z(), null, null, 0L, composer, 48, 12);
            w8.b(f.a_2.G(R.string.browser_open_folder, composer), b_2.k(h1.n_2.a, 10, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
        } else {
            composer.M();
        }
        return u6.p_2.a;
    }
}
