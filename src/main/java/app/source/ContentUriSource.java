/*
 * Reads content and file URIs through the app's ContentResolver: it opens streams and seekable
 * channels, queries display name, size, modification time and type, and takes persistable read
 * permission. Resolver security and not-found failures become ArchiveException with
 * PERMISSION_DENIED or SOURCE_NOT_FOUND. When a descriptor is not a regular file, openChannel
 * copies it into CacheDirectory under a key built from queryInfo's size and time. The two untyped
 * fields are cast differently per method, and the same object also implements o_2, using context
 * as a lazily built y_2.
 */
package app.source;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.system.OsConstants;
import android.text.Spannable;
import android.text.SpannableString;

import com.lanrovik.dicomviewer.CoronaryApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

import app.ui.DispatchAction;
import archive.error.ArchiveException;
import archive.error.ErrorKind;
import cache.CacheDirectory;
import i7.k_2;
import image.ImageData;
import image.ImageDecoder;
import model.SourceInfo;
import y3.o_2;
import y3.w_2;
import y3.x_2;
import y3.y_2;

public final class ContentUriSource implements o_2 {
    /**
     * Cast to y_2 by a and b and to CoronaryApp by getResolver; b may replace it.
     */
    public Object context;
    public final Object cache;

    public ContentUriSource(Object obj, Object obj2) {
        this.context = obj;
        this.cache = obj2;
    }

    @Override
    public final Object a() {
        return (y_2) this.context;
    }

