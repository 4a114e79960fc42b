// Stand-in for activity-compose's setContent: composes the content into a view that becomes the
// activity's content view, with the Android composition locals provided; the composition ends when
// the activity is destroyed.
package androidx.activity.compose;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import f2.f0_2;
import kotlin.jvm.functions.Function2;

public final class ComponentActivityKt {
    private ComponentActivityKt() {
    }

    /** The view that holds a composition (ComposeView). */
    public static final class ComposeView extends FrameLayout implements f0_2.Owner {
        Recomposer.Composition composition;

        ComposeView(Activity activity) {
            super(activity);
        }

        @Override
        public f0_2 getRoot() {
            return composition == null ? null : composition.getRoot();
        }
    }

    public static void setContent(Activity activity, Function2 content) {
        setContent(activity, null, content);
    }

    /**
     * This stub ignores the parent argument, whereas activity-compose's setContent uses it as the
     * parent composition context of the composition it creates.
     */
    public static void setContent(Activity activity, Object parent, Function2 content) {
        ViewGroup decor = activity.findViewById(android.R.id.content);
        View existing = decor == null ? null : decor.getChildAt(0);
        ComposeView view;
        if (existing instanceof ComposeView) {
            view = (ComposeView) existing;
            view.composition.dispose();
        } else {
            view = new ComposeView(activity);
            activity.setContentView(view);
            disposeOnDestroy(activity, view);
        }
        Object owner = activity instanceof androidx.lifecycle.v0_2 ? activity : null;
        view.composition = new Recomposer.Composition(new Object[] {
            AndroidCompositionLocals_androidKt.b.provides(activity),
            AndroidCompositionLocals_androidKt.a.provides(activity.getResources().getConfiguration()),
            AndroidCompositionLocals_androidKt.f.provides(view),
            e4.b_2.LOCAL.provides(owner),
            c4.c_2.a.provides(owner),
            app.backpress.BackLocal.LOCAL.provides(activity instanceof app.ui.actions.BackPressedDispatcherOwner ? activity : null),
        });
        view.composition.setContent(content);
    }

    private static void disposeOnDestroy(Activity activity, ComposeView view) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    view.composition.dispose();
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }
        });
    }
}
