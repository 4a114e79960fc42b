/*
 * Keeps the state of a suspended MegaLinkResolver.resolve call; o records the resumed value, sets
 * label's sign bit and calls resolve on owner with null arguments and itself.
 */
package app.mega;

/** Continuation for [MegaLinkResolver.resolve]. */
public final class ResolveStepContinuation extends a7.c_2 {
    public Object input;
    public int label;
    public final MegaLinkResolver owner;
    public MegaLinkResolver resolver;

    public ResolveStepContinuation(MegaLinkResolver owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.resolve(null, null, null, this);
        return result;
    }
}
