/*
 * Keeps the state of a suspended MegaFolderResolver.resolveBatch call between resumes. When
 * resumed, o stores the incoming value in input, sets the sign bit of label and calls resolveBatch
 * on owner again with null arguments and this object, returning whatever that call returns.
 */
package app.mega;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.util.ArrayList;

import archive.error.ArchiveException;

/** Continuation for [MegaFolderResolver.resolveBatch]. */
public final class BatchResolveContinuation extends a7.c_2 {
    public Object input;
    public int label;
    public final MegaFolderResolver owner;
    public MegaFolderResolver resolver;
    public Object result;
    public String url;

    public ArrayList links;

    public BatchResolveContinuation(
            MegaFolderResolver owner,
            a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) throws MalformedURLException, URISyntaxException, ArchiveException {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        Object objInvokeSuspend = this.owner.resolveBatch(null, null, this);
        return objInvokeSuspend;
    }
}
