/*
 * Byte-bounded frame map kept in access order, so iteration runs from least to most recently used
 * and trimToSize drops the oldest frames first. size is the running total of the stored frames'
 * byte sizes.
 */
package app.frames;

import i7.k_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FrameCache {
    public long size;
    public final LinkedHashMap<Integer, Frame> map = new LinkedHashMap<>(64, 0.75f, true);
    public volatile long maxSize;

    public FrameCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public final synchronized void clear() {
        this.map.clear();
        this.size = 0L;
    }

    public final void trimToSize(long targetSize) {
        Iterator it = this.map.entrySet().iterator();
        while (this.size > targetSize && it.hasNext()) {
            Object next = it.next();
            k_2.e("next(...)", next);
            Map.Entry entry = (Map.Entry) next;
            Integer num = (Integer) entry.getKey();
            // Index -1 is never evicted here, so size can stay above the target when only that
            // entry remains.
            if (num == null || num.intValue() != -1) {
                this.size -= ((Frame) entry.getValue()).getByteSize();
                it.remove();
            }
        }
    }
}
