// Stand-in for Compose UI's AndroidUiDispatcher: runs the composition's coroutines (LaunchedEffect,
// rememberCoroutineScope) on the main looper.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UiDispatcher extends CoroutineDispatcher {
    public static final UiDispatcher MAIN = new UiDispatcher();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private UiDispatcher() {
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
