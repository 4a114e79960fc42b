// Stand-in for the switch-map class that Compose graphics' AndroidPaint compiles to, under its shrunk name:
// enum ordinals of Paint.Join mapped to 1-based cases.
package o1;

public final class g_2 {
    public static final int[] $SwitchMap$android$graphics$Paint$Join = new int[android.graphics.Paint.Join.values().length];

    static {
        for (int i = 0; i < $SwitchMap$android$graphics$Paint$Join.length; i++) {
            $SwitchMap$android$graphics$Paint$Join[i] = i + 1;
        }
    }
}
