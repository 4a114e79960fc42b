// Stand-in for an R8-merged Runnable class under its shrunk name; kind 3 tells a ResourcesCompat.FontCallback of a
// loaded font; kind 4 is a task of androidx.room's
// TransactionExecutor (Google Maven only): it runs the task, then lets the executor start the next.
package b;

import app.invalidation.SerialExecutor;

public final class o_2 implements Runnable {
    public final Object task;
    public final int kind;
    public final Object owner;

    public o_2(Object task, int kind, Object owner) {
        this.task = task;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 3) {
            // kind 3: ResourcesCompat.FontCallback is told of a loaded font on its handler
            ((h8.b_2) task).b((android.graphics.Typeface) owner);
            return;
        }
        try {
            ((Runnable) task).run();
        } finally {
            ((SerialExecutor) owner).drainNext();
        }
    }
}
