// Stand-in for Compose UI's Alignment (companion values) under its shrunk name: biases in -1..1 kept as
// values (nothing is laid out). d..j are 2D alignments, m..n vertical, p..r horizontal.
package h1;

public interface b_2 {
    i d = new i(-1f, 0f);  // CenterStart
    i e = new i(0f, 0f);   // Center
    i f = new i(1f, 0f);   // CenterEnd
    i h = new i(0f, 1f);   // BottomCenter
    i j = new i(-1f, -1f); // TopStart
    i m = new i(0f, -1f); // Top
    i n = new i(0f, 0f);  // CenterVertically
    i p = new i(-1f, 0f); // Start
    i q = new i(0f, 0f);  // CenterHorizontally
    i r = new i(1f, 0f);  // End
}
