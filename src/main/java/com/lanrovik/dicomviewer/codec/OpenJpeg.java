package com.lanrovik.dicomviewer.codec;

/**
 * JPEG 2000 decoding through the native `dicomj2k` library.
 */
public abstract class OpenJpeg {

    /**
     * Null when the library loaded. Otherwise it holds the link error, and calling decode would
     * throw UnsatisfiedLinkError.
     */
    public static final UnsatisfiedLinkError load;

    /**
     * Loads the native library once; a link failure is kept in {@link #load} instead of thrown.
     */
    static {
        UnsatisfiedLinkError failure;
        try {
            System.loadLibrary("dicomj2k");
            failure = null;
        } catch (UnsatisfiedLinkError error) {
            failure = error;
        }
        load = failure;
    }

    /**
     * Decodes the given code stream in native code into 16-bit samples.
     */
    public static final native short[] decode(byte[] code, int[] sizes);
}
