// Stand-in for kotlinx.coroutines.Job.Key under an invented name: KEY is the real key.
package app.coroutines;

public final class JobKey {
    public static final kotlinx.coroutines.Job.Key KEY = kotlinx.coroutines.Job.Key;

    private JobKey() {
    }
}
