/*
 * Shared single-argument function that ignores its input and always returns null.
 */
package app.pacs;

import h7.c_2;

public final class NullTransform implements c_2 {
    public static final NullTransform INSTANCE = new NullTransform();

    @Override
    public final Object h(Object obj) {
        return null;
    }
}
