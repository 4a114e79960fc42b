/*
 * Keeps the state of a suspended MegaLinkResolver.resolveFile call. When resumed, o stores the
 * incoming value in result, sets the sign bit of label and calls resolveFile on owner with null
 * arguments and this object, passing that call's return value back.
 */
package app.mega;

import java.net.MalformedURLException;
import java.net.URISyntaxException;

import archive.error.ArchiveException;

/** Continuation for [MegaLinkResolver.resolveFile]. */
public final class DownloadStepContinuation extends a7.c_2 {
    public Object result;
    public int label;
    public final MegaLinkResolver owner;
    public byte[] buffer;
    public byte[] bytes;

    public DownloadStepContinuation(MegaLinkResolver owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) throws MalformedURLException, URISyntaxException, ArchiveException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object objM = this.owner.resolveFile(null, null, this);
        return objM;
    }
}
