package model;

import android.net.Uri;

/** What the provider reports about a URI: display name, size (-1 if unknown), modification time and MIME type. */
public final class SourceInfo {
    public final Uri uri;
    public final String name;
    public final long size;
    public final long lastModified;
    public final String mimeType;

    public SourceInfo(Uri uri, String name, long size, long lastModified, String mimeType) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.lastModified = lastModified;
        this.mimeType = mimeType;
    }
}
