/*
 * Drives the splash screen for MainActivity on top of SharedStatement, reading the activity from
 * the inherited value field. install() resolves the activity theme and registers a
 * SplashHierarchyListener on the decor view. attachCondition() stores the condition and hangs a
 * SplashDrawListener on the content view's tree observer, so drawing waits until that condition
 * clears.
 */
package app.splash;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.lanrovik.dicomviewer.MainActivity;

import app.dicom.DebounceCondition;
import app.export.SharedStatement;

/**
 * Keeps the splash screen up until its condition is met.
 */
public final class SplashScreenController extends SharedStatement {
    public final SplashHierarchyListener hierarchyListener;
    /**
     * At most one listener is kept registered, and each attachCondition call replaces it.
     */
    public SplashDrawListener preDrawListener;

    public SplashScreenController(MainActivity activity) {
        super(activity);
        this.hierarchyListener = new SplashHierarchyListener(this, activity);
    }

    @Override
    public final void install() {
        MainActivity mainActivity = (MainActivity) this.value;
        Resources.Theme theme = mainActivity.getTheme();
        this.resolveTheme(theme, new TypedValue());
        ((ViewGroup) ((MainActivity) this.value).getWindow().getDecorView()).setOnHierarchyChangeListener(this.hierarchyListener);
    }

    @Override
    public final void attachCondition(DebounceCondition condition) {
        // Stored before the listener is registered, because SplashDrawListener reads the condition
        // on the next pre-draw.
        this.condition = condition;
        View contentView = ((MainActivity) this.value).findViewById(android.R.id.content);
        ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
        // Removing the previous listener keeps two listeners from gating the same frames. The
        // isAlive check matters because ViewTreeObserver throws IllegalStateException when it is
        // used after it has died.
        if (this.preDrawListener != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this.preDrawListener);
        }
        // Mode 1 makes the listener read its condition through this controller.
        this.preDrawListener = new SplashDrawListener(this, contentView, 1);
        viewTreeObserver.addOnPreDrawListener(this.preDrawListener);
    }
}
