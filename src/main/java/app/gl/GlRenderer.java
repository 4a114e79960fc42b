/*
 * Draws one Frame as a textured quad with OpenGL ES 3.0. onSurfaceCreated builds the three
 * programs, the texture and the vertex buffer, and resets cached upload state. onDrawFrame
 * snapshots the volatile image, params and transform, uploads pixels only when a new Frame object
 * arrives, builds the MVP matrix, then draws through the enhancement program or falls back to the
 * gray or color program. drawQuad supplies the vertex layout they all share.
 */
package app.gl;

import android.opengl.GLES30;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;

import app.frames.Frame;
import app.frames.PixelFormat;
import app.frames.Rescale;
import app.util.ItemReader;
import app.viewer.ui.ViewerCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kotlin.NoWhenBranchMatchedException;

/**
 * Draws the current frame. The window/level/invert/rescale math runs in the
 * fragment shader; pixels are uploaded only when the frame changes.
 */
public final class GlRenderer implements GLSurfaceView.Renderer {
    private static final String VERT_SHADER = "#version 300 es\nuniform mat4 uMvp;\nlayout(location = 0) in vec2 aPos;\nlayout(location = 1) in vec2 aTex;\nout vec2 vTex;\nvoid main() {\n    gl_Position = uMvp * vec4(aPos, 0.0, 1.0);\n    vTex = aTex;\n}\n";

    /**
     * Final enhancement pass: fine detail is g1 minus g3, coarse is g3 minus gl, each cored
     * against uNoiseBand. Their sum is soft-limited by tanh to ±0.22, a background pull toward
     * uBgRef clamped to ±0.15 is added, and all of it fades out where g3 nears 0 or 1. Example:
     * with uNoiseBand 0.01, a fine difference of 0.005 adds no boost and, at uDenoise 1, takes the
     * value fully from g1.
     */
    private static final String ENHANCE_FRAG = "#version 300 es\nprecision highp float;\nuniform sampler2D uN;\nuniform sampler2D uG1;\nuniform sampler2D uG3;\nuniform sampler2D uGL;\nuniform float uInvert;\nuniform float uGamma;\nuniform float uNoiseBand;\nuniform float uFineGain;\nuniform float uCoarseGain;\nuniform float uBgGain;\nuniform float uBgRef;\nuniform float uDenoise;\nin vec2 vTex;\nout vec4 outColor;\n\nconst float SOFT_LIMIT = 0.22;\n\nvoid main() {\n    float n = texture(uN, vTex).r;\n    float g1 = texture(uG1, vTex).r;\n    float g3 = texture(uG3, vTex).r;\n    float gl = texture(uGL, vTex).r;\n\n    float fine = g1 - g3;\n    float coarse = g3 - gl;\n\n    float coreF = smoothstep(1.0 * uNoiseBand, 3.0 * uNoiseBand, abs(fine));\n    float coreC = smoothstep(0.5 * uNoiseBand, 2.0 * uNoiseBand, abs(coarse));\n\n    float base = mix(n, g1, uDenoise * (1.0 - coreF));\n\n    float boost = fine * uFineGain * coreF + coarse * uCoarseGain * coreC;\n    boost = SOFT_LIMIT * tanh(boost / SOFT_LIMIT);\n    float bg = clamp(uBgRef - gl, -0.15, 0.15) * uBgGain;\n\n    float safe = smoothstep(0.0, 0.05, g3) * (1.0 - smoothstep(0.95, 1.0, g3));\n\n    float v = clamp(base + safe * (boost + bg), 0.0, 1.0);\n    if (uGamma != 1.0) v = pow(v, uGamma);\n    if (uInvert > 0.5) v = 1.0 - v;\n    outColor = vec4(v, v, v, 1.0);\n}\n";

    public final ViewerCallback errorSink;

    /**
     * Read once per onDrawFrame into a local, so one draw uses one frame even if GlView replaces
     * it meanwhile; params and transform follow the same pattern.
     */
    public volatile Frame image;

    public volatile DisplayParams params;

    public volatile ViewTransform transform;

    public int viewWidth;

    public int viewHeight;

    /**
     * One texture reused for every frame; its storage is reallocated only when width, height or
     * format change.
     */
    public int textureId;

    public int vertexBuffer;

