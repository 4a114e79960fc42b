/*
 * Chooses the process-wide DelayScheduler once, in a static initializer. If the system property
 * kotlinx.coroutines.main.delay is "true", the value at w7.m_2.a is used, with
 * DefaultDelay.INSTANCE as the fallback when that value is null. In every other case
 * DefaultDelay.INSTANCE is used, including when reading the property throws SecurityException.
 */
package app.coroutines;

public abstract class DelayProvider {

    public static final DelayScheduler delay;

    static {
        int ignored = w7.s_2.a;
        boolean enabled = false;
        try {
            String property = System.getProperty("kotlinx.coroutines.main.delay");
            if (property != null) {
                enabled = Boolean.parseBoolean(property);
            }
        } catch (SecurityException unused) {
        }
        DelayScheduler delayScheduler;
        if (enabled) {
            y7.e_2 dispatcher = Dispatchers.defaultDispatcher;
            s7.d_2 mainDispatcher = w7.m_2.a;
            delayScheduler = mainDispatcher;
            s7.d_2 innerDispatcher = mainDispatcher.i;
            if (delayScheduler == null) {
                delayScheduler = DefaultDelay.INSTANCE;
            }
        } else {
            delayScheduler = DefaultDelay.INSTANCE;
        }
        delay = delayScheduler;
    }
}
