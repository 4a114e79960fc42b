package a6;

/** The file list's row key (kind 17): an entry's absolute path. */
public final class d_2 implements h7.c_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object entry) {
        return ((app.browser.FileEntry) entry).file.getAbsolutePath();
    }
}
