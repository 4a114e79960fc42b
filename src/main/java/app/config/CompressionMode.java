/*
 * Four named compression presets, with CUSTOM beside the three fixed levels.
 */
package app.config;

public enum CompressionMode {
    MAX_QUALITY,
    OPTIMAL,
    MAX_COMPRESSION,
    CUSTOM;
}
