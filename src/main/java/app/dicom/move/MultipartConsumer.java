/*
 * Two separate callbacks share this class, and the constructor's argument order (boundary first or
 * parts first) selects the mode. In mode 0 the boundary field holds a study UID and parts receives
 * File objects. In mode 1 parts holds NamedCallback entries that are read when the body is
 * written.
 */
package app.dicom.move;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.dicom.report.NamedCallback;

/**
 * Mode 0 collects the files of received instances whose study UID equals [boundary]; mode 1 writes
 * [parts] to a stream as application/dicom parts separated by [boundary].
 */
public final class MultipartConsumer implements h7.c_2 {

	@Override
	public final Object h(Object value) {
		try {
			switch (this.mode) {
				case 0: {
					ReceivedInstance instance = (ReceivedInstance) value;
					// Instances whose study UID does not match are skipped without error.
					if (i7.k_2.a(instance.studyInstanceUid, this.boundary)) {
						Collection parts = this.parts;
						i7.k_2.c(parts);
						parts.add(instance.file);
					}
					return u6.p_2.a;
				}
				default: {
					OutputStream stream = (OutputStream) value;
					Iterator iterator = this.parts.iterator();
					String boundary;
					while (true) {
						boolean hasNext = iterator.hasNext();
						boundary = this.boundary;
						if (!hasNext) {
							break;
						}
						NamedCallback part = (NamedCallback) iterator.next();
						// Each part begins with CRLF, "--", the boundary, a Content-Type line and
						// a blank line; for boundary xyz that is \r\n--xyz\r\nContent-Type:
						// application/dicom\r\n\r\n.
						byte[] header = s.v0_2.c("\r\n--", boundary, "\r\nContent-Type: application/dicom\r\n\r\n")
								.getBytes(q7.a_2.c);
						i7.k_2.e("getBytes(...)", header);
						stream.write(header);
						// The part's callback is called only when the part is written, so each
						// input stream is obtained and handled one part at a time.
						Closeable closeable = (Closeable) part.callback.b();
						try {
							d8.a_2.o((InputStream) closeable, stream, 65536);
						} catch (Throwable e) {
							try {
								throw e;
							} finally {
								f.a_2.i(closeable, e);
							}
						}
						f.a_2.i(closeable, null);
					}
					// The closing delimiter adds "--" after the boundary. With an empty parts list
					// the body is only this trailer.
					byte[] trailer = s.v0_2.c("\r\n--", boundary, "--\r\n").getBytes(q7.a_2.c);
					i7.k_2.e("getBytes(...)", trailer);
					stream.write(trailer);
					return u6.p_2.a;
				}
			}
		} catch (Throwable e) {
			// Rethrows I/O and other checked exceptions unchanged, since h cannot declare them.
			throw sneakyThrow(e);
		}
	}

	public final int mode;

	public final String boundary;

	public final List parts;

	/**
	 * Mode 0: boundary is the study UID to match, and parts must be a mutable list.
	 */
	public MultipartConsumer(String boundary, List parts) {
		this.mode = 0;
		this.boundary = boundary;
		this.parts = parts;
	}

	/**
	 * Mode 1: parts holds NamedCallback entries to write.
	 */
	public MultipartConsumer(List parts, String boundary) {
		this.mode = 1;
		this.parts = parts;
		this.boundary = boundary;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
