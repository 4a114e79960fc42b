/*
 * State holder for MegaApi.getLink. Unlike most of the other holders here, o stores its argument
 * in input rather than result, then sets bit 31 of label and calls getLink(null, null, this).
 */
package app.mega;

import a7.c_2;
import archive.error.ArchiveException;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URISyntaxException;

public final class GetLinkContinuation extends c_2 {
    public Object input;
    public Object result;
    public Object key;
    public Serializable serializable;
    public MegaApi owner;
    public final MegaApi parent;
    public int label;

    public GetLinkContinuation(MegaApi api, c_2 completion) {
        super(completion);
        this.parent = api;
    }

    @Override
    public final Object o(Object $result) throws MalformedURLException, URISyntaxException, ArchiveException {
        this.input = $result;
        this.label |= Integer.MIN_VALUE;
        return this.parent.getLink(null, null, this);
    }
}
