// Stand-in for Compose animation's SizeTransform under the name animatedcontent.SizeTransform: its size spec.
package animatedcontent;

public final class SizeTransform {
    public final Object sizeSpec;

    public SizeTransform(Object sizeSpec) {
        this.sizeSpec = sizeSpec;
    }
}
