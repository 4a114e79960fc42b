/*
 * Holds state for the static LinkDownloader.streamFile; o saves its argument in result, sets the
 * sign bit of label, and passes owner, six nulls, 0L and this.
 */
package app.mega;

import a0.ChunkReader;
import a7.c_2;
import app.export.SharedStatement;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class WriteFileContinuation extends c_2 {
    public InputStream input;
    public File outFile;
    public ProgressListener state;
    public Long size;
    public FileOutputStream output;
    public ChunkReader reader;
    public SharedStatement progress;
    public Object result;
    public int label;
    public LinkDownloader parent;
    public File tempFile;
    public File file;
    public final LinkDownloader owner;

    public WriteFileContinuation(LinkDownloader downloader, c_2 completion) {
        super(completion);
        this.owner = downloader;
    }

    @Override
    public final Object o(Object $result) throws IOException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Because streamFile is static, the downloader is passed as its first argument rather than
        // being the target of the call.
        return LinkDownloader.streamFile(this.owner, null, null, null, null, null, null, 0L, this);
    }
}
