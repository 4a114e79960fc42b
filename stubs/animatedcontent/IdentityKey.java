// Stand-in for Compose animation's default AnimatedContent content key under the name animatedcontent.IdentityKey: a state is its own key.
package animatedcontent;

public final class IdentityKey implements functions.Action1 {
    public static final IdentityKey INSTANCE = new IdentityKey();

    private IdentityKey() {
    }

    @Override
    public Object invoke(Object state) {
        return state;
    }
}
