package loading;

import app.frames.CallbackHandler;
import app.frames.FrameLoader;
import app.pacs.ViewerTask;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineStart;

import r7.e0_2;

/**
 * Kind 4 is the function FrameLoader.getFrame hands to computeIfAbsent: it starts decoding one frame
 * on the decode dispatcher (ViewerTask 6 caches it), and the load leaves pendingLoads when it ends.
 */
public final class FrameLoadFunction implements h7.c_2 {
    public final int kind;
    public final Object target;

    public FrameLoadFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object index) {
        FrameLoader loader = (FrameLoader) this.target;
        e0_2 deferred = new e0_2(CoroutineContextKt.newCoroutineContext(loader.scope, loader.decodeDispatcher), true);
        // The handler is in place before the decode starts: one that ran here, inside computeIfAbsent,
        // would remove the key while the map reserves it.
        deferred.invokeOnCompletion(new CallbackHandler(loader, index, deferred, 0));
        deferred.start(CoroutineStart.DEFAULT, deferred, new ViewerTask(loader, index, null, 6));
        return deferred;
    }
}
