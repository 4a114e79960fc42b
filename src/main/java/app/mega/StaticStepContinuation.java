/*
 * Keeps the state of a suspended call to the static MegaLinkResolver.fetchDownloadUrl. It has no
 * owner, so o stores the resumed value, sets label's sign bit and calls the static method with
 * four nulls and itself.
 */
package app.mega;

import java.net.MalformedURLException;
import java.net.URISyntaxException;

import archive.error.ArchiveException;

/** Continuation for [MegaLinkResolver.fetchDownloadUrl]. */
public final class StaticStepContinuation extends a7.c_2 {
    public int label;
    public Object input;

    public StaticStepContinuation(y6.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object o(Object obj) throws MalformedURLException, URISyntaxException, ArchiveException {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchDownloadUrl = MegaLinkResolver.fetchDownloadUrl(null, null, null, null, this);
        return objFetchDownloadUrl;
    }
}
