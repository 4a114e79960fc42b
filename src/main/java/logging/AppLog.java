/*
 * Logs each message to Android's Log under one fixed tag. When logDir is set, it also formats a
 * file line and queues that line on a single daemon thread. Because that executor runs tasks one
 * at a time in order, submitting a LogFlushTask and waiting on it lets callers know that every
 * earlier write has been processed. getLogFiles and copyLogsTo read the rotated and current log
 * files back.
 */
package logging;

import android.net.Uri;
import android.util.Log;

import app.ui.actions.SqlQuery;

import i7.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import text.StringFormat;

import v6.EmptyList;

public abstract class AppLog {
    public static volatile File logDir;
    /**
     * A single thread keeps queued file writes in call order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new DaemonThreadFactory());
    /**
     * Guarded by synchronizing on itself in write, since SimpleDateFormat is not thread-safe.
     */
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public static void debug(String tag, String message) {
        i7.Intrinsics.f("message", message);
        write('D', tag, message, null);
    }

    /** The name the subscription code calls {@link #debug} by. */
    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void info(String tag, String message) {
        i7.Intrinsics.f("message", message);
        write('I', tag, message, null);
    }

    public static void warn(String tag, String message, Throwable th) {
        i7.Intrinsics.f("message", message);
        write('W', tag, message, th);
    }

    /** A warning under the name the link retry logs its failed attempts by. */
    public static void log(String tag, String message, Throwable th) {
        warn(tag, message, th);
    }

    public static void error(String tag, String message, Throwable th) {
        i7.Intrinsics.f("message", message);
        write('E', tag, message, th);
    }

    /**
     * Blocks until the write queue drains, then streams the older file before the current one. The
     * stream is flushed but never closed.
     */
    public static void copyLogsTo(OutputStream out) throws IOException, InterruptedException, ExecutionException {
        executor.submit(new LogFlushTask(0)).get();
        for (File file : getLogFiles()) {
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                d8.a_2.o(fileInputStream, out, 8192);
            } catch (Throwable th) {
                f.a_2.i(fileInputStream, th);
                throw th;
            }
            fileInputStream.close();
        }
        out.flush();
    }

    /**
     * Returns an empty list while logDir is null. Otherwise it lists app.log.1 then app.log,
     * keeping only the files that exist.
     */
    public static List<File> getLogFiles() {
        File dir = logDir;
        if (dir == null) {
            return EmptyList.d;
        }
        Iterable<File> files = v6.l_2.k(new File[]{new File(dir, "app.log.1"), new File(dir, "app.log")});
        ArrayList arrayList = new ArrayList();
        for (Object obj : files) {
            if (((File) obj).exists()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Any level other than 'D', 'I' or 'W' is logged as an error. File output is skipped while
     * logDir is null.
     */
    public static void write(char level, String tag, String message, Throwable throwable) {
        switch (level) {
            case 'D':
                Log.d("CoronaryDicom", "[" + tag + "] " + message, throwable);
                break;
            case 'I':
                Log.i("CoronaryDicom", "[" + tag + "] " + message, throwable);
                break;
            case 'W':
                Log.w("CoronaryDicom", "[" + tag + "] " + message, throwable);
                break;
            default:
                Log.e("CoronaryDicom", "[" + tag + "] " + message, throwable);
                break;
        }
        File dir = logDir;
        if (dir == null) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        synchronized (timestampFormat) {
            sb.append(timestampFormat.format(new Date()));
        }
        sb.append(' ');
        sb.append(level);
        sb.append(" [");
        sb.append(Thread.currentThread().getName());
        // A line reads timestamp, level, [thread] tag: message, followed by the stack trace when
        // one is given.
        StringFormat.appendAll(sb, "] ", tag, ": ", message);
        sb.append('\n');
        if (throwable != null) {
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            String string = stringWriter.toString();
            i7.Intrinsics.e("toString(...)", string);
            sb.append(string);
        }
        String string2 = sb.toString();
        i7.Intrinsics.e("toString(...)", string2);
        // The file write runs later on the executor, so the caller never waits on disk.
        executor.execute(new SqlQuery(dir, 1, string2));
    }

    /**
     * Shows only the scheme and authority and hides the path.
     */
    public static String describeUri(Uri uri) {
        if (uri == null) {
            return "<null>";
        }
        return uri.getScheme() + "://" + uri.getAuthority() + "/…";
    }

    /**
     * The suffix is kept only when it is 1 to 5 chars long, giving "*.<suffix> (N chars)";
     * otherwise the result is "* (N chars)".
     */
    public static String describeText(String text) {
        String strF0 = q7.k_2.f0(text, '.', "");
        if (strF0.length() <= 0 || strF0.length() > 5) {
            strF0 = null;
        }
        String str = strF0 != null ? "*." + strF0 : "*";
        return str + " (" + text.length() + " chars)";
    }
}
