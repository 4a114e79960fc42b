/*
 * Holds two unrelated jobs in one Runnable, and the constructor used sets kind to pick between
 * them. Kind 0 runs a database task synchronously inside a captured coroutine context and reports
 * any failure to a waiting continuation. Kind 1 handles a menu item: it closes the parent menu
 * when menu info is present, then acts on the item. The fields payload, context, target and owner
 * hold different objects for each kind, so run casts them according to kind.
 */
package app.invalidation;

import com.lanrovik.dicomviewer.data.db.AppDatabase;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;

public final class DbRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object context;
    public final Object target;
    public final Object owner;

    public DbRunnable(CoroutineContext coroutineContextHolder, CancellableContinuation continuation, AppDatabase appDatabase, b0.f_2 suspendTask) {
        this.kind = 0;
        this.context = coroutineContextHolder;
        this.target = continuation;
        this.owner = appDatabase;
        this.payload = suspendTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        Object owner = this.owner;
        Object context = this.context;
        switch (i) {
            case 0:
                CancellableContinuation continuation = (CancellableContinuation) target;
                try {
                    CoroutineContext coroutineContext = (CoroutineContext) context;
                    // ContinuationInterceptor.Key is removed so runBlocking runs the c.n_2 block
                    // on this thread's own event loop. Otherwise it would dispatch the block back
                    // to the captured dispatcher.
                    BuildersKt.runBlocking(coroutineContext.minusKey(ContinuationInterceptor.Key), new c.n_2((AppDatabase) owner, continuation, (b0.f_2) payload, null, 5));
                } catch (Throwable th) {
                    // A throwable from runBlocking does not escape run. It cancels the
                    // continuation, with the throwable as the cause.
                    continuation.cancel(th);
                }
                return;
            default:
                k.e_2 popup = (k.e_2) ((a4.a_2) payload).e;
                k.i item = (k.i) target;
                k.d_2 menuInfo = (k.d_2) context;
                // close the parent menu without letting the popup dismiss itself
                if (menuInfo != null) {
                    popup.C = true;
                    menuInfo.b.c(false);
                    popup.C = false;
                }
                // menu.p is called only for an item that is enabled and has a submenu.
                if (item.isEnabled() && item.hasSubMenu()) {
                    k.h_2 menu = (k.h_2) owner;
                    menu.p(item, null, 4);
                }
                return;
        }
    }

    public DbRunnable(a4.a_2 popupHolder, k.d_2 menuInfo, k.i item, k.h_2 menu) {
        this.kind = 1;
        this.payload = popupHolder;
        this.context = menuInfo;
        this.target = item;
        this.owner = menu;
    }
}
