// Stand-in for androidx.activity's ComponentActivity: an Activity that is a LifecycleOwner (its events
// follow the activity's callbacks), an OnBackPressedDispatcherOwner (a back press goes to the callbacks first)
// and a ViewModelStoreOwner (the store survives a configuration change
// and is cleared when the activity finishes); it starts intents for a result and hands each result to its
// callback (a permission request intent becomes a permission request, as the real registry does).
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.v0_2;

public class ComponentActivity extends Activity implements v0_2, app.ui.actions.BackPressedDispatcherOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private final app.ui.actions.BackPressedDispatcher backDispatcher = new app.ui.actions.BackPressedDispatcher();
    private final Map<Integer, Function2<Integer, Intent, ?>> pending = new HashMap<>();
    private int nextRequestCode = 0x10000;

    static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    /** Starts the intent and calls onResult(resultCode, data) with its result. */
    public void startForResult(Intent intent, Function2<Integer, Intent, ?> onResult) {
        int requestCode = nextRequestCode++;
        pending.put(requestCode, onResult);
        if (ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            requestPermissions(intent.getStringArrayExtra(EXTRA_PERMISSIONS), requestCode);
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Function2<Integer, Intent, ?> onResult = pending.remove(requestCode);
        if (onResult != null) {
            onResult.invoke(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Function2<Integer, Intent, ?> onResult = pending.remove(requestCode);
        if (onResult != null) {
            Intent data = new Intent().putExtra(EXTRA_PERMISSIONS, permissions).putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
            onResult.invoke(RESULT_OK, data);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            viewModelStore = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public app.ui.actions.BackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    /**
     * A back press dismisses the topmost shown dialog or sheet, else goes to the composition's BackHandlers (leaf.Back), then to the enabled back
     * callbacks, newest first (a NavHost's pops its back stack), and only then to the activity.
     */
    @Override
    public void onBackPressed() {
        if (!leaf.Back.dismiss(this) && !leaf.Back.dispatch() && !backDispatcher.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /** A key goes to the composition's key handlers (Modifier.onKeyEvent) first, then to the activity. */
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        return androidx.compose.ui.input.key.a_2.dispatch(this, event) || super.dispatchKeyEvent(event);
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
