/*
 * Immutable record of one listed series, with a required uid and label and nullable number,
 * description, modality, body part and slice thickness. Equality, hashing and text cover all nine
 * fields. withFrameCount makes a copy that differs only in frame count.
 */
package app.viewer.ui;

public final class SeriesItem {
    public final String bodyPart;
    public final boolean isCine;
    public final String label;
    public final String modality;
    /**
     * Nullable fields stay null when unknown; in equals a null matches only another null.
     */
    public final Integer number;
    public final String description;
    public final int frameCount;
    public final Double sliceThickness;
    public final String uid;

    public SeriesItem(String uid, String label, int frameCount, boolean isCine, Integer number, String description, String modality, String bodyPart, Double sliceThickness) {
        i7.k_2.f("uid", uid);
        i7.k_2.f("label", label);
        this.uid = uid;
        this.label = label;
        this.frameCount = frameCount;
        this.isCine = isCine;
        this.number = number;
        this.description = description;
        this.modality = modality;
        this.bodyPart = bodyPart;
        this.sliceThickness = sliceThickness;
    }

    /**
     * Copies every field from seriesItem but replaces frameCount; the source is not changed, and a
     * copy given the same count is equal to it.
     */
    public static SeriesItem withFrameCount(SeriesItem seriesItem, int frameCount) {
        String uid = seriesItem.uid;
        String label = seriesItem.label;
        boolean isCine = seriesItem.isCine;
        Integer number = seriesItem.number;
        String description = seriesItem.description;
        String modality = seriesItem.modality;
        String bodyPart = seriesItem.bodyPart;
        Double thickness = seriesItem.sliceThickness;
        i7.k_2.f("uid", uid);
        i7.k_2.f("label", label);
        return new SeriesItem(uid, label, frameCount, isCine, number, description, modality, bodyPart, thickness);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesItem)) {
            return false;
        }
        SeriesItem seriesItem = (SeriesItem) other;
        // Every field takes part, so two items with the same uid but different frame counts are
        // not equal.
        return i7.k_2.a(this.uid, seriesItem.uid) && i7.k_2.a(this.label, seriesItem.label) && this.frameCount == seriesItem.frameCount && this.isCine == seriesItem.isCine && i7.k_2.a(this.number, seriesItem.number) && i7.k_2.a(this.description, seriesItem.description) && i7.k_2.a(this.modality, seriesItem.modality) && i7.k_2.a(this.bodyPart, seriesItem.bodyPart) && i7.k_2.a(this.sliceThickness, seriesItem.sliceThickness);
    }

    @Override
    public final int hashCode() {
        // Folds uid, label, frameCount and isCine with the multiplier 31, in the order the
        // constructor lists them.
        int e = a0.u_2.e(r.g_2.a(this.frameCount, a0.u_2.d(this.uid.hashCode() * 31, 31, this.label), 31), 31, this.isCine);
        Integer num = this.number;
        // Each nullable field adds 0 when null, which keeps the hash defined for partial metadata.
        int hashCode = (e + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.description;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.modality;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.bodyPart;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;

        Double thickness = this.sliceThickness;
        // The last field is added without a further × 31.
        return hashCode4 + (thickness != null ? thickness.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, and null optional fields print as null.
        StringBuilder builder = new StringBuilder("SeriesItem(uid=");
        builder.append(this.uid);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", frameCount=");
        builder.append(this.frameCount);
        builder.append(", isCine=");
        builder.append(this.isCine);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", modality=");
        a0.u_2.u(builder, this.modality, ", bodyPart=", this.bodyPart, ", sliceThickness=");
        return builder.append(this.sliceThickness).append(")").toString();
    }
}
