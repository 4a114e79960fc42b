package app.download2;

/** Loaded first when the app starts (CoronaryApp reads instance to run this class's initialiser). */
public final class StartupModule {
    public static final StartupModule instance = new StartupModule();

    private StartupModule() {
    }
}
