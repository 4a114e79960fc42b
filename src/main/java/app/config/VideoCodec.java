/*
 * Two video codec choices, H264 and H265, carrying no extra data.
 */
package app.config;

public enum VideoCodec {
    H264,

    H265
}
