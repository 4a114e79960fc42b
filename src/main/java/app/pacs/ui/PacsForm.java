/*
 * Holds the seven text fields and the showMore flag of the study-query form in final fields, with
 * copy producing changed instances.
 */
package app.pacs.ui;

/**
 * Study-query form.
 */
public final class PacsForm {
    public final String name;
    public final String patientId;
    public final String accession;
    public final String modality;
    public final String date;
    public final String from;
    public final String to;
    /**
     * The only non-string field. It takes part in equals, hashCode and toString like the others.
     */
    public final boolean showMore;

    public PacsForm(String name, String patientId, String accession, String modality, String date, String from, String to, boolean showMore) {
        this.name = name;
        this.patientId = patientId;
        this.accession = accession;
        this.modality = modality;
        this.date = date;
        this.from = from;
        this.to = to;
        this.showMore = showMore;
    }

    // Each set bit in mask keeps the corresponding field of form instead of the new value.
    public static PacsForm copy(PacsForm form, String newName, String newPatientId, String newAccession, String newModality, String newDate, String newFrom, String newTo, boolean newShowMore, int mask) {
        // For example, mask 129 (bits 1 and 128) keeps form.name and form.showMore and takes the
        // other six values from the arguments. Mask 0 takes every value from the arguments, and
        // mask 255 returns a copy equal to form.
        String resolvedName = (mask & 1) != 0 ? form.name : newName;
        String resolvedPatientId = (mask & 2) != 0 ? form.patientId : newPatientId;
        String resolvedAccession = (mask & 4) != 0 ? form.accession : newAccession;
        String resolvedModality = (mask & 8) != 0 ? form.modality : newModality;
        String resolvedDate = (mask & 16) != 0 ? form.date : newDate;
        String resolvedFrom = (mask & 32) != 0 ? form.from : newFrom;
        String resolvedTo = (mask & 64) != 0 ? form.to : newTo;
        boolean resolvedShowMore = (mask & 128) != 0 ? form.showMore : newShowMore;
        // When mask sets none of the eight bits, no line above reads form, so this call is what
        // makes a null form fail with NullPointerException.
        form.getClass();
        // Each resolved string, whether kept or new, is passed to Intrinsics.f with its field name
        // before the constructor runs.
        i7.Intrinsics.f("name", resolvedName);
        i7.Intrinsics.f("patientId", resolvedPatientId);
        i7.Intrinsics.f("accession", resolvedAccession);
        i7.Intrinsics.f("modality", resolvedModality);
        i7.Intrinsics.f("date", resolvedDate);
        i7.Intrinsics.f("from", resolvedFrom);
        i7.Intrinsics.f("to", resolvedTo);
        return new PacsForm(resolvedName, resolvedPatientId, resolvedAccession, resolvedModality, resolvedDate, resolvedFrom, resolvedTo, resolvedShowMore);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PacsForm)) return false;
        PacsForm other = (PacsForm) o;
        if (!i7.Intrinsics.a(name, other.name)) return false;
        if (!i7.Intrinsics.a(patientId, other.patientId)) return false;
        if (!i7.Intrinsics.a(accession, other.accession)) return false;
        if (!i7.Intrinsics.a(modality, other.modality)) return false;
        if (!i7.Intrinsics.a(date, other.date)) return false;
        if (!i7.Intrinsics.a(from, other.from)) return false;
        if (!i7.Intrinsics.a(to, other.to)) return false;
        // showMore is compared with ==, while the seven strings go through Intrinsics.a.
        return showMore == other.showMore;
    }

    @Override
    public final int hashCode() {
        // Seeds with name.hashCode() * 31, then hands each later string to StringFormat.d in
        // declaration order with 31, each call wrapped around the previous result.
        int hash = a0.StringFormat.d(a0.StringFormat.d(a0.StringFormat.d(a0.StringFormat.d(a0.StringFormat.d(a0.StringFormat.d(name.hashCode() * 31, 31, patientId), 31, accession), 31, modality), 31, date), 31, from), 31, to);
        // Boolean.hashCode gives 1231 for true and 1237 for false, and that value is added last.
        return Boolean.hashCode(showMore) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PacsForm(name=");
        builder.append(name);
        builder.append(", patientId=");
        builder.append(patientId);
        builder.append(", accession=");
        a0.StringFormat.u(builder, accession, ", modality=", modality, ", date=");
        a0.StringFormat.u(builder, date, ", from=", from, ", to=");
        return builder.append(to).append(", showMore=").append(showMore).append(")").toString();
    }
}
