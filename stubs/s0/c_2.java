// Stand-in for Compose text's AndroidFontLoader under its shrunk name (kept; no font is loaded here).
package s0;

public class c_2 {
}
