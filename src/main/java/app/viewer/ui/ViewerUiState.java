/*
 * Snapshot in final fields of everything the viewer screen shows: loading and error state, patient
 * and series text, the series and run lists with the current run and frame, and playback speed and
 * base rate. It also holds the active tool, enhancement switches, image size, export progress,
 * overlay text and two display flags. New states come from copy, which takes each field from an
 * old state or from an argument according to a bit mask. equals, hashCode and toString cover all
 * 27 fields in declaration order.
 */
package app.viewer.ui;

import java.util.ArrayList;
import java.util.List;

import a0.StringFormat;
import app.dicom.db.HashCombiner;
import app.ui2.UiError;
import i7.Intrinsics;

/** State rendered by the viewer screen. */
public final class ViewerUiState {
    public final boolean loading;
    /**
     * Both error fields are nullable and compared with areEqual; hashCode counts null as 0.
     */
    public final UiError error;
    public final UiError frameError;
    public final String patient;
    public final String studyLine;
    public final String seriesLine;
    public final String projection;
    /**
     * series and runs are null-checked in the constructor, and hashCode relies on that when it
     * calls their hashCode directly.
     */
    public final List series;
    public final String seriesUid;
    public final List runs;
    public final int runIndex;
    public final int frameCount;
    public final int frameIndex;
    public final boolean playing;
    public final float speed;
    public final double baseFps;
    /**
     * Non-null, and compared by reference in equals.
     */
    public final ViewerTool tool;
    public final boolean enhanceOn;
    public final boolean enhanceAvailable;
    /**
     * ImageFitLayout builds image bounds only when imageWidth and imageHeight are both above zero;
     * otherwise it places its child at the margin corner.
     */
    public final int imageWidth;
    public final int imageHeight;
    /**
     * Nullable, and compared with areEqual.
     */
    public final ExportProgress export;
    public final String overlayName;
    public final String overlayDateTime;
    public final String overlayInstitution;
    public final boolean videoMode;
    public final boolean dicomInfo;

    /**
     * Only series, runs and tool are null-checked here; the constructor accepts null for the other
     * reference fields.
     */
    public ViewerUiState(final boolean loading, final UiError error, final UiError frameError, final String patient, final String studyLine, final String seriesLine, final String projection, final List series, final String seriesUid, final List runs, final int runIndex, final int frameCount, final int frameIndex, final boolean playing, final float speed, final double baseFps, final ViewerTool tool, final boolean enhanceOn, final boolean enhanceAvailable, final int imageWidth, final int imageHeight, final ExportProgress export, final String overlayName, final String overlayDateTime, final String overlayInstitution, final boolean videoMode, final boolean dicomInfo) {
        Intrinsics.checkNotNullParameter("series", series);
        Intrinsics.checkNotNullParameter("runs", runs);
        Intrinsics.checkNotNullParameter("tool", tool);
        this.loading = loading;
        this.error = error;
        this.frameError = frameError;
        this.patient = patient;
        this.studyLine = studyLine;
        this.seriesLine = seriesLine;
        this.projection = projection;
        this.series = series;
        this.seriesUid = seriesUid;
        this.runs = runs;
        this.runIndex = runIndex;
        this.frameCount = frameCount;
        this.frameIndex = frameIndex;
        this.playing = playing;
        this.speed = speed;
        this.baseFps = baseFps;
        this.tool = tool;
        this.enhanceOn = enhanceOn;
        this.enhanceAvailable = enhanceAvailable;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.export = export;
        this.overlayName = overlayName;
        this.overlayDateTime = overlayDateTime;
        this.overlayInstitution = overlayInstitution;
        this.videoMode = videoMode;
        this.dicomInfo = dicomInfo;
    }

