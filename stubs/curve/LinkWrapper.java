// Stand-in for Compose's text link styling hook under an invented name: it wraps a link with its
// styles (the type the R8-merged TransferCurveStream implements).
package curve;

import link.LinkInfo;

public interface LinkWrapper {
    WrappedCurve wrap(LinkInfo link);
}
