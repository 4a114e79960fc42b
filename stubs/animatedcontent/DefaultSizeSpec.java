// Stand-in for Compose animation's default size animation spec under the name animatedcontent.DefaultSizeSpec.
package animatedcontent;

public final class DefaultSizeSpec {
    public static final DefaultSizeSpec INSTANCE = new DefaultSizeSpec();

    private DefaultSizeSpec() {
    }
}
