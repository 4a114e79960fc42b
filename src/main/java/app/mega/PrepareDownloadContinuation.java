/*
 * Holds state for LinkDownloader.download; o keeps its argument in result, sets bit 31 of label
 * and calls download(null, null, this).
 */
package app.mega;

import a7.c_2;
import app.export.SharedStatement;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.NoSuchAlgorithmException;

public final class PrepareDownloadContinuation extends c_2 {
    /**
     * The shown code never changes this field, so it stays 0 unless something sets it through this
     * public field.
     */
    public int retries;
    public URI url;
    public File tempFile;
    public File outFile;
    public KeyHolder keyHolder;
    public Object result;
    public ProgressListener state;
    public String name;
    public SharedStatement progress;
    public FileMeta meta;
    public LinkDownloader parent;
    public int label;
    public final LinkDownloader owner;

    public PrepareDownloadContinuation(LinkDownloader downloader, c_2 completion) {
        super(completion);
        this.owner = downloader;
    }

    @Override
    public final Object o(Object $result) throws IOException, URISyntaxException, NoSuchAlgorithmException {
        this.result = $result;
        // With a label of 1 this gives -2147483647; the low bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.download(null, null, this);
    }
}
