/*
 * Stores state for UrlResolver.resolve; o saves its argument in result, sets the sign bit of label
 * and passes this to resolve along with two null arguments.
 */
package app.mega;

import a7.c_2;
import archive.error.ArchiveException;

import java.net.MalformedURLException;
import java.net.URISyntaxException;

public final class ResolveLinkContinuation extends c_2 {
    public String url;
    public String target;
    public Object saved;
    public int label;
    /**
     * Resolver fixed at construction and called by o.
     */
    public final UrlResolver client;
    public Object result;

    public ResolveLinkContinuation(UrlResolver resolver, c_2 completion) {
        super(completion);
        this.client = resolver;
    }

    @Override
    public final Object o(Object $result) throws MalformedURLException, URISyntaxException, ArchiveException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.client.resolve(null, null, this);
    }
}
