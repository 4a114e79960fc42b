/*
 * Builds a linked GLES 3.0 program from vertex and fragment source. makeProgram compiles the
 * vertex shader, then the fragment shader, through compile, then links them and checks the link
 * status. Each failure path deletes the GL objects it has already created before throwing
 * IllegalStateException, so a failed build leaves no shader or program behind. All calls need a
 * current GL context on the calling thread.
 */
package app.util;

import android.opengl.GLES30;

/** GL helpers of the renderer. */
public final class ItemReader {
    private ItemReader() {
    }

    /** Compiles both shaders and links them into a program; a failure throws with GL's log. */
    public static int makeProgram(String vertexSource, String fragmentSource) {
        int vertex = compile(GLES30.GL_VERTEX_SHADER, vertexSource);
        int fragment;
        // If the fragment shader fails, the vertex shader is deleted before rethrowing, because no
        // program exists yet that would free it.
        try {
            fragment = compile(GLES30.GL_FRAGMENT_SHADER, fragmentSource);
        } catch (RuntimeException e) {
            GLES30.glDeleteShader(vertex);
            throw e;
        }
        int program = GLES30.glCreateProgram();
        GLES30.glAttachShader(program, vertex);
        GLES30.glAttachShader(program, fragment);
        GLES30.glLinkProgram(program);
        // The shaders stay alive while attached; deleting them now frees them with the program.
        GLES30.glDeleteShader(vertex);
        GLES30.glDeleteShader(fragment);
        int[] status = new int[1];
        GLES30.glGetProgramiv(program, GLES30.GL_LINK_STATUS, status, 0);
        // A zero status means the link failed. The log is read before glDeleteProgram, because it
        // cannot be read once the program is gone.
        if (status[0] == 0) {
            String log = GLES30.glGetProgramInfoLog(program);
            GLES30.glDeleteProgram(program);
            throw new IllegalStateException("Program link failed: " + log);
        }
        return program;
    }

    /**
     * Returns a compiled shader of the given type. On a zero compile status it reads the info log,
     * deletes the shader and throws.
     */
    private static int compile(int type, String source) {
        int shader = GLES30.glCreateShader(type);
        GLES30.glShaderSource(shader, source);
        GLES30.glCompileShader(shader);
        int[] status = new int[1];
        GLES30.glGetShaderiv(shader, GLES30.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String log = GLES30.glGetShaderInfoLog(shader);
            GLES30.glDeleteShader(shader);
            throw new IllegalStateException("Shader compile failed: " + log);
        }
        return shader;
    }
}
