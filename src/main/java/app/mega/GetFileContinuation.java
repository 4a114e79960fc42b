/*
 * Carries the state for MegaApi.getFile; o saves its argument in result, sets the sign bit of
 * label and calls getFile(null, null, 0, this).
 */
package app.mega;

import a7.c_2;
import archive.error.ArchiveException;

import java.net.URISyntaxException;

public final class GetFileContinuation extends c_2 {
    public Object result;
    public final MegaApi parent;
    public int label;

    public GetFileContinuation(MegaApi api, c_2 completion) {
        super(completion);
        this.parent = api;
    }

    @Override
    public final Object o(Object $result) throws URISyntaxException, ArchiveException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.parent.getFile(null, null, 0, this);
    }
}
