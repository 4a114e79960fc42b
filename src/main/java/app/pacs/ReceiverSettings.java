/*
 * Immutable receiver settings made of an on/off flag, an AE title, a port and a flag for accepting
 * only known senders, with a mask-based copy and equals, hashCode and toString over all four
 * fields.
 */
package app.pacs;

import app.dicom.db.HashCombiner;
import i7.k_2;
import util.StringFormat;

public final class ReceiverSettings {
    public final boolean enabled;
    public final String aeTitle;
    public final int port;
    public final boolean onlyKnownSenders;

    public ReceiverSettings() {
        this(false, "CORONARY", 11112, true);
    }

    public ReceiverSettings(boolean z, String str, int i, boolean z2) {
        this.enabled = z;
        this.aeTitle = str;
        this.port = i;
        this.onlyKnownSenders = z2;
    }

    /**
     * A set mask bit keeps the current field: bit 1 is enabled, 2 is aeTitle, 4 is port and 8 is
     * onlyKnownSenders. For example, copy(r, false, null, 104, false, 11) changes only port, to
     * 104, and aeTitle goes through k_2.f after this choice.
     */
    public static ReceiverSettings copy(ReceiverSettings receiverSettings, boolean z, String str, int i, boolean z2, int i2) {
        if ((i2 & 1) != 0) {
            z = receiverSettings.enabled;
        }
        if ((i2 & 2) != 0) {
            str = receiverSettings.aeTitle;
        }
        if ((i2 & 4) != 0) {
            i = receiverSettings.port;
        }
        if ((i2 & 8) != 0) {
            z2 = receiverSettings.onlyKnownSenders;
        }
        receiverSettings.getClass();
        k_2.f("aeTitle", str);
        return new ReceiverSettings(z, str, i, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReceiverSettings)) {
            return false;
        }
        ReceiverSettings receiverSettings = (ReceiverSettings) obj;
        return this.enabled == receiverSettings.enabled && k_2.a(this.aeTitle, receiverSettings.aeTitle) && this.port == receiverSettings.port && this.onlyKnownSenders == receiverSettings.onlyKnownSenders;
    }

    @Override
    public final int hashCode() {
        // enabled and aeTitle are chained with multiplier 31, port joins through
        // HashCombiner.combine, and onlyKnownSenders is added last.
        return Boolean.hashCode(this.onlyKnownSenders) + HashCombiner.combine(this.port, StringFormat.hashString(Boolean.hashCode(this.enabled) * 31, 31, this.aeTitle), 31);
    }

    @Override
    public final String toString() {
        return "ReceiverSettings(enabled=" + this.enabled + ", aeTitle=" + this.aeTitle + ", port=" + this.port + ", onlyKnownSenders=" + this.onlyKnownSenders + ")";
    }
}
