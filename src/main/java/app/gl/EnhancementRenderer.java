/*
 * Prepares, with a current GLES 3.0 context, the textures that the enhancement shader later
 * samples, starting from an integer frame texture. The constructor compiles the window and blur
 * programs and uploads one full-viewport quad. enhance then draws the windowed frame into
 * mainTarget and three blurs derived from it; each pass binds a target's framebuffer, sizes the
 * viewport to it, sets uniforms and draws the quad. The targets persist between calls, and each
 * blur reads what an earlier pass wrote, so the pass order matters.
 */
package app.gl;

import android.opengl.GLES30;

import app.util.ItemReader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The passes before the renderer's enhancement shader: the windowed image (mainTarget), a fine
 * and a coarse blur of it (tempTarget, auxTarget) and a small, wide blur (smallAuxTarget, an
 * eighth of the size). Each target is a texture with its framebuffer, made again when the frame
 * size changes; a GL failure throws, and the renderer then draws without enhancement.
 */
public final class EnhancementRenderer {
    /**
     * Maps the quad's clip-space corners to texture coordinates, so each pass covers its whole
     * target: aPos (-1,-1) gives vTex (0,0) and (1,1) gives (1,1).
     */
    private static final String VERT = "#version 300 es\nlayout(location = 0) in vec2 aPos;\nout vec2 vTex;\nvoid main() {\n    vTex = aPos * 0.5 + 0.5;\n    gl_Position = vec4(aPos, 0.0, 1.0);\n}\n";

    // The gray shader's window, without inversion (the last pass inverts).
    private static final String WINDOW_FRAG = "#version 300 es\nprecision highp float;\nprecision highp int;\nprecision highp usampler2D;\nuniform usampler2D uTex;\nuniform vec2 uTexSize;\nuniform float uValueOffset;\nuniform float uSlope;\nuniform float uIntercept;\nuniform float uCenter;\nuniform float uWidth;\nuniform float uSmooth;\nin vec2 vTex;\nout vec4 outColor;\nfloat fetch(ivec2 p) {\n    p = clamp(p, ivec2(0), ivec2(uTexSize) - 1);\n    return float(texelFetch(uTex, p, 0).r);\n}\nvoid main() {\n    vec2 px = vTex * uTexSize - 0.5;\n    float v;\n    if (uSmooth > 0.5) {\n        vec2 f = fract(px);\n        ivec2 i = ivec2(floor(px));\n        v = mix(mix(fetch(i), fetch(i + ivec2(1, 0)), f.x), mix(fetch(i + ivec2(0, 1)), fetch(i + ivec2(1, 1)), f.x), f.y);\n    } else {\n        v = fetch(ivec2(floor(px + 0.5)));\n    }\n    v = (v - uValueOffset) * uSlope + uIntercept;\n    float y = clamp((v - (uCenter - 0.5)) / max(uWidth - 1.0, 0.001) + 0.5, 0.0, 1.0);\n    outColor = vec4(y, y, y, 1.0);\n}\n";

    // A Gaussian of uSigma source texels, taken every uStep texels out to three sigma.
    private static final String BLUR_FRAG = "#version 300 es\nprecision highp float;\nuniform sampler2D uTex;\nuniform vec2 uTexel;\nuniform float uSigma;\nuniform float uStep;\nin vec2 vTex;\nout vec4 outColor;\nvoid main() {\n    int r = int(ceil(3.0 * uSigma / uStep));\n    float sum = 0.0;\n    float total = 0.0;\n    for (int y = -r; y <= r; y++) {\n        for (int x = -r; x <= r; x++) {\n            vec2 d = vec2(float(x), float(y)) * uStep;\n            float w = exp(-dot(d, d) / (2.0 * uSigma * uSigma));\n            sum += w * texture(uTex, vTex + d * uTexel).r;\n            total += w;\n        }\n    }\n    float v = sum / total;\n    outColor = vec4(v, v, v, 1.0);\n}\n";

