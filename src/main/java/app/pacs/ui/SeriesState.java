/*
 * A marker interface with no members; LoadedSeries implements it.
 */
package app.pacs.ui;

public interface SeriesState {
}
