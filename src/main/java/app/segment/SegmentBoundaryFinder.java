package app.segment;

import android.text.SegmentFinder;

/**
 * Segment finder that reports boundary positions from a [BoundaryProvider]. Each call forwards
 * straight to the provider.
 */
public final class SegmentBoundaryFinder extends SegmentFinder {

  /**
   * Whatever the provider returns, including SegmentFinder.DONE when there is no boundary, is
   * passed on unchanged. This class adds no checks of its own.
   */
  public final BoundaryProvider provider;

  public SegmentBoundaryFinder(BoundaryProvider provider) {
    this.provider = provider;
  }

  @Override
  public final int previousStartBoundary(int offset) {
    return provider.findPreviousStartBoundary(offset);
  }

  @Override
  public final int previousEndBoundary(int offset) {
    return provider.findPreviousEndBoundary(offset);
  }

  @Override
  public final int nextStartBoundary(int offset) {
    return provider.findNextStartBoundary(offset);
  }

  @Override
  public final int nextEndBoundary(int offset) {
    return provider.findNextEndBoundary(offset);
  }
}
