// Stand-in for Compose UI's InlineClassHelper under a shrunk name: H throws IllegalStateException
// with the message (throwIllegalStateException).
package app.core;

public final class a_2 {
    private a_2() {
    }

    public static void H(String message) {
        throw new IllegalStateException(message);
    }
}
