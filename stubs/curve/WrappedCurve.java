// Stand-in for Compose's styled text link under an invented name: a link and its styles.
package curve;

import link.LinkInfo;

public final class WrappedCurve {
    public final LinkInfo link;
    public final Defaults styles;

    public WrappedCurve(LinkInfo link, Defaults styles) {
        this.link = link;
        this.styles = styles;
    }
}
