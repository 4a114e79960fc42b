/*
 * Serves frames from a FrameSource through an in-memory cache and a map of in-flight loads keyed
 * by index. getFrame returns a cached frame at once, or else goes through a single pending entry
 * shared per index. prefetch picks indices ahead of and behind the current position, sized from
 * the cache budget, and replaces the previous prefetch job. cancelAll calls a(null) on the
 * prefetch job and on every pending load, then empties the cache.
 */
package app.frames;

import i7.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import loading.FrameLoadFunction;

import r7.a0_2;
import r7.d0_2;
import r7.i1_2;
import r7.p1_2;
import r7.u_2;
import r7.y_2;

import tasks.NodeDownloadLambda;

public final class FrameLoader {
    public final FrameCache frameCache;
    public final ConcurrentHashMap pendingLoads;
    public final FrameSource source;
    public final u_2 decodeDispatcher;
    public p1_2 prefetchJob;
    public final y_2 scope;
    /**
     * When true, indices past either end wrap modulo the frame count instead of being dropped.
     */
    public final boolean wrapIndices;

    public FrameLoader(FrameSource source, long maxCacheSize, y_2 scope, u_2 decodeDispatcher, boolean wrapIndices) {
        k_2.f("source", source);
        k_2.f("scope", scope);
        k_2.f("decodeDispatcher", decodeDispatcher);
        this.source = source;
        this.scope = scope;
        this.decodeDispatcher = decodeDispatcher;
        this.wrapIndices = wrapIndices;
        this.frameCache = new FrameCache(maxCacheSize);
        this.pendingLoads = new ConcurrentHashMap();
    }

    public final void cancelAll() {
        p1_2 job = this.prefetchJob;
        if (job != null) {
            ((i1_2) job).a(null);
        }
        Collection<d0_2> collection = (Collection) this.pendingLoads.values();
        k_2.e("<get-values>(...)", collection);
        for (d0_2 deferred : collection) {
            ((i1_2) deferred).a(null);
        }
        this.frameCache.clear();
    }

    public final Object getFrame(int i, kotlin.coroutines.Continuation continuationBase) {
        Frame frame;
        FrameCache frameCache = this.frameCache;
        // The lookup is synchronized because an access-ordered map reorders its entries even on
        // get.
        synchronized (frameCache) {
            frame = (Frame) frameCache.map.get(Integer.valueOf(i));
        }
        // computeIfAbsent makes concurrent callers for one index share a single pending entry;
        // CallbackHandler kind 0 removes such an entry only while it is still the one stored.
        return frame != null ? frame : ((d0_2) this.pendingLoads.computeIfAbsent(Integer.valueOf(i), new FrameLoadFunction(4, this)::h)).A(continuationBase);
    }

    /**
     * i is the current index and i2 the step between frames; a negative step reverses which side
     * counts as ahead.
     */
    public final void prefetch(int i, int i2) {
        int frameCount = this.source.getFrameCount();
        if (frameCount <= 1) {
            return;
        }
        long j = this.frameCache.maxSize;
        long duration = this.source.getDuration();
        long j2 = 1;
        if (duration >= 1) {
            j2 = duration;
        }
        // number of frames that fit into the cache budget
        int i3 = (int) (j / j2);
        if (i3 < 2) {
            i3 = 2;
        }
        // Worked example: maxSize 100000000 and duration 1000000 give a budget of 100 frames. With
        // 50 frames that yields min = min(32, 66, 49) = 32 ahead and min2 = min(8, 25, 17) = 8
        // behind.
        int i4 = (i3 * 2) / 3;
        int i5 = frameCount - 1;
        int min = Math.min(32, Math.min(i4, i5));
        int min2 = Math.min(8, Math.min(i3 / 4, i5 - min));
        ArrayList arrayList = new ArrayList(min + min2);
        // frames ahead in the stepping direction
        if (1 <= min) {
            int i6 = 1;
            while (true) {
                int i7 = (i6 * i2) + i;
                Integer valueOf;
                if (i7 >= 0 && i7 < frameCount) {
                    valueOf = Integer.valueOf(i7);
                } else if (!this.wrapIndices) {
                    valueOf = null;
                } else {
                    // The double modulo keeps negative results in range: with 50 frames, 52 maps
                    // to 2 and -3 maps to 47.
                    valueOf = Integer.valueOf(((i7 % frameCount) + frameCount) % frameCount);
                }
                if (valueOf != null) {
                    arrayList.add(valueOf);
                }
                if (i6 == min) {
                    break;
                }
                i6++;
            }
        }
        // a few frames behind
        if (1 <= min2) {
            int i8 = 1;
            while (true) {
                int i9 = i - (i8 * i2);
                Integer valueOf2;
                if (i9 >= 0 && i9 < frameCount) {
                    valueOf2 = Integer.valueOf(i9);
                } else if (!this.wrapIndices) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(((i9 % frameCount) + frameCount) % frameCount);
                }
                if (valueOf2 != null) {
                    arrayList.add(valueOf2);
                }
                if (i8 == min2) {
                    break;
                }
                i8++;
            }
        }
        // The earlier job gets a(null) before the job built from this index list replaces it in
        // prefetchJob.
        p1_2 job = this.prefetchJob;
        if (job != null) {
            ((i1_2) job).a(null);
        }
        this.prefetchJob = a0_2.r(this.scope, this.decodeDispatcher, new NodeDownloadLambda(arrayList, this, null, 7), 2);
    }
}
