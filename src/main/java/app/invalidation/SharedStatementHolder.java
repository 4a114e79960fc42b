/*
 * Supplies compiled statements for the SQL a subclass returns from createSql. The first caller
 * that finds the shared statement free gets that one lazily built statement, and each concurrent
 * caller gets a freshly compiled one. The inUse flag marks the shared statement as taken, and
 * release clears it only when given that same instance. So each acquire must be paired with a
 * release of the statement it returned, or the shared one stays taken.
 */
package app.invalidation;

import a0.h1_2;

import com.lanrovik.dicomviewer.data.db.AppDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import v6.d0_2;

public abstract class SharedStatementHolder {
    public final AppDatabase database;
    public final kotlin.Lazy lazyStatement;
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    public SharedStatementHolder(AppDatabase database) {
        this.database = database;
        this.lazyStatement = d0_2.f(new h1_2(22, this));
    }

    public final app.data.SqlStatement createNewStatement() {
        String sql = createSql();
        AppDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        // Throws IllegalStateException when w().h() is false while a suspending transaction id is
        // still set on the database.
        if (!appDatabase.getOpenHelper().w().h() && appDatabase.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
        return appDatabase.getOpenHelper().w().c(sql);
    }

    // the shared statement is handed out once at a time; other callers get a fresh one
    public final app.data.SqlStatement acquire() {
        AppDatabase appDatabase = this.database;
        appDatabase.assertNotMainThread();
        if (this.inUse.compareAndSet(false, true)) {
            return (app.data.SqlStatement) this.lazyStatement.getValue();
        }
        return createNewStatement();
    }

    public abstract String createSql();

    public final void release(app.data.SqlStatement sqlStatement) {
        if (sqlStatement == ((app.data.SqlStatement) this.lazyStatement.getValue())) {
            this.inUse.set(false);
        }
    }
}
