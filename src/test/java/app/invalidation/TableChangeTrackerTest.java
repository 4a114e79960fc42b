/*
 * Checks when collectChanges reports per-table start and stop codes, and that the app label is the
 * string resource app_name.
 */
package app.invalidation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.angiografist.viewer.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TableChangeTrackerTest {
    @Test
    public void reportsStartAndStopOncePerPendingCollection() {
        TableChangeTracker tracker = new TableChangeTracker(2);
        ((long[]) tracker.counts)[0] = 2;
        ((boolean[]) tracker.previous)[1] = true;
        // With pending unset nothing is collected, even though both tables differ from their
        // previous flags.
        assertNull(tracker.collectChanges());

        tracker.pending = true;
        // Table 0 has count 2 and no previous flag and yields 1; table 1 has count 0 and a
        // previous flag and yields 2. The repeat yields 0 for both, so the reported state becomes
        // the new baseline.
        assertArrayEquals(new int[] {1, 2}, tracker.collectChanges());
        tracker.pending = true;
        assertArrayEquals(new int[] {0, 0}, tracker.collectChanges());
    }

    @Test
    public void resourcesFromAaptReachTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The label loaded through the package manager must match the string read from resources.
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }
}
