/*
 * Records typed parameter bindings for a SQL string so they can be replayed onto another binder,
 * and keeps reusable instances in a static pool keyed by capacity. acquire takes the smallest
 * pooled instance whose capacity is at least the requested bind count, or creates a new one.
 * Callers then set bindings through v, l, s, j and e; c copies them onto a target, and release
 * returns the instance to the pool. Arrays are sized capacity + 1 because binding positions start
 * at 1.
 */
package app.invalidation;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SqlProgramPool implements m4.d_2, m4.c_2 {
    public volatile String sql;
    /**
     * Shared by all instances and guarded by synchronizing on itself. Entries are keyed by
     * capacity, so releasing two instances of equal capacity keeps only the later one.
     */
    public static final TreeMap pool = new TreeMap();
    public final byte[][] blobs;
    public final int capacity;
    /**
     * Number of positions c replays. acquire sets it to the requested count, which can be smaller
     * than capacity when a larger pooled instance is reused.
     */
    public int bindCount;
    public final double[] doubles;
    public final long[] longs;
    public final String[] strings;
    // binding kind per index: 1 null, 2 long, 3 double, 4 string, 5 blob
    public final int[] types;

    public SqlProgramPool(int i) {
        this.capacity = i;
        // Slot 0 is never read by c, which walks positions 1 through bindCount.
        int arrayLength = i + 1;
        this.types = new int[arrayLength];
        this.longs = new long[arrayLength];
        this.doubles = new double[arrayLength];
        this.strings = new String[arrayLength];
        this.blobs = new byte[arrayLength][];
    }

    @Override
    public void v(int i, byte[] value) {
        // Setting a new kind leaves any older value in the other arrays in place; only types
        // decides which array c reads.
        this.types[i] = 5;
        this.blobs[i] = value;
    }

    @Override
    public void l(int i, double d) {
        this.types[i] = 3;
        this.doubles[i] = d;
    }

    @Override
    public void s(int i, long value) {
        this.types[i] = 2;
        this.longs[i] = value;
    }

    @Override
    public void j(int i) {
        // A null binding stores only its kind and touches no value array.
        this.types[i] = 1;
    }

    @Override
    public void e(int i, String str) {
        this.types[i] = 4;
        this.strings[i] = str;
    }

    // replays the recorded bindings onto the given program
    @Override
    public void c(m4.c_2 statementBinder) {
        // Walks positions 1 to bindCount inclusive and dispatches on the stored kind. A position
        // whose kind is still 0 matches no branch and binds nothing. With bindCount 0, start 1
        // exceeds last 0 and nothing is replayed.
        int last = this.bindCount;
        int start = 1;
        if (start <= last) {
            while (true) {
                int type = this.types[start];
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                if (type == 5) {
                                    byte[] blob = this.blobs[start];
                                    if (blob == null) {
                                        // A blob or string kind whose value is null throws
                                        // IllegalArgumentException instead of binding.
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    statementBinder.v(start, blob);
                                }
                            } else {
                                String str = this.strings[start];
                                if (str == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                statementBinder.e(start, str);
                            }
                        } else {
                            statementBinder.l(start, this.doubles[start]);
                        }
                    } else {
                        statementBinder.s(start, this.longs[start]);
                    }
                } else {
                    statementBinder.j(start);
                }
                if (start == last) {
                    return;
                } else {
                    start++;
                }
            }
        }
    }

    @Override
    public String d() {
        // sql is volatile and set by acquire. An instance made directly by the constructor has
        // none, so d throws IllegalStateException.
        String str = this.sql;
        if (str != null) {
            return str;
        }
        throw new IllegalStateException("Required value was null.");
    }

    @Override
    public void close() {
    }

    // reuses the smallest pooled instance with enough capacity
    public static final SqlProgramPool acquire(int i, String sql) {
        TreeMap treeMap = pool;
        synchronized (treeMap) {
            // Example: with pooled capacities 4 and 10, a request for 6 removes and returns the
            // capacity-10 instance. A request for 12 finds no entry and falls through to a new
            // allocation.
            Map.Entry ceilingEntry = treeMap.ceilingEntry(Integer.valueOf(i));
            if (ceilingEntry != null) {
                treeMap.remove(ceilingEntry.getKey());
                SqlProgramPool queryPool = (SqlProgramPool) ceilingEntry.getValue();
                queryPool.sql = sql;
                // Reset so that c replays only the requested positions, even on a larger reused
                // instance.
                queryPool.bindCount = i;
                return queryPool;
            }
        }
        // Built outside the lock; it joins the pool only when release is called on it.
        SqlProgramPool queryPool2 = new SqlProgramPool(i);
        queryPool2.sql = sql;
        queryPool2.bindCount = i;
        return queryPool2;
    }

    // returns this instance to the pool, trimming the largest entries when it grows too big
    public final void release() {
        TreeMap treeMap = pool;
        synchronized (treeMap) {
            treeMap.put(Integer.valueOf(this.capacity), this);
            // With more than 15 entries, the largest capacities are removed until 10 remain.
            // Example: 16 entries gives size 6, so the loop removes the six highest keys and stops
            // when size reaches 0.
            if (treeMap.size() > 15) {
                Iterator<Integer> iterator = treeMap.descendingKeySet().iterator();
                int size = treeMap.size() - 10;
                while (true) {
                    int remaining = size - 1;
                    if (size <= 0) {
                        break;
                    }
                    iterator.next();
                    iterator.remove();
                    size = remaining;
                }
            }
        }
    }
}
