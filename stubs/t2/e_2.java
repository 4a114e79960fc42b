// Stand-in for Compose text's FontFamilyResolverImpl under its shrunk name: the platform loader and the
// weight-adjusting interceptor it was made with.
package t2;

public final class e_2 implements d_2 {
    public final Object a;
    public final a_2 b;

    public e_2(Object loader, a_2 interceptor) {
        this.a = loader;
        this.b = interceptor;
    }
}
