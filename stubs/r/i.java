// Stand-in for Compose animation-core's AnimationScope under its shrunk name: e the animated value's state,
// a cancels the animation.
package r;

public class i {
    public final v0.z0_2 e;
    public boolean running = true;

    public i(v0.z0_2 value) {
        this.e = value;
    }

    public void a() {
        running = false;
    }
}
