/*
 * Keeps the state of MegaApi.parseFolder between calls. Here the flag bit goes into state rather
 * than label, and the argument of o goes into result2. parseFolder is then called with six nulls
 * and this.
 */
package app.mega;

import a7.c_2;
import archive.error.ArchiveException;

import java.net.URISyntaxException;
import java.util.Iterator;
import java.util.List;

public final class ParseFolderContinuation extends c_2 {
    public String folderName;
    public Object result;
    public String handle;
    public Iterator iterator;
    public MegaApi owner;
    public final MegaApi parent;
    public Object result2;
    public MegaClient node;
    public List items;
    public String path;
    public int label;
    public int state;
    public List children;
    public String key;
    public MegaClient node2;
    public String name;
    public MegaApi owner2;

    public ParseFolderContinuation(MegaApi api, c_2 completion) {
        super(completion);
        this.parent = api;
    }

    @Override
    public final Object o(Object $result) throws URISyntaxException, ArchiveException {
        this.result2 = $result;
        // ORing Integer.MIN_VALUE sets only the sign bit: a state of 5 becomes -2147483643, and
        // label is left as it was.
        this.state |= Integer.MIN_VALUE;
        return this.parent.parseFolder(null, null, null, null, null, null, this);
    }
}
