package app.export;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import app.dicom.DebounceCondition;

import ru.angiografist.viewer.R;

/**
 * The splash screen's base: the activity it belongs to, the condition that keeps it on screen, and
 * the switch to the theme that follows the splash.
 */
public abstract class SharedStatement {
    public final Object value;
    /** Until a condition is attached the splash leaves as soon as the content draws. */
    public p3.d_2 condition = () -> false;

    public SharedStatement(Activity activity) {
        this.value = activity;
    }

    /** Applies the theme named by postSplashScreenTheme, if the activity's theme sets one. */
    public final void resolveTheme(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            ((Activity) this.value).setTheme(typedValue.resourceId);
        }
    }

    public abstract void install();

    public abstract void attachCondition(DebounceCondition condition);
}