    /** A texture that a pass draws into. */
    public static final class Target {
        public final int texId;
        public final int framebuffer;
        public final int width;
        public final int height;

        /**
         * Creates an RGBA8 texture with no initial contents and attaches it to a new framebuffer,
         * leaving both bound. An incomplete framebuffer is deleted along with its texture before
         * the throw, so no half-made target is ever returned.
         */
        Target(int width, int height) {
            this.width = width;
            this.height = height;
            int[] ids = new int[1];
            GLES30.glGenTextures(1, ids, 0);
            texId = ids[0];
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, texId);
            GLES30.glTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_RGBA8, width, height, 0, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, null);
            GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR);
            GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR);
            GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_S, GLES30.GL_CLAMP_TO_EDGE);
            GLES30.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES30.GL_TEXTURE_WRAP_T, GLES30.GL_CLAMP_TO_EDGE);
            GLES30.glGenFramebuffers(1, ids, 0);
            framebuffer = ids[0];
            GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, framebuffer);
            GLES30.glFramebufferTexture2D(GLES30.GL_FRAMEBUFFER, GLES30.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, texId, 0);
            if (GLES30.glCheckFramebufferStatus(GLES30.GL_FRAMEBUFFER) != GLES30.GL_FRAMEBUFFER_COMPLETE) {
                release();
                throw new IllegalStateException("Enhancement target " + width + "x" + height + " is incomplete");
            }
        }

        /**
         * Deletes both GL objects, after which the ids are stale; this is why enhance drops every
         * reference before it builds new targets.
         */
        void release() {
            GLES30.glDeleteFramebuffers(1, new int[] {framebuffer}, 0);
            GLES30.glDeleteTextures(1, new int[] {texId}, 0);
        }
    }

    public Target mainTarget;
    public Target tempTarget;
    public Target auxTarget;
    public Target smallAuxTarget;
    private final int windowProgram;
    private final int blurProgram;
    private final int quadBuffer;

    public EnhancementRenderer() {
        windowProgram = ItemReader.makeProgram(VERT, WINDOW_FRAG);
        blurProgram = ItemReader.makeProgram(VERT, BLUR_FRAG);
        float[] quad = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
        // Eight floats take 32 bytes, and GL reads them from this direct, native-order buffer. put
        // leaves the position at 8, so it is reset to 0 before the upload.
        FloatBuffer buffer = ByteBuffer.allocateDirect(quad.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(quad);
        buffer.position(0);
        int[] ids = new int[1];
        GLES30.glGenBuffers(1, ids, 0);
        quadBuffer = ids[0];
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, quadBuffer);
        GLES30.glBufferData(GLES30.GL_ARRAY_BUFFER, quad.length * 4, buffer, GLES30.GL_STATIC_DRAW);
    }

    /** Runs the passes over the uploaded frame texture [tex] of [width]×[height] samples. */
    public void enhance(int tex, int width, int height, boolean smooth, double center, double windowWidth,
                        double slope, double intercept, int offset) {
        // A new frame size discards all four targets: after a 512×512 frame, a 1024×768 frame
        // releases them and makes three 1024×768 targets and one 128×96 target.
        if (mainTarget == null || mainTarget.width != width || mainTarget.height != height) {
            for (Target target : new Target[] {mainTarget, tempTarget, auxTarget, smallAuxTarget}) {
                if (target != null) target.release();
            }
            // mainTarget is cleared first and made last. If any Target constructor throws,
            // mainTarget stays null, so the next call rebuilds instead of drawing into released or
            // missing targets.
            mainTarget = tempTarget = auxTarget = smallAuxTarget = null;
            tempTarget = new Target(width, height);
            auxTarget = new Target(width, height);
            // Integer division floors each side of the eighth size, and max keeps each side at
            // least 1: a 1000×5 frame gives 125×1.
            smallAuxTarget = new Target(Math.max(1, width / 8), Math.max(1, height / 8));
            mainTarget = new Target(width, height);
        }
        GLES30.glUseProgram(windowProgram);
        bind(windowProgram, mainTarget, tex);
        uniform(windowProgram, "uTexSize", width, height);
        // The shader maps a sample v to (v − offset) × slope + intercept, then to the gray level
        // clamp((v − (center − 0.5)) / (width − 1) + 0.5, 0, 1). With center 40 and width 400, a
        // value of 40 gives about 0.501.
        GLES30.glUniform1f(GLES30.glGetUniformLocation(windowProgram, "uValueOffset"), offset);
        GLES30.glUniform1f(GLES30.glGetUniformLocation(windowProgram, "uSlope"), (float) slope);
        GLES30.glUniform1f(GLES30.glGetUniformLocation(windowProgram, "uIntercept"), (float) intercept);
        GLES30.glUniform1f(GLES30.glGetUniformLocation(windowProgram, "uCenter"), (float) center);
        GLES30.glUniform1f(GLES30.glGetUniformLocation(windowProgram, "uWidth"), (float) windowWidth);
        GLES30.glUniform1f(GLES30.glGetUniformLocation(windowProgram, "uSmooth"), smooth ? 1f : 0f);
        draw();
        // The blur's tap radius is ceil(3σ / step). Sigma 1 with step 1 gives radius 3, a 7×7
        // kernel; the next pass, with sigma 3, gives radius 9, a 19×19 kernel. The wide pass
        // (sigma 12, step 4) is also 19×19 but spans ±36 source texels.
        blur(mainTarget, tempTarget, 1f, 1f);
        blur(mainTarget, auxTarget, 3f, 1f);
        // The wide blur reads the coarse one every few texels; the linear filter fills between.
        blur(auxTarget, smallAuxTarget, 12f, 4f);
        // Restores the default framebuffer so that drawing after enhance no longer lands in
        // smallAuxTarget.
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
    }

    /**
     * uTexel is one texel of the source, not the target, so sigma and step count source texels
     * even when the target is an eighth of the size.
     */
    private void blur(Target from, Target to, float sigma, float step) {
        GLES30.glUseProgram(blurProgram);
        bind(blurProgram, to, from.texId);
        uniform(blurProgram, "uTexel", 1f / from.width, 1f / from.height);
        GLES30.glUniform1f(GLES30.glGetUniformLocation(blurProgram, "uSigma"), sigma);
        GLES30.glUniform1f(GLES30.glGetUniformLocation(blurProgram, "uStep"), step);
        draw();
    }

    /**
     * glUniform1i applies to the program in use, so callers must call glUseProgram first. Source
     * and target differ in every call here, since sampling the texture being drawn into is a
     * feedback loop.
     */
    private static void bind(int program, Target target, int source) {
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, target.framebuffer);
        GLES30.glViewport(0, 0, target.width, target.height);
        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, source);
        GLES30.glUniform1i(GLES30.glGetUniformLocation(program, "uTex"), 0);
    }

    private static void uniform(int program, String name, float x, float y) {
        GLES30.glUniform2f(GLES30.glGetUniformLocation(program, name), x, y);
    }

    /**
     * glGetError returns an error recorded by any GL call since it was last read, so a failed bind
     * or uniform call earlier in the same pass also throws here.
     */
    private void draw() {
        GLES30.glBindBuffer(GLES30.GL_ARRAY_BUFFER, quadBuffer);
        GLES30.glEnableVertexAttribArray(0);
        GLES30.glVertexAttribPointer(0, 2, GLES30.GL_FLOAT, false, 8, 0);
        GLES30.glDisableVertexAttribArray(1);
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, 4);
        int error = GLES30.glGetError();
        if (error != GLES30.GL_NO_ERROR) throw new IllegalStateException("GL error " + error + " in an enhancement pass");
    }
}
