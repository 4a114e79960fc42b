/*
 * Immutable value that holds a bitrate in kbps, a frame-rate cap and a size cap, with equality and
 * hashing over all three fields.
 */
package app.config;

import app.dicom.db.HashCombiner;

import viewer.BuilderUtils;

public final class VideoSettings {
    public final int bitrateKbps;
    public final int maxFps;
    public final int maxSize;

    public VideoSettings(int bitrateKbps, int maxFps, int maxSize) {
        this.bitrateKbps = bitrateKbps;
        this.maxFps = maxFps;
        this.maxSize = maxSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoSettings)) return false;
        VideoSettings that = (VideoSettings) other;
        if (this.bitrateKbps != that.bitrateKbps) return false;
        if (this.maxFps != that.maxFps) return false;
        if (this.maxSize != that.maxSize) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so the hash starts as bitrateKbps times 31;
        // HashCombiner then folds in maxFps, and maxSize is added last.
        int result = Integer.hashCode(bitrateKbps) * 31;
        result = HashCombiner.combine(maxFps, result, 31);
        return Integer.hashCode(maxSize) + result;
    }

    @Override
    public String toString() {
        // The printed label is CustomVideoSettings, not this class's name.
        StringBuilder sb = BuilderUtils.appendFields(this.bitrateKbps, this.maxFps, "CustomVideoSettings(bitrateKbps=", ", maxFps=", ", maxSize=");
        return BuilderUtils.appendLast(")", this.maxSize, sb);
    }
}
