package app.ui.actions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Kind 1 is the log writer that AppLog queues on its single thread: it appends one line to
 * app.log in dir, first moving a full app.log to app.log.1 so that at most two files are kept.
 */
public final class SqlQuery implements Runnable {
    public static final long MAX_LOG_BYTES = 1024L * 1024L;

    public final File dir;
    public final int kind;
    public final String line;

    public SqlQuery(File dir, int kind, String line) {
        this.dir = dir;
        this.kind = kind;
        this.line = line;
    }

    @Override
    public void run() {
        try {
            dir.mkdirs();
            File log = new File(dir, "app.log");
            if (log.length() > MAX_LOG_BYTES) {
                File previous = new File(dir, "app.log.1");
                previous.delete();
                log.renameTo(previous);
            }
            try (OutputStream out = new FileOutputStream(log, true)) {
                out.write(line.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // A log line that cannot be written is dropped; logging must not fail the caller.
        }
    }
}
