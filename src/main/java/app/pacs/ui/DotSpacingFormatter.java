/*
 * Builds display text by copying the raw input with dots after indices 1 and 3, so 01022024
 * becomes 01.02.2024 when q7.k_2.O(str) is neither 1 nor 3. It returns that text in a u2.g0_2
 * together with an m4.a_2 made from the raw string.
 */
package app.pacs.ui;

public final class DotSpacingFormatter implements u2.i0_2 {
    public static final DotSpacingFormatter INSTANCE = new DotSpacingFormatter();

    @Override
    public final u2.g0_2 c(o2.f_2 text) {
        i7.k_2.f("text", text);
        String str = text.d;
        StringBuilder sb = new StringBuilder();
        // count moves in step with index, so each position is tested by its index.
        int count = 0;
        // Inserts a dot after the second and fourth characters unless it is the last one.
        for (int index = 0; index < str.length(); index++) {
            sb.append(str.charAt(index));
            if ((count == 1 || count == 3) && count != q7.k_2.O(str)) {
                sb.append('.');
            }
            count++;
        }
        String formatted = sb.toString();
        i7.k_2.e("toString(...)", formatted);
        return new u2.g0_2(new o2.f_2(formatted, null, 6), new m4.a_2(str, 1));
    }
}
