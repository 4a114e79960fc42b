/*
 * Value type pairing a SOP class UID with its list of transfer syntaxes; equality, hashing and the
 * text form all use both fields.
 */
package app.dicom.move;

import java.util.List;

/**
 * A SOP class UID together with the transfer syntaxes offered for it.
 */
public final class ContextSpec {

  public final String sopClassUid;

  public final List transferSyntaxes;

  public ContextSpec(String sopClassUid, List transferSyntaxes) {
    i7.k_2.f("sopClassUid", sopClassUid);
    i7.k_2.f("transferSyntaxes", transferSyntaxes);
    this.sopClassUid = sopClassUid;
    this.transferSyntaxes = transferSyntaxes;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ContextSpec)) return false;
    ContextSpec spec = (ContextSpec) other;
    // Lists compare element by element in order, so the same syntaxes in a different order make
    // two specs unequal.
    if (!i7.k_2.a(sopClassUid, spec.sopClassUid)) return false;
    if (!i7.k_2.a(transferSyntaxes, spec.transferSyntaxes)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int sopHash = sopClassUid.hashCode();
    int syntaxesHash = transferSyntaxes.hashCode();
    // Combines both fields with multiplier 31; for example, hashes 7 and 3 give 7 * 31 + 3 = 220.
    return sopHash * 31 + syntaxesHash;
  }

  @Override
  public final String toString() {
    return "ContextSpec(sopClassUid="
        + sopClassUid
        + ", transferSyntaxes="
        + transferSyntaxes
        + ")";
  }
}
