package app.viewer.ui;

import app.gl.ViewTransform;

/**
 * Layout block: measures the content with the minimum size relaxed to zero and lays it out
 * at the size taken from the incoming constraints; placement is done by {@link ImageFitLayout}.
 */
public final class ImagingLayoutMeasure implements h7.f_2 {
   public final ViewerUiState host;

   public final ViewTransform state;

   public ImagingLayoutMeasure(ViewerUiState host, ViewTransform state) {
      this.host = host;
      this.state = state;
   }

   /**
    * p1, p2 and p3 are cast without checks, so arguments of another type throw ClassCastException.
    */
   @Override
   public final Object d(Object p1, Object p2, Object p3) {
      d2.i0_2 measureScope = (d2.i0_2) p1;
      d2.f0_2 measurable = (d2.f0_2) p2;
      a3.a_2 constraints = (a3.a_2) p3;
      d2.p0_2 placeable = measurable.c(a3.a_2.a(constraints.a, 0, 0, 0, 0, 10));
      long value = constraints.a;
      int width = a3.a_2.h(value);
      int height = a3.a_2.g(value);
      ImageFitLayout placement = new ImageFitLayout((d2.MeasureScope) measureScope, width, height, host, state, (d2.Placeable) placeable);
      // The reported size comes from the constraints, not from the placeable. Content of a
      // different measured size is positioned only by ImageFitLayout.
      return measureScope.S(width, height, v6.v_2.d, placement);
   }
}
