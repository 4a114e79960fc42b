// Stand-in for Compose graphics' Android Rect conversion (toComposeRect) under a name the code uses.
package app.color;

public final class ColorFactory {
    public static app.geometry.Rect2 toComposeRect(android.graphics.Rect rect) {
        return new app.geometry.Rect2(rect.left, rect.top, rect.right, rect.bottom);
    }
}
