/*
 * Renders an open-folder button for a file, in two layers chosen by tag. The (file, importer)
 * constructor sets tag 1, which draws something only when the file is non-null, by wrapping an
 * (importer, file) instance with tag 0 inside o8_2.a. Tag 0 draws a button labelled through
 * openFolderLambda. Its click action is a cached DispatchAction built with code 5 for the importer
 * and file. The two constructors differ only in parameter order, and that order alone picks the
 * tag.
 */
package app.browser;

import java.io.File;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.dateinput.m1_2;
import app.dateinput.o1_2;
import app.dateinput.o8_2;
import app.dateinput.y4_2;

import x.e1_2;

import app.dicom.DicomAppContainer;
import app.ui.DispatchAction;

public final class FileContent implements h7.e_2 {
    public final int tag;
    public final DicomAppContainer importer;
    public final File file;

    /**
     * Sets tag 0, the inner button layer.
     */
    public FileContent(DicomAppContainer importer, File file) {
        this.tag = 0;
        this.importer = importer;
        this.file = file;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.y()) {
                    composer.R(232131144);
                    // The DispatchAction is rebuilt only when the importer or file changed, or the
                    // cached slot holds v0.l_2.a.
                    boolean changedInstance = composer.h(this.importer) | composer.h(this.file);
                    Object composable = composer.H();
                    if (changedInstance || composable == v0.l_2.a) {
                        composable = new DispatchAction(this.importer, 5, this.file);
                        composer.b0(composable);
                    }
                    composer.p(false);
                    y4_2.g((h7.a_2) composable, c_2.e(b_2.g(h1.a_2.a(c_2.d(h1.n_2.a, 1.0f), new e1_2(3, 1)), 12), 52), false, null, null, null, null, ComposableSingletons.openFolderLambda, composer, 805306368, 508);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.y()) {
                    File file = this.file;
                    // A null file renders nothing, so the inner layer is never built with a null
                    // file.
                    if (file != null) {
                        o8_2.a(null, null, ((m1_2) composer2.k(o1_2.a)).p, 0L, 0.0f, 0.0f, null, d1.g_2.b(-972526146, new FileContent(this.importer, file), composer2), composer2, 12582912, 123);
                    }
                } else {
                    composer2.M();
                }
                return u6.p_2.a;
        }
    }

    /**
     * Sets tag 1, the outer layer that guards against a null file.
     */
    public FileContent(File file, DicomAppContainer importer) {
        this.tag = 1;
        this.file = file;
        this.importer = importer;
    }
}
