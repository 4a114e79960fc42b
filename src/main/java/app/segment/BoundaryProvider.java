package app.segment;

/**
 * Supplies segment boundary positions for [SegmentBoundaryFinder].
 */
public interface BoundaryProvider {

  /** Previous segment-start boundary before [offset]. */
  public int findPreviousStartBoundary(int offset);

  /** Next segment-end boundary after [offset]. */
  public int findNextEndBoundary(int offset);

  /** Next segment-start boundary after [offset]. */
  public int findNextStartBoundary(int offset);

  /** Previous segment-end boundary before [offset]. */
  public int findPreviousEndBoundary(int offset);
}
