/*
 * Records one received instance: its study, series and SOP instance UIDs, the file it was written
 * to and the calling AE title. Only the series UID may be null. Equality and hashing cover all
 * five fields, so two records of the same SOP instance written to different files are not equal.
 */
package app.dicom.move;

import java.io.File;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReceivedInstance {
    @NonNull
    public final String callingAe;
    @NonNull
    public final File file;
    @Nullable
    public final String seriesInstanceUid;
    @NonNull
    public final String sopInstanceUid;
    @NonNull
    public final String studyInstanceUid;

    public ReceivedInstance(@NonNull String studyInstanceUid, @Nullable String seriesInstanceUid, @NonNull String sopInstanceUid, @NonNull File file, @NonNull String callingAe) {
        this.studyInstanceUid = studyInstanceUid;
        this.seriesInstanceUid = seriesInstanceUid;
        this.sopInstanceUid = sopInstanceUid;
        this.file = file;
        this.callingAe = callingAe;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReceivedInstance)) {
            return false;
        }
        ReceivedInstance received = (ReceivedInstance) o;
        // Fields are compared null-safely, so two records with a null series UID can still be
        // equal.
        return i7.Intrinsics.areEqual(this.studyInstanceUid, received.studyInstanceUid) && i7.Intrinsics.areEqual(this.seriesInstanceUid, received.seriesInstanceUid) && i7.Intrinsics.areEqual(this.sopInstanceUid, received.sopInstanceUid) && i7.Intrinsics.areEqual(this.file, received.file) && i7.Intrinsics.areEqual(this.callingAe, received.callingAe);
    }

    public int hashCode() {
        // Combines the fields in declaration order with a factor of 31; a null series UID
        // contributes 0.
        int hashCode = this.studyInstanceUid.hashCode() * 31;
        String str = this.seriesInstanceUid;
        return this.callingAe.hashCode() + ((this.file.hashCode() + a0.u_2.d((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.sopInstanceUid)) * 31);
    }

    @NonNull
    public String toString() {
        return "ReceivedInstance(studyInstanceUid=" + this.studyInstanceUid + ", seriesInstanceUid=" + this.seriesInstanceUid + ", sopInstanceUid=" + this.sopInstanceUid + ", file=" + this.file + ", callingAe=" + this.callingAe + ")";
    }
}
