/*
 * Reports true from b while under 900 ms of uptime have passed since startMillis, so startMillis
 * must be a SystemClock.uptimeMillis reading.
 */
package app.dicom;

import android.os.SystemClock;

import com.lanrovik.dicomviewer.MainActivity;

public final class DebounceCondition implements p3.d_2 {
    public final long startMillis;

    public DebounceCondition(long startMillis) {
        this.startMillis = startMillis;
    }

    @Override
    public final boolean b() {
        int flag = MainActivity.DEFAULT_FLAGS;
        return SystemClock.uptimeMillis() - this.startMillis < 900;
    }
}
