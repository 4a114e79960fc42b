// Stand-in for dcm4che's org.dcm4che3.data.Sequence (dcm4che is served by no registry here): the
// items of an SQ element, each a nested data set (PS3.5 7.5).
package org.dcm4che3.data;

import java.util.ArrayList;

public class Sequence extends ArrayList<Attributes> {
    private final Attributes parent;

    Sequence(Attributes parent, int initialCapacity) {
        super(initialCapacity);
        this.parent = parent;
    }

    @Override
    public boolean add(Attributes item) {
        item.setParent(parent);
        return super.add(item);
    }
}
