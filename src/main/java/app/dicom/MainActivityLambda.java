/*
 * Provides two bodies that take a composer and an int flag word, chosen by kind. Kind 0 calls
 * ViewerComponentsKt.appRoot with the activity's app component. Any other kind wraps a new kind-0
 * instance for the same activity in ThemeKt.ModeTheme. The theme mode comes from the settings
 * themeMode value read through v0.d_2.v.
 */
package app.dicom;

import com.lanrovik.dicomviewer.MainActivity;

import d1.g_2;

import telnorio.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.util.ViewerComponentsKt;

import app.theme.ThemeMode;

import v0.o_2;

public final class MainActivityLambda implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    o_2 composer = (o_2) first;
                    // Example: a second argument of 6 gives 6 & 3 = 2, so if composer.y() is true
                    // only composer.M() runs; 7 gives 3 and always goes on to the else branch.
                    if ((((Number) second).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        int i = MainActivity.DEFAULT_FLAGS;
                        ViewerComponentsKt.appRoot(activity.getAppComponent(), composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    o_2 composer = (o_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.y()) {
                        composer.M();
                    } else {
                        // The themeMode value is read with this composer and its getValue is cast
                        // to ThemeMode, so any other value type throws ClassCastException here.
                        int i = MainActivity.DEFAULT_FLAGS;
                        // theme wraps the main screen content
                        ThemeKt.ModeTheme((ThemeMode) v0.d_2.v(activity.getAppComponent().settings.themeMode, composer).getValue(),
                                g_2.b(-465399000, new MainActivityLambda(activity, 0), composer), composer, 48);
                    }
                    return unit;
                }
        }
    }
}
