/*
 * Builds export dialog content in two variants chosen by tag. Any tag other than 0 lays out,
 * through y_2.b, a ScreenContentLambda for the file and a nested instance with tag 0. That nested
 * instance draws a back button whose click action is a cached FileTask with tag 0. The FileTask
 * runs onDone when the file is null and otherwise opens the file through PaywallPresenter. Both
 * variants return the kotlin Unit value.
 */
package app.browser;

import java.io.File;
import java.util.List;

import app.dateinput.a9;
import app.dateinput.m1_2;
import app.dateinput.o1_2;
import app.dateinput.y4_2;
import app.dateinput.y_2;

import v0.s0_2;

import app.ui2.ScreenContentLambda;

public final class ExportDialogContent implements h7.e_2 {
    public final int tag;
    public final File file;
    public final h7.a_2 onDone;
    public final s0_2 status;
    public final List files;

    public ExportDialogContent(File file, h7.a_2 onDone, s0_2 status, List files, int tag) {
        this.tag = tag;
        this.file = file;
        this.onDone = onDone;
        this.status = status;
        this.files = files;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        int tag = this.tag;
        kotlin.Unit unit = u6.p_2.a;
        switch (tag) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.y()) {
                    composer.R(232114602);
                    // The FileTask is rebuilt when any of the four captured values changed or the
                    // cached slot still holds v0.l_2.a, so a click never acts on a stale file or
                    // list.
                    boolean changedInstance = composer.h(this.file) | composer.f(this.onDone) | composer.f(this.status) | composer.h(this.files);
                    Object composable = composer.H();
                    if (changedInstance || composable == v0.l_2.a) {
                        // The argument order differs from this class's constructor: files goes
                        // third and status fourth, as FileTask tag 0 reads them.
                        composable = new FileTask(this.file, this.onDone, this.files, this.status, 0);
                        composer.b0(composable);
                    }
                    composer.p(false);
                    y4_2.i((h7.a_2) composable, null, false, null, ComposableSingletons.backButtonLambda, composer, 196608, 30);
                } else {
                    composer.M();
                }
                return unit;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.y()) {
                    // The nested instance is created with tag 0, so it renders the back button
                    // instead of repeating this layout.
                    y_2.b(d1.g_2.b(-420856701, new ScreenContentLambda(1, this.file), composer2), null, d1.g_2.b(-1768990271, new ExportDialogContent(this.file, this.onDone, this.status, this.files, 0), composer2), null, 0.0f, null, a9.a(((m1_2) composer2.k(o1_2.a)).n, composer2), composer2, 390, 186);
                } else {
                    composer2.M();
                }
                return unit;
        }
    }
}
