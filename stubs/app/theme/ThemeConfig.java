// Stand-in for Compose UI's FocusManager under the name app.theme.ThemeConfig: the same type as m1.g_2
// (the focus owner androidx.compose.ui.focus.b_2 is both).
package app.theme;

public interface ThemeConfig extends m1.g_2 {
}
