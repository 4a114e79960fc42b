// Stand-in for Compose foundation's scroll scope of a scrollable node under its shrunk name: a its scrolling
// logic.
package app.flow;

public class h1_2 implements u.h1_2 {
    public j1_2 a;
}
