/*
 * Holds fields for LinkDownloader.downloadContent. o stores what it receives in result, sets bit
 * 31 of label without touching its low bits, and calls downloadContent with this last and null for
 * the other seven arguments.
 */
package app.mega;

import a7.c_2;
import app.export.SharedStatement;

import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public final class FileDownloadContinuation extends c_2 {
    public i7.v_2 sizeRef;
    public File tempFile;
    public File outFile;
    public final LinkDownloader owner;
    public Map parts;
    /**
     * Only this field and label are primitives, so both start at zero rather than null.
     */
    public long totalBytes;
    public i7.t_2 streams;
    public ResolvedLink resolvedLink;
    public SharedStatement progress;
    public FileMeta meta;
    public String name;
    public ProgressListener state;
    public Object result;
    public LinkDownloader parent;
    public int label;
    public KeyHolder cipherTransform;

    public FileDownloadContinuation(LinkDownloader downloader, c_2 completion) {
        super(completion);
        this.owner = downloader;
    }

    @Override
    public final Object o(Object $result) throws IOException, NoSuchAlgorithmException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadContent(null, null, null, null, null, null, null, this);
    }
}
