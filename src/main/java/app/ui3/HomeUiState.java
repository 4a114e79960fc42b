/*
 * Immutable snapshot of the home screen's state with value equality over its seven fields. Changes
 * are made through copy, which takes a bit mask choosing which fields to carry over from an
 * existing state, so a writer can replace one or two fields and leave the rest as they were.
 */
package app.ui3;

import app.dicom2.ScanProgress;
import app.ui2.UiError;

/**
 * HomeViewModel seeds its flow with opening false and every other field null, so readers must
 * accept null in each object field.
 */
public final class HomeUiState {
    public final boolean opening;
    public final ScanProgress progress;
    public final u6.h_2 download;
    public final UiError error;
    public final u6.h_2 skippedNotice;
    public final Long cacheSizeBytes;
    public final u6.h_2 sharing;

    public HomeUiState(boolean opening, ScanProgress scanProgress, u6.h_2 download, UiError uiError, u6.h_2 skippedNotice, Long cacheSizeBytes, u6.h_2 sharing) {
        this.opening = opening;
        this.progress = scanProgress;
        this.download = download;
        this.error = uiError;
        this.skippedNotice = skippedNotice;
        this.cacheSizeBytes = cacheSizeBytes;
        this.sharing = sharing;
    }

    // Each set bit in mask keeps the original's value for that field instead of the given one
    public static HomeUiState copy(HomeUiState original, boolean opening, ScanProgress progress, u6.h_2 download, UiError error, u6.h_2 skippedNotice, Long cacheSizeBytes, u6.h_2 sharing, int mask) {
        // Bit order follows field order, from 1 for opening up to 64 for sharing; for example,
        // mask 0 takes every given value, and mask 127 returns a copy equal to original.
        boolean newOpening = (mask & 1) != 0 ? original.opening : opening;
        ScanProgress newProgress = (mask & 2) != 0 ? original.progress : progress;
        u6.h_2 newDownload = (mask & 4) != 0 ? original.download : download;
        UiError newError = (mask & 8) != 0 ? original.error : error;
        u6.h_2 newSkippedNotice = (mask & 16) != 0 ? original.skippedNotice : skippedNotice;
        Long newCacheSizeBytes = (mask & 32) != 0 ? original.cacheSizeBytes : cacheSizeBytes;
        u6.h_2 newSharing = (mask & 64) != 0 ? original.sharing : sharing;

        return new HomeUiState(newOpening, newProgress, newDownload, newError, newSkippedNotice, newCacheSizeBytes, newSharing);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares opening first, then each object field in declaration order through i7.k_2.a,
        // and returns false at the first mismatch.
        if (this == other) return true;
        if (!(other instanceof HomeUiState)) return false;
        HomeUiState that = (HomeUiState) other;
        
        if (this.opening != that.opening) return false;
        if (!i7.k_2.a(this.progress, that.progress)) return false;
        if (!i7.k_2.a(this.download, that.download)) return false;
        if (!i7.k_2.a(this.error, that.error)) return false;
        if (!i7.k_2.a(this.skippedNotice, that.skippedNotice)) return false;
        if (!i7.k_2.a(this.cacheSizeBytes, that.cacheSizeBytes)) return false;
        if (!i7.k_2.a(this.sharing, that.sharing)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from Boolean.hashCode(opening), and null
        // fields add 0; the initial all-null state gives 1237 multiplied by 31 six times, with int
        // overflow wrapping.
        int result = Boolean.hashCode(this.opening);
        result = 31 * result + (this.progress == null ? 0 : this.progress.hashCode());
        result = 31 * result + (this.download == null ? 0 : this.download.hashCode());
        result = 31 * result + (this.error == null ? 0 : this.error.hashCode());
        result = 31 * result + (this.skippedNotice == null ? 0 : this.skippedNotice.hashCode());
        result = 31 * result + (this.cacheSizeBytes == null ? 0 : this.cacheSizeBytes.hashCode());
        result = 31 * result + (this.sharing == null ? 0 : this.sharing.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "HomeUiState(opening=" + this.opening + ", progress=" + this.progress + ", download=" + this.download + ", error=" + this.error + ", skippedNotice=" + this.skippedNotice + ", cacheSizeBytes=" + this.cacheSizeBytes + ", sharing=" + this.sharing + ")";
    }
}
