/*
 * Holds the state of a LinkDownloader.downloadFolder call in public fields. o saves the value it
 * is given in result and calls downloadFolder again, with this as the last argument and null for
 * the other six. Apart from result and label, the shown code assigns none of these fields.
 */
package app.mega;

import a0.ChunkReader;
import a7.c_2;
import app.zip.ZipEntryStream;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

public final class DownloadFilesContinuation extends c_2 {
    public String name;
    public ZipEntryStream stream;
    public Iterator iterator;
    public String handle;
    public Object result;
    public ChunkReader reader;
    public Long size;
    public File outFile;
    public FileItem item;
    public LinkDownloader parent;
    public Closeable closeable;
    public String key;
    public File folder;
    public int label;
    public File tempFile;
    public ProgressListener state;
    /**
     * Downloader that o calls back into; fixed at construction.
     */
    public final LinkDownloader owner;

    public DownloadFilesContinuation(LinkDownloader downloader, c_2 completion) {
        super(completion);
        this.owner = downloader;
    }

    @Override
    public final Object o(Object $result) throws IOException, NoSuchAlgorithmException {
        this.result = $result;
        // Setting only bit 31 keeps the low bits: a label of 3 becomes Integer.MIN_VALUE | 3,
        // which is -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadFolder(null, null, null, null, null, null, this);
    }
}
