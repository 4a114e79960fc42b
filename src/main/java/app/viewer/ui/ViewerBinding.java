/*
 * Passes values to a GlView according to kind. Kind 0 takes a Frame, stores it as the renderer's
 * image and calls requestRender; kind 1 applies a ViewTransform; any other kind applies
 * DisplayParams. b() returns an i7.a_2 that names the matching GlView method, and both equality
 * and hashing come from that object.
 */
package app.viewer.ui;

import app.frames.Frame;
import app.gl.DisplayParams;
import app.gl.GlView;
import app.gl.ViewTransform;

public final class ViewerBinding implements u7.h_2, i7.g_2 {
    /**
     * Chooses the branch in every method. Any value other than 0 or 1 takes the DisplayParams
     * branch, so kinds 2 and -1 behave the same.
     */
    public final int kind;
    public final GlView viewer;

    public ViewerBinding(GlView viewer, int kind) {
        this.kind = kind;
        this.viewer = viewer;
    }

    /**
     * The value is cast to the type this kind expects, so a value of the wrong type throws
     * ClassCastException before the viewer is touched; each branch returns u6.p_2.a.
     */
    @Override
    public final Object a(Object value, y6.d_2 continuation) {
        switch (this.kind) {
            case 0:
                {
                    Frame frame = (Frame) value;
                    GlView viewer = this.viewer;
                    viewer.renderer.image = frame;
                    viewer.requestRender();
                    return u6.p_2.a;
                }
            case 1:
                {
                    ViewTransform viewTransform = (ViewTransform) value;
                    this.viewer.setTransform(viewTransform);
                    return u6.p_2.a;
                }
            default:
                {
                    DisplayParams displayParams = (DisplayParams) value;
                    this.viewer.setDisplay(displayParams);
                    return u6.p_2.a;
                }
        }
    }

    /**
     * Builds a new i7.a_2 on each call from GlView.class, this viewer, a method name and its JVM
     * signature; only the name and signature change with kind.
     */
    @Override
    public final kotlin.Function b() {
        switch (this.kind) {
            case 0:
                return new i7.a_2(2, 4, GlView.class, this.viewer, "show", "show(Lcom/lanrovik/dicomviewer/core/frame/Frame;)V");
            case 1:
                return new i7.a_2(2, 4, GlView.class, this.viewer, "setTransform",
                        "setTransform(Lcom/lanrovik/dicomviewer/renderer/ViewTransform;)V");
            default:
                return new i7.a_2(2, 4, GlView.class, this.viewer, "setDisplay",
                        "setDisplay(Lcom/lanrovik/dicomviewer/renderer/DisplayParams;)V");
        }
    }

    /**
     * The three branches are identical: the result is true only if other implements both u7.h_2
     * and i7.g_2 and its b() result equals this one's.
     */
    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                return other instanceof u7.h_2 && other instanceof i7.g_2 ? b().equals(((i7.g_2) other).b()) : false;
            case 1:
                return other instanceof u7.h_2 && other instanceof i7.g_2 ? b().equals(((i7.g_2) other).b()) : false;
            default:
                return other instanceof u7.h_2 && other instanceof i7.g_2 ? b().equals(((i7.g_2) other).b()) : false;
        }
    }

    /**
     * Hashes the same b() result that equals compares, so equal bindings get equal hash codes.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return b().hashCode();
            case 1:
                return b().hashCode();
            default:
                return b().hashCode();
        }
    }
}
