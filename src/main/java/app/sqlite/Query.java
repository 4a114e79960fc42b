/*
 * Contract for a query that supplies its SQL text and binds its arguments.
 */
package app.sqlite;

public interface Query {
    abstract void bindTo(StatementBinder statement);

    abstract String getSql();
}
