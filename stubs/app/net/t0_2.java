// Stand-in for Compose foundation's KeyboardActions under the name the code uses: onDone, onGo and onSearch
// (kept; no IME action reaches the stand-in).
package app.net;

public class t0_2 {
    public final Object onDone;
    public final Object onGo;
    public final Object onSearch;

    public t0_2(Object onDone, Object onGo, Object onSearch, int mask) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onSearch = onSearch;
    }
}
