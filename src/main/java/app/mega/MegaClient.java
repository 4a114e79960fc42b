package app.mega;

import a7.c_2;
import archive.error.ArchiveException;
import archive.error.ErrorKind;
import h7.Function2;
import i7.Intrinsics;

import java.net.URI;
import java.util.Locale;
import java.util.Map;

public final class MegaClient {
    public final String userAgent = "CoronaryDicomViewer/1.0.0";

    /**
     * Accepts only an https URI. Plain http raises INSECURE_LINK. Any other scheme, or a missing
     * one as in a relative URI, raises INVALID_LINK.
     */
    public final void requireHttps(URI url) throws ArchiveException {
        Intrinsics.f("url", url);
        String scheme = url.getScheme();
        String lowerCase;
        if (scheme != null) {
            // Locale.ROOT keeps the lowercasing independent of the device locale, so "HTTPS" still
            // matches.
            lowerCase = scheme.toLowerCase(Locale.ROOT);
            Intrinsics.e("toLowerCase(...)", lowerCase);
        } else {
            lowerCase = null;
        }
        if (!Intrinsics.a(lowerCase, "https")) {
            ArchiveException error = Intrinsics.a(lowerCase, "http") ? new ArchiveException(ErrorKind.INSECURE_LINK, null, 6) : new ArchiveException(ErrorKind.INVALID_LINK, null, 6);
            throw error;
        }
    }

    public final Object request(URI uri, Map map, byte[] body, Function2 block, c_2 continuation) {
        y7.e_2 dispatcher = r7.j0.a;
        return r7.a0_2.A(y7.d_2.f, new RedirectFollower(uri, body, MegaClient.this, map, block, null), continuation);
    }
}
