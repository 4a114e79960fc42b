/*
 * Keeps the fields of a LinkFetcher.resolve call; o records its argument in result, sets the sign
 * bit of label and calls client.resolve with two nulls and this.
 */
package app.mega;

import a7.c_2;

import java.io.IOException;
import java.net.URISyntaxException;

public final class FetchLinkContinuation extends c_2 {
    public Object result;
    public String url;
    public int label;
    public Object saved;
    public final LinkFetcher client;

    public FetchLinkContinuation(LinkFetcher fetcher, c_2 completion) {
        super(completion);
        this.client = fetcher;
    }

    @Override
    public final Object o(Object $result) throws IOException, URISyntaxException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.client.resolve(null, null, this);
    }
}