    /**
     * Zero after a failed build, which makes onDrawFrame clear to black and return.
     */
    public int grayProgram;
    public int colorProgram;

    // Remembered so the next frame's size is compared against the size this
    // texture was actually allocated for.
    public Frame uploadedImage;
    public int uploadedWidth;
    public int uploadedHeight;
    public PixelFormat uploadedFormat;
    public EnhancementRenderer enhancer;
    public int enhanceProgram;
    /**
     * Set when the enhancement program fails to build or an enhanced draw throws; it blocks
     * further attempts until onSurfaceCreated clears it.
     */
    public boolean enhanceFailed;

    public int maxTextureSize;

    public final float[] projection;
    public final float[] modelMatrix;
    public final float[] mvpMatrix;

    public GlRenderer(ViewerCallback errorSink) {
        this.errorSink = errorSink;
        transform = new ViewTransform(0, 63);
        maxTextureSize = 4096;
        viewWidth = 1;
        viewHeight = 1;
        projection = new float[16];
        modelMatrix = new float[16];
        mvpMatrix = new float[16];
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Fresh GL context means every cached GL resource above is stale.
        uploadedImage = null;
        // A null uploadedFormat forces the next draw's sizeChanged test to be true, so the newly
        // generated texture gets storage from glTexImage2D rather than a glTexSubImage2D it has no
        // storage for.
        uploadedFormat = null;
        enhancer = null;
        enhanceFailed = false;
        // A compile or link failure of the plain shaders is reported once and leaves the rest of
        // the setup undone; a failed enhancement shader only turns enhancement off.
        try {
            // The gray shader reads the integer texture with texelFetch, clamping coordinates to
            // the edge and doing its own bilinear blend when uSmooth is set. It then applies (v -
            // uValueOffset) * uSlope + uIntercept and a linear window. Example: center 40, width
            // 400 maps -160 to black, 40 to about 0.501 and 239 or above to white.
            grayProgram = ItemReader.makeProgram(
                    VERT_SHADER,
                    "#version 300 es\nprecision highp float;\nprecision highp int;\nprecision highp usampler2D;\nuniform usampler2D uTex;\nuniform vec2 uTexSize;\nuniform float uValueOffset;\nuniform float uSlope;\nuniform float uIntercept;\nuniform float uCenter;\nuniform float uWidth;\nuniform float uInvert;\nuniform float uSmooth;\nin vec2 vTex;\nout vec4 outColor;\n\nfloat fetch(ivec2 p) {\n    p = clamp(p, ivec2(0), ivec2(uTexSize) - 1);\n    return float(texelFetch(uTex, p, 0).r);\n}\n\nvoid main() {\n    vec2 px = vTex * uTexSize - 0.5;\n    float v;\n    if (uSmooth > 0.5) {\n        vec2 f = fract(px);\n        ivec2 i = ivec2(floor(px));\n        float a = mix(fetch(i), fetch(i + ivec2(1, 0)), f.x);\n        float b = mix(fetch(i + ivec2(0, 1)), fetch(i + ivec2(1, 1)), f.x);\n        v = mix(a, b, f.y);\n    } else {\n        v = fetch(ivec2(floor(px + 0.5)));\n    }\n    v = (v - uValueOffset) * uSlope + uIntercept;\n    float y = clamp((v - (uCenter - 0.5)) / max(uWidth - 1.0, 0.001) + 0.5, 0.0, 1.0);\n    y = mix(y, 1.0 - y, uInvert);\n    outColor = vec4(y, y, y, 1.0);\n}\n");
            // Scales each channel back to 0 to 255 and windows it per channel, with no rescale or
            // smoothing uniforms; smoothing comes from the texture's linear filter.
            colorProgram = ItemReader.makeProgram(
                    VERT_SHADER,
                    "#version 300 es\nprecision highp float;\nuniform sampler2D uTex;\nuniform float uCenter;\nuniform float uWidth;\nuniform float uInvert;\nin vec2 vTex;\nout vec4 outColor;\nvoid main() {\n    vec3 c = texture(uTex, vTex).rgb * 255.0;\n    vec3 y = clamp((c - (uCenter - 0.5)) / max(uWidth - 1.0, 0.001) + 0.5, 0.0, 1.0);\n    y = mix(y, 1.0 - y, uInvert);\n    outColor = vec4(y, 1.0);\n}\n");
            try {
                enhanceProgram = ItemReader.makeProgram(VERT_SHADER, ENHANCE_FRAG);
            } catch (IllegalStateException e) {
                Log.w("GlRenderer", "Enhancement unavailable on this GPU: " + e.getMessage());
                enhanceFailed = true;
            }
        } catch (IllegalStateException e) {
            // Zeroing grayProgram also covers a color-program failure, since onDrawFrame checks
            // only grayProgram; the texture and buffer below are then never created.
            grayProgram = 0;
            String message = e.getMessage();
            String reason = message == null ? "GL error" : message;
            errorSink.h(reason);
            return;
        }

        int[] ids = new int[1];
        GLES30.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES30.glGenBuffers(1, ids, 0);
        vertexBuffer = ids[0];
        float[] quad = { // dst pos (x, y), src uv (u, v) for a GL_TRIANGLE_STRIP
                -0.5f, -0.5f, 0f, 1f,
                0.5f, -0.5f, 1f, 1f,
                -0.5f, 0.5f, 0f, 0f,
                0.5f, 0.5f, 1f, 0f,
        };
        // Unit square centered on the origin, so the model matrix can scale it to pixel size and
        // rotate it about its center; v is 0 at the top edge, so the first uploaded row is drawn
        // at the top.
        FloatBuffer quadBuffer = ByteBuffer.allocateDirect(quad.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(quad);
        quadBuffer.position(0);
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, vertexBuffer);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER, quad.length * 4, quadBuffer, GLES30.GL_STATIC_DRAW);

