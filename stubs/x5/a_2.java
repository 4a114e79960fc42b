// Stand-in for androidx.room.migration.Migration under its shrunk name (Google Maven only).
package x5;

import app.data.c_2;

public abstract class a_2 {
    public final int startVersion;
    public final int endVersion;

    public a_2(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(c_2 db);
}
