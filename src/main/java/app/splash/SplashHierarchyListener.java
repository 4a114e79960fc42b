/*
 * Watches the activity's decor view for the platform SplashScreenView child. When that view is
 * added, it computes system window insets on the view's root and then clears the decor view's
 * hierarchy listener, so it reacts to the first splash view only. Additions of any other child are
 * ignored, and removals do nothing.
 */
package app.splash;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.lanrovik.dicomviewer.MainActivity;

/**
 * Waits for the system splash screen view to be added to the activity's decor view.
 */
public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Used only to reach the decor view when the listener unregisters itself.
     */
    public final MainActivity activity;

    public SplashHierarchyListener(SplashScreenController controller, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            WindowInsets build = new WindowInsets.Builder().build();
            Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            if (build == ((SplashScreenView) child).getRootView().computeSystemWindowInsets(build, rect)) {
                rect.isEmpty();
            }
            ((ViewGroup) this.activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
    }
}
