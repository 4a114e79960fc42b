// Stand-in for Material3's colour palette tokens under their shrunk name: the baseline dark palette colours
// that the code assembles into a dark ColorScheme.
package u0;

public final class c_2 {
    public static final long A = o1.g0_2.d(0xFF2B2930L);
    public static final long B = o1.g0_2.d(0xFF36343BL);
    public static final long C = o1.g0_2.d(0xFF1D1B20L);
    public static final long D = o1.g0_2.d(0xFF0F0D13L);
    public static final long E = o1.g0_2.d(0xFF141218L);
    public static final long F = o1.g0_2.d(0xFF211F26L);
    public static final long G = o1.g0_2.d(0xFF49454FL);
    public static final long H = o1.g0_2.d(0xFFEFB8C8L);
    public static final long I = o1.g0_2.d(0xFF633B48L);
    public static final long a = o1.g0_2.d(0xFF141218L);
    public static final long b = o1.g0_2.d(0xFFF2B8B5L);
    public static final long c = o1.g0_2.d(0xFF8C1D18L);
    public static final long d = o1.g0_2.d(0xFF322F35L);
    public static final long e = o1.g0_2.d(0xFF6750A4L);
    public static final long f = o1.g0_2.d(0xFFE6E0E9L);
    public static final long g = o1.g0_2.d(0xFFE6E0E9L);
    public static final long h = o1.g0_2.d(0xFF601410L);
    public static final long i = o1.g0_2.d(0xFFF9DEDCL);
    public static final long j = o1.g0_2.d(0xFF381E72L);
    public static final long k = o1.g0_2.d(0xFFEADDFFL);
    public static final long l = o1.g0_2.d(0xFF332D41L);
    public static final long m = o1.g0_2.d(0xFFE8DEF8L);
    public static final long n = o1.g0_2.d(0xFFE6E0E9L);
    public static final long o = o1.g0_2.d(0xFFCAC4D0L);
    public static final long p = o1.g0_2.d(0xFF492532L);
    public static final long q = o1.g0_2.d(0xFFFFD8E4L);
    public static final long r = o1.g0_2.d(0xFF938F99L);
    public static final long s = o1.g0_2.d(0xFF49454FL);
    public static final long t = o1.g0_2.d(0xFFD0BCFFL);
    public static final long u = o1.g0_2.d(0xFF4F378BL);
    public static final long v = o1.g0_2.d(0xFF000000L);
    public static final long w = o1.g0_2.d(0xFFCCC2DCL);
    public static final long x = o1.g0_2.d(0xFF4A4458L);
    public static final long y = o1.g0_2.d(0xFF141218L);
    public static final long z = o1.g0_2.d(0xFF3B383EL);
}