    /** Bits of {@code n} select the fields taken from {@code state}; videoMode is always kept. */
    public static ViewerUiState copy(ViewerUiState state, boolean loading, UiError error, UiError frameError, String patient, String studyLine, String seriesLine, String projection, ArrayList series, String seriesUid, List runs, int runIndex, int frameCount, int frameIndex, boolean playing, float speed, double baseFps, ViewerTool tool, boolean enhanceOn, boolean enhanceAvailable, int imageWidth, int imageHeight, ExportProgress export, String overlayName, String overlayDateTime, String overlayInstitution, int n) {
        // Bit values follow parameter order: 1 is loading, 2 error, 4 frameError, 8 patient, and
        // so on up to 16777216 for overlayInstitution. A set bit keeps the old value; a clear bit
        // takes the argument. For example, n = 1 | 2 | 4 keeps loading, error and frameError and
        // takes every other field from the arguments.
        if ((n & 1) != 0) {
            loading = state.loading;
        }
        if ((n & 2) != 0) {
            error = state.error;
        }
        if ((n & 4) != 0) {
            frameError = state.frameError;
        }
        if ((n & 8) != 0) {
            patient = state.patient;
        }
        if ((n & 16) != 0) {
            studyLine = state.studyLine;
        }
        if ((n & 32) != 0) {
            seriesLine = state.seriesLine;
        }
        if ((n & 64) != 0) {
            projection = state.projection;
        }
        // series arrives as an ArrayList while the field is a List, so the merged value goes into
        // a separate List variable.
        List seriesList;
        if ((n & 128) != 0) {
            seriesList = state.series;
        } else {
            seriesList = series;
        }
        if ((n & 256) != 0) {
            seriesUid = state.seriesUid;
        }
        if ((n & 512) != 0) {
            runs = state.runs;
        }
        if ((n & 1024) != 0) {
            runIndex = state.runIndex;
        }
        if ((n & 2048) != 0) {
            frameCount = state.frameCount;
        }
        if ((n & 4096) != 0) {
            frameIndex = state.frameIndex;
        }
        if ((n & 8192) != 0) {
            playing = state.playing;
        }
        if ((n & 16384) != 0) {
            speed = state.speed;
        }
        if ((n & 32768) != 0) {
            baseFps = state.baseFps;
        }
        if ((n & 65536) != 0) {
            tool = state.tool;
        }
        if ((n & 131072) != 0) {
            enhanceOn = state.enhanceOn;
        }
        if ((n & 262144) != 0) {
            enhanceAvailable = state.enhanceAvailable;
        }
        if ((n & 524288) != 0) {
            imageWidth = state.imageWidth;
        }
        if ((n & 1048576) != 0) {
            imageHeight = state.imageHeight;
        }
        if ((n & 2097152) != 0) {
            export = state.export;
        }
        if ((n & 4194304) != 0) {
            overlayName = state.overlayName;
        }
        if ((n & 8388608) != 0) {
            overlayDateTime = state.overlayDateTime;
        }
        if ((n & 16777216) != 0) {
            overlayInstitution = state.overlayInstitution;
        }
        boolean videoMode = state.videoMode;

        // dicomInfo has no argument. Without bit 67108864 it becomes false; with that bit the old
        // value is kept. A copy that omits the bit turns the flag off.
        boolean dicomInfo = false;
        if ((n & 67108864) != 0) {
            dicomInfo = state.dicomInfo;
        }

        // Checks run after merging, so a null placeholder argument is fine whenever its bit is
        // set. A null studyLine, seriesLine, series, runs or tool with a clear bit throws.
        // studyLine and seriesLine are checked here but not in the constructor.
        Intrinsics.checkNotNullParameter("studyLine", studyLine);
        Intrinsics.checkNotNullParameter("seriesLine", seriesLine);
        Intrinsics.checkNotNullParameter("series", seriesList);
        Intrinsics.checkNotNullParameter("runs", runs);
        Intrinsics.checkNotNullParameter("tool", tool);
        return new ViewerUiState(loading, error, frameError, patient, studyLine, seriesLine, projection, seriesList, seriesUid, runs, runIndex, frameCount, frameIndex, playing, speed, baseFps, tool, enhanceOn, enhanceAvailable, imageWidth, imageHeight, export, overlayName, overlayDateTime, overlayInstitution, videoMode, dicomInfo);
    }

