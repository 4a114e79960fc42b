// Stand-in for Compose UI's PointerEventPass under its shrunk name.
package z1;

public enum i {
    Initial, Main, Final
}
