// Stand-in for Compose UI's FocusPropertiesModifierNode under its shrunk name (a type only).
package m1;

public interface l_2 {
}