    /**
     * Compares field by field in declaration order; reference fields go through areEqual, which
     * handles nulls.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewerUiState)) {
            return false;
        }
        ViewerUiState s = (ViewerUiState) other;
        if (this.loading != s.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, s.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frameError, s.frameError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patient, s.patient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studyLine, s.studyLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesLine, s.seriesLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projection, s.projection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.series, s.series)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesUid, s.seriesUid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runs, s.runs)) {
            return false;
        }
        if (this.runIndex != s.runIndex) {
            return false;
        }
        if (this.frameCount != s.frameCount) {
            return false;
        }
        if (this.frameIndex != s.frameIndex) {
            return false;
        }
        if (this.playing != s.playing) {
            return false;
        }
        // Float.compare and Double.compare make NaN equal to NaN and 0.0 differ from -0.0,
        // matching how the values hash.
        if (Float.compare(this.speed, s.speed) != 0) {
            return false;
        }
        if (Double.compare(this.baseFps, s.baseFps) != 0) {
            return false;
        }
        // tool is compared by reference.
        if (this.tool != s.tool) {
            return false;
        }
        if (this.enhanceOn != s.enhanceOn) {
            return false;
        }
        if (this.enhanceAvailable != s.enhanceAvailable) {
            return false;
        }
        if (this.imageWidth != s.imageWidth) {
            return false;
        }
        if (this.imageHeight != s.imageHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.export, s.export)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overlayName, s.overlayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overlayDateTime, s.overlayDateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overlayInstitution, s.overlayInstitution)) {
            return false;
        }
        if (this.videoMode != s.videoMode) {
            return false;
        }
        if (this.dicomInfo != s.dicomInfo) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain over all fields in declaration order, matching equals; nullable
        // fields add 0 when null.
        int withLoading = Boolean.hashCode(this.loading) * 31;
        int withError = (withLoading + (this.error == null ? 0 : this.error.hashCode())) * 31;
        int withLines = StringFormat.d(StringFormat.d(StringFormat.d((withError + (this.frameError == null ? 0 : this.frameError.hashCode())) * 31, 31, this.patient), 31, this.studyLine), 31, this.seriesLine);
        int withProjection = (withLines + (this.projection == null ? 0 : this.projection.hashCode())) * 31;
        int withSeries = (this.series.hashCode() + withProjection) * 31;
        int withSeriesUid = (withSeries + (this.seriesUid == null ? 0 : this.seriesUid.hashCode())) * 31;
        int withRuns = (this.runs.hashCode() + withSeriesUid) * 31;
        int withRunIndex = HashCombiner.combine(this.runIndex, withRuns, 31);
        int withFrameCount = HashCombiner.combine(this.frameCount, withRunIndex, 31);
        int withSpeed = StringFormat.mixFloat(StringFormat.mixBoolean(HashCombiner.combine(this.frameIndex, withFrameCount, 31), 31, this.playing), 31, this.speed);
        int withBaseFps = (Double.hashCode(this.baseFps) + withSpeed) * 31;
        int withEnhance = StringFormat.mixBoolean(StringFormat.mixBoolean((this.tool.hashCode() + withBaseFps) * 31, 31, this.enhanceOn), 31, this.enhanceAvailable);
        int withWidth = HashCombiner.combine(this.imageWidth, withEnhance, 31);
        int withHeight = HashCombiner.combine(this.imageHeight, withWidth, 31);
        int withExport = (withHeight + (this.export == null ? 0 : this.export.hashCode())) * 31;
        int withName = (withExport + (this.overlayName == null ? 0 : this.overlayName.hashCode())) * 31;
        int withDateTime = (withName + (this.overlayDateTime == null ? 0 : this.overlayDateTime.hashCode())) * 31;
        int withVideoMode = StringFormat.mixBoolean((withDateTime + (this.overlayInstitution != null ? this.overlayInstitution.hashCode() : 0)) * 31, 31, this.videoMode);
        // dicomInfo is added last, with no further multiplication.
        return Boolean.hashCode(this.dicomInfo) + withVideoMode;
    }

    @Override
    public final String toString() {
        // Builds ViewerUiState(name=value, ...) with every field in declaration order. The
        // seriesLine, projection, overlayName and overlayDateTime pieces go through StringFormat.u
        // between the plain appends.
        StringBuilder builder = new StringBuilder("ViewerUiState(loading=").append(this.loading);
        builder.append(", error=").append(this.error);
        builder.append(", frameError=").append(this.frameError);
        builder.append(", patient=").append(this.patient);
        builder.append(", studyLine=");
        StringFormat.u(builder, this.studyLine, ", seriesLine=", this.seriesLine, ", projection=");
        builder.append(this.projection);
        builder.append(", series=").append(this.series);
        builder.append(", seriesUid=").append(this.seriesUid);
        builder.append(", runs=").append(this.runs);
        builder.append(", runIndex=").append(this.runIndex);
        builder.append(", frameCount=").append(this.frameCount);
        builder.append(", frameIndex=").append(this.frameIndex);
        builder.append(", playing=").append(this.playing);
        builder.append(", speed=").append(this.speed);
        builder.append(", baseFps=").append(this.baseFps);
        builder.append(", tool=").append(this.tool);
        builder.append(", enhanceOn=").append(this.enhanceOn);
        builder.append(", enhanceAvailable=").append(this.enhanceAvailable);
        builder.append(", imageWidth=").append(this.imageWidth);
        builder.append(", imageHeight=").append(this.imageHeight);
        builder.append(", export=").append(this.export);
        StringFormat.u(builder, ", overlayName=", this.overlayName, ", overlayDateTime=", this.overlayDateTime);
        return builder.append(", overlayInstitution=").append(this.overlayInstitution).append(", videoMode=").append(this.videoMode).append(", dicomInfo=")
                .append(this.dicomInfo).append(")").toString();
    }
}
