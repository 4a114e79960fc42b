/*
 * Wraps GlRenderer in a GLSurfaceView that asks for an ES 3 context, matching the #version 300 es
 * shaders, and redraws only on request. Each setter writes one volatile renderer field and then
 * calls requestRender, so the change appears on the next draw.
 */
package app.gl;

import android.content.Context;
import android.opengl.GLSurfaceView;

import app.viewer.ui.ViewerCallback;

public final class GlView extends GLSurfaceView {
    public final GlRenderer renderer;

    public GlView(Context context, ViewerCallback errorSink) {
        super(context);
        renderer = new GlRenderer(errorSink);
        setEGLContextClientVersion(3);
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        setPreserveEGLContextOnPause(true);
        setRenderer(renderer);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        setKeepScreenOn(true);
    }

    /** Hands the frame to the renderer and draws it. */
    public final void show(app.frames.Frame frame) {
        renderer.image = frame;
        requestRender();
    }

    public final void setDisplay(DisplayParams params) {
        renderer.params = params;
        requestRender();
    }

    public final void setTransform(ViewTransform transform) {
        renderer.transform = transform;
        requestRender();
    }
}
