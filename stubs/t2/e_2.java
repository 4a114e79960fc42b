// Stand-in for Compose text's FontFamilyResolverImpl under its shrunk name: the platform loader and the
// weight-adjusting interceptor it was made with; b resolves a typeface.
package t2;

public final class e_2 implements d_2 {
    public final Object a;
    public final a_2 b;

    public e_2(Object loader, a_2 interceptor) {
        this.a = loader;
        this.b = interceptor;
    }

    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis): the platform typeface, as an immutable result */
    public Object b(p_2 family, k_2 weight, int style, int synthesis) {
        android.graphics.Typeface base = android.graphics.Typeface.create(family == null ? null : family.name,
                android.graphics.Typeface.NORMAL);
        return new r_2(android.graphics.Typeface.create(base, weight == null ? 400 : weight.a, style == 1));
    }
}
