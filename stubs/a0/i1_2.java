// Stand-in for androidx.room RoomOpenHelper (Google Maven only), kind 0 of an R8-merged class:
// d is the schema version, e the configuration and f_3 the generated delegate. Creates the
// schema, runs the registered migrations and validates the result, then opens.
package a0;

import app.data.c_2;
import app.dicom.db.CompositeDelegate;
import app.invalidation.NamedFlag;
import app.invalidation.PaintDelegate;

import java.util.List;

public final class i1_2 {
    public final int kind;
    public int d;
    public Object e;
    public Object f_3;

    public i1_2(int kind) {
        this.kind = kind;
    }

    public void onCreate(c_2 db) {
        CompositeDelegate.createTables(db);
    }

    public void onUpgrade(c_2 db, int oldVersion, int newVersion) {
        List<x5.a_2> path = ((d4.e_2) ((PaintDelegate) e).shader).findMigrationPath(oldVersion, newVersion);
        if (path == null) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
        for (x5.a_2 migration : path) {
            migration.migrate(db);
        }
        NamedFlag result;
        try {
            result = CompositeDelegate.validateSchema(db);
        } catch (java.io.IOException ex) {
            throw new IllegalStateException(ex);
        }
        if (!result.flag) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.name);
        }
    }

    public void onOpen(c_2 db) {
        ((CompositeDelegate) f_3).onOpen(db);
    }
}
