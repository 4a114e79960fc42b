/*
 * Robolectric tests of AppLog's file logging; each test first points AppLog.logDir at a fresh
 * temporary folder. One test logs an info and an error line, exports them through copyLogsTo, and
 * then checks that a LogFlushTask built with 1 leaves no log files. Another plants an oversized
 * app.log and checks that a flush built with 0 moves it to app.log.1. The last checks that
 * CrashReportingHandler writes the crash before passing it on; flushes run on AppLog.executor, and
 * get() blocks until each finishes.
 */
package logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLogTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void linesAreExportedThenCleared() throws Exception {
        AppLog.logDir = folder.getRoot();
        AppLog.info("Repository", "opened 2 instances");
        AppLog.error("Repository", "scan failed", new IllegalStateException("broken file"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AppLog.copyLogsTo(out);
        String text = out.toString("UTF-8");
        assertTrue(text, text.contains(" I [") && text.contains("Repository: opened 2 instances"));
        assertTrue(text, text.contains("java.lang.IllegalStateException: broken file"));

        AppLog.executor.submit(new LogFlushTask(1)).get();
        assertTrue(AppLog.getLogFiles().isEmpty());
    }

    @Test
    public void aFullLogMovesToTheBackupFile() throws Exception {
        File dir = folder.getRoot();
        AppLog.logDir = dir;
        // The filler holds MAX_LOG_BYTES + 1 ASCII 'x' characters, each one byte in UTF-8, so
        // app.log starts exactly one byte over that limit.
        char[] filler = new char[(int) app.ui.actions.SqlQuery.MAX_LOG_BYTES + 1];
        Arrays.fill(filler, 'x');
        Files.write(new File(dir, "app.log").toPath(), new String(filler).getBytes(StandardCharsets.UTF_8));
        AppLog.warn("Cache", "after rotation", null);
        AppLog.executor.submit(new LogFlushTask(0)).get();
        // getLogFiles is expected to list the backup before the current file, so the order of this
        // list matters.
        assertEquals(Arrays.asList(new File(dir, "app.log.1"), new File(dir, "app.log")), AppLog.getLogFiles());
        String current = new String(Files.readAllBytes(new File(dir, "app.log").toPath()), StandardCharsets.UTF_8);
        assertTrue(current, current.contains("Cache: after rotation") && !current.contains("xx"));
    }

    @Test
    public void crashIsLoggedBeforeThePreviousHandlerRuns() throws Exception {
        AppLog.logDir = folder.getRoot();
        Throwable[] seen = new Throwable[1];
        CrashReportingHandler handler = new CrashReportingHandler((thread, ex) -> {
            seen[0] = ex;
            // This runs inside the wrapped handler, so it fails unless the crash has already
            // reached a log file before the handoff.
            assertFalse(AppLog.getLogFiles().isEmpty());
        });
        RuntimeException crash = new RuntimeException("boom");
        handler.uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, seen[0]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AppLog.copyLogsTo(out);
        assertTrue(out.toString("UTF-8").contains("Crash: Uncaught exception in thread"));
    }
}
