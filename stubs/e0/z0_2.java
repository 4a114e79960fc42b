// Stand-in for an R8-merged suspend lambda class of Compose's pointer input under its shrunk name: the block
// that runs in an AwaitPointerEventScope with the caller's coroutine context.
package e0;

public final class z0_2 {
    public final Object context;
    public final Object block;

    public z0_2(Object context, Object block, Object completion) {
        this.context = context;
        this.block = block;
    }
}
