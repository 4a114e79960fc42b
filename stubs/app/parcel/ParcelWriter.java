// Stand-in for androidx.versionedparcelable's VersionedParcel under the name app.parcel.ParcelWriter, as far as
// ParcelBlockWriter uses it: the three maps it shares with the parcels it makes, and the block steps it writes.
package app.parcel;

import o.f_2;

public abstract class ParcelWriter {
    public final f_2 starts;
    public final f_2 ends;
    public final f_2 keys;

    protected ParcelWriter(f_2 starts, f_2 ends, f_2 keys) {
        this.starts = starts;
        this.ends = ends;
        this.keys = keys;
    }

    public abstract boolean seekKey(int key);

    public abstract void beginBlock(int key);

    public abstract ParcelWriter indented();
}
