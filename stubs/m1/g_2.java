// Stand-in for Compose UI's FocusManager under its shrunk name (a type only: nothing takes focus here).
package m1;

public interface g_2 {
}
