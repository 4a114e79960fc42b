/*
 * Keeps the state of a suspended MegaLinkResolver.resolveFolder call in untyped slots. When
 * resumed, o stores the incoming value in input, sets the sign bit of label and calls
 * resolveFolder on owner with null arguments and this object, returning that call's result.
 */
package app.mega;

import java.net.MalformedURLException;
import java.net.URISyntaxException;

import archive.error.ArchiveException;

/** Continuation for [MegaLinkResolver.resolveFolder]. */
public final class FetchStepContinuation extends a7.c_2 {
    public Object input;
    public int label;
    public final MegaLinkResolver owner;
    public Object first;
    public Object second;
    public Object third;

    public byte[] buffer;

    public FetchStepContinuation(MegaLinkResolver owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) throws MalformedURLException, URISyntaxException, ArchiveException {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        Object objM = this.owner.resolveFolder(null, null, this);
        return objM;
    }
}
