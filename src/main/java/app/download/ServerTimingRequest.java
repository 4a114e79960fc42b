/*
 * Turns a connection check's response into a VerifyResult that holds a status summary and the
 * elapsed time in milliseconds since the given start. Only 200 and 204 count as success.
 */
package app.download;

import app.dicom.report.VerifyResult;

import collectionutil.Joining;
import collectionutil.ListFactory;

import functions.BinaryFunction;

import textformat.StringFormat;

import java.net.HttpURLConnection;

public final class ServerTimingRequest implements BinaryFunction {
    public final DicomWebClient client;
    public final long startNanos;

    public ServerTimingRequest(DicomWebClient dicomWebClient, long startNanos) {
        this.client = dicomWebClient;
        this.startNanos = startNanos;
    }

    @Override // functions.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) obj;
            int intValue = ((Integer) obj2).intValue();
            // Any other status becomes the client's error result and is thrown.
            if (intValue != 200 && intValue != 204) {
                throw DicomWebClient.toErrorResult(this.client, intValue, httpURLConnection);
            }
            long nanoTime = System.nanoTime();
            long start = this.startNanos;
            // Integer division truncates, so 2,500,000 ns gives 2 ms.
            long elapsedMillis = (nanoTime - start) / 1000000;
            String status = StringFormat.withPrefix(intValue, "HTTP ");
            String server = httpURLConnection.getHeaderField("Server");
            // The null Server entry is dropped before joining with "; ", so the summary is just
            // the status when the header is absent.
            String summary = Joining.join(ListFactory.nonNullList(new String[]{status, server != null ? "Server: ".concat(server) : null}), "; ", null, null, null, 62);
            return new VerifyResult(summary, elapsedMillis);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions that apply does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
