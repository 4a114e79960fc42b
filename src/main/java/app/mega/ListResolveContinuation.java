/*
 * Keeps the state of a suspended MegaFolderResolver.resolvePage call, with slots for a client, an
 * iterator, a list and several URL strings. When resumed, o records the incoming value in input,
 * sets the sign bit of label and calls resolvePage on owner again with six null arguments and this
 * object. The only fields o itself touches are input and label.
 */
package app.mega;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.List;

import archive.error.ArchiveException;

/** Continuation for [MegaFolderResolver.resolvePage]. */
public final class ListResolveContinuation extends a7.c_2 {
    public final MegaFolderResolver owner;
    public MegaFolderResolver resolver;
    public Object input;
    public MegaClient request;
    public Iterator iterator;
    public List items;
    public String url;
    public String query;
    public String pageUrl;
    public String current;
    public int label;

    public ListResolveContinuation(MegaFolderResolver owner, a7.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) throws MalformedURLException, URISyntaxException, ArchiveException {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        Object objC = this.owner.resolvePage(
                null,
                null,
                null,
                null,
                null,
                null,
                this);
        return objC;
    }
}
