/*
 * Four constants with no fields or behavior beyond their identity and order.
 */
package app.pacs.ui;

public enum DateRangeBound {
    DATE,
    FROM,
    TO,
    RANGE_INVERTED;

    DateRangeBound() {
    }
}
