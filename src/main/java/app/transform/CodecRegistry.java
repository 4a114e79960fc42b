package app.transform;

import java.util.List;

/** The image codecs a source decodes with; the first that supports a transfer syntax is used. */
public final class CodecRegistry {
    public final List codecs;

    public CodecRegistry(List codecs) {
        this.codecs = codecs;
    }
}
