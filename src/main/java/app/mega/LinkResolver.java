package app.mega;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/** Represents a domain-specific strategy for resolving shared cloud-storage links. */
public interface LinkResolver {

    /**
     * Returns `true` if this strategy can handle the hostname of [url].
     */
    boolean supports(URI url);

    /**
     * Resolves [url] using the provided [client].
     */
    Object resolve(URI url, MegaClient client, y6.d_2 continuation) throws IOException, URISyntaxException;

    /**
     * Extracts a direct download URI from [html] if one can be recovered using domain-specific logic.
     * Returns `null` if this strategy cannot handle the HTML or the extraction fails.
     */
    URI extractDownloadUrl(String html, URI pageUrl);
}
