/*
 * Pairs an HttpURLConnection with its status code and URI. The body comes from the error stream
 * for codes of 400 and above and from the normal stream otherwise. readText reads it into memory,
 * closes it, and decodes the bytes with q7.a_2.a as the charset.
 */
package app.mega;

import i7.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.Charset;

public final class HttpResponse {
    public final HttpURLConnection connection;
    public final URI uri;
    public final int code;

    public HttpResponse(int code, URI url, HttpURLConnection connection) {
        Intrinsics.f("url", url);
        this.code = code;
        this.uri = url;
        this.connection = connection;
    }

    public final InputStream openStream() throws IOException {
        InputStream stream;
        // getErrorStream can return null when the server sent no body, so an empty stream is
        // returned instead and callers never receive null.
        if (this.code >= 400) {
            stream = this.connection.getErrorStream();
            if (stream == null) {
                stream = InputStream.nullInputStream();
            }
            Intrinsics.c(stream);
        } else {
            stream = this.connection.getInputStream();
            Intrinsics.e("getInputStream(...)", stream);
        }
        return stream;
    }

    public final String readText(int maxBytes) throws IOException {
        InputStream input = this.openStream();
        byte[] bytes;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];

            // The limit is checked before each read, so the result can exceed maxBytes by up to
            // 16383 bytes: with maxBytes 100, one read may return 16384 bytes. A maxBytes of 0 or
            // less reads nothing.
            while (output.size() < maxBytes) {
                int read = input.read(buffer);
                if (read < 0) {
                    break;
                }

                output.write(buffer, 0, read);
            }

            bytes = output.toByteArray();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                f.a_2.i(input, error);
            }
        }

        input.close();
        Intrinsics.c(bytes);
        Charset charset = q7.a_2.a;
        return new String(bytes, charset);
    }
}
