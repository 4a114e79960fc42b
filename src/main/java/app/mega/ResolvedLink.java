package app.mega;

import h7.Function1;
import i7.Intrinsics;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Объект хранит ссылку на загрузку файла, имя файла, функцию расшифровки и папку
 */
public final class ResolvedLink {
    public final URI downloadUrl;
    public final String name;
    public final Function1 decrypt;
    public final List folder;

    /**
     * mask bits discard arguments whatever was passed: 2 nulls name, 4 nulls decrypt, 8 nulls
     * folder. Example: mask 6 keeps only downloadUrl and folder. downloadUrl is always kept and
     * must not be null.
     */
    public ResolvedLink(URI downloadUrl, String name, Function1 decrypt, ArrayList folder, int mask) {
        name = (mask & 2) != 0 ? null : name;
        decrypt = (mask & 4) != 0 ? null : decrypt;
        ArrayList folderList = (mask & 8) != 0 ? null : folder;
        Intrinsics.f("downloadUrl", downloadUrl);
        this.downloadUrl = downloadUrl;
        this.name = name;
        this.decrypt = decrypt;
        this.folder = folderList;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedLink)) {
            return false;
        }
        ResolvedLink resolvedLink = (ResolvedLink) other;
        // decrypt is compared by its own equals, so two links with separately built decrypt
        // functions can be unequal even when their keys match.
        if (!Intrinsics.a(this.downloadUrl, resolvedLink.downloadUrl) || !Intrinsics.a(this.name, resolvedLink.name) || !Intrinsics.a(this.decrypt, resolvedLink.decrypt) || !Intrinsics.a(this.folder, resolvedLink.folder)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = this.downloadUrl.hashCode() * 31;
        String name = this.name;
        int hashCode = (i + (name == null ? 0 : name.hashCode())) * 31;
        Function1 decrypt = this.decrypt;
        int i2 = (hashCode + (decrypt == null ? 0 : decrypt.hashCode())) * 31;
        List list = this.folder;
        return i2 + (list != null ? list.hashCode() : 0);
    }

    public final String toString() {
        return "ResolvedLink(downloadUrl=" + this.downloadUrl + ", name=" + this.name + ", decrypt=" + this.decrypt + ", folder=" + this.folder + ")";
    }
}