    @Override
    public final boolean b(CharSequence charSequence, int start, int end, w_2 context) {
        // With flag value 4 set in context.c, no span is added, yet true is still returned.
        if ((context.c & 4) > 0) {
            return true;
        }
        // The y_2 is made on first use; a Spannable is wrapped as is, any other text is copied
        // into a SpannableString, and the span then covers start to end with flags 33,
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        if (((y_2) this.context) == null) {
            this.context = new y_2(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        ((y_2) this.context).setSpan(new x_2(context), start, end, 33);
        return true;
    }

    /**
     * Decodes an image from the URI's stream; on any throwable the stream and error go to f.a_2.i
     * before rethrowing, and on success the stream is closed after decoding.
     */
    public final ImageData probe(Uri uri) throws IOException {
        k_2.f("uri", uri);
        InputStream openStream = openStream(uri);
        ImageData data;
        try {
            data = ImageDecoder.decode(openStream);
        } catch (Throwable th) {
            f.a_2.i(openStream, th);
            throw th;
        }
        openStream.close();
        return data;
    }

    public final ContentResolver getResolver() {
        // Needs context to be a CoronaryApp; any other object fails this cast.
        ContentResolver contentResolver = ((CoronaryApp) this.context).getContentResolver();
        k_2.e("getContentResolver(...)", contentResolver);
        return contentResolver;
    }

    public final FileChannel openChannel(Uri uri, SourceInfo sourceInfo) throws IOException {
        boolean isRegular;
        ParcelFileDescriptor parcelFileDescriptor;
        try {
            // Opened read-only; a null descriptor becomes FileNotFoundException, so the catch
            // below maps it to SOURCE_NOT_FOUND just like a missing file.
            parcelFileDescriptor = getResolver().openFileDescriptor(uri, "r");
            if (parcelFileDescriptor == null) {
                throw new FileNotFoundException(uri.toString());
            }
        } catch (SecurityException e) {
            throw new ArchiveException(ErrorKind.PERMISSION_DENIED, uri.toString(), e);
        } catch (FileNotFoundException e2) {
            throw new ArchiveException(ErrorKind.SOURCE_NOT_FOUND, uri.toString(), e2);
        }
        try {
            // Any fstat error counts as not regular, which sends the content down the spool path
            // instead of failing.
            isRegular = OsConstants.S_ISREG(Os.fstat(parcelFileDescriptor.getFileDescriptor()).st_mode);
        } catch (Exception ignored) {
            isRegular = false;
        }
        if (isRegular) {
            // A regular file is read in place; the channel comes from an AutoCloseInputStream, so
            // closing it also closes the descriptor.
            FileChannel channel = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
            k_2.e("getChannel(...)", channel);
            return channel;
        }
        // The descriptor is closed before spooling since the copy is made separately.
        parcelFileDescriptor.close();
        if (sourceInfo == null) {
            sourceInfo = queryInfo(uri);
        }
        CacheDirectory cacheDirectory = (CacheDirectory) this.cache;
        // Content that is not a regular file is copied into the cache first
        File spoolFile = cacheDirectory.getOrCreate("spool", uri + "|" + sourceInfo.size + "|" + sourceInfo.lastModified, sourceInfo.size, new DispatchAction(this, 29, uri));
        // This channel reads the spooled copy, not the original URI.
        FileChannel channel2 = new FileInputStream(spoolFile).getChannel();
        k_2.e("getChannel(...)", channel2);
        return channel2;
    }

    public final InputStream openStream(Uri uri) {
        try {
            k_2.f("uri", uri);
            try {
                // A null stream from the resolver is treated as a missing source.
                InputStream openInputStream = getResolver().openInputStream(uri);
                if (openInputStream != null) {
                    return openInputStream;
                }
                throw new FileNotFoundException(uri.toString());
            } catch (SecurityException e) {
                throw new ArchiveException(ErrorKind.PERMISSION_DENIED, uri.toString(), e);
            } catch (FileNotFoundException e2) {
                throw new ArchiveException(ErrorKind.SOURCE_NOT_FOUND, uri.toString(), e2);
            }
        } catch (Throwable th) {
            // Every throwable, including the mapped ArchiveException, leaves unchanged through
            // sneakyThrow, so the method declares no checked exception.
            throw sneakyThrow(th);
        }
    }

    public final SourceInfo queryInfo(Uri uri) {
        String type;
        k_2.f("uri", uri);
        String str = null;
        // file URIs skip the resolver: name and time come from java.io.File, length is -1 unless
        // the path is a regular file, time is 0 if it is missing, and type stays null.
        if (k_2.a(uri.getScheme(), "file")) {
            String path = uri.getPath();
            if (path == null) {
                path = "";
            }
            File file = new File(path);
            String name = file.getName();
            k_2.e("getName(...)", name);
            long length = file.isFile() ? file.length() : -1L;
            long lastModified = file.lastModified();
            return new SourceInfo(uri, name, length, lastModified, str);
        }
        // These defaults, -1 for unknown size and 0 for unknown time, survive when columns are
        // absent or null, or when the query throws.
        long size = -1L;
        long modified = 0L;
        try {
            Cursor query = getResolver().query(uri, null, null, null, null);
            if (query != null) {
                try {
                    // Only the first row is read.
                    if (query.moveToFirst()) {
                        int nameIndex = query.getColumnIndex("_display_name");
                        str = nameIndex < 0 ? null : query.getString(nameIndex);
                        int sizeIndex = query.getColumnIndex("_size");
                        Integer sizeColumn = Integer.valueOf(sizeIndex);
                        // An index below 0 means the column is missing.
                        if (sizeIndex < 0 || query.isNull(sizeIndex)) {
                            sizeColumn = null;
                        }
                        if (sizeColumn != null) {
                            size = query.getLong(sizeColumn.intValue());
                        }
                        int modifiedIndex = query.getColumnIndex("last_modified");
                        Integer modifiedColumn = Integer.valueOf(modifiedIndex);
                        if (modifiedIndex < 0 || query.isNull(modifiedIndex)) {
                            modifiedColumn = null;
                        }
                        if (modifiedColumn != null) {
                            modified = query.getLong(modifiedColumn.intValue());
                        }
                    }
                } catch (Throwable th) {
                    f.a_2.i(query, th);
                    throw th;
                }
                query.close();
            }
        } catch (Exception ignored) {
        }
        // Without a display name, the last path segment is reduced with q7.k_2.f0 on '/', and
        // "file" is used when the URI has no segment.
        if (str == null) {
            String lastPathSegment = uri.getLastPathSegment();
            String afterSlash = lastPathSegment != null ? q7.k_2.f0(lastPathSegment, '/', lastPathSegment) : null;
            str = afterSlash == null ? "file" : afterSlash;
        }
        try {
            // A failing type lookup yields null rather than an error.
            type = getResolver().getType(uri);
        } catch (Exception ignored) {
            type = null;
        }
        return new SourceInfo(uri, str, size, modified, type);
    }

    public final boolean grantPersistentAccess(Uri uri) {
        k_2.f("uri", uri);
        // file URIs need no grant and report success.
        if (k_2.a(uri.getScheme(), "file")) {
            return true;
        }
        try {
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION; a SecurityException returns false
            // instead of propagating.
            getResolver().takePersistableUriPermission(uri, 1);
            return true;
        } catch (SecurityException ignored) {
            return false;
        }
    }

    /**
     * This form fills context and cache with t7 objects, while the resolver, spooling and span
     * methods cast those fields to their own types.
     */
    public ContentUriSource(t7.h_2 config, t7.b_2 options) {
        // Reading the singletons makes sure their classes are initialized
        t7.d_2 firstDefault = t7.d_2.l;
        t7.e_2 secondDefault = t7.e_2.l;
        this.context = config;
        this.cache = options;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is and the
        // caller's throw statement is never reached.
        throw (T) thrown;
    }
}
