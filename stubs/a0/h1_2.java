// Stand-in for an R8-merged lambda class under its shrunk name; kind 22 is androidx.room
// SharedSQLiteStatement's lazy statement (Google Maven only): it prepares the shared statement.
package a0;

import app.invalidation.SharedStatementHolder;

public final class h1_2 implements h7.a_2<Object> {
    public final int kind;
    public final Object target;

    public h1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b() {
        return ((SharedStatementHolder) target).createNewStatement();
    }
}