        int[] maxTex = new int[1];
        GLES30.glGetIntegerv(GLES30.GL_MAX_TEXTURE_SIZE, maxTex, 0);
        maxTextureSize = maxTex[0] > 0 ? maxTex[0] : 4096;
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // Clamped to at least 1 so the projection never has zero extent.
        viewWidth = Math.max(width, 1);
        viewHeight = Math.max(height, 1);
        GLES30.glViewport(0, 0, viewWidth, viewHeight);
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        GLES30.glClearColor(0f, 0f, 0f, 1f);
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
        Frame frame = image;
        if (frame == null) {
            return;
        }
        DisplayParams dp = params;
        if (dp == null || grayProgram == 0) {
            return;
        }
        int limit = maxTextureSize;
        // Checked on every draw, so errorSink.h gets the message again each time an oversized
        // frame is redrawn; nothing is uploaded for it.
        if (frame.width > limit || frame.height > limit) {
            String reason = "Image " + frame.width + "\u00d7" + frame.height + " exceeds GPU texture limit " + limit;
            errorSink.h(reason);
            return;
        }

        // Compared by identity: a new Frame object is uploaded even if its pixels are identical,
        // while writes into the same object are not uploaded again.
        if (frame != uploadedImage) {
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId);
            // Alignment 1 lets rows whose byte length is not a multiple of 4, such as an 8-bit
            // frame 3 pixels wide, be read without padding.
            GLES30.glPixelStorei(GLES30.GL_UNPACK_ALIGNMENT, 1);
            PixelFormat format = frame.format;
            int internalFormat;
            int uploadFormat;
            int uploadType;
            // Ordinal order: 8-bit integer, 16-bit integer, RGBA8.
            switch (format.ordinal()) {
                case 0:
                    internalFormat = GLES30.GL_R8UI;
                    uploadFormat = GLES30.GL_RED_INTEGER;
                    uploadType = GLES30.GL_UNSIGNED_BYTE;
                    break;
                case 1:
                    internalFormat = GLES30.GL_R16UI;
                    uploadFormat = GLES30.GL_RED_INTEGER;
                    uploadType = GLES30.GL_UNSIGNED_SHORT;
                    break;
                case 2:
                    internalFormat = GLES30.GL_RGBA8;
                    uploadFormat = GLES30.GL_RGBA;
                    uploadType = GLES30.GL_UNSIGNED_BYTE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ByteBuffer pixels = frame.getNativeBuffer();
            // Any mismatch in size or format reallocates the storage; only an exact match updates
            // it in place.
            boolean sizeChanged = frame.width != uploadedWidth || frame.height != uploadedHeight
                    || format != uploadedFormat;
            if (sizeChanged) {
                GLES30.glTexImage2D(
                        GLES30.GL_TEXTURE_2D, 0, internalFormat, frame.width, frame.height,
                        0, uploadFormat, uploadType, pixels);
                // Integer textures are not filterable, so only RGBA8 uses linear filtering.
                int filter = format == PixelFormat.RGBA8 ? GLES30.GL_LINEAR : GLES30.GL_NEAREST;
                GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, filter);
                GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, filter);
                GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
                GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
                uploadedWidth = frame.width;
                uploadedHeight = frame.height;
                uploadedFormat = format;
            } else {
                GLES30.glTexSubImage2D(
                        GLES30.GL_TEXTURE_2D, 0, 0, 0,
                        frame.width, frame.height, uploadFormat, uploadType, pixels);
            }
            uploadedImage = frame;
        }

        ViewTransform view = transform;
        float fitWidth = viewWidth;
        float fitHeight = viewHeight;
        float baseZoom;
        // Fit scale makes the whole image fit the view on its tighter side. Example: a 1080×1920
        // view and an 800×600 frame at 90 degrees gives min(1080/600, 1920/800) = 1.8. Rotations
        // of 90 and 270 count as swapped, 180 does not.
        if (fitWidth > 0f && fitHeight > 0f && frame.width > 0 && frame.height > 0) {
            // A quarter-turn swaps which image side meets which view side.
            boolean rotated = view.rotation / 90 % 2 != 0;
            baseZoom = Math.min(
                    fitWidth / (rotated ? frame.height : frame.width),
                    fitHeight / (rotated ? frame.width : frame.height));
        } else {
            baseZoom = 1f;
        }
        float zoom = baseZoom * view.zoom;
        // Bounds are in pixels around the view center, so one model unit is one screen pixel and
        // pan values are pixel offsets.
        Matrix.orthoM(
                projection, 0,
                -viewWidth / 2f, viewWidth / 2f, -viewHeight / 2f, viewHeight / 2f, -1f, 1f);
        // Vertices take these transforms right to left: the unit quad is scaled to frame size
        // (negative x when flipH), rotated, zoomed, then panned. Flip thus happens in image space
        // before rotation, and pan is not scaled by zoom.
        Matrix.setIdentityM(modelMatrix, 0);
        // Screen-space y grows downward; flip sign so pan-down moves content down.
        Matrix.translateM(modelMatrix, 0, view.panX, -view.panY, 0f);
        Matrix.scaleM(modelMatrix, 0, zoom, zoom, 1f);
        // rotateM turns counterclockwise for positive angles in this y-up space, so the negation
        // turns a positive rotation clockwise on screen.
        Matrix.rotateM(modelMatrix, 0, -(float) view.rotation, 0f, 0f, 1f);
        Matrix.scaleM(modelMatrix, 0, frame.width * (view.flipH ? -1f : 1f), frame.height * 1f, 1f);
        Matrix.multiplyMM(mvpMatrix, 0, projection, 0, modelMatrix, 0);

        Rescale rescale = frame.rescale;
        // Rescale carried by the frame wins; the params values apply only when the frame has none.
        double slope = rescale != null ? rescale.slope : dp.rescaleSlope;
        double intercept = rescale != null ? rescale.intercept : dp.rescaleIntercept;
        EnhanceParams enhance = dp.enhance;
        if (enhance != null && frame.format != PixelFormat.RGBA8 && !enhanceFailed) {
            try {
                EnhancementRenderer enh = enhancer;
                // Created on the first enhanced draw and kept until onSurfaceCreated drops it.
                if (enh == null) {
                    enh = new EnhancementRenderer();
                    enhancer = enh;
                }
                enh.enhance(
                        textureId, frame.width, frame.height, dp.smooth,
                        dp.windowCenter, dp.windowWidth, slope, intercept, frame.offset);
                // Viewport is set back to the full view before the final pass, whatever the
                // enhancement passes left set.
                GLES30.glViewport(0, 0, viewWidth, viewHeight);
                int prog = enhanceProgram;
                GLES30.glUseProgram(prog);
                GLES30.glUniformMatrix4fv(GLES30.glGetUniformLocation(prog, "uMvp"), 1, false, mvpMatrix, 0);
                // Unit i gets inputs[i] and the sampler named names[i], so both arrays must stay
                // in the same order.
                int[] inputs = {
                        enh.mainTarget.texId, enh.tempTarget.texId, enh.auxTarget.texId, enh.smallAuxTarget.texId,
                };
                String[] names = {"uN", "uG1", "uG3", "uGL"};
                for (int i = 0; i < 4; i++) {
                    GLES30.glActiveTexture(GLES30.GL_TEXTURE0 + i);
                    GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, inputs[i]);
                    GLES30.glUniform1i(GLES30.glGetUniformLocation(prog, names[i]), i);
                }
                GLES30.glUniform1f(GLES30.glGetUniformLocation(prog, "uInvert"), dp.invert ? 1f : 0f);
                GLES30.glUniform1f(GLES30.glGetUniformLocation(prog, "uGamma"), enhance.gamma);
                GLES30.glUniform1f(GLES30.glGetUniformLocation(prog, "uNoiseBand"), enhance.noiseBand);
                GLES30.glUniform1f(GLES30.glGetUniformLocation(prog, "uFineGain"), enhance.fineGain);
                GLES30.glUniform1f(GLES30.glGetUniformLocation(prog, "uCoarseGain"), enhance.coarseGain);
                GLES30.glUniform1f(GLES30.glGetUniformLocation(prog, "uBgGain"), enhance.bgGain);
                GLES30.glUniform1f(GLES30.glGetUniformLocation(prog, "uBgRef"), enhance.bgRef);
                GLES30.glUniform1f(GLES30.glGetUniformLocation(prog, "uDenoise"), enhance.denoise);
                drawQuad();
                // Unit 0 is restored because the upload at the top of onDrawFrame binds textureId
                // without choosing a unit.
                GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
                // Returning skips the plain draw; the catch instead falls through to it, so a
                // failed enhancement still shows the unenhanced image in the same frame.
                return;
            } catch (RuntimeException e) {
                Log.w("GlRenderer", "Enhancement unavailable on this GPU: " + e.getMessage());
                enhanceFailed = true;
                // Binding framebuffer 0 sends drawing back to the screen if the exception left an
                // offscreen target bound.
                GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
                GLES30.glViewport(0, 0, viewWidth, viewHeight);
            }
        }

        int program = frame.format == PixelFormat.RGBA8 ? colorProgram : grayProgram;
        GLES30.glUseProgram(program);
        GLES30.glUniformMatrix4fv(GLES30.glGetUniformLocation(program, "uMvp"), 1, false, mvpMatrix, 0);
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureId);
        GLES30.glUniform1i(GLES30.glGetUniformLocation(program, "uTex"), 0);
        GLES30.glUniform1f(GLES30.glGetUniformLocation(program, "uCenter"), (float) dp.windowCenter);
        GLES30.glUniform1f(GLES30.glGetUniformLocation(program, "uWidth"), (float) dp.windowWidth);
        GLES30.glUniform1f(GLES30.glGetUniformLocation(program, "uInvert"), dp.invert ? 1f : 0f);
        if (program == this.grayProgram) {
            GLES30.glUniform2f(GLES30.glGetUniformLocation(program, "uTexSize"), frame.width, frame.height);
            GLES30.glUniform1f(GLES30.glGetUniformLocation(program, "uValueOffset"), frame.offset);
            GLES30.glUniform1f(GLES30.glGetUniformLocation(program, "uSlope"), (float) slope);
            GLES30.glUniform1f(GLES30.glGetUniformLocation(program, "uIntercept"), (float) intercept);
            GLES30.glUniform1f(GLES30.glGetUniformLocation(program, "uSmooth"), dp.smooth ? 1f : 0f);
        }
        drawQuad();
    }

    /**
     * Feeds the quad to attribute 0 (position) and 1 (texture coordinate), matching the layout
     * locations in VERT_SHADER: four floats per vertex, 16-byte stride, uv at byte 8. The program
     * and uniforms must be set first.
     */
    public final void drawQuad() {
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, vertexBuffer);
        GLES30.glEnableVertexAttribArray(0);
        GLES30.glVertexAttribPointer(0, 2, GLES30.GL_FLOAT, false, 16, 0);
        GLES30.glEnableVertexAttribArray(1);
        GLES30.glVertexAttribPointer(1, 2, GLES30.GL_FLOAT, false, 16, 8);
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, 4);
    }
}
